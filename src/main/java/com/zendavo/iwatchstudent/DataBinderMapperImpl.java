/*
 * Maps each data-binding layout of the app to the binding class that wraps a view inflated from
 * it, and maps tag strings and bindable-property ids back to layout ids and names. A layout
 * resource id is first turned into a dense local number from 1 to 87 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two helper switches by that number,
 * and the helper checks the root view's tag string before it builds the binding. getLayoutId goes
 * the other way, from a tag string to a resource id, and convertBrIdToString turns a property id
 * into its name. Every table is filled once in a static initializer and is only read afterwards,
 * so callers need no particular call order.
 */
package com.zendavo.iwatchstudent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.databinding.ActivityAddChildBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityAddFamilyBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityAddFriendListBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityAddFriendsBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityAddMaterialPhotoListItemBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityAddRepastBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityAgainLeaveRequestSickBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityAgainMaterialPhotoListItemBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityBannerViewBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityChildManageBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityChildSetBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityClockManageBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityContactPeopleBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityDrawerStepBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityDutyRepastBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityFaceMainBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityFamilyManageBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityGroupLeaveBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityHealthInfoBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityHealthReportBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityHealthTestBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityHomeWorkBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityHomeWorkInfoBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityHomeWorkSendBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityIdesBoxBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityInfoSettingBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityInfoSettingBindingV21Impl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveImageBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveMsgBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestListBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestMatterBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestMatterDetailBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestSickBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveResultBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveVideoBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLocationPathBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLocationRecordBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLocationWebviewBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLoginBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityLoginCodeBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityMainBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityMedalMoreBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityMedalRecordBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityNewsDetailBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityNewsMoreBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityNoticeMsgBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityNoticeWebviewBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityPassChangeBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneFourBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneOneBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneThreeBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneTwoBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityReleaseNoticeGridFooterBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityReleaseNoticeGridItemBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityRemarkPeopleBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityRepastDetailBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityRepastListBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityRepastListItemBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityRequestLossBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivitySchoolRemarkAddBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivitySchoolRemarkBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivitySchoolWebBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivitySelectPhoneBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityStepBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityTestHeartBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityTestResultBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityTimeTableBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityVisitorConfirmBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityVisitorRecordBindingImpl;
import com.zendavo.iwatchstudent.databinding.ActivityVisitorRequestBindingImpl;
import com.zendavo.iwatchstudent.databinding.AdapterFaceImageBindingImpl;
import com.zendavo.iwatchstudent.databinding.AdapterHealthInfoBindingImpl;
import com.zendavo.iwatchstudent.databinding.AdapterHealthLeaveBindingImpl;
import com.zendavo.iwatchstudent.databinding.AdapterTestResultBindingImpl;
import com.zendavo.iwatchstudent.databinding.DialogNameWheelBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentChildrenBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentDrawerChildBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentDrawerFatherBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentDrawerlayoutBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentHomeBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentLeaveAllBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentLocationBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentLocationRecordBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentMainBindingImpl;
import com.zendavo.iwatchstudent.databinding.FragmentNoticeBindingImpl;
import com.zendavo.iwatchstudent.databinding.ItemImageviewHttpBindingImpl;
import com.zendavo.iwatchstudent.databinding.LayoutCardviewBindingImpl;
import com.zendavo.iwatchstudent.databinding.ListFloorViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the app module's mapper; collectDependencies adds one more mapper for the library's
 * base adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". Each number must be unique and
   * must fall in the range of the helper that has its case: 1 to 50 go to
   * internalGetViewDataBinding0, and 51 and up go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDCHILD = 1;

  private static final int LAYOUT_ACTIVITYADDFAMILY = 2;

  private static final int LAYOUT_ACTIVITYADDFRIENDLIST = 3;

  private static final int LAYOUT_ACTIVITYADDFRIENDS = 4;

  private static final int LAYOUT_ACTIVITYADDMATERIALPHOTOLISTITEM = 5;

  private static final int LAYOUT_ACTIVITYADDREPAST = 6;

  private static final int LAYOUT_ACTIVITYAGAINLEAVEREQUESTSICK = 7;

  private static final int LAYOUT_ACTIVITYAGAINMATERIALPHOTOLISTITEM = 8;

  private static final int LAYOUT_ACTIVITYBANNERVIEW = 9;

  private static final int LAYOUT_ACTIVITYCHILDMANAGE = 10;

  private static final int LAYOUT_ACTIVITYCHILDSET = 11;

  private static final int LAYOUT_ACTIVITYCLOCKMANAGE = 12;

  private static final int LAYOUT_ACTIVITYCONTACTPEOPLE = 13;

  private static final int LAYOUT_ACTIVITYDRAWERSTEP = 14;

  private static final int LAYOUT_ACTIVITYDUTYREPAST = 15;

  private static final int LAYOUT_ACTIVITYFACEMAIN = 16;

  private static final int LAYOUT_ACTIVITYFAMILYMANAGE = 17;

  /**
   * Like every constant here, this value is used in two places: in the static put that maps the
   * resource id to it, and as the case label in a helper. Changing one without the other sends the
   * layout to a missing case or to the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYGROUPLEAVE = 18;

  private static final int LAYOUT_ACTIVITYHEALTHINFO = 19;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 20;

  private static final int LAYOUT_ACTIVITYHEALTHTEST = 21;

  private static final int LAYOUT_ACTIVITYHOMEWORK = 22;

  private static final int LAYOUT_ACTIVITYHOMEWORKINFO = 23;

  private static final int LAYOUT_ACTIVITYHOMEWORKSEND = 24;

  private static final int LAYOUT_ACTIVITYIDESBOX = 25;

  /**
   * Number 26 is the only local number that stands for a layout with two tag forms. Both the plain
   * tag and the layout-v21 tag resolve to this one number, and the helper tells them apart by the
   * tag string alone.
   */
  private static final int LAYOUT_ACTIVITYINFOSETTING = 26;

  private static final int LAYOUT_ACTIVITYLEAVEIMAGE = 27;

  private static final int LAYOUT_ACTIVITYLEAVEMSG = 28;

  private static final int LAYOUT_ACTIVITYLEAVEREQUESTLIST = 29;

  private static final int LAYOUT_ACTIVITYLEAVEREQUESTMATTER = 30;

  private static final int LAYOUT_ACTIVITYLEAVEREQUESTMATTERDETAIL = 31;

  private static final int LAYOUT_ACTIVITYLEAVEREQUESTSICK = 32;

  private static final int LAYOUT_ACTIVITYLEAVERESULT = 33;

  private static final int LAYOUT_ACTIVITYLEAVEVIDEO = 34;

  private static final int LAYOUT_ACTIVITYLOCATIONPATH = 35;

  private static final int LAYOUT_ACTIVITYLOCATIONRECORD = 36;

  private static final int LAYOUT_ACTIVITYLOCATIONWEBVIEW = 37;

  /**
   * Example of routing: 38 gives (38 - 1) / 50 = 0, so activity_login is handled by the first
   * helper.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 38;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 39;

  private static final int LAYOUT_ACTIVITYMAIN = 40;

  private static final int LAYOUT_ACTIVITYMEDALMORE = 41;

  private static final int LAYOUT_ACTIVITYMEDALRECORD = 42;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 43;

  private static final int LAYOUT_ACTIVITYNEWSMORE = 44;

  private static final int LAYOUT_ACTIVITYNOTICEMSG = 45;

  private static final int LAYOUT_ACTIVITYNOTICEWEBVIEW = 46;

  private static final int LAYOUT_ACTIVITYPASSCHANGE = 47;

  private static final int LAYOUT_ACTIVITYPHONEFOUR = 48;

  private static final int LAYOUT_ACTIVITYPHONEONE = 49;

  /**
   * 50 is the last number in the first group, since (50 - 1) / 50 = 0. Inserting a new layout
   * before this point in the numbering would push activity_phone_three to 51, and its case would
   * then have to move to the second helper.
   */
  private static final int LAYOUT_ACTIVITYPHONETHREE = 50;

  /**
   * 51 is the first number for which (n - 1) / 50 equals 1, so activity_phone_two and every layout
   * after it are built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPHONETWO = 51;

  private static final int LAYOUT_ACTIVITYRELEASENOTICEGRIDFOOTER = 52;

  private static final int LAYOUT_ACTIVITYRELEASENOTICEGRIDITEM = 53;

  private static final int LAYOUT_ACTIVITYREMARKPEOPLE = 54;

  private static final int LAYOUT_ACTIVITYREPASTDETAIL = 55;

  private static final int LAYOUT_ACTIVITYREPASTLIST = 56;

  private static final int LAYOUT_ACTIVITYREPASTLISTITEM = 57;

  private static final int LAYOUT_ACTIVITYREQUESTLOSS = 58;

  private static final int LAYOUT_ACTIVITYSCHOOLREMARK = 59;

  private static final int LAYOUT_ACTIVITYSCHOOLREMARKADD = 60;

  private static final int LAYOUT_ACTIVITYSCHOOLWEB = 61;

  private static final int LAYOUT_ACTIVITYSELECTPHONE = 62;

  private static final int LAYOUT_ACTIVITYSTEP = 63;

  private static final int LAYOUT_ACTIVITYTESTHEART = 64;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 65;

  private static final int LAYOUT_ACTIVITYTIMETABLE = 66;

  private static final int LAYOUT_ACTIVITYVISITORCONFIRM = 67;

  private static final int LAYOUT_ACTIVITYVISITORRECORD = 68;

  private static final int LAYOUT_ACTIVITYVISITORREQUEST = 69;

  /**
   * Numbers keep running in one sequence across layout name prefixes; 70 gives (70 - 1) / 50 = 1,
   * so adapter_face_image is routed to the second helper like the activity layouts above 50.
   */
  private static final int LAYOUT_ADAPTERFACEIMAGE = 70;

  private static final int LAYOUT_ADAPTERHEALTHINFO = 71;

  private static final int LAYOUT_ADAPTERHEALTHLEAVE = 72;

  private static final int LAYOUT_ADAPTERTESTRESULT = 73;

  private static final int LAYOUT_DIALOGNAMEWHEEL = 74;

  private static final int LAYOUT_FRAGMENTCHILDREN = 75;

  private static final int LAYOUT_FRAGMENTDRAWERCHILD = 76;

  private static final int LAYOUT_FRAGMENTDRAWERFATHER = 77;

  private static final int LAYOUT_FRAGMENTDRAWERLAYOUT = 78;

  private static final int LAYOUT_FRAGMENTHOME = 79;

  private static final int LAYOUT_FRAGMENTLEAVEALL = 80;

  private static final int LAYOUT_FRAGMENTLOCATION = 81;

  private static final int LAYOUT_FRAGMENTLOCATIONRECORD = 82;

  private static final int LAYOUT_FRAGMENTMAIN = 83;

  private static final int LAYOUT_FRAGMENTNOTICE = 84;

  private static final int LAYOUT_ITEMIMAGEVIEWHTTP = 85;

  private static final int LAYOUT_LAYOUTCARDVIEW = 86;

  /**
   * 87 is the highest number in use, and (87 - 1) / 50 = 1. A layout numbered 101 or more would
   * give group 2, which getDataBinder has no case for, so it would get null instead of a binding.
   */
  private static final int LAYOUT_LISTFLOORVIEW = 87;

  /**
   * Translates R.layout ids into the numbers above. Resource ids are large, build-assigned values
   * rather than 1-based positions, so they cannot serve directly as the small case labels the
   * helpers switch on. The capacity of 87 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once, when the class is initialised. The JVM finishes this before any static method can
    // read the table, so getDataBinder never sees it half filled. A layout left out here gets 0
    // from get and therefore no binding, even if a helper has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_child, LAYOUT_ACTIVITYADDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend_list, LAYOUT_ACTIVITYADDFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friends, LAYOUT_ACTIVITYADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_material_photo_list_item, LAYOUT_ACTIVITYADDMATERIALPHOTOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_repast, LAYOUT_ACTIVITYADDREPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_again_leave_request_sick, LAYOUT_ACTIVITYAGAINLEAVEREQUESTSICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_again_material_photo_list_item, LAYOUT_ACTIVITYAGAINMATERIALPHOTOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_view, LAYOUT_ACTIVITYBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_manage, LAYOUT_ACTIVITYCHILDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_set, LAYOUT_ACTIVITYCHILDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_manage, LAYOUT_ACTIVITYCLOCKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_people, LAYOUT_ACTIVITYCONTACTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer_step, LAYOUT_ACTIVITYDRAWERSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duty_repast, LAYOUT_ACTIVITYDUTYREPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_main, LAYOUT_ACTIVITYFACEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_manage, LAYOUT_ACTIVITYFAMILYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_leave, LAYOUT_ACTIVITYGROUPLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_info, LAYOUT_ACTIVITYHEALTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_report, LAYOUT_ACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_test, LAYOUT_ACTIVITYHEALTHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_work, LAYOUT_ACTIVITYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_work_info, LAYOUT_ACTIVITYHOMEWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_work_send, LAYOUT_ACTIVITYHOMEWORKSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ides_box, LAYOUT_ACTIVITYIDESBOX);
    // activity_info_setting has a single entry even though it has two tag forms. Both variants
    // share one resource id, so the tag, not the id, decides which class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_setting, LAYOUT_ACTIVITYINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_image, LAYOUT_ACTIVITYLEAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_msg, LAYOUT_ACTIVITYLEAVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_request_list, LAYOUT_ACTIVITYLEAVEREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_request_matter, LAYOUT_ACTIVITYLEAVEREQUESTMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_request_matter_detail, LAYOUT_ACTIVITYLEAVEREQUESTMATTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_request_sick, LAYOUT_ACTIVITYLEAVEREQUESTSICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_result, LAYOUT_ACTIVITYLEAVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_video, LAYOUT_ACTIVITYLEAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_path, LAYOUT_ACTIVITYLOCATIONPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_record, LAYOUT_ACTIVITYLOCATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_webview, LAYOUT_ACTIVITYLOCATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_more, LAYOUT_ACTIVITYMEDALMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_record, LAYOUT_ACTIVITYMEDALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_more, LAYOUT_ACTIVITYNEWSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_msg, LAYOUT_ACTIVITYNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_webview, LAYOUT_ACTIVITYNOTICEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_change, LAYOUT_ACTIVITYPASSCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_four, LAYOUT_ACTIVITYPHONEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_one, LAYOUT_ACTIVITYPHONEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_three, LAYOUT_ACTIVITYPHONETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_two, LAYOUT_ACTIVITYPHONETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_notice_grid_footer, LAYOUT_ACTIVITYRELEASENOTICEGRIDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_notice_grid_item, LAYOUT_ACTIVITYRELEASENOTICEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark_people, LAYOUT_ACTIVITYREMARKPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repast_detail, LAYOUT_ACTIVITYREPASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repast_list, LAYOUT_ACTIVITYREPASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repast_list_item, LAYOUT_ACTIVITYREPASTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_loss, LAYOUT_ACTIVITYREQUESTLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_remark, LAYOUT_ACTIVITYSCHOOLREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_remark_add, LAYOUT_ACTIVITYSCHOOLREMARKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_web, LAYOUT_ACTIVITYSCHOOLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_phone, LAYOUT_ACTIVITYSELECTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step, LAYOUT_ACTIVITYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_heart, LAYOUT_ACTIVITYTESTHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_table, LAYOUT_ACTIVITYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_confirm, LAYOUT_ACTIVITYVISITORCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_record, LAYOUT_ACTIVITYVISITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_request, LAYOUT_ACTIVITYVISITORREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_face_image, LAYOUT_ADAPTERFACEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_info, LAYOUT_ADAPTERHEALTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_leave, LAYOUT_ADAPTERHEALTHLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_test_result, LAYOUT_ADAPTERTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_name_wheel, LAYOUT_DIALOGNAMEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_children, LAYOUT_FRAGMENTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_child, LAYOUT_FRAGMENTDRAWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_father, LAYOUT_FRAGMENTDRAWERFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawerlayout, LAYOUT_FRAGMENTDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_all, LAYOUT_FRAGMENTLEAVEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_record, LAYOUT_FRAGMENTLOCATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imageview_http, LAYOUT_ITEMIMAGEVIEWHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cardview, LAYOUT_LAYOUTCARDVIEW);
    // Last pair. Keep it in step with the matching case in internalGetViewDataBinding1 and the
    // matching key in InnerLayoutIdLookup, because the three tables are filled separately and
    // nothing checks one against another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_floor_view, LAYOUT_LISTFLOORVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. Example: for R.layout.activity_phone_two
   * the table gives 51, the root's tag is read, (51 - 1) / 50 = 1 selects the second helper, and
   * that helper returns a new ActivityPhoneTwoBindingImpl. For an id that is not in the table the
   * method returns null without touching the view, so the view is dereferenced only for known
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get is called without a default, so a miss yields 0, which the test below rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares it against its literal
      // strings without querying the view again.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so it fails
      // with an exception here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per helper method; ids start at 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unmapped layout id, or for a group with no case. The caller gets null, not an
    // exception.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, and all 50 have a case. Each case builds its binding only when
   * the tag equals the exact string for that layout. Any other tag, including the tag of a
   * different layout, throws IllegalArgumentException with the layout name and the received tag.
   * Every case ends in a return or a throw, so control never falls from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDCHILD: {
        // equals is called on the string literal, not on the tag. A tag of another type therefore
        // just fails to match instead of causing a ClassCastException, and ends in the throw
        // below.
        if ("layout/activity_add_child_0".equals(tag)) {
          // The constructor receives the component and the root view. The tag check just above is
          // the only test that this view really came from activity_add_child.
          return new ActivityAddChildBindingImpl(component, view);
        }
        // String concatenation puts the tag's toString value in the message, so a non-String tag
        // is shown as its object text.
        throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFAMILY: {
        if ("layout/activity_add_family_0".equals(tag)) {
          return new ActivityAddFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFRIENDLIST: {
        if ("layout/activity_add_friend_list_0".equals(tag)) {
          return new ActivityAddFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFRIENDS: {
        if ("layout/activity_add_friends_0".equals(tag)) {
          return new ActivityAddFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMATERIALPHOTOLISTITEM: {
        if ("layout/activity_add_material_photo_list_item_0".equals(tag)) {
          return new ActivityAddMaterialPhotoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_material_photo_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREPAST: {
        if ("layout/activity_add_repast_0".equals(tag)) {
          return new ActivityAddRepastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_repast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGAINLEAVEREQUESTSICK: {
        if ("layout/activity_again_leave_request_sick_0".equals(tag)) {
          return new ActivityAgainLeaveRequestSickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_again_leave_request_sick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGAINMATERIALPHOTOLISTITEM: {
        if ("layout/activity_again_material_photo_list_item_0".equals(tag)) {
          return new ActivityAgainMaterialPhotoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_again_material_photo_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNERVIEW: {
        if ("layout/activity_banner_view_0".equals(tag)) {
          return new ActivityBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDMANAGE: {
        if ("layout/activity_child_manage_0".equals(tag)) {
          return new ActivityChildManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDSET: {
        if ("layout/activity_child_set_0".equals(tag)) {
          return new ActivityChildSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKMANAGE: {
        if ("layout/activity_clock_manage_0".equals(tag)) {
          return new ActivityClockManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTPEOPLE: {
        if ("layout/activity_contact_people_0".equals(tag)) {
          return new ActivityContactPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_people is invalid. Received: " + tag);
      }
      // activity_drawer_step has local number 14, and (14 - 1) / 50 = 0, so this helper handles
      // it.
      case  LAYOUT_ACTIVITYDRAWERSTEP: {
        if ("layout/activity_drawer_step_0".equals(tag)) {
          return new ActivityDrawerStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drawer_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUTYREPAST: {
        if ("layout/activity_duty_repast_0".equals(tag)) {
          return new ActivityDutyRepastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duty_repast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEMAIN: {
        if ("layout/activity_face_main_0".equals(tag)) {
          return new ActivityFaceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYMANAGE: {
        if ("layout/activity_family_manage_0".equals(tag)) {
          return new ActivityFamilyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPLEAVE: {
        if ("layout/activity_group_leave_0".equals(tag)) {
          return new ActivityGroupLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHINFO: {
        if ("layout/activity_health_info_0".equals(tag)) {
          return new ActivityHealthInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHREPORT: {
        if ("layout/activity_health_report_0".equals(tag)) {
          return new ActivityHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHTEST: {
        if ("layout/activity_health_test_0".equals(tag)) {
          return new ActivityHealthTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORK: {
        if ("layout/activity_home_work_0".equals(tag)) {
          return new ActivityHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORKINFO: {
        if ("layout/activity_home_work_info_0".equals(tag)) {
          return new ActivityHomeWorkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_work_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORKSEND: {
        if ("layout/activity_home_work_send_0".equals(tag)) {
          return new ActivityHomeWorkSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_work_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDESBOX: {
        if ("layout/activity_ides_box_0".equals(tag)) {
          return new ActivityIdesBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ides_box is invalid. Received: " + tag);
      }
      // The layout-v21 tag is tested first and the plain tag second. Which tag the root carries
      // depends on which resource folder's file was inflated, and Android uses the layout-v21
      // folder on API level 21 and up. So ActivityInfoSettingBindingV21Impl is built on those
      // devices and ActivityInfoSettingBindingImpl on older ones.
      case  LAYOUT_ACTIVITYINFOSETTING: {
        if ("layout-v21/activity_info_setting_0".equals(tag)) {
          return new ActivityInfoSettingBindingV21Impl(component, view);
        }
        // This is the fallback for the unqualified layout folder. A tag that matches neither form
        // reaches the exception below.
        if ("layout/activity_info_setting_0".equals(tag)) {
          return new ActivityInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEIMAGE: {
        if ("layout/activity_leave_image_0".equals(tag)) {
          return new ActivityLeaveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEMSG: {
        if ("layout/activity_leave_msg_0".equals(tag)) {
          return new ActivityLeaveMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEREQUESTLIST: {
        if ("layout/activity_leave_request_list_0".equals(tag)) {
          return new ActivityLeaveRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEREQUESTMATTER: {
        if ("layout/activity_leave_request_matter_0".equals(tag)) {
          return new ActivityLeaveRequestMatterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_request_matter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEREQUESTMATTERDETAIL: {
        if ("layout/activity_leave_request_matter_detail_0".equals(tag)) {
          return new ActivityLeaveRequestMatterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_request_matter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEREQUESTSICK: {
        if ("layout/activity_leave_request_sick_0".equals(tag)) {
          return new ActivityLeaveRequestSickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_request_sick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVERESULT: {
        if ("layout/activity_leave_result_0".equals(tag)) {
          return new ActivityLeaveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEVIDEO: {
        if ("layout/activity_leave_video_0".equals(tag)) {
          return new ActivityLeaveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONPATH: {
        if ("layout/activity_location_path_0".equals(tag)) {
          return new ActivityLocationPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONRECORD: {
        if ("layout/activity_location_record_0".equals(tag)) {
          return new ActivityLocationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONWEBVIEW: {
        if ("layout/activity_location_webview_0".equals(tag)) {
          return new ActivityLocationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCODE: {
        if ("layout/activity_login_code_0".equals(tag)) {
          return new ActivityLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
      }
      // 40 gives (40 - 1) / 50 = 0, so activity_main is built here. Its tag must be the plain
      // layout form, because this layout has no v21 variant.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALMORE: {
        if ("layout/activity_medal_more_0".equals(tag)) {
          return new ActivityMedalMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALRECORD: {
        if ("layout/activity_medal_record_0".equals(tag)) {
          return new ActivityMedalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSMORE: {
        if ("layout/activity_news_more_0".equals(tag)) {
          return new ActivityNewsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEMSG: {
        if ("layout/activity_notice_msg_0".equals(tag)) {
          return new ActivityNoticeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEWEBVIEW: {
        if ("layout/activity_notice_webview_0".equals(tag)) {
          return new ActivityNoticeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSCHANGE: {
        if ("layout/activity_pass_change_0".equals(tag)) {
          return new ActivityPassChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEFOUR: {
        if ("layout/activity_phone_four_0".equals(tag)) {
          return new ActivityPhoneFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_four is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEONE: {
        if ("layout/activity_phone_one_0".equals(tag)) {
          return new ActivityPhoneOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_one is invalid. Received: " + tag);
      }
      // Last case of this helper, number 50. A new case placed after it would never be reached
      // through getDataBinder, because numbers from 51 up are sent to the other helper.
      case  LAYOUT_ACTIVITYPHONETHREE: {
        if ("layout/activity_phone_three_0".equals(tag)) {
          return new ActivityPhoneThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_three is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. Through getDataBinder this does not occur,
    // because group 0 holds exactly those numbers and each of them has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 87 with the same pattern: an exact tag match builds the binding,
   * and any other tag throws IllegalArgumentException. getDataBinder also sends 88 to 100 here,
   * and those numbers match no case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group; (51 - 1) / 50 = 1 is the smallest number that routes here.
      case  LAYOUT_ACTIVITYPHONETWO: {
        if ("layout/activity_phone_two_0".equals(tag)) {
          return new ActivityPhoneTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_two is invalid. Received: " + tag);
      }
      // Number 52, since (52 - 1) / 50 = 1. Like every layout in this file, it has a single tag
      // form, so a root inflated from any other layout fails this check.
      case  LAYOUT_ACTIVITYRELEASENOTICEGRIDFOOTER: {
        if ("layout/activity_release_notice_grid_footer_0".equals(tag)) {
          return new ActivityReleaseNoticeGridFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_notice_grid_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASENOTICEGRIDITEM: {
        if ("layout/activity_release_notice_grid_item_0".equals(tag)) {
          return new ActivityReleaseNoticeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_notice_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMARKPEOPLE: {
        if ("layout/activity_remark_people_0".equals(tag)) {
          return new ActivityRemarkPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remark_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPASTDETAIL: {
        if ("layout/activity_repast_detail_0".equals(tag)) {
          return new ActivityRepastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPASTLIST: {
        if ("layout/activity_repast_list_0".equals(tag)) {
          return new ActivityRepastListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repast_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPASTLISTITEM: {
        if ("layout/activity_repast_list_item_0".equals(tag)) {
          return new ActivityRepastListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repast_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTLOSS: {
        if ("layout/activity_request_loss_0".equals(tag)) {
          return new ActivityRequestLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLREMARK: {
        if ("layout/activity_school_remark_0".equals(tag)) {
          return new ActivitySchoolRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLREMARKADD: {
        if ("layout/activity_school_remark_add_0".equals(tag)) {
          return new ActivitySchoolRemarkAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_remark_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLWEB: {
        if ("layout/activity_school_web_0".equals(tag)) {
          return new ActivitySchoolWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPHONE: {
        if ("layout/activity_select_phone_0".equals(tag)) {
          return new ActivitySelectPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_phone is invalid. Received: " + tag);
      }
      // activity_step has number 63, and (63 - 1) / 50 = 1 sends it to this helper.
      case  LAYOUT_ACTIVITYSTEP: {
        if ("layout/activity_step_0".equals(tag)) {
          return new ActivityStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTHEART: {
        if ("layout/activity_test_heart_0".equals(tag)) {
          return new ActivityTestHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTRESULT: {
        if ("layout/activity_test_result_0".equals(tag)) {
          return new ActivityTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMETABLE: {
        if ("layout/activity_time_table_0".equals(tag)) {
          return new ActivityTimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORCONFIRM: {
        if ("layout/activity_visitor_confirm_0".equals(tag)) {
          return new ActivityVisitorConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORRECORD: {
        if ("layout/activity_visitor_record_0".equals(tag)) {
          return new ActivityVisitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORREQUEST: {
        if ("layout/activity_visitor_request_0".equals(tag)) {
          return new ActivityVisitorRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_request is invalid. Received: " + tag);
      }
      // Numbers 70 to 73 follow the same rule as the activity layouts: the inflated root must
      // carry its own layout's tag, or binding fails with the exception below.
      case  LAYOUT_ADAPTERFACEIMAGE: {
        if ("layout/adapter_face_image_0".equals(tag)) {
          return new AdapterFaceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_face_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHEALTHINFO: {
        if ("layout/adapter_health_info_0".equals(tag)) {
          return new AdapterHealthInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHEALTHLEAVE: {
        if ("layout/adapter_health_leave_0".equals(tag)) {
          return new AdapterHealthLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTESTRESULT: {
        if ("layout/adapter_test_result_0".equals(tag)) {
          return new AdapterTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNAMEWHEEL: {
        if ("layout/dialog_name_wheel_0".equals(tag)) {
          return new DialogNameWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_name_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDREN: {
        if ("layout/fragment_children_0".equals(tag)) {
          return new FragmentChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_children is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWERCHILD: {
        if ("layout/fragment_drawer_child_0".equals(tag)) {
          return new FragmentDrawerChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWERFATHER: {
        if ("layout/fragment_drawer_father_0".equals(tag)) {
          return new FragmentDrawerFatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer_father is invalid. Received: " + tag);
      }
      // Number 78. Its tag string is checked exactly, so fragment_drawerlayout and
      // fragment_drawer_child, which have similar names, cannot be mistaken for each other.
      case  LAYOUT_FRAGMENTDRAWERLAYOUT: {
        if ("layout/fragment_drawerlayout_0".equals(tag)) {
          return new FragmentDrawerlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawerlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEALL: {
        if ("layout/fragment_leave_all_0".equals(tag)) {
          return new FragmentLeaveAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONRECORD: {
        if ("layout/fragment_location_record_0".equals(tag)) {
          return new FragmentLocationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIEWHTTP: {
        if ("layout/item_imageview_http_0".equals(tag)) {
          return new ItemImageviewHttpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imageview_http is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDVIEW: {
        if ("layout/layout_cardview_0".equals(tag)) {
          return new LayoutCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cardview is invalid. Received: " + tag);
      }
      // Last case, number 87. A new layout numbered 88 to 100 would also be routed here and needs
      // its own case here, or getDataBinder returns null for it.
      case  LAYOUT_LISTFLOORVIEW: {
        if ("layout/list_floor_view_0".equals(tag)) {
          return new ListFloorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_floor_view is invalid. Received: " + tag);
      }
    }
    // Reached for numbers from 51 to 100 that have no case. Of these, only 51 to 87 are assigned
    // in the table above.
    return null;
  }

  /**
   * Counterpart of getDataBinder for a layout bound from several root views. A null or empty array
   * returns null at once. For a known layout, views[0] must carry a tag, otherwise a
   * RuntimeException is thrown. After that check no case follows, so this method returns null for
   * every layoutId, and bindings are built only by the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test comes before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Null and unknown tags both return 0,
   * the same "not found" value the id table uses. Example: "layout-v21/activity_info_setting_0"
   * and "layout/activity_info_setting_0" both return R.layout.activity_info_setting.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, before the map is touched.
    if (tag == null) {
      return 0;
    }
    // A miss gives a null Integer, and unboxing that would throw NullPointerException. So the miss
    // is turned into 0 explicitly instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name; for example, 7 gives "vo" and 0 gives "_all". An
   * id that is not in the table returns null, because SparseArray.get without a default yields
   * null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on: here, one mapper from the data binding library's
   * base adapters module, so lookups this class cannot answer can also be tried there. A new list
   * and a new mapper instance are made on every call, and the capacity of 1 matches the single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Its static table is built when the class is first used, which is the
   * first convertBrIdToString call, not when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 leaves one slot over the 13 entries below. The ids run from 0 to 12 with
     * no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // In the data binding library, id 0 is the property id that stands for a change to all
      // bindable fields rather than to one named field.
      sKeys.put(0, "_all");
      sKeys.put(1, "deleteClickListener");
      sKeys.put(2, "handler");
      sKeys.put(3, "tempPosition");
      sKeys.put(4, "img");
      sKeys.put(5, "show");
      sKeys.put(6, "progress");
      sKeys.put(7, "vo");
      sKeys.put(8, "repast");
      sKeys.put(9, "position");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "eventHandler");
      // The highest id is 12, so convertBrIdToString returns null for 13 or more, and also for any
      // negative id.
      sKeys.put(12, "isShow");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call. Its keys are the same tag
   * strings the helpers compare against, so a tag accepted by getDataBinder maps back to the same
   * layout here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 88 entries are put below, one more than the 87 layouts, because activity_info_setting has
     * two tag forms. Given 88, HashMap rounds its table up to 128 slots with a resize threshold of
     * 128 × 0.75 = 96, so the 88 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      sKeys.put("layout/activity_add_child_0", R.layout.activity_add_child);
      sKeys.put("layout/activity_add_family_0", R.layout.activity_add_family);
      sKeys.put("layout/activity_add_friend_list_0", R.layout.activity_add_friend_list);
      sKeys.put("layout/activity_add_friends_0", R.layout.activity_add_friends);
      sKeys.put("layout/activity_add_material_photo_list_item_0", R.layout.activity_add_material_photo_list_item);
      sKeys.put("layout/activity_add_repast_0", R.layout.activity_add_repast);
      sKeys.put("layout/activity_again_leave_request_sick_0", R.layout.activity_again_leave_request_sick);
      sKeys.put("layout/activity_again_material_photo_list_item_0", R.layout.activity_again_material_photo_list_item);
      sKeys.put("layout/activity_banner_view_0", R.layout.activity_banner_view);
      sKeys.put("layout/activity_child_manage_0", R.layout.activity_child_manage);
      sKeys.put("layout/activity_child_set_0", R.layout.activity_child_set);
      sKeys.put("layout/activity_clock_manage_0", R.layout.activity_clock_manage);
      sKeys.put("layout/activity_contact_people_0", R.layout.activity_contact_people);
      sKeys.put("layout/activity_drawer_step_0", R.layout.activity_drawer_step);
      sKeys.put("layout/activity_duty_repast_0", R.layout.activity_duty_repast);
      sKeys.put("layout/activity_face_main_0", R.layout.activity_face_main);
      sKeys.put("layout/activity_family_manage_0", R.layout.activity_family_manage);
      sKeys.put("layout/activity_group_leave_0", R.layout.activity_group_leave);
      sKeys.put("layout/activity_health_info_0", R.layout.activity_health_info);
      sKeys.put("layout/activity_health_report_0", R.layout.activity_health_report);
      sKeys.put("layout/activity_health_test_0", R.layout.activity_health_test);
      sKeys.put("layout/activity_home_work_0", R.layout.activity_home_work);
      sKeys.put("layout/activity_home_work_info_0", R.layout.activity_home_work_info);
      sKeys.put("layout/activity_home_work_send_0", R.layout.activity_home_work_send);
      sKeys.put("layout/activity_ides_box_0", R.layout.activity_ides_box);
      // Two keys map to one value here. Both variants of activity_info_setting resolve to the same
      // R.layout id, so getLayoutId cannot tell the variants apart; only the helper's tag check
      // does.
      sKeys.put("layout-v21/activity_info_setting_0", R.layout.activity_info_setting);
      // The plain form of the same layout. Because HashMap keys are compared by string equality,
      // these two keys stay distinct entries and neither overwrites the other.
      sKeys.put("layout/activity_info_setting_0", R.layout.activity_info_setting);
      sKeys.put("layout/activity_leave_image_0", R.layout.activity_leave_image);
      sKeys.put("layout/activity_leave_msg_0", R.layout.activity_leave_msg);
      sKeys.put("layout/activity_leave_request_list_0", R.layout.activity_leave_request_list);
      sKeys.put("layout/activity_leave_request_matter_0", R.layout.activity_leave_request_matter);
      sKeys.put("layout/activity_leave_request_matter_detail_0", R.layout.activity_leave_request_matter_detail);
      sKeys.put("layout/activity_leave_request_sick_0", R.layout.activity_leave_request_sick);
      sKeys.put("layout/activity_leave_result_0", R.layout.activity_leave_result);
      sKeys.put("layout/activity_leave_video_0", R.layout.activity_leave_video);
      sKeys.put("layout/activity_location_path_0", R.layout.activity_location_path);
      sKeys.put("layout/activity_location_record_0", R.layout.activity_location_record);
      sKeys.put("layout/activity_location_webview_0", R.layout.activity_location_webview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medal_more_0", R.layout.activity_medal_more);
      sKeys.put("layout/activity_medal_record_0", R.layout.activity_medal_record);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_more_0", R.layout.activity_news_more);
      sKeys.put("layout/activity_notice_msg_0", R.layout.activity_notice_msg);
      sKeys.put("layout/activity_notice_webview_0", R.layout.activity_notice_webview);
      sKeys.put("layout/activity_pass_change_0", R.layout.activity_pass_change);
      sKeys.put("layout/activity_phone_four_0", R.layout.activity_phone_four);
      sKeys.put("layout/activity_phone_one_0", R.layout.activity_phone_one);
      sKeys.put("layout/activity_phone_three_0", R.layout.activity_phone_three);
      sKeys.put("layout/activity_phone_two_0", R.layout.activity_phone_two);
      sKeys.put("layout/activity_release_notice_grid_footer_0", R.layout.activity_release_notice_grid_footer);
      sKeys.put("layout/activity_release_notice_grid_item_0", R.layout.activity_release_notice_grid_item);
      sKeys.put("layout/activity_remark_people_0", R.layout.activity_remark_people);
      sKeys.put("layout/activity_repast_detail_0", R.layout.activity_repast_detail);
      sKeys.put("layout/activity_repast_list_0", R.layout.activity_repast_list);
      sKeys.put("layout/activity_repast_list_item_0", R.layout.activity_repast_list_item);
      sKeys.put("layout/activity_request_loss_0", R.layout.activity_request_loss);
      sKeys.put("layout/activity_school_remark_0", R.layout.activity_school_remark);
      sKeys.put("layout/activity_school_remark_add_0", R.layout.activity_school_remark_add);
      sKeys.put("layout/activity_school_web_0", R.layout.activity_school_web);
      sKeys.put("layout/activity_select_phone_0", R.layout.activity_select_phone);
      sKeys.put("layout/activity_step_0", R.layout.activity_step);
      sKeys.put("layout/activity_test_heart_0", R.layout.activity_test_heart);
      sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
      sKeys.put("layout/activity_time_table_0", R.layout.activity_time_table);
      sKeys.put("layout/activity_visitor_confirm_0", R.layout.activity_visitor_confirm);
      sKeys.put("layout/activity_visitor_record_0", R.layout.activity_visitor_record);
      sKeys.put("layout/activity_visitor_request_0", R.layout.activity_visitor_request);
      sKeys.put("layout/adapter_face_image_0", R.layout.adapter_face_image);
      sKeys.put("layout/adapter_health_info_0", R.layout.adapter_health_info);
      sKeys.put("layout/adapter_health_leave_0", R.layout.adapter_health_leave);
      sKeys.put("layout/adapter_test_result_0", R.layout.adapter_test_result);
      sKeys.put("layout/dialog_name_wheel_0", R.layout.dialog_name_wheel);
      sKeys.put("layout/fragment_children_0", R.layout.fragment_children);
      sKeys.put("layout/fragment_drawer_child_0", R.layout.fragment_drawer_child);
      sKeys.put("layout/fragment_drawer_father_0", R.layout.fragment_drawer_father);
      sKeys.put("layout/fragment_drawerlayout_0", R.layout.fragment_drawerlayout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_leave_all_0", R.layout.fragment_leave_all);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_location_record_0", R.layout.fragment_location_record);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/item_imageview_http_0", R.layout.item_imageview_http);
      sKeys.put("layout/layout_cardview_0", R.layout.layout_cardview);
      // Last entry. A new layout needs a key here as well as a put in INTERNAL_LAYOUT_ID_LOOKUP
      // and a case in a helper; without the key, getLayoutId returns 0 for its tag.
      sKeys.put("layout/list_floor_view_0", R.layout.list_floor_view);
    }
  }
}
