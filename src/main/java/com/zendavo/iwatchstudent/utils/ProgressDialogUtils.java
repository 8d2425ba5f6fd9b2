/*
 * Wraps one ProgressDialog per instance. The constructor may skip creating it, so dismissDialog
 * has to cope with a null dialog.
 */
package com.zendavo.iwatchstudent.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载框：构造时立即显示，dismissDialog 可以重复调用
 */
public class ProgressDialogUtils {

    private ProgressDialog dialog;

    public ProgressDialogUtils(Context context, String message) {
        // 界面已经关闭时不再显示，否则会抛出 BadTokenException
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Taps outside do not close the dialog. Back can still cancel it, since setCancelable is
        // left at its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismissDialog() {
        // The dialog stays null when the constructor returned early, and a dismissed dialog is no
        // longer showing, so extra calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 界面已经销毁，窗口不在了
                e.printStackTrace();
            }
        }
    }
}
