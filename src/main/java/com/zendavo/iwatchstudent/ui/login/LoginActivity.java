/*
 * First step of phone login. initView starts the push SDK and its intent service, and on API 23
 * and later it asks for storage permissions. Tapping the login button validates the number, then
 * runs two requests in a chain. loginNulle fetches a token and school id and stores them, and only
 * if it succeeds does loginNext ask the server to send a verification code. When that request
 * reports code 0, the app opens LoginCodeActivity with the phone number and closes this screen.
 * One progress dialog, created when the first request starts loading, stays up across both
 * requests.
 */
package com.zendavo.iwatchstudent.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.igexin.sdk.PushManager;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityLoginBinding;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.service.StudentIntentService;
import com.zendavo.iwatchstudent.service.StudentPushService;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginBinding loginBinding;
    /**
     * Accepts exactly 11 digits: a 3-digit prefix from the listed mobile ranges, such as 138 or
     * 199, followed by 8 more digits. Input starting with 120, or with 10 or 12 digits, fails.
     */
    private static final String PHONE_NUMBER_REG = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$";
    private ProgressDialogUtils dialogUtils;
    private MainViewModel viewModel;


    @Override
    public void setContentLayout() {
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        //推送
        //初始化   个   推
        PushManager.getInstance().initialize(this.getApplicationContext(), StudentPushService.class);
        //注册个推
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), StudentIntentService.class);
        //动态申请权限   读取内存卡权限的申请
        if (Build.VERSION.SDK_INT >= 23) {
            // Both permissions are requested together if either one is missing; request code 1 is
            // matched in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(ct, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ct, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @Override
    public void initData() {
        loginBinding.loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //文本改变之间回调  做自己的逻辑
                if (TextUtils.isEmpty(loginBinding.loginPhone.getText().toString())) {
                    // The binding's show flag follows whether the phone field has text, so the
                    // layout can react to an empty field.
                    loginBinding.setShow(false);
                } else {
                    loginBinding.setShow(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        loginBinding.loginDelete.setOnClickListener(this);
        loginBinding.loginBtn.setOnClickListener(this);
        loginBinding.userXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ct, WebViewNewsActivity.class)
                        .putExtra("key_url", NetWorkConstant.url("http://edu.service.example/servicePotocol/#/"))
                        .putExtra("key_title", "用户协议"));

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 1) {
            // permissions and grantResults are parallel arrays. Only a denied read permission
            // produces the warning; the write permission's result is not checked.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(ct, "相关权限没有打开", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                String phone = loginBinding.loginPhone.getText().toString();
                // Empty input and a failed pattern match each stop here with a message, so no
                // request is sent for an invalid number.
                if (TextUtils.isEmpty(phone)) {
                    SnackbarUtils.make(activity, "手机号码不能为空");
                    return;
                }
                if (!phone.matches(PHONE_NUMBER_REG)) {
                    SnackbarUtils.make(activity, "手机格式不正确");
                    return;
                }
                loginNulle(phone);

                break;
            case R.id.login_delete:
                // Clearing the field also fires the text watcher, which turns the show flag off.
                loginBinding.loginPhone.setText(null);
                break;
        }
    }

    private void loginNulle(final String phone) {
        // Each status change of the request reaches this observer. LOADING creates the dialog that
        // the later branches dismiss.
        viewModel.loginNulle(phone).observe(this, response -> {
            switch (response.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(activity, "正在获取验证码");
                    break;
                case SUCCESS:
                    //获取服务器返回的数据
                    String token = response.data.data.token;
                    String schoolId = response.data.data.schoolId;
                    Log.e("LoginActivity", "USER_NULLE_SCHOOLID==" + schoolId);
                    //保存到本地分享文件
                    SharedPreferencesUtils.saveString(ct, "NULLE_TOKEN", token);
                    SharedPreferencesUtils.saveString(ct, "null_schoolId", schoolId);
                    // The code request starts only after the first call succeeds; if the first
                    // call fails, the chain ends in the ERROR branch.
                    loginNext(phone);
                    break;
                case ERROR:
                    Log.e("LoginActivity", "deleteNulleFamily==" + response.toString());
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, response.errorCode);
                    break;
            }
        });
    }

    private void loginNext(String phone) {
        viewModel.vcode(1, phone).observe(this, resource -> {
            // The dialog is dismissed on both success and error. Code 0 in the result means the
            // code was sent; any other code shows the server's msg and keeps the user here.
            if (resource != null && resource.status == Status.SUCCESS) {
                dialogUtils.dismissDialog();
                //去后台获取验证码
                Result result = resource.data;
                if (result.code == 0) {
                    startActivity(new Intent(ct, LoginCodeActivity.class).putExtra("phone", phone));
                    // This screen is finished so that pressing back on the code screen does not
                    // return to it.
                    finish();
                } else {
                    SnackbarUtils.make(activity, result.msg);
                }
            } else if (resource.status == Status.ERROR) {
                dialogUtils.dismissDialog();
                SnackbarUtils.errMake(activity, resource.errorCode);
            }

        });
    }
}
