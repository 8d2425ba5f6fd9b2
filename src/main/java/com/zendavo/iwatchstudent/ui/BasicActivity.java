/*
 * Runs an action once a runtime permission is held, and requests the permission first when it is
 * missing. processWithPermission parks the action in pendingActions under a fresh request code.
 * onRequestPermissionsResult looks that code up and removes it, then either runs the action or
 * shows simpleDialog saying the permission was refused.
 */
package com.zendavo.iwatchstudent.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 人脸页面的基类：权限申请和简单提示框
 */
public class BasicActivity extends AppCompatActivity {

    /**
     * 等待授权结果的操作，按 requestCode 存放
     */
    private final SparseArray<Runnable> pendingActions = new SparseArray<>();
    /**
     * Request codes start at 1 and grow by one per request, so two pending requests never share a
     * key.
     */
    private int nextRequestCode = 1;

    /**
     * 已有权限时立即执行 action，否则申请权限，同意后再执行
     */
    public void processWithPermission(Runnable action, String permission) {
        // Android 10 起写公共图片目录不再需要存储权限，系统也不会再授予它
        boolean notNeeded = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (notNeeded || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            action.run();
            return;
        }
        int requestCode = nextRequestCode++;
        pendingActions.put(requestCode, action);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable action = pendingActions.get(requestCode);
        if (action == null) {
            return;
        }
        // The entry is removed before the action runs, so a repeated result for the same code
        // finds nothing and does nothing.
        pendingActions.remove(requestCode);
        // Only the first entry is checked because each request asks for exactly one permission. An
        // empty result array, as when the request is interrupted, counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            action.run();
        } else {
            simpleDialog("没有获得所需权限，无法继续");
        }
    }

    public void simpleDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
