/*
 * Common base for screens: it sets up the status bar, resets the push badge to zero, locks
 * portrait orientation and registers with AppManager. It then calls the subclass hooks in a fixed
 * order: setContentLayout, then initView, then initData. Subclasses bind their layout in the first
 * hook so the later two can use it, as DrawerSettingActivity does.
 */
package com.zendavo.iwatchstudent.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendavo.iwatchstudent.utils.AppManager;
import com.zendavo.iwatchstudent.utils.StatusBarHelper;
import com.zendavo.msgpush.ZendavoPushManager;

/**
 * 基本Activity
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context ct;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full-window drawing and the status bar text color are set only on API 24 and above,
        // before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), true);
        }

        super.onCreate(savedInstanceState);
        //歸零Badge
        ZendavoPushManager.setBager(0);

        ct = this;
        activity = this;
        // Portrait is requested only when it differs from the current request.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //添加activity到管理者
        AppManager.getAppManager().addActivity(this);
        setContentLayout();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in onCreate.
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * 初始化页面布局
     */
    public abstract void setContentLayout();

    public abstract void initData();

    public abstract void initView();

}
