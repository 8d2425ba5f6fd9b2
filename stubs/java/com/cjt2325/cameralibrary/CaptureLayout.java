/*
 * Stand-in for com.cjt2325.cameralibrary.CaptureLayout, the button bar of the JCameraView camera
 * library (cjt2325), which no registry serves. It offers the left (back) button and a record
 * button: held down, JCameraView records; released, the recording is handed on.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;

public class CaptureLayout extends FrameLayout {

    private final TextView mLeft;
    private final TextView mRecord;

    @SuppressLint("ClickableViewAccessibility")
    public CaptureLayout(Context context) {
        super(context);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mRecord = new TextView(context);
        mRecord.setTextColor(Color.WHITE);
        mRecord.setText("按住录像");
        addView(mRecord, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        mLeft = new TextView(context);
        mLeft.setTextColor(Color.WHITE);
        mLeft.setText("返回");
        addView(mLeft, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /** The longest recording in ms; here a recording ends when the button is released. */
    public void setDuration(int duration) {
    }

    void setLeftClickListener(ClickListener listener) {
        mLeft.setOnClickListener(v -> listener.onClick());
    }

    @SuppressLint("ClickableViewAccessibility")
    void setRecordView(JCameraView camera) {
        mRecord.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mRecord.setText("松开结束");
                camera.startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mRecord.setText("按住录像");
                camera.stopRecord();
            }
            return true;
        });
    }
}
