/*
 * Stand-in for com.cjt2325.cameralibrary.CaptureLayout, the button bar of the JCameraView camera
 * library (cjt2325), which no registry serves. With no camera behind it, it shows that the camera
 * cannot be used and offers the left (back) button.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;

public class CaptureLayout extends FrameLayout {

    private final TextView mLeft;

    public CaptureLayout(Context context) {
        super(context);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setText("无法使用相机");
        addView(hint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        mLeft = new TextView(context);
        mLeft.setTextColor(Color.WHITE);
        mLeft.setText("返回");
        addView(mLeft, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /** The longest recording in ms; nothing is recorded here. */
    public void setDuration(int duration) {
    }

    void setLeftClickListener(ClickListener listener) {
        mLeft.setOnClickListener(v -> listener.onClick());
    }
}
