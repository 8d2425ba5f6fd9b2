/*
 * Reports the launcher badge count in a broadcast that names the app by its launch activity's
 * package and class.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标。发送多数桌面（三星、LG、索尼等）接收的 BADGE_COUNT_UPDATE 广播，
 * 不支持的桌面忽略它
 */
public class BadgeUtil {

    /**
     * @param iconResId 应用图标；只有靠通知显示角标的桌面需要，广播方式不用
     */
    public static void setBadgeCount(Context context, int count, int iconResId) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launchable component there is no class name to put in the extras, so nothing
        // is sent.
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        ComponentName component = launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped, so -3 goes out as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
