/*
 * Second login step, where the user enters the verification code sent to the phone passed in the
 * "phone" extra. A Handler on the main looper does two jobs: what 0 drives a 60-step resend
 * countdown on codeBtn, and SMG_RECEIVED_CODE fills the code input from an SMS read by
 * SmsObserver. The observer is registered only once READ_SMS is granted. When the input reports
 * completion, login sends the phone and code, saves the returned tokens, sends the push client id
 * with the device brand and opens MainActivity. onDestroy stops pending countdown ticks and
 * unregisters the observer.
 */
package com.zendavo.iwatchstudent.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityLoginCodeBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.response.LoginResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.observer.SmsObserver;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import lsp.com.lib.PasswordInputEdt;

public class LoginCodeActivity extends BaseActivity implements PasswordInputEdt.onInputOverListener {
    private ActivityLoginCodeBinding codeBinding;
    private String phone;
    private MainViewModel viewModel;
    /**
     * Seconds left in the resend countdown; reset to 60 whenever it reaches zero.
     */
    private int time = 60;
    private SmsObserver smsObserver;
    TextLister textLister = new TextLister();

    @Override
    public void setContentLayout() {
        codeBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_code);
    }

    @Override
    public void initView() {
        viewModel = new MainViewModel();
    }

    @Override
    public void initData() {
        //发送倒计时的Handler
        handler.sendEmptyMessageDelayed(0, 100);
        //获取电话号码
        phone = getIntent().getStringExtra("phone");
        // sendCode and login both read the number back from this view, so it is the source of the
        // phone number for both requests.
        codeBinding.codePhone.setText(phone);
        //绑定点击事件
        codeBinding.loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        codeBinding.codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ct, MainActivity.class));
            }
        });
        codeBinding.codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        codeBinding.edt.setOnInputOverListener(this);
        //读取短信里的验证码
        if (ContextCompat.checkSelfPermission(ct, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
            registerSmsObserver();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 1);
        }
    }

    private void registerSmsObserver() {
        smsObserver = new SmsObserver(handler, this);
        // Passing true means changes under any descendant of the SMS content URI are reported as
        // well.
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
    }

    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //显示验证码的Handler
            if (msg.what == SMG_RECEIVED_CODE) {
                String code = (String) msg.obj;
                Toast.makeText(ct, code, Toast.LENGTH_SHORT).show();
                codeBinding.edt.setText(code);
            }
            //倒计时的Handler
            else if (msg.what == 0) {
                // Countdown trace: from 60, the first tick shows 59 and schedules the next one
                // 1000 ms later. The tick that reaches 0 resets time to 60, re-enables the button
                // and restores its label, so the button stays disabled for about 59 seconds.
                time--;
                codeBinding.codeBtn.setText(String.valueOf(time));

                if (time == 0) {
                    time = 60;
                    codeBinding.codeBtn.setEnabled(true);
                    codeBinding.codeBtn.setText("发送验证码");
                } else {
                    //倒计时
                    codeBinding.codeBtn.setEnabled(false);
                    // Each tick schedules the next one, so removing message 0 stops the countdown.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    //验证码的发送
    private void sendCode() {
        // A new dialog is created for each request and dismissed on success or error.
        ProgressDialogUtils utils = new ProgressDialogUtils(activity, "正在获取验证码");
        String phone = codeBinding.codePhone.getText().toString();//获取电话号码
        viewModel.vcode(1, phone).observe(this, resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                utils.dismissDialog();
                //去后台获取验证码
                Result result = resource.data;
                if (result.code == 0) {
                    // A successful send restarts the countdown. The button was only enabled
                    // because the previous countdown had ended, so no other tick is pending.
                    handler.sendEmptyMessageDelayed(0, 100);
                    SnackbarUtils.make(activity, "验证码发送成功");
                } else {
                    SnackbarUtils.make(activity, result.msg);
                }
            } else if (resource.status == Status.ERROR) {
                utils.dismissDialog();
                SnackbarUtils.errMake(activity, resource.errorCode);
            }

        });
    }

    /**
     * Message what value for a received SMS code, distinct from 0, which the countdown uses.
     */
    public static final int SMG_RECEIVED_CODE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                // On grant, the SMS observer is registered here, which covers the case where
                // initData had to ask first.
                if (permission.equals(Manifest.permission.READ_SMS)) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(ct, "相关权限没有打开", Toast.LENGTH_SHORT).show();
                    } else {
                        registerSmsObserver();
                    }
                }
            }
        }
    }

    //输入完成接口的回调函数
    @Override
    public void onInputOver(String s) {
        // Called by the input widget when the code is complete; the entered code goes straight to
        // login.
        login(s);
    }

    private void login(String s) {
        String phone = codeBinding.codePhone.getText().toString();
        // Each status reaches this observer; LOADING does nothing here, so no dialog is shown
        // during login.
        viewModel.login(phone, s, "1").observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                Result<LoginResponse> result = resource.data;
                if (result.code == 0) {
                    // TimeTableActivity reads USER_TOKEN for its Token header, so it is saved
                    // before MainActivity starts.
                    SharedPreferencesUtils.saveString(ct, Constants.USER_TOKEN, result.data.token);
                    SharedPreferencesUtils.saveString(ct, "imtoken", result.data.imToken);
                    // The client id stored under CLIENT_ID is sent with the phone brand. The empty
                    // observer ignores the reply, and navigation does not wait for it.
                    viewModel.sendGetui(1, 2, SharedPreferencesUtils.getString(ct, Constants.CLIENT_ID, ""), Build.BRAND).observe(this, res -> {
                    });
                    startActivity(new Intent(ct, MainActivity.class));
                    finish();
                } else {
                    SnackbarUtils.make(activity, result.msg);
                }
            } else if (resource.status == Status.ERROR) {
                SnackbarUtils.errMake(activity, resource.errorCode);
            }
        });
    }

    StringBuffer stringBuffer = new StringBuffer();

    class TextLister implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            stringBuffer.append(charSequence);
            if (stringBuffer.length() == 6) {
                login(stringBuffer.toString());
                codeBinding.edt.removeTextChangedListener(textLister);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes pending countdown ticks so the handler does not update the views of a destroyed
        // activity.
        if (handler != null) {
            handler.removeMessages(0);
        }
        // smsObserver is null when READ_SMS was never granted, and then there is nothing to
        // unregister.
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
    }
}
