/*
 * Computes a square scan-frame rectangle once from the screen size and shares it through a lazily
 * created static instance. init must run before get, which otherwise returns null.
 */
package com.zendavo.iwatchstudent.Zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * 扫描框的位置。ViewfinderView 按它画遮罩和四个角；扫码页铺满屏幕，所以用屏幕坐标
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private final Rect framingRect;

    private CameraManager(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // On a 1080×1920 screen, side = 1080×5/8 = 675, left = (1080−675)/2 = 202 and top =
        // (1920−675)/3 = 415, giving Rect(202, 415, 877, 1090).
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        int left = (metrics.widthPixels - side) / 2;
        // 扫描框放在上面三分之一处，下面留给输入框和按钮
        int top = (metrics.heightPixels - side) / 3;
        framingRect = new Rect(left, top, left + side, top + side);
    }

    public static void init(Context context) {
        // Later calls keep the first rectangle, even if the screen metrics have since changed.
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public Rect getFramingRect() {
        return framingRect;
    }
}
