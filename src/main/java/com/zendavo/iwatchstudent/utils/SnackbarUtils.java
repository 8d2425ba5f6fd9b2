/*
 * Turns short messages and numeric server result codes into on-screen feedback for an activity.
 * make shows any text as a short Snackbar on the activity's window. errMake picks a fixed Chinese
 * message for each known code and shows it the same way, with two exceptions: code 3001 clears the
 * stored login data and sends the user to the login screen, and code 4025 opens a dialog. Both
 * methods need a live activity whose window exists.
 */
package com.zendavo.iwatchstudent.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.ui.login.LoginActivity;

public class SnackbarUtils {

    private static final String TAG = "SnackbarUtils";

    /**
     * Anchors the Snackbar to the window's decor view, so it works from any activity without a
     * layout-specific view. LENGTH_SHORT keeps it on screen only briefly.
     */
    public static void make(Activity activity, String string) {
        Snackbar.make(
                activity.getWindow().getDecorView(),
                string,
                Snackbar.LENGTH_SHORT
        )
                .show();
    }

    /**
     * Compares code against each known value in turn in an if-else chain, so exactly one branch
     * runs, and only the 3001 branch changes stored state or navigates. By their texts, the codes
     * group by leading digit: 3xxx are login and verification failures, 4xxx request or
     * business-rule errors, 5xxx server-side failures, 6xxx account and activation failures, and
     * 999 a failed connection.
     */
    public static void errMake(Activity activity, int code) {
        if (code == 3001) {
            // A Toast is used here rather than a Snackbar because this branch finishes the
            // activity, and a Toast stays visible after its window is gone.
            Toast.makeText(activity, "Token无效，请重新登录", Toast.LENGTH_SHORT).show();
            //清除登录信息
            SharedPreferencesUtils.saveString(activity, Constants.USER_TOKEN, "");
            // The profile keys are overwritten with empty strings rather than removed. Gender is
            // stored as an int and is reset to 1 instead of being cleared.
            SharedPreferencesUtils.saveString(activity, "name", "");
            SharedPreferencesUtils.saveString(activity, "realName", "");
            SharedPreferencesUtils.saveInt(activity, "gender", 1);
            SharedPreferencesUtils.saveString(activity, "phone", "");
            SharedPreferencesUtils.saveString(activity, "head", "");
            SharedPreferencesUtils.saveString(activity, "childID", "");
            SharedPreferencesUtils.saveString(activity, "childName", "");

            // The login screen is started while this activity is still alive, before the finish
            // calls below, so the launch has a valid context.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            Log.e(TAG, "errMake: 3000000000000000000000001");
            // finish() is also called on the current activity directly, so it closes whether or
            // not the manager's finishAllActivity covers it.
            AppManager.getAppManager().finishAllActivity();
            activity.finish();
        } else if (code == 3002) {
            // Each remaining branch builds the same short Snackbar on the decor view and differs
            // only in its text. Adding a code means adding another else-if before the final else.
            Snackbar.make(activity.getWindow().getDecorView(), "短信验证码无效", Snackbar.LENGTH_SHORT).show();
        } else if (code == 3003) {
            Snackbar.make(activity.getWindow().getDecorView(), "用户名或密码不正确", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4001) {
            // Codes 4001 through 4071 carry request and business-rule errors. Examples are empty
            // or malformed parameters, limits on contacts and alarms, missing records and
            // permission denials.
            Snackbar.make(activity.getWindow().getDecorView(), "参数错误(参数为空或格式不正确)", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4002) {
            // The limits in these texts, 10 contacts and 5 emergency contacts, are only shown to
            // the user; nothing here enforces them.
            Snackbar.make(activity.getWindow().getDecorView(), "联系人已达上限(最多10人)", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4003) {
            Snackbar.make(activity.getWindow().getDecorView(), "紧急联系人已达上限(最多5人)", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4004) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到学生信息", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4005) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到教师信息", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4006) {
            Snackbar.make(activity.getWindow().getDecorView(), "未绑定手机号码", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4007) {
            Snackbar.make(activity.getWindow().getDecorView(), "姓名校验失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4008) {
            Snackbar.make(activity.getWindow().getDecorView(), "重复绑定学生信息", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4009) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到家长用户", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4010) {
            Snackbar.make(activity.getWindow().getDecorView(), "闹钟添加达到上限", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4011) {
            Snackbar.make(activity.getWindow().getDecorView(), "不能删除自己", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4012) {
            Snackbar.make(activity.getWindow().getDecorView(), "没有删除权限", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4013) {
            Snackbar.make(activity.getWindow().getDecorView(), "没有设置栅栏", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4014) {
            Snackbar.make(activity.getWindow().getDecorView(), "不在学校内", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4015) {
            Snackbar.make(activity.getWindow().getDecorView(), "已打卡", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4016) {
            Snackbar.make(activity.getWindow().getDecorView(), "存在相同称呼", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4017) {
            Snackbar.make(activity.getWindow().getDecorView(), "未佩戴手表", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4018) {
            Snackbar.make(activity.getWindow().getDecorView(), "未获取数据(心率)", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4019) {
            Snackbar.make(activity.getWindow().getDecorView(), "没有访问权限", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4020) {
            Snackbar.make(activity.getWindow().getDecorView(), "手表不在线", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4021) {
            Snackbar.make(activity.getWindow().getDecorView(), "兑换数量不足", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4022) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到文件", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4023) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到巡检项目", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4024) {
            Snackbar.make(activity.getWindow().getDecorView(), "时间选择错误", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4025) {
            // 4025, a duplicate leave period, is the one code shown in an AlertDialog. The dialog
            // stays up until the user taps the confirm button, whose listener just dismisses it.
            new AlertDialog.Builder(activity).setMessage("请假时间重复,请修改后重新提交")
                    .setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss()).show();
        } else if (code == 4026) {
            Snackbar.make(activity.getWindow().getDecorView(), "重复添加好友号码", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4027) {
            Snackbar.make(activity.getWindow().getDecorView(), "假条代课未处理完成", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4028) {
            Snackbar.make(activity.getWindow().getDecorView(), "操作失败（需刷新处理）", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4029) {
            // Codes 4029 to 4032 report registration and image-upload results from an external
            // service named in the message text.
            Snackbar.make(activity.getWindow().getDecorView(), "Uface注册失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4030) {
            Snackbar.make(activity.getWindow().getDecorView(), "Uface图片上传失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4031) {
            Snackbar.make(activity.getWindow().getDecorView(), "Uface用户未注册", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4032) {
            Snackbar.make(activity.getWindow().getDecorView(), "Uface用户已注册", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4033) {
            Snackbar.make(activity.getWindow().getDecorView(), "没有权限", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4034) {
            Snackbar.make(activity.getWindow().getDecorView(), "不需要签到", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4035) {
            Snackbar.make(activity.getWindow().getDecorView(), "不能找人代课(不是公假不让代课)", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4036) {
            Snackbar.make(activity.getWindow().getDecorView(), "类型名称不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4037) {
            Snackbar.make(activity.getWindow().getDecorView(), "领用数量不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4038) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到用户", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4039) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到物资", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4040) {
            Snackbar.make(activity.getWindow().getDecorView(), "剩余数量不足", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4041) {
            Snackbar.make(activity.getWindow().getDecorView(), "类型id不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4042) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到类型", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4043) {
            Snackbar.make(activity.getWindow().getDecorView(), "物品名称不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4044) {
            Snackbar.make(activity.getWindow().getDecorView(), "生产日期不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4045) {
            Snackbar.make(activity.getWindow().getDecorView(), "保质期不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4046) {
            Snackbar.make(activity.getWindow().getDecorView(), "入库时间不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4047) {
            Snackbar.make(activity.getWindow().getDecorView(), "基本单位不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4048) {
            Snackbar.make(activity.getWindow().getDecorView(), "单位层数不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4049) {
            Snackbar.make(activity.getWindow().getDecorView(), "打印数量不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4050) {
            Snackbar.make(activity.getWindow().getDecorView(), "提交人员不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4051) {
            Snackbar.make(activity.getWindow().getDecorView(), "入库人员不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4052) {
            Snackbar.make(activity.getWindow().getDecorView(), "单位层数有误", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4053) {
            Snackbar.make(activity.getWindow().getDecorView(), "物资id不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4054) {
            Snackbar.make(activity.getWindow().getDecorView(), "删除类型不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4055) {
            Snackbar.make(activity.getWindow().getDecorView(), "物资已删除", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4056) {
            Snackbar.make(activity.getWindow().getDecorView(), "商品条形码不能为空", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4057) {
            Snackbar.make(activity.getWindow().getDecorView(), "巡检次数已达上限", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4058) {
            Snackbar.make(activity.getWindow().getDecorView(), "与上次巡检时间间隔过短", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4059) {
            Snackbar.make(activity.getWindow().getDecorView(), "假条已经提交，不可操作", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4060) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到作业", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4061) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到学生", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4062) {
            Snackbar.make(activity.getWindow().getDecorView(), "回复已存在", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4069) {
            // Codes 4063 to 4068 have no branch, so they fall through to the final else. For
            // example, 4065 shows the unknown-error text followed by 4065.
            Snackbar.make(activity.getWindow().getDecorView(), "没有陪餐计划", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4070) {
            Snackbar.make(activity.getWindow().getDecorView(), "未找到身份证信息", Snackbar.LENGTH_SHORT).show();
        } else if (code == 4071) {
            Snackbar.make(activity.getWindow().getDecorView(), "该假条已经处理,请刷新", Snackbar.LENGTH_SHORT).show();
        } else if (code == 5001) {
            // Codes 5001 to 5004 cover server-side failures: a general server error, a failed
            // save, a failed delete and too-frequent requests.
            Snackbar.make(activity.getWindow().getDecorView(), "服务器发生错误", Snackbar.LENGTH_SHORT).show();
        } else if (code == 5002) {
            Snackbar.make(activity.getWindow().getDecorView(), "数据保存失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 5003) {
            Snackbar.make(activity.getWindow().getDecorView(), "数据删除失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 5004) {
            Snackbar.make(activity.getWindow().getDecorView(), "操作频繁", Snackbar.LENGTH_SHORT).show();
        } else if (code == 6001) {
            // Codes 6001 to 6005 cover accounts and activation. They report a user registration or
            // update failing on an external platform, a failed guardian check, or activation
            // blocked by an already-used phone number or an already-activated watch.
            Snackbar.make(activity.getWindow().getDecorView(), "融云平台用户注册失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 6002) {
            Snackbar.make(activity.getWindow().getDecorView(), "融云平台更新用户失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 6003) {
            Snackbar.make(activity.getWindow().getDecorView(), "监护人校验失败", Snackbar.LENGTH_SHORT).show();
        } else if (code == 6004) {
            Snackbar.make(activity.getWindow().getDecorView(), "激活失败,手机号码已被选", Snackbar.LENGTH_SHORT).show();
        } else if (code == 6005) {
            Snackbar.make(activity.getWindow().getDecorView(), "激活失败,手表已被激活", Snackbar.LENGTH_SHORT).show();
        } else if (code == 999) {
            // 999 is the only code below 3000 that is handled, and its text reports a failed
            // connection to the server.
            Snackbar.make(activity.getWindow().getDecorView(), "连接服务器失败", Snackbar.LENGTH_SHORT).show();
        } else {
            // Any other value, including zero or negative codes, gets the generic unknown-error
            // text with the raw code appended. For example, code 7000 shows the text followed by
            // 7000, so an unmapped code can still be identified.
            Snackbar.make(activity.getWindow().getDecorView(), "未知错误" + code, Snackbar.LENGTH_SHORT).show();
        }
    }

}
