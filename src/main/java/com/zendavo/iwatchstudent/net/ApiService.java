package com.zendavo.iwatchstudent.net;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.net.response.BannerImageResponse;
import com.zendavo.iwatchstudent.net.response.ClockManageResponse;
import com.zendavo.iwatchstudent.net.response.GetAbilityResponse;
import com.zendavo.iwatchstudent.net.response.GetAlertListResponse;
import com.zendavo.iwatchstudent.net.response.GetChatGroupResponse;
import com.zendavo.iwatchstudent.net.response.GetChatListResponse;
import com.zendavo.iwatchstudent.net.response.GetChildInfoResponse;
import com.zendavo.iwatchstudent.net.response.GetChildLeaveResponse;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.GetClassInfoResponse;
import com.zendavo.iwatchstudent.net.response.GetCupResponse;
import com.zendavo.iwatchstudent.net.response.GetFaceResponse;
import com.zendavo.iwatchstudent.net.response.GetFamilyResponse;
import com.zendavo.iwatchstudent.net.response.GetFatherInfoResponse;
import com.zendavo.iwatchstudent.net.response.GetFriendListResponse;
import com.zendavo.iwatchstudent.net.response.GetHealthRecord;
import com.zendavo.iwatchstudent.net.response.GetHealthTypeResponse;
import com.zendavo.iwatchstudent.net.response.GetHomeNewsMoreResponse;
import com.zendavo.iwatchstudent.net.response.GetLastHeartResponse;
import com.zendavo.iwatchstudent.net.response.GetLocationListResponse;
import com.zendavo.iwatchstudent.net.response.GetLoginNulleResponse;
import com.zendavo.iwatchstudent.net.response.GetMedalListResponse;
import com.zendavo.iwatchstudent.net.response.GetMedalResponse;
import com.zendavo.iwatchstudent.net.response.GetMsgNumResponse;
import com.zendavo.iwatchstudent.net.response.GetPhoneListResponse;
import com.zendavo.iwatchstudent.net.response.GetRemarkResponse;
import com.zendavo.iwatchstudent.net.response.GetRequestListResponse;
import com.zendavo.iwatchstudent.net.response.GetScoreListResponse;
import com.zendavo.iwatchstudent.net.response.GetStepResponse;
import com.zendavo.iwatchstudent.net.response.GetStudentPhoneResponse;
import com.zendavo.iwatchstudent.net.response.GetSumNumberResponse;
import com.zendavo.iwatchstudent.net.response.GetVisitorResponse;
import com.zendavo.iwatchstudent.net.response.GetWorkInfoListResponse;
import com.zendavo.iwatchstudent.net.response.GetWorkListResponse;
import com.zendavo.iwatchstudent.net.response.HomeNoticeListResponse;
import com.zendavo.iwatchstudent.net.response.LeaveMatterDetail;
import com.zendavo.iwatchstudent.net.response.LoginResponse;
import com.zendavo.iwatchstudent.net.response.OnDuty;
import com.zendavo.iwatchstudent.net.response.PlayChatResponse;
import com.zendavo.iwatchstudent.net.response.QueryStuClassResponse;
import com.zendavo.iwatchstudent.net.response.RepastDetail;
import com.zendavo.iwatchstudent.net.response.RepastList;
import com.zendavo.iwatchstudent.net.response.ReportNum;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.net.response.SickOverruleResponse;
import com.zendavo.iwatchstudent.net.response.TeacherAttendance;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * @label 接口服务
 */
public interface ApiService {

    /**
     * 首页模块
     */

    /**
     * 首页新闻列表
     */
    @GET("notice/list.do")
    LiveData<Result<GetHomeNewsMoreResponse>> getNewsMore(@Query("page") int page,
                                                          @Query("pagesize") int pagesize,
                                                          @Query("code") String code);

    /**
     * 首页轮播图
     */
    @GET("banner/list.do")
    LiveData<Result<List<BannerImageResponse>>> getBanner(@Query("type") int type);

    /**
     * 向指定地址提交请求体
     */
    @POST
    LiveData<Result<Object>> test(@Body RequestBody body, @Url String path);

    /**
     * 首页上传头像
     */
    @Multipart
    @POST("user/setHead.do")
    LiveData<Result<String>> setHead(@Part List<MultipartBody.Part> files);

    /**
     * 首页通知提醒（未读未处理）
     */
    @GET("inform/unread.do")
    LiveData<Result<GetMsgNumResponse>> getMsgNum(@Query("type") int type);

    /**
     * 首页通知置顶
     */
    @GET("notice/tops.do")
    LiveData<Result<List<HomeNoticeListResponse>>> getHomeNotice(@Query("type") int type);


    /**
     * 系统管理模块
     */
    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("user/login.do")
    LiveData<Result<LoginResponse>> login(@Field("account") String account,
                                          @Field("vcode") String vcode,
                                          @Field("pwd") String pwd,
                                          @Field("type") String type);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("user/vcode.do")
    LiveData<Result<Object>> vCode(@Field("type") int type,@Field("tel") String tel);


    /**
     * 联系人
     */
    @GET("system/telphones.do")
    LiveData<Result<GetPhoneListResponse>> getPhoneList(@Query("page") int page,
                                                        @Query("pagesize") int pageSize);

    /**
     * 系统建议
     */
    @FormUrlEncoded
    @POST("opinion/news.do")
    LiveData<Result<Object>> addOpinion(@Field("title") String title,@Field("content") String content);



    /**
     * 家长模块
     */

    /**
     * 个人资料
     */
    @GET("user/info.do")
	LiveData<Result<GetFatherInfoResponse>> getFatherInfo(@Query("type") int type);

    /**
     * 设置个人资料
     */
    @FormUrlEncoded
    @POST("family/editView.do")
    LiveData<Result<Object>> setFatherInfo(@Field("gander") int gander,
                                           @Field("name") String name,
                                           @Field("realName") String realName);
    /**
     * 通知列表
     */
    @GET("inform/list.do")
    LiveData<Result<GetAlertListResponse>> getAlertList(@Query("type") int type,
                                                        @Query("classId") Long classId,
                                                        @Query("month") String month,
                                                        @Query("page") int page,
                                                        @Query("pagesize") int pageSize);
    /**
     * 请假申请
     */
    @FormUrlEncoded
    @POST("approval/addLeave.do")
    LiveData<Result<Object>> addRequestLeave(@Field("stuId") Long stuId,
                                             @Field("type") int type,
                                             @Field("startTime") String startTime,
                                             @Field("endTime") String endTime,
                                             @Field("leaveContent") String leaveContent,
                                             @Field("startNode") int startNode,
                                             @Field("endNode") int endNode);
    /**
     * 请假申请（带请假id）
     */
    @FormUrlEncoded
    @POST("approval/addLeave.do")
    LiveData<Result<Object>> addRequestLeave1(@Field("stuId") Long stuId,
                                              @Field("type") int type,
                                              @Field("startTime") String startTime,
                                              @Field("endTime") String endTime,
                                              @Field("leaveContent") String leaveContent,
                                              @Field("startNode") int startNode,
                                              @Field("endNode") int endNode,
                                              @Field("leaveId") long leaveId);
    /**
     * 按姓名查询学生班级
     */
    @FormUrlEncoded
    @POST("student/find.do")
    LiveData<Result<List<QueryStuClassResponse>>> queryStuClass(@Field("realName") String realName);


    /**
     * 请假列表
     */
    @GET("approval/leaveList_v2.do")
    LiveData<Result<GetRequestListResponse>> getRequestList(@Query("page") int page,
                                                            @Query("pagesize") int pageSize,
                                                            @Query("stuId") int stuId);
    /**
     * 其他请假详情
     */
    @GET("approval/getOtherLeaveDetails.do")
    LiveData<Result<LeaveMatterDetail>> getOtherLeaveDetails(@Query("id") long id);
    /**
     * 病假详情
     */
    @GET("approval/getSickLeaveDetails.do")
    LiveData<Result<SickOverruleResponse>> getSickLeaveDetails(@Query("id") long id);
    /**
     * 删除申请
     */
    @FormUrlEncoded
    @POST("approval/ins.do")
    LiveData<Result<Object>> delRequestLeave(@Field("id") Long id,
                                             @Field("status") int status);
    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("teacher/sign.do")
    LiveData<Result<Object>> dailySign(@Field("type") int type,
                                       @Field("point") String point);
    /**
     * 值班签到
     */
    @FormUrlEncoded
    @POST("duty/sign.do")
    LiveData<Result<Object>> dutySign(@Field("type") int type,
                                      @Field("point") String point);
    /**
     * 按月获取值班签到信息
     */
    @GET("duty/getSignForMonth.do")
    LiveData<Result<List<OnDuty>>> getOnDuty(@Query("monthDate") String monthDate);


    /**
     * 学生模块
     */

    /**
     * 孩子能力
     */
    @GET("student/ability.do")
    LiveData<Result<GetAbilityResponse>> getAbility(@Query("id") Long id);

    /**
     * 成绩记录
     */
    @GET("score/list.do")
    LiveData<Result<List<GetScoreListResponse>>> getScoreList(@Query("stuId") Long stuId);

    /**
     * 备注列表
     */
    @GET("student/getRemark.do")
    LiveData<Result<GetRemarkResponse>> getRemark(@Query("stuId") Long stuId,
                                                  @Query("page") int page,
                                                  @Query("pagesize") int pageSize);

    /**
     * 添加备注
     */
    @FormUrlEncoded
    @POST("student/insertRemark.do")
    LiveData<Result<Object>> insertRemark(@Field("stuId") Long stuId,
                                          @Field("id") Long id,
                                          @Field("content") String content,
                                          @Field("title") String title,
                                          @Field("date") String date);

    /**
     * 删除备注
     */
    @FormUrlEncoded
    @POST("student/delRemark.do")
    LiveData<Result<Object>> delRemark(@Field("id") Long id);

    /**
     * 日常奖章首页待领取记录
     */
    @GET("reward/stuMedal.do")
    LiveData<Result<GetMedalResponse>> getMedal(@Query("stuId") Long stuId);

    /**
     * 日常奖章获取勋章汇总
     */
    @GET("reward/getSum.do")
    LiveData<Result<GetSumNumberResponse>> getSumNumber(@Query("stuId") Long stuId);

    /**
     * 日常奖章获取待领取记录
     */
    @GET("reward/stuRewardLog.do")
    LiveData<Result<GetMedalListResponse>> getMedalList(@Query("stuId") long stuId,
                                                        @Query("page") int page,
                                                        @Query("pagesize") int pageSize);

    /**
     * 日常奖章领取
     */
    @FormUrlEncoded
    @POST("reward/addMedal.do")
    LiveData<Result<Object>> addMedal(@Field("stuId") Long stuId,
                                      @Field("type") int type);

    /**
     * 奖杯汇总
     */
    @GET("trophy/getList.do")
    LiveData<Result<List<GetCupResponse>>> getCupMedal(@Query("stuId") Long stuId);

    /**
     * 奖杯领取
     */
    @FormUrlEncoded
    @POST("trophy/addTrophy.do")
    LiveData<Result<Object>> addCupMedal(@Field("stuId") Long stuId,
                                         @Field("type") int type);


    /**
     * 提醒列表
     */
    @GET("clock/list.do")
    LiveData<Result<List<ClockManageResponse>>> getClockList(@Query("studentId") Long studentId);

    /**
     * 添加提醒
     */
    @FormUrlEncoded
    @POST("clock/news.do")
    LiveData<Result<Object>> addClock(@Field("id") Long id,
                                      @Field("title") String title,
                                      @Field("time") String time);
    /**
     * 修改提醒
     */
    @FormUrlEncoded
    @POST("clock/modify.do")
    LiveData<Result<Object>> changeClock(@Field("id") Long id,
                                         @Field("title") String title,
                                         @Field("time") String time,
                                         @Field("status") int status);
    /**
     * 删除提醒
     */
    @FormUrlEncoded
    @POST("clock/remove.do")
    LiveData<Result<Object>> deleteClock(@Field("id") Long id);


    /**
     * 健康
     */

    /**
     * 健康类型
     */
    @GET("healthType/getHealthType.do")
    LiveData<Result<List<GetHealthTypeResponse>>> getHealthType(@Query("type") int type,
                                                                @Query("sickType") int sickType);
    /**
     * 健康上报数量
     */
    @GET("approval/parentStudentHomeHealthById.do")
    LiveData<Result<ReportNum>> getReportNum();
    /**
     * 健康采集
     */
    @FormUrlEncoded
    @POST("approval/addHealth.do")
    LiveData<Result<Object>> reportSick(@Field("stuId") Long stuId,
                                        @Field("type") String type,
                                        @Field("typeRemark") String typeRemark,
                                        @Field("temperature") double temperature,
                                        @Field("content") String content,
                                        @Field("nowDisease") int nowDisease);
    /**
     * 病假申请
     */
    @FormUrlEncoded
    @POST("approval/addSick.do")
    LiveData<Result<Object>> requestSick(@Field("stuId") Long stuId,
                                         @Field("startTime") String startTime,
                                         @Field("endTime") String endTime,
                                         @Field("type") String type,
                                         @Field("typeRemark") String typeRemark,
                                         @Field("temperature") double temperature,
                                         @Field("content") String content,
                                         @Field("disease") String disease,
                                         @Field("diseaseRemark") String diseaseRemark,
                                         @Field("leaveContent") String leaveContent,
                                         @Field("hospitalName") String hospitalName,
                                         @Field("sickTime") String sickTime,
                                         @Field("diagnosisTime") String diagnosisTime,
                                         @Field("address") String address,
                                         @Field("phone") String phone,
                                         @Field("nowDisease") int nowDisease,
                                         @Field("imgUrls") String imgUrls,
                                         @Field("parentName") String parentName,
                                         @Field("startNode") int startNode,
                                         @Field("endNode") int endNode,
                                         @Field("leaveId") Long leaveId);

    /**
     * 添加照片到请假申请
     */
    @FormUrlEncoded
    @POST("approval/addImgToLeave.do")
    LiveData<Result<Object>> addImgToLeave(@Field("leaveId") Long leaveId,
                                           @Field("imgUrls") String imgUrls);

    /**
     * 健康采集记录
     */
    @GET("health/getStudentHealthLogById.do")
    LiveData<Result<GetHealthRecord>> getHealthRecord(@Query("studentId") String studentId,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    /**
     * 按照月份获取教师签到信息
     */
    @POST("teacher/getMonthAtt.do")
    LiveData<Result<List<TeacherAttendance>>> getTeacherAttendanceByMonth(@Query("month") String month);


    /**
     * 访客模块
     */
    /**
     * 访客列表
     */
    @GET("group/getLogs.do")
    LiveData<Result<GetVisitorResponse>> getVisitorList(@Query("page") int page,
                                                        @Query("pagesize") int pageSize);
    /**
     * 访客预约
     */
    @FormUrlEncoded
    @POST("group/addAccess.do")
    LiveData<Result<Object>> addVisitorTime(@Field("date") String date,
                                            @Field("content") String content);
    /**
     * 学生考勤列表
     */
    @GET("student/attendance.do")
    LiveData<Result<GetChildLeaveResponse>> getChildLeaveList(@Query("stuId") Long stuId,
                                                              @Query("type") int type,
                                                              @Query("page") int page,
                                                              @Query("pagesize") int pageSize);
    /**
     * 学生位置列表
     */
    @GET("student/position.do")
    LiveData<Result<GetLocationListResponse>> getChildLocation(@Query("type") int type,
                                                               @Query("id") String id,
                                                               @Query("page") int page,
                                                               @Query("pagesize") int pageSize);
    /**
     * 获取人脸注册信息
     */
    @GET("group/getFaceUser.do")
    LiveData<Result<GetFaceResponse>> getFaceRegister();

    /**
     * 设置视频假条
     */
    @POST
    LiveData<Result<String>> videoLeave(@Body RequestBody body, @Url String path);

	/**
     * 获取学生最近心率
     */
    @GET("watch/getHeart.do")
    LiveData<Result<GetLastHeartResponse>> getLastHeart(@Query("stuId") Long stuId);
    /**
     * 测量学生心率
     */
    @GET("watch/opeHeart.do")
    LiveData<Result<GetLastHeartResponse>> getHeart(@Query("stuId") Long stuId);
    /**
     * 获取学生步数
     */
    @GET("watch/getStep.do")
    LiveData<Result<List<GetStepResponse>>> getStep(@Query("stuId") Long stuId);
    /**
     * 免打扰开关
     */
    @FormUrlEncoded
    @POST("watch/disturb.do")
    LiveData<Result<Object>> setSwitch(@Field("stuId") Long stuId,
                                       @Field("switchs") int switchs);
    /**
     * 获取学生手表信息
     */
    @GET("student/watch/phone.do")
    LiveData<Result<GetStudentPhoneResponse>> getStudentPhone(@Query("id") Long id);
    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("student/setPhone.do")
    LiveData<Result<String>> upDateChildPhone(@Field("stuId") Long stuId,
                                              @Field("phone") String phone);
    /**
     * 播放语音
     */
    @GET("watch/chat/voice.do")
    LiveData<Result<PlayChatResponse>> playChat(@Query("id") Long id);
    /**
     * 发送语音
     */
    @FormUrlEncoded
    @POST("watch/chat/send.do")
    LiveData<Result<Object>> sendChat(@Field("stuId") Long stuId,
                                      @Field("amr") String amr,
                                      @Field("length") int length);
    /**
     * 检查手表设备
     */
    @GET("watch/check.do")
    LiveData<Result<Object>> checkDevice(@Query("no") String no);
    /**
     * 激活手表
     */
    @FormUrlEncoded
    @POST("watch/activate.do")
    LiveData<Result<Object>> enableWatch(@Field("device") String device,
                                         @Field("tel") String tel,
                                         @Field("stuId") Long stuId,
                                         @Field("guarderTel") String guarderTel);
    /**
     * 绑定孩子
     */
    @Multipart
    @POST("student/bind.do")
    LiveData<Result<Object>> bindStudent(@Part List<MultipartBody.Part>  param);
    /**
     * 设置孩子头像
     */
    @Multipart
    @POST("student/setHead.do")
    LiveData<Result<String>> setChildHead(@Part List<MultipartBody.Part>  param);
    /**
     * 获取聊天信息列表
     */
    @GET("watch/chat/list.do")
    LiveData<Result<GetChatListResponse>> getChatList(@Query("stuId") Long stuId,
                                                      @Query("page") int page,
                                                      @Query("pagesize") int pagesize);
    /**
     * 获取聊天群组
     */
    @GET("im/groups.do")
    LiveData<Result<List<GetChatGroupResponse>>> getChatGroup(@Query("type") int type);
    /**
     * 刷新token
     */
    @GET("user/refreshToken")
    LiveData<Result<Object>> refreshToken();
    /**
     * 关系列表
     */
    @GET("family/members.do")
    LiveData<Result<List<GetFamilyResponse>>> getFamily(@Query("stuId") Long stuId);
    /**
     * 修改联系人
     */
    @FormUrlEncoded
    @POST("family/replace.do")
    LiveData<Result<Object>> setContactPeople(@Field("stuId") Long stuId,
                                              @Field("id") Long id,
                                              @Field("startNum") int startNum,
                                              @Field("endNum") int endNum);
    /**
     * 获取孩子列表
     */
    @GET("family/students.do")
    LiveData<Result<List<GetChildResponse>>> getChild();
    /**
     * 获取班级列表
     */
    @GET("class/list.do")
    LiveData<Result<List<GetClassInfoResponse>>> getClassInfo(@Query("type") int type);
    /**
     * 友好号码列表
     */
    @GET("friend/list.do")
    LiveData<Result<List<GetFriendListResponse>>> getFriendList(@Query("stuId") Long stuId);
    /**
     * 添加友好号码
     */
    @FormUrlEncoded
    @POST("friend/add.do")
    LiveData<Result<Object>> addFriend(@Field("stuId") String stuId,
                                       @Field("phone") String phone,
                                       @Field("nickName") String nickName);
    /**
     * 删除友好号码
     */
    @FormUrlEncoded
    @POST("friend/del.do")
    LiveData<Result<Object>> delFriend(@Field("id") Long id);
    /**
     * 解绑并删除联系人
     */
    @FormUrlEncoded
    @POST("family/remove.do")
    LiveData<Result<Object>> delFamily(@Field("id") Long id);
    /**
     * 家庭库绑定孩子
     */
    @FormUrlEncoded
    @POST("family/bind")
    LiveData<Result<Object>> bindNulleStudent(@Field("head") String head,
                                              @Field("no") String no,
                                              @Field("name") String name,
                                              @Field("relation") String relation);
    /**
     * 人脸注册上传图片
     */
    @Multipart
    @POST("group/addPerson.do")
    LiveData<Result<Object>> addFaceCard(@Part List<MultipartBody.Part>  param);
    /**
     * 添加联系人
     */
    @FormUrlEncoded
    @POST("family/new.do")
    LiveData<Result<Object>> addFamily(@Field("relations") String relations,
                                       @Field("stuId") Long stuId,
                                       @Field("tel") String tel,
                                       @Field("vcode") String vcode);
    /**
     * 获取孩子信息
     */
    @GET("student/getStudent.do")
    LiveData<Result<GetChildInfoResponse>> getChildInfo(@Query("stuId") Long stuId);
    /**
     * 解绑孩子
     */
    @FormUrlEncoded
    @POST("student/delStudent.do")
    LiveData<Result<Object>> delChild(@Field("stuId") Long stuId);
    /**
     * 家长免密登录
     */
    @FormUrlEncoded
    @POST("user/loginNoPassWord")
    LiveData<Result<GetLoginNulleResponse>> loginNoPassWord(@Field("account") String account,
                                                            @Field("type") String type);
    /**
     * 家庭库添加联系人
     */
    @FormUrlEncoded
    @POST("tpxx/stuAddNewParent")
    LiveData<Result<Object>> addNulleFamily(@Field("stuId") String stuId,
                                            @Field("relations") String relations,
                                            @Field("tel") String tel);
    /**
     * 家庭库删除联系人
     * @param stuId studentId
     * @param tel   电话号码
     */
    @FormUrlEncoded
    @POST("tpxx/removeParent")
    LiveData<Result<Object>> delNulleFamily(@Field("stuId") String  stuId,
                                            @Field("tel") String tel);
	/**
     * 解除绑定
     */
    @FormUrlEncoded
    @POST("family/delStudent")
    LiveData<Result<Object>> delNulleChild(@Field("stuId") String stuId);
    /**
     * 检查实名认证
     */
    @GET("family/validationRealName.do")
    LiveData<Result<Integer>> checkRealName();
    /**
     * 添加就餐记录
     */
    @POST("repast/addLog.do")
    LiveData<Result<Object>> addRepast(@Body MultipartBody body);

    /**
     * 饭堂列表
     */
    @GET("repast/getList.do")
    LiveData<Result<RepastList>> repastList(@Query("page") int page,
                                            @Query("pagesize") int pageSize);

    /**
     * 就餐记录详情
     */
    @GET("repast/logDetails.do")
    LiveData<Result<RepastDetail>> logDetails(@Query("id") long id);

    /**
     * 获取更多作业列表
     */
    @FormUrlEncoded
    @POST("homework/parentListHomeworkByPage.do")
    LiveData<Result<GetWorkListResponse>> getWorkList(@Field("studentId") String studentId,
                                                      @Field("tokens") String tokens,
                                                      @Field("current") int current,
                                                      @Field("size") int size);

    /**
     * 获取作业详情列表
     */
    @FormUrlEncoded
    @POST("homework/getHomeworkByIdForParent.do")
    LiveData<Result<GetWorkInfoListResponse>> getWorkInfolList(@Field("studentId") String studentId,
                                                               @Field("id") String id);

    /**
     * 回复作业
     */
    @POST("homework/addReply.do")
    LiveData<Result<Object>> addReply(@Body RequestBody body);

	/**
     * 开启getui服务
     */
    @FormUrlEncoded
    @POST("user/getui/regist.do")
    LiveData<Result<Object>> sendGetui(@Field("type") int type,
                                       @Field("platform") int platform,
                                       @Field("client") String client,
                                       @Field("brand") String brand);

    /**
     * 关闭getui服务
     */
    @FormUrlEncoded
    @POST("user/getui/logout.do")
    LiveData<Result<Object>> outGetui(@Field("type") int type,
                                      @Field("platform") int platform);
}
