/*
 * Stand-in for com.cjt2325.cameralibrary.listener.ErrorListener of the JCameraView camera library
 * (cjt2325), which no registry serves: the camera or the microphone could not be used.
 */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
