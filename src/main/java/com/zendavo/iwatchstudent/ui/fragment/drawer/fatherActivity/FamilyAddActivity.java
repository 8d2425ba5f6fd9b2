/*
 * Adds a family member for the child whose id is stored in preferences. The user enters a phone
 * number and requests a verification code. When the code is sent, a 60-second countdown disables
 * the send button. The relation, child id, phone and code are then submitted. The time, timer and
 * timerTask fields are shared by the countdown and onDestroy, which stops them. A second add call
 * with a prefixed child id is sent alongside and only logged.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityAddFamilyBinding;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class FamilyAddActivity extends BaseActivity {
    private ActivityAddFamilyBinding addFamilyBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    /**
     * Seconds left in the countdown; it goes back to 60 when the countdown reaches zero, ready for
     * the next send.
     */
    private int time = 60;
    /**
     * One Timer serves the activity's whole life, and each successful send schedules a new task on
     * it.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    private String childId;

    @Override
    public void setContentLayout() {
        addFamilyBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_family);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        addFamilyBinding.familyBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // addFamily passes this to Long.parseLong, so it must hold a numeric id by the time the
        // form is submitted.
        childId = SharedPreferencesUtils.getString(ct, "childID", "");

        addFamilyBinding.addCodeBut.setOnClickListener(view -> sendCode());
        addFamilyBinding.addBut.setOnClickListener(view -> addFamily());
    }

    private void sendCode() {
        String phone = addFamilyBinding.addPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            SnackbarUtils.make(activity, "请输入成员手机号");
            return;
        }
        ProgressDialogUtils progressDialogUtils = new ProgressDialogUtils(activity, "正在获取验证码");
        // A null emission is ignored; the countdown starts only when the server answers with code
        // 0.
        viewModel.vcode(1, phone).observe(this, r -> {
            if (r == null) return;
            if (r.status == Status.SUCCESS) {
                progressDialogUtils.dismissDialog();
                Result data = (Result) r.data;
                if (data.code == 0) {
                    timeStart();
                    SnackbarUtils.make(activity, "验证码发送成功");
                } else
                    SnackbarUtils.make(activity, data.msg);
            } else if (r.status == Status.ERROR) {
                progressDialogUtils.dismissDialog();
                SnackbarUtils.errMake(activity, r.errorCode);
            }
        });
    }

    /**
     * The task first runs after 100 ms and then every second. Each run moves to the UI thread,
     * because TimerTask runs on the timer's own thread and views may only be changed on the main
     * thread. Example: the first tick turns 60 into 59 and shows "59S". After 60 ticks time is 0,
     * so the 61st tick, about 60 seconds in, re-enables the button and resets time.
     */
    private void timeStart() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (time == 0) {
                            time = 60;
                            addFamilyBinding.addCodeBut.setEnabled(true);
                            addFamilyBinding.addCodeBut.setText("点击获取");
                            // Cancelling the task ends this countdown, and purge removes cancelled
                            // tasks from the timer's queue so the same timer can run the next
                            // countdown.
                            timerTask.cancel();
                            timer.purge();
                        } else {
                            time--;
                            addFamilyBinding.addCodeBut.setEnabled(false);
                            addFamilyBinding.addCodeBut.setText(String.format("%dS", time));
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 100, 1000);
    }

    private void addFamily() {
        String phone = addFamilyBinding.addPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            SnackbarUtils.make(activity, "请输入成员手机号");
            return;
        }
        String code = addFamilyBinding.addCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            SnackbarUtils.make(activity, "请输入验证码");
            return;
        }
        String relation = addFamilyBinding.addFather.getText().toString();
        if (TextUtils.isEmpty(relation)) {
            SnackbarUtils.make(activity, "请输入与学生的关系");
            return;
        }
        // Sent just before the main request with the same values; its result is only logged.
        addNulleFamily(childId,relation,phone);
        // LOADING creates the progress dialog that the SUCCESS, ERROR and default branches
        // dismiss.
        viewModel.addFamily(relation, Long.parseLong(childId), phone, code).observe(this, r -> {
            switch (r.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "添加成功");
                    break;
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(activity, "请稍等...");
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, r.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    private void addNulleFamily(String childId, String relation, String phone) {
        // The child id gets a "tpxx-" prefix for this call only.
        viewModel.addNulleFamily("tpxx-"+childId,relation,phone).observe(this, r -> {
            switch (r.status) {
                case SUCCESS:
                    Log.e("FamilyAddActivity","FamilyAddActivity=="+r.toString());
                    break;
                case LOADING:
                    break;
                case ERROR:
                    Log.e("FamilyAddActivity","dFamilyAddActivity=="+r.toString());
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown first. timer.cancel then ends the timer's thread, after
        // which the timer accepts no more tasks.
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.purge();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
