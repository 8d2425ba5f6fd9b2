/*
 * Adjusts the window's system-bar flags. setFullWindow makes the status bar transparent and lets
 * content lay out beneath it. setStatusBarTextColor toggles only the light-status-bar bit and
 * leaves the other visibility flags as they were.
 */
package com.zendavo.iwatchstudent.utils;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置
 */
public class StatusBarHelper {

    /**
     * 透明状态栏，内容绘制到状态栏下面
     */
    public static void setFullWindow(Window window) {
        // While the translucent flag is set, the system draws its own tint, so it is cleared
        // before the transparent colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * @param dark true 时状态栏图标和文字为深色
     */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        // The light-status-bar flag exists only from API 23, so on older versions the call changes
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
