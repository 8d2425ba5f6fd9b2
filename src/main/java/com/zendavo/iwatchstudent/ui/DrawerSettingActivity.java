/*
 * Settings screen reached from the personal center. It shows the cache size and app version name,
 * clears the cache on tap, and logs out after a confirmation dialog. The binding and the view
 * model are created in setContentLayout, which BaseActivity calls before initView and initData, so
 * both later hooks can use them. Logout sends a request through MainViewModel, then wipes the
 * stored login fields, opens the login screen and finishes every managed activity.
 */
package com.zendavo.iwatchstudent.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityDrawerStepBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.ui.login.LoginActivity;
import com.zendavo.iwatchstudent.utils.AppManager;
import com.zendavo.iwatchstudent.utils.DataCleanManager;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

/**
 * 个人中心->   设置
 */
public class DrawerSettingActivity extends BaseActivity {

    /**
     * Set in setContentLayout and null until BaseActivity.onCreate reaches that hook.
     */
    private ActivityDrawerStepBinding stepBinding;
    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        stepBinding = DataBindingUtil.setContentView(this,R.layout.activity_drawer_step);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        // The shared title bar include hides its right-hand card and uses its back card to close
        // this screen.
        stepBinding.include.cardRight.setVisibility(View.GONE);
        stepBinding.include.cardTitle.setText("设置");
        stepBinding.include.cardBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        // The size text is shown as DataCleanManager returns it; cleanCache refreshes it after
        // clearing.
        String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        stepBinding.stepCacheNum.setText(totalCacheSize);
        stepBinding.stepCache.setOnClickListener(v -> {
            cleanCache();
        });
        stepBinding.stepExit.setOnClickListener(v -> {
            showExitDialog();
        });
        getVersionNum();
    }

    /**
     * 退出登录提示框
     */
    private void showExitDialog(){
        // The positive button starts logout; the negative one only dismisses, so the login data
        // stays as it is.
        new AlertDialog.Builder(ct).setMessage("退出登录")
                .setPositiveButton("确定", (dialog, which) -> {
                    exitGetui();
                }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
        }).show();
    }

    private void exitGetui(){
        // The logout request goes out while the token is still saved (it is read when the request
        // is sent). Whatever the server answers, the local login data is blanked next, and gender
        // is reset to 1 rather than cleared.
        viewModel.outGetui(1,2).observe(this,resource -> {
            // LOADING does nothing, so the screen stays open until a final status arrives.
            switch (resource.status){
                case LOADING:
                    break;
                case SUCCESS:
                case ERROR:
                    SharedPreferencesUtils.saveString(ct, Constants.USER_TOKEN,"");
                    SharedPreferencesUtils.saveString(ct, "imtoken","");
                    SharedPreferencesUtils.saveString(ct, "name","");
                    SharedPreferencesUtils.saveString(ct, "realName","");
                    SharedPreferencesUtils.saveInt(ct, "gender",1);
                    SharedPreferencesUtils.saveString(ct, "phone","");
                    SharedPreferencesUtils.saveString(ct, "head","");
                    SharedPreferencesUtils.saveString(ct, "childID","");
                    SharedPreferencesUtils.saveString(ct, "childName","");
                    // The login screen is requested before the managed activities and this one are
                    // finished.
                    startActivity(new Intent(ct, LoginActivity.class));
                    AppManager.getAppManager().finishAllActivity();
                    finish();
                    break;
            }
        });
    }

    private void getVersionNum(){
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //读取当前应用的版本名
        try {
            // Flags 0 requests no extra package data; if the lookup throws, the version label is
            // left unset.
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
            String version = packInfo.versionName;
            stepBinding.stepVersionName.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理缓存
     */
    private void cleanCache(){
        // The size is read again after clearing, so the label shows whatever remains.
        DataCleanManager.clearAllCache(this);
        String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        stepBinding.stepCacheNum.setText(totalCacheSize);
        SnackbarUtils.make(this,"清理成功");
    }
}
