/*
 * Collects server addresses, socket ports, HTTP timeouts, the cache size and url(), which moves an
 * address onto a root taken from a system property. OkHttpUtils applies the timeouts as seconds
 * and the cache size as bytes.
 */
package com.zendavo.iwatchstudent.net;

public class NetWorkConstant {
    public static final String BASE_URL = "http://203.0.113.10:8890/api/";

    public static final String ROOT_URL = "http://203.0.113.10:8890/";


    public static final String BASE_NULLE_URL = "http://school.example:9000/api/";

    public static final String BASE_URL_FILE = "http://print.example:8080/file/model/image/thumb/";

    public static final String BASE_NULLE_HOME_URL = "school.example";


    public static final String BASE_FACE_URL = "http://192.168.1.215:10300";



    private static final String LOCAL_IP = "192.168.1.110";
    private static final String SERVER_IP = "203.0.113.10";
    private static final int HTTP_SERVER_PORT = 8890;
    private static final String HTTP_SERVER_IP = "203.0.113.10";

    public static final int TCP_SERVER_PORT = 3991;
    public static final String TCP_SERVER_IP = "203.0.113.10";


    public static final String NULLE_HOME_URL = "http://school.example/h5/#/pages/";

    public static final int HTTP_CONNECT_TIMEOUT = 10;
    public static final int HTTP_READ_TIMEOUT = 10;
    public static final int HTTP_WRITE_TIMEOUT = 10;

    /**
     * 10485760 bytes, the limit OkHttpUtils gives its response cache.
     */
    public static final int RESPONSE_CACHE_SIZE = 1024 * 1024 * 10;

    public static final boolean DEBUG_MODEL = false;

    /**
     * 服务器根地址的设置（例如 http://127.0.0.1:8890/）。设置后，代码里写的每个服务器地址都换成这个根，
     * 路径不变；没有设置时用原地址。
     */
    public static final String SERVER_ROOT_PROPERTY = "iwatch.server.root";

    /**
     * Keeps what follows the first slash after the host and appends it to the root, adding a slash
     * to the root if it has none. For an http address, indexOf("://") is 4, so hostStart is 7.
     * With no slash after the host, path is empty and the result is the root alone. If the
     * property is unset or empty, the address is returned untouched.
     */
    public static String url(String address) {
        String root = System.getProperty(SERVER_ROOT_PROPERTY);
        if (root == null || root.isEmpty()) {
            return address;
        }
        int hostStart = address.indexOf("://") + 3;
        int pathStart = address.indexOf('/', hostStart);
        String path = pathStart < 0 ? "" : address.substring(pathStart + 1);
        return (root.endsWith("/") ? root : root + "/") + path;
    }
}
