/*
 * Stand-in for com.cjt2325.cameralibrary.listener.JCameraListener of the JCameraView camera library
 * (cjt2325), which no registry serves: a photo or a video was taken.
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
