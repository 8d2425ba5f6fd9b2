/*
 * Stand-in for com.cjt2325.cameralibrary.JCameraView, the photo and video camera view of the
 * JCameraView library (cjt2325), which no registry serves. A plain stand-in for a device: it opens
 * no camera, so onResume() reports the error to the ErrorListener, nothing reaches the
 * JCameraListener, and only the left (back) button works.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    /** Read by the app through reflection, under this name. */
    private CaptureLayout mCaptureLayout;
    private ErrorListener errorLisenter;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mCaptureLayout = new CaptureLayout(context);
        addView(mCaptureLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    // Where and how a video would be recorded; nothing is recorded here.
    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int state) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorLisenter) {
        this.errorLisenter = errorLisenter;
    }

    public void setJCameraLisenter(JCameraListener jCameraLisenter) {
    }

    public void setLeftClickListener(ClickListener clickListener) {
        mCaptureLayout.setLeftClickListener(clickListener);
    }

    public void setRightClickListener(ClickListener clickListener) {
    }

    public void onResume() {
        if (errorLisenter != null) {
            errorLisenter.onError();
        }
    }

    public void onPause() {
    }
}
