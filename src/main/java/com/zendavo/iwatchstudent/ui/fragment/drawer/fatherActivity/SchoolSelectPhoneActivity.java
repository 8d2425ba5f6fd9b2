/*
 * Scans a device code with the camera and, once the server accepts it, moves to
 * SelectPhoneOneActivity with that code. isOpenCamera asks for camera permission on API 23 and
 * above when it is missing, and onRequestPermissionsResult goes on to CaptureActivity if it is
 * granted. The scan comes back through onActivityResult under request code 0, and its result extra
 * is passed to checkDeviceStat. The top-right button opens SchoolRealNameWebActivity instead.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.Zxing.CaptureActivity;
import com.zendavo.iwatchstudent.databinding.ActivitySelectPhoneBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

public class SchoolSelectPhoneActivity extends BaseActivity {
    private ActivitySelectPhoneBinding phoneBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        phoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_phone);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        phoneBinding.phoneBack.setOnClickListener(view -> finish());
        phoneBinding.phoneIvScan.setOnClickListener(view -> isOpenCamera());
    }

    @Override
    public void initData() {
        phoneBinding.phoneRight.setOnClickListener(view -> startActivity(new Intent(ct, SchoolRealNameWebActivity.class)));
    }


    private void isOpenCamera() {
        // Below API 23 permissions are granted at install, so the scanner starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(ct, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 101 is the request code matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
            } else {
                Intent intent = new Intent(ct, CaptureActivity.class);
                startActivityForResult(intent, 0);
            }
        } else {
            Intent intent = new Intent(ct, CaptureActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 101) {
            // An empty grantResults array means the request was interrupted, and it is handled the
            // same way as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                SnackbarUtils.make(activity, "摄像头权限没有打开");
            } else {
                Intent intent = new Intent(ct, CaptureActivity.class);
                startActivityForResult(intent, 0);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scanner request code 0 with RESULT_OK is handled, so a cancelled scan does nothing.
        // The result extra is read from data directly.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            checkDeviceStat(result);
        }
    }

    /**
     * dialogUtils is first assigned on LOADING, and each later status dismisses that instance. On
     * SUCCESS the scanned number is passed on under the key "result" and this screen finishes; on
     * ERROR a fixed Snackbar appears and the user stays here to scan again.
     */
    private void checkDeviceStat(String deviceNum) {
        viewModel.checkDevice(deviceNum).observe(this, result -> {
            switch (result.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    startActivity(new Intent(ct, SelectPhoneOneActivity.class).putExtra("result", deviceNum));
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "未获取到设备信息");
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }
}
