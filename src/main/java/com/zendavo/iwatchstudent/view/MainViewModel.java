/*
 * Gives screens one entry point for one-off server calls. Each public method forwards its
 * arguments unchanged to a repository and returns that repository's LiveData, so callers observe
 * the request's progress and outcome through Resource. The ViewModel keeps one piece of state, the
 * userRepo field, which the login and token methods share. Every other repository is obtained
 * through newInstance() inside the method that needs it. getHealthRecord is the one exception: it
 * calls ApiServiceFac.get() directly and converts the result with ResourceConvertUtils. No results
 * are cached here, so each call hands back whatever LiveData the delegate produces, and callers
 * must observe the returned object rather than expect an earlier one to update.
 */
package com.zendavo.iwatchstudent.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.repo.AddClockRepo;
import com.zendavo.iwatchstudent.net.repo.AddCupMedalRepo;
import com.zendavo.iwatchstudent.net.repo.AddFaceRepo;
import com.zendavo.iwatchstudent.net.repo.AddFamilyRepo;
import com.zendavo.iwatchstudent.net.repo.AddFriendRepo;
import com.zendavo.iwatchstudent.net.repo.AddMedalRepo;
import com.zendavo.iwatchstudent.net.repo.AddOpinionRepo;
import com.zendavo.iwatchstudent.net.repo.AddReplyRepo;
import com.zendavo.iwatchstudent.net.repo.AddRequestLeveRepo;
import com.zendavo.iwatchstudent.net.repo.AddVisitorTimeRepo;
import com.zendavo.iwatchstudent.net.repo.BindStudentRepo;
import com.zendavo.iwatchstudent.net.repo.ChangeClockRepo;
import com.zendavo.iwatchstudent.net.repo.CheckDeviceRepo;
import com.zendavo.iwatchstudent.net.repo.CheckRealNameRepo;
import com.zendavo.iwatchstudent.net.repo.DelRemarkRepo;
import com.zendavo.iwatchstudent.net.repo.DelRequestLeaveRepo;
import com.zendavo.iwatchstudent.net.repo.DeleteChildRepo;
import com.zendavo.iwatchstudent.net.repo.DeleteClockRepo;
import com.zendavo.iwatchstudent.net.repo.DeleteFamilyRepo;
import com.zendavo.iwatchstudent.net.repo.DeleteFriendRepo;
import com.zendavo.iwatchstudent.net.repo.EnableWatchRepo;
import com.zendavo.iwatchstudent.net.repo.GetAbilityRepo;
import com.zendavo.iwatchstudent.net.repo.GetAlertListRepo;
import com.zendavo.iwatchstudent.net.repo.GetBannerRepo;
import com.zendavo.iwatchstudent.net.repo.GetChatGroupRepo;
import com.zendavo.iwatchstudent.net.repo.GetChatListRepo;
import com.zendavo.iwatchstudent.net.repo.GetChildInfoRepo;
import com.zendavo.iwatchstudent.net.repo.GetChildLeaveRepo;
import com.zendavo.iwatchstudent.net.repo.GetClassInfoRepo;
import com.zendavo.iwatchstudent.net.repo.GetClockRepo;
import com.zendavo.iwatchstudent.net.repo.GetCupMedalRepo;
import com.zendavo.iwatchstudent.net.repo.GetFaceRepo;
import com.zendavo.iwatchstudent.net.repo.GetFamilyRepo;
import com.zendavo.iwatchstudent.net.repo.GetFatherInfoRepo;
import com.zendavo.iwatchstudent.net.repo.GetFriendListRepo;
import com.zendavo.iwatchstudent.net.repo.GetHeartRepo;
import com.zendavo.iwatchstudent.net.repo.GetLastHeartRepo;
import com.zendavo.iwatchstudent.net.repo.GetLocationListRepo;
import com.zendavo.iwatchstudent.net.repo.GetMedalListRepo;
import com.zendavo.iwatchstudent.net.repo.GetMedalRepo;
import com.zendavo.iwatchstudent.net.repo.GetMsgNumRepo;
import com.zendavo.iwatchstudent.net.repo.GetPhoneListRepo;
import com.zendavo.iwatchstudent.net.repo.GetRemarkRepo;
import com.zendavo.iwatchstudent.net.repo.GetRequestListRepo;
import com.zendavo.iwatchstudent.net.repo.GetScoreListRepo;
import com.zendavo.iwatchstudent.net.repo.GetStepRepo;
import com.zendavo.iwatchstudent.net.repo.GetStudentPhoneRepo;
import com.zendavo.iwatchstudent.net.repo.GetStudentRepo;
import com.zendavo.iwatchstudent.net.repo.GetSumNumberRepo;
import com.zendavo.iwatchstudent.net.repo.GetVisitorListRepo;
import com.zendavo.iwatchstudent.net.repo.GetWorkInfoListRepo;
import com.zendavo.iwatchstudent.net.repo.GetWorklListRepo;
import com.zendavo.iwatchstudent.net.repo.HomeNewsMoreRepo;
import com.zendavo.iwatchstudent.net.repo.HomeNoticeListRepo;
import com.zendavo.iwatchstudent.net.repo.InsertRemarkRepo;
import com.zendavo.iwatchstudent.net.repo.OutGeTuiRepo;
import com.zendavo.iwatchstudent.net.repo.PlayChatRepo;
import com.zendavo.iwatchstudent.net.repo.QueryStuClassRepo;
import com.zendavo.iwatchstudent.net.repo.ReportSickRepo;
import com.zendavo.iwatchstudent.net.repo.RequestSickRepo;
import com.zendavo.iwatchstudent.net.repo.SendChatRepo;
import com.zendavo.iwatchstudent.net.repo.SendGeTuiRepo;
import com.zendavo.iwatchstudent.net.repo.SetChildHeadRepo;
import com.zendavo.iwatchstudent.net.repo.SetContactPeopleRepo;
import com.zendavo.iwatchstudent.net.repo.SetFatherInfoRepo;
import com.zendavo.iwatchstudent.net.repo.SetHeadRepo;
import com.zendavo.iwatchstudent.net.repo.SetSwitchRepo;
import com.zendavo.iwatchstudent.net.repo.UpdateChildPhoneRepo;
import com.zendavo.iwatchstudent.net.repo.UserRepo;
import com.zendavo.iwatchstudent.net.repo.VcodeRepo;
import com.zendavo.iwatchstudent.net.repo.VideoLeaveRepo;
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
import com.zendavo.iwatchstudent.net.response.PlayChatResponse;
import com.zendavo.iwatchstudent.net.response.QueryStuClassResponse;
import com.zendavo.iwatchstudent.net.response.ReportNum;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.net.response.SickOverruleResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 包含登录等模块的viewModel 适用于一次性的api接口调用
 */
public class MainViewModel extends ViewModel {
    /**
     * Created once per ViewModel instance and shared by login, loginNulle and refreshToken, so
     * those three calls reach the same repository object. It is package-private, so code in the
     * view package can reach it directly.
     */
    UserRepo userRepo = UserRepo.newInstance();

    /**
     * Public and argument-free, so the default ViewModelProvider factory can build this class by
     * reflection. Adding required parameters would need a custom factory.
     */
    public MainViewModel() {
    }

    /**
     * 登录
     */
    public LiveData<Resource<Result<LoginResponse>>> login(String phone, String password,
                                                           String devideId)  {
        // Phone, password and device id are passed through in that order without validation. Empty
        // or null values reach the repository as they are.
        return userRepo.login(phone, password, devideId);
    }
    public LiveData<Resource<Result<GetLoginNulleResponse>>> loginNulle(String phone)  {
        // Needs only the phone number, unlike login. The response type differs from login as well,
        // so observers of the two calls unwrap different payloads.
        return userRepo.loginNulle(phone);
    }

    /**
     * 刷新token
     */
    public LiveData<Resource<Result<Object>>> refreshToken() {
        // Takes no arguments, so whatever the refresh needs is supplied by UserRepo itself. The
        // payload is typed Object, so callers can only inspect the Resource status and the Result
        // wrapper.
        return userRepo.refreshToken();
    }

    /**
     * 发送验证码
     */
    public LiveData<Resource<Result<Object>>> vcode(int type, String phone) {
        // The int type is forwarded untouched to choose the kind of code to send. This class
        // checks neither its range nor the phone format.
        return VcodeRepo.newInstance().vcode(type, phone);
    }

    /**绑定学生*/
    public LiveData<Resource<Result<Object>>> bind(List<MultipartBody.Part> list) {
        // The caller builds the multipart parts, such as form fields and files. The list is handed
        // over as is, so an empty list still produces a call.
        return BindStudentRepo.newInstance().bindStudent(list);
    }
    /*非空绑定学生*/
    public LiveData<Resource<Result<Object>>> bindNulleStudent(String childId,String classId,String phone) {
        // Unlike bind, this variant sends three plain string ids and no multipart body.
        return BindStudentRepo.newInstance().bindNulleStudent(childId,classId,phone);
    }

    /**修改用户头像*/
    public LiveData<Resource<Result<String>>> setHead(List<MultipartBody.Part> list) {
        // Returns Result<String>, so the changed value comes back as a string inside the Result
        // wrapper.
        return SetHeadRepo.newInstance().setHead(list);
    }
    /**修改孩子头像*/
    public LiveData<Resource<Result<String>>> setChildHead(List<MultipartBody.Part> list) {
        // Same shape as setHead, with a multipart list in and a string payload out, but routed
        // through SetChildHeadRepo.
        return SetChildHeadRepo.newInstance().setChildHead(list);
    }
    /**获取学生信息*/
    public LiveData<Resource<Result<List<GetChildResponse>>>> getChild(){
        // The ViewModel name says child while the repository method is getStudent. The result is a
        // list, so several children may come back for one account.
        return GetStudentRepo.newInstance().getStudent();
    }
    /**获取请假详情*/
    public LiveData<Resource<Result<LeaveMatterDetail>>> getOtherLeaveDetails(long leaveId){
        // Served by GetStudentRepo rather than a leave repository, so look there when changing
        // leave detail fetching. leaveId is a primitive long and cannot be null.
        return GetStudentRepo.newInstance().getOtherLeaveDetails(leaveId);
    }

    /**修改孩子电话*/
    public LiveData<Resource<String>> upDateChildPhone(Long studentId,String phone){
        // Returns Resource<String> with no Result wrapper, so observers read the payload directly
        // instead of unwrapping a Result.
        return UpdateChildPhoneRepo.newInstance().upDateChildPhone(studentId,phone);
    }

    /**获取父亲信息*/
 public LiveData<Resource<Result<GetFatherInfoResponse>>> getFatherInfo(int fatherId) {
        // fatherId is an int here, while most student ids in this class are Long.
        return GetFatherInfoRepo.newInstance().getFatherInfo(fatherId);
    }

    /**保存修改信息*/
    public LiveData<Resource<Result<Object>>> setFatherInfo(int fatherId,String nickName,String phone) {
        // The three fields are sent together, so a caller updating only one must still pass the
        // current values of the others.
        return SetFatherInfoRepo.newInstance().setFatherInfo(fatherId, nickName,phone);
    }

    /**获取家人信息*/
    public LiveData<Resource<Result<List<GetFamilyResponse>>>> getFamily(Long studentId) {
        // Returns the family members linked to studentId as a list inside Result.
        return GetFamilyRepo.newInstance().getFamily(studentId);
    }

    /**获取首页消息*/
    public LiveData<Resource<Result<List<HomeNoticeListResponse>>>> getHomeNotice() {
        return HomeNoticeListRepo.newInstance().getNotice();
    }

    /**获取banner*/
    public LiveData<Resource<Result<List<BannerImageResponse>>>> getBanner(int type) {
        // The int type selects which banner set the repository asks for.
        return GetBannerRepo.newInstance().getBanner(type);
    }


    /**获取新闻信息*/
    public LiveData<Resource<Result<GetHomeNewsMoreResponse>>> getNewsMore(int current, int size, String publicType) {
        // Paged request: current is the page index and size the page length, with publicType as a
        // filter string. All three are forwarded unchecked.
        return HomeNewsMoreRepo.newInstance().getNewsMore(current, size, publicType);
    }

    /**获取闹钟列表*/
    public LiveData<Resource<Result<List<ClockManageResponse>>>> getClockList(Long childId) {
        // Clock list for one child, keyed by a Long id.
        return GetClockRepo.newInstance().getClockList(childId);
    }

    /**添加闹钟*/
    public LiveData<Resource<Result<Object>>> addClock(Long childId, String setTime, String repeat) {
        // The repository method is named getClockList on AddClockRepo, DeleteClockRepo and
        // ChangeClockRepo as well as GetClockRepo, so trace these calls by repository class, not
        // by method name.
        return AddClockRepo.newInstance().getClockList(childId, setTime, repeat);
    }

    /**删除闹钟*/
    public LiveData<Resource<Result<Object>>> deleteClock(Long clockId) {
        // A single clockId is enough to delete an entry. No child id is sent.
        return DeleteClockRepo.newInstance().getClockList(clockId);
    }

    /**修改闹钟*/
    public LiveData<Resource<Result<Object>>> changeClock(Long clockId,String setTime, String repeat, int flag) {
        // Takes the same time and repeat strings as addClock plus an int flag, all forwarded
        // positionally to ChangeClockRepo.
        return ChangeClockRepo.newInstance().getClockList(clockId, setTime, repeat, flag);
    }

    /**添加请假信息*/
    public LiveData<Resource<Result<Object>>> addRequestLeave(Long childId,int leaveType,String startDate,String endDate,String remark,int type, int state) {
        // Seven arguments are forwarded in order. leaveType, type and state are adjacent ints, so
        // swapping them still compiles but sends the wrong values.
        return AddRequestLeveRepo.newInstance().addRequestLeave(childId,leaveType, startDate, endDate, remark, type,state);
    }

    /**修改请假记录*/
    public LiveData<Resource<Result<Object>>> addRequestLeave1(Long childId,int leaveType,String startDate,String endDate,String remark,int type, int state,long id) {
        // Same arguments as addRequestLeave plus a trailing id, routed to addRequestLeave1 on the
        // same repository. The id selects the existing record to change.
        return AddRequestLeveRepo.newInstance().addRequestLeave1(childId,leaveType, startDate, endDate, remark, type,state,id);
    }

    /**获取收到的请假信息*/
    public LiveData<Resource<Result<GetRequestListResponse>>> getRequestList(int current,int size,int type) {
        // Paged by current and size, with type as a filter. No child id is passed, unlike
        // getChildLeave.
        return GetRequestListRepo.newInstance().getRequestList(current, size, type);
    }
    /**删除请假信息*/
    public LiveData<Resource<Object>> delRequestLeave(Long requestId,int childId) {
        // requestId is a Long but childId is an int. The result is Resource<Object> with no Result
        // wrapper.
        return DelRequestLeaveRepo.newInstance().delRequestLeave(requestId, childId);
    }
    /**获取发送请假信息*/
    public LiveData<Resource<Result<GetChildLeaveResponse>>> getChildLeave(Long childId,int current, int size, int type) {
        // Forwards to a method named getRequestList on GetChildLeaveRepo, with the child id added
        // in front of the paging arguments.
        return GetChildLeaveRepo.newInstance().getRequestList(childId,current,size,type);
    }

    /**获取报警提醒*/
    public LiveData<Resource<Result<GetAlertListResponse>>> getAlertList(int type, Long userId, String keyWord, int current, int size) {
        // Five arguments forwarded positionally: type, userId, keyWord, then paging as current and
        // size. keyWord is passed as given, so an empty or null search string goes through
        // unchanged.
        return GetAlertListRepo.newInstance().getAlertList(type,userId,keyWord,current,size);
    }
    /**获取班级信息*/
    public LiveData<Resource<Result<List<GetClassInfoResponse>>>> getClassInfo(int classId) {
        // classId is an int, and the response is a list even though one id is sent.
        return GetClassInfoRepo.newInstance().getClassInfo(classId);
    }
    /**获取好友信息*/
    public LiveData<Resource<List<GetFriendListResponse>>> getFriendList(Long childId) {
        // Returns Resource<List> directly, without a Result layer, unlike the family and class
        // lookups above.
        return GetFriendListRepo.newInstance().getFriendList(childId);
    }
    /**删除好友*/
    public LiveData<Resource<Object>> delFriend(Long friendId) {
        return DeleteFriendRepo.newInstance().delFriend(friendId);
    }
    /**添加好友*/
    public LiveData<Resource<Object>> addFriend(String childId, String name, String phone) {
        // All three values are strings here, including childId, while delFriend takes a Long.
        return AddFriendRepo.newInstance().addFriend(childId, name, phone);
    }
    /**获取孩子定位*/
    public LiveData<Resource<GetLocationListResponse>> getChildLocation(int childId, String phone, int current, int size) {
        // Named for the child's location but backed by getLocationList. Arguments are childId,
        // phone, then paging as current and size.
        return GetLocationListRepo.newInstance().getLocationList(childId, phone, current, size);
    }
    /**设置接收电话*/
    public LiveData<Resource<Object>> setContactPerple(Long studentId,Long familyId,int id,int phoneId) {
        // Four ids are forwarded in order: studentId and familyId as Long, id and phoneId as int.
        // The two adjacent ints are easy to swap without a compile error.
        return SetContactPeopleRepo.newInstance().setContactPeople(studentId, familyId, id,phoneId);
    }
    /**删除家人*/
    public LiveData<Resource<Object>> delFamily(Long id) {
        // Deletes by a Long id, while the Nulle variant below takes two string ids.
        return DeleteFamilyRepo.newInstance().delFamily(id);
    }
    /**删除非空家人*/
    public LiveData<Resource<Object>> delNulleFamily(String childId,String id) {
        // Both ids are strings, and childId is sent as well as the member id, unlike delFamily.
        return DeleteFamilyRepo.newInstance().delNulleFamily(childId,id);
    }

    /**删除孩子*/
    public LiveData<Resource<Object>> delChild(Long id) {
        // Long id version. The Nulle variant below takes a string.
        return DeleteChildRepo.newInstance().delChild(id);
    }

    /**删除非空孩子*/
    public LiveData<Resource<Object>> delNulleChild(String id) {
        return DeleteChildRepo.newInstance().delNulleChild(id);
    }
    /**获取孩子详情*/
    public LiveData<Resource<GetChildInfoResponse>> getChildInfo(Long id) {
        // Returns the detail object directly inside Resource with no Result wrapper.
        return GetChildInfoRepo.newInstance().getChildInfo(id);
    }
    /**添加家人*/
    public LiveData<Resource<Object>> addFamily(String name,Long id,String phone,String relation) {
        // The argument order is name, id, phone, relation. Both name and phone are strings, so
        // mixing them up still compiles.
        return AddFamilyRepo.newInstance().addFamily(name,id,phone,relation);
    }
    /**添加非空家人*/
    public LiveData<Resource<Object>> addNulleFamily(String id,String phone,String relation) {
        // Omits the name and sends a string id, then phone and relation.
        return AddFamilyRepo.newInstance().addNulleFamily(id,phone,relation);
    }

    /**反馈*/
    public LiveData<Resource<Object>> addOpinion(String content,String phone) {
        // Content and phone are forwarded as given. This method applies no length or emptiness
        // check.
        return AddOpinionRepo.newInstance().addOpinion(content,phone);
    }

    /*获取评语*/
    public LiveData<Resource<GetRemarkResponse>> getRemark(Long id,int page,int size) {
        // Paged by page and size for the student given by id.
        return GetRemarkRepo.newInstance().getRemark(id,page,size);
    }

    /*删除评语*/
    public LiveData<Resource<Object>> delRemark(Long id) {
        return DelRemarkRepo.newInstance().delRemark(id);
    }

    /*添加评语*/
    public LiveData<Resource<Object>> insertRemark(Long studentId,Long teacherId,String course,String content,String date) {
        // Five values in order: two Long ids, then course, content and date as strings. Any date
        // format is left to the caller and the server.
        return InsertRemarkRepo.newInstance().insertRemark(studentId,teacherId,course,content,date);
    }
    /*获取分数*/
    public LiveData<Resource<List<GetScoreListResponse>>> getScoreList(Long id) {
        return GetScoreListRepo.newInstance().getScoreList(id);
    }
    /*获取心率*/
    public LiveData<Resource<GetLastHeartResponse>> getHeart(Long id) {
        // Returns GetLastHeartResponse, the same type as getLastHeart, so both calls can feed one
        // observer type.
        return GetHeartRepo.newInstance().getHeart(id);
    }
    /*获取最新心率*/
    public LiveData<Resource<GetLastHeartResponse>> getLastHeart(Long id) {
        return GetLastHeartRepo.newInstance().getLastHeart(id);
    }

    /*获取步数*/
    public LiveData<Resource<List<GetStepResponse>>> getStep(Long id) {
        // Step data comes back as a plain list inside Resource.
        return GetStepRepo.newInstance().getStep(id);
    }

    /*设置开关*/
    public LiveData<Resource<Object>> setSwitch(Long id,int open) {
        // open is an int, so the repository receives a numeric switch state rather than a boolean.
        return SetSwitchRepo.newInstance().setSwitch(id,open);
    }

    /*获取徽章*/
    public LiveData<Resource<GetMedalResponse>> getMedal(Long id) {
        // Single medal response for one id. getMedalList further down returns a paged form.
        return GetMedalRepo.newInstance().getMedal(id);
    }
    /*获取奖杯徽章*/
    public LiveData<Resource<List<GetCupResponse>>> getCupMedal(Long id) {
        return GetCupMedalRepo.newInstance().getCupMedal(id);
    }
    /*添加徽章*/
    public LiveData<Resource<Object>> addMedal(Long studentId,int medalId) {
        // studentId is a Long and medalId an int, both forwarded unchanged.
        return AddMedalRepo.newInstance().addMedal(studentId,medalId);
    }
    /*添加奖杯徽章*/
    public LiveData<Resource<Object>> addCupMedal(Long studentId,int medalId) {
        return AddCupMedalRepo.newInstance().addCupMedal(studentId,medalId);
    }

    /**申请病假*/
    public LiveData<Resource<Object>> requestSick(Long childId,String startDate,String endDate,String startTime,String endTime,double days,String reason,String hospital,String doctor,
                                                  String phone,String address,String diagnosis,String hospitalFile,String otherFile,String documentFile,int type,String userName,String parentPhone,int releaseType,int flag,Long childId1) {
        // All twenty-one arguments pass positionally in the declared order, ending with a second
        // Long named childId1. Many neighbours are Strings or ints, so a misordered call compiles
        // and sends wrong fields. Keep this list and the repository signature changed together.
        return RequestSickRepo.newInstance().requestSick(childId, startDate, endDate, startTime, endTime,days,reason,hospital,doctor,phone,address,diagnosis
                ,hospitalFile,otherFile,documentFile,type,userName,parentPhone,releaseType,flag,childId1);
    }
    /**获取病假详情*/
    public LiveData<Resource<SickOverruleResponse>> getSickLeaveDetails(Long childId) {
        // Reuses RequestSickRepo. The parameter is named childId, and the response type
        // SickOverruleResponse is what observers receive.
        return RequestSickRepo.newInstance().getSickLeaveDetails(childId);
    }

    /**获取健康信息*/
    public LiveData<Resource<GetHealthRecord>> getHealthRecord(String studentNo,int childrenId,int current) {
        // The service call is made through ApiServiceFac.get(), and
        // ResourceConvertUtils.convertResource turns it into LiveData carrying Resource. Any
        // repository-level handling the other methods rely on does not apply here.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHealthRecord(studentNo, childrenId, current));
    }

    /**上报病假*/
    public LiveData<Resource<Object>> reportSick(Long studentId,String startTime,String endTime,double days,String reason,int type) {
        // A shorter sickness report than requestSick, with days as a double so fractional values
        // pass through.
        return ReportSickRepo.newInstance().reportSick(studentId,startTime,endTime,days,reason,type);
    }

    /**获取对讲*/
    public LiveData<Resource<GetChatListResponse>> getChatList(Long userId,int studentId,int current) {
        // userId is a Long and studentId an int. current is the page index, and no page size is
        // sent.
        return GetChatListRepo.newInstance().getChatList(userId,studentId,current);
    }

    /**查看对讲*/
    public LiveData<Resource<PlayChatResponse>> playChat(Long msgId) {
        // Fetches one talkback message by its Long id for playback.
        return PlayChatRepo.newInstance().playChat(msgId);
    }

    /**发送对讲*/
    public LiveData<Resource<Object>> sendChat(Long userId,String url,int id) {
        // url is forwarded as a string reference, so any upload must finish before this call.
        return SendChatRepo.newInstance().sendChat(userId,url,id);
    }
    /**获取学生电话*/
    public LiveData<Resource<GetStudentPhoneResponse>> getStudentPhone(Long id) {
        // Looks up the phone data for one student Long id.
        return GetStudentPhoneRepo.newInstance().getStudentPhone(id);
    }

    /**获取总数*/
    public LiveData<Resource<GetSumNumberResponse>> getSumNumber(Long id) {
        // Returns the counts for one Long id directly inside Resource.
        return GetSumNumberRepo.newInstance().getSumNumber(id);
    }

    /**发送个推*/
    public LiveData<Resource<Object>> sendGetui(int type,int id,String channelId,String queueId) {
        // Four values are forwarded: type and id as ints, then channelId and queueId as strings.
        return SendGeTuiRepo.newInstance().sendGetui(type,id,channelId,queueId);
    }
    /**退出个推*/
    public LiveData<Resource<Object>> outGetui(int type,int id) {
        // Takes only type and id, the two ints sendGetui also sends.
        return OutGeTuiRepo.newInstance().outGetui(type,id);
    }
    /**获取能力信息*/
    public LiveData<Resource<GetAbilityResponse>> getAbility(Long id) {
        // Ability data for one Long id.
        return GetAbilityRepo.newInstance().getAbility(id);
    }

    /**
     * Chat groups for an int id, returned as a plain list.
     */
    public LiveData<Resource<List<GetChatGroupResponse>>> getChatGroup(int id) {
        return GetChatGroupRepo.newInstance().getChatGroup(id);
    }
    /**
     * The device id travels as a string. The payload is Object, so callers use only the Resource
     * status.
     */
    public LiveData<Resource<Object>> checkDevice(String id ) {
        return CheckDeviceRepo.newInstance().checkDevice(id);
    }
    public LiveData<Resource<List<QueryStuClassResponse>>> queryStuClass(String id ) {
        // Returns a list of class entries for one string id.
        return QueryStuClassRepo.newInstance().queryStuClass(id);
    }
    public LiveData<Resource<GetPhoneListResponse>> getPhoneList(int id ,int Id) {
        // The two ints are named id and Id, differing only by case. They are forwarded in that
        // order, so keep call sites aligned with it.
        return GetPhoneListRepo.newInstance().getPhoneList(id,Id);
    }
    public LiveData<Resource<Object>> enableWatch(String id ,String name,Long id1,String id2) {
        // Mixes types in order: string, string, Long, string. Only the third can be null-boxed as
        // a number.
        return EnableWatchRepo.newInstance().enableWatch(id,name,id1,id2);
    }
    public LiveData<Resource<GetMsgNumResponse>> getMsgNum(int id) {
        // Shares GetMsgNumRepo with getHealthType below.
        return GetMsgNumRepo.newInstance().getMsgNum(id);
    }
    public LiveData<Resource<GetFaceResponse>> getFaceRegister() {
        // Takes no arguments, so the repository decides whose face registration is fetched.
        return GetFaceRepo.newInstance().getFaceRegister();
    }
    public LiveData<Resource<Object>> addFaceCard(List<MultipartBody.Part> list) {
        // The caller builds the multipart list, as for bind and setHead.
        return AddFaceRepo.newInstance().addFaceCard(list);
    }
    public LiveData<Resource<Object>> addVisitorTime(String id,String msg) {
        // Both values are strings, forwarded as given.
        return AddVisitorTimeRepo.newInstance().addVisitorTime(id,msg);
    }
    public LiveData<Resource<GetVisitorResponse>> getVisitorList(int current,int size) {
        // Paged only by current and size, with no owner id passed.
        return GetVisitorListRepo.newInstance().getVisitorList(current,size);
    }
    public LiveData<Resource<GetMedalListResponse>> getMedalList(long id,int current,int size) {
        // id is a primitive long, so it cannot be null, unlike the Long ids elsewhere.
        return GetMedalListRepo.newInstance().getMedalList(id,current,size);
    }

    public LiveData<Resource<GetWorkListResponse>> getWorkList(String startTime,String endTime,int childId,int status) {
        // The repository class name is spelled GetWorklListRepo. Time bounds are strings, and
        // childId and status are ints.
        return GetWorklListRepo.newInstance().getWorkList(startTime,endTime,childId,status);
    }
    public LiveData<Resource<GetWorkInfoListResponse>> getWorkInfolList(String id,String status) {
        // The method name keeps the spelling getWorkInfolList on both this class and the
        // repository, and status is a string here.
        return GetWorkInfoListRepo.newInstance().getWorkInfolList(id,status);
    }
    /**添加回复*/
    public LiveData<Resource<Result<Object>>> addReply(RequestBody body) {
        // Takes a ready-built RequestBody, so serialising and choosing the content type are the
        // caller's job.
        return AddReplyRepo.newInstance().addReply(body);
    }
    /**获取上报数量*/
    public LiveData<Resource<Result<ReportNum>>> getReportNum() {
        // Served by AddReplyRepo even though it only reads a count. It takes no arguments.
        return AddReplyRepo.newInstance().getReportNum();
    }

    public LiveData<Resource<Result<String>>> videoLeave(RequestBody body) {
        // Like addReply, it takes a prebuilt RequestBody. It returns Result<String>, whose payload
        // callers can pass on, for example to addImgToLeave.
        return VideoLeaveRepo.newInstance().videoLeave(body);
    }
    public LiveData<Resource<Result<Object>>> addImgToLeave(Long leaveId,String pictureUrls) {
        // pictureUrls is one string, so several URLs must already be joined in whatever form the
        // server expects.
        return VideoLeaveRepo.newInstance().addImgToLeave(leaveId,pictureUrls);
    }
    public LiveData<Resource<Integer>> checkRealName() {
        // Returns Resource<Integer> with no Result wrapper, so the status arrives as a boxed
        // number that may be null.
        return CheckRealNameRepo.newInstance().checkRealName();
    }

    public LiveData<Resource<List<GetHealthTypeResponse>>> getHealthType(int current,int size) {
        // Routed through GetMsgNumRepo rather than a health repository, and paged by current and
        // size.
        return GetMsgNumRepo.newInstance().getHealthType(current,size);
    }
}
