/*
 * Stand-in for com.cjt2325.cameralibrary.listener.ClickListener of the JCameraView camera library
 * (cjt2325), which no registry serves: a tap on a button of the camera view.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
