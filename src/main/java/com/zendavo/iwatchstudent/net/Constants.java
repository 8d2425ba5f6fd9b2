/*
 * Holds shared preference keys, timeouts and server addresses for the networking code. Most
 * members are compile-time constants, but internet, port, UserID, USER_TOKEN and SIGNMANTISSA are
 * plain mutable statics. The URL constants further down are concatenated from internet and port
 * once, during class initialization, so they keep the values those two fields had at that moment.
 */
package com.zendavo.iwatchstudent.net;

public class Constants {
    /**
     * Host and port are read only while the class initializes, to build the image, advert and
     * message URLs below; assigning new values later leaves those URLs unchanged.
     */
    public static String internet = "203.0.113.10";
    public static String port = "80";

    public static final String CHILD_NAME = "childName";
    public static final String CHILD_ID = "childID";
    public static final int HTTP_CONNECT_TIMEOUT = 10;
    public static final int HTTP_READ_TIMEOUT = 10;
    public static final int HTTP_WRITE_TIMEOUT = 10;
    /**
     * 10 × 1024 × 1024 = 10485760 bytes. OkHttpUtils takes its cache size and timeouts from the
     * copies in NetWorkConstant, not from these fields.
     */
    public static final int RESPONSE_CACHE_SIZE = 1024 * 1024 * 10;
    public static final String IMTOKEN = "imtoken";


    public static final String ACCESSTOKEN = "accessToken";
    public static final String REFRESHTOKEN = "refreshToken";


    public static final String NULL_URL = "portal.example:8080";
    public static final String TCP_URL = "portal.example:9655";


    public static final String SP_CID = "SP_CID";

    public static final String CID = "cid";

    public static final String USERCODE = "usercode";
    public static final String USERNAME = "username";

    public static final String PPTIP = "pptConnection";


    public static final String CLIENT_ID = "client_id";

    public static final String DEVICE_NAME = "deviceName";

    public static final String DEVICE_CODE = "deviceCode";


    public static final String DEVICE_TYPE = "device_type";


    public static final String PRINT_SHOW = "print_show";

    public static final String MODE_SELECT_PRINT = "mode_select_print";  // 打印照片还是手印相关Mode

    public static final String BindPrint = "bindPrint";  // 绑定打印

    public static final String IS_RECORD = "isRecord"; // 动态列表是全部还是相册

    public static final String MODE_ID = "modeId"; // 收藏或者点赞相关的modeId

    public static final String MODE_NAME = "modeName"; // 收藏或者点赞相关的modeName

    public static final String NICK_NAME = "name"; // 昵称

    public static final String USER_PHONE = "phone"; // 手机号

    public static final String USER_PWD = "pwd"; // 密码
    public static final String USER_ICON = "head"; // head

    public static final String USER_SEX = "gender"; // 性别
    /**
     * Same key string as USER_ICON, so both constants address the same stored entry.
     */
    public static final String USER_HEAD = "head"; // 头像
    public static final String USER_REALNAME = "realName"; // 名字
    public static String UserID = "id";// 用户id
    /**
     * Not final: the OkHttpUtils interceptor reads the token under whatever value this field holds
     * at each request, so reassigning it changes which preference is read.
     */
    public static String USER_TOKEN = "token";//保存token

    public static final String USER_NULLE_TOKEN = "NULLE_TOKEN";

    public static final String USER_NULLE_SCHOOLID = "null_schoolId";

    public static String SIGNMANTISSA = "123456";// 签到号码


    public static final String FIRST = "frist";

    // Delete Filament
    public static final String DELETE_FILAMENT = "delete_filament";
    /**
     * With the default port this is the http scheme, the internet host, port 80 and the path
     * /file/model/image/; the next two image prefixes only add a subfolder.
     */
    public static final String Photo_IP = "http://" + internet + ":" + port + "/file/model/image/";
    public static final String PhotoMin_IP = "http://" + internet + ":" + port + "/file/model/image/2x1/";

    public static final String ModeJingDianIcon_IP = "http://" + internet + ":" + port + "/file/model/image/1x1/";

    public static final String PhotoMinShopping_IP = "http://" + internet + ":" + port + "/file/goods/";


    /**
     * Unlike the URLs around them, these two upload endpoints use a fixed host and do not follow
     * internet or port.
     */
    public static final String IMAGE_PUSH_URL = "http://files.example/file/upload/list";
    public static final String ONE_IMAGE_PUSH_URL = "http://files.example/file/upload";


    public static final String LunBotuPhoto = "http://" + internet + ":" + port + "/file/advert/";


    public static final String MESSAGE_ICON = "http://" + internet + ":" + port + "/file/message/";


}
