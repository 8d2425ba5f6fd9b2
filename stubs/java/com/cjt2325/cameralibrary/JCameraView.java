/*
 * Stand-in for com.cjt2325.cameralibrary.JCameraView, the photo and video camera view of the
 * JCameraView library (cjt2325), which no registry serves. A plain stand-in for the camera device:
 * it opens no camera, so onResume() reports the error to the ErrorListener. While the record button
 * is held it records the microphone (android.media.MediaRecorder, MPEG-4 with no picture) to the
 * save path, and hands the file to JCameraListener.recordSuccess(path, null).
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;

public class JCameraView extends FrameLayout {

    /** Read by the app through reflection, under this name. */
    private CaptureLayout mCaptureLayout;
    private ErrorListener errorLisenter;
    private JCameraListener jCameraLisenter;
    private String mSavePath;
    private MediaRecorder mRecorder;
    private File mFile;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mCaptureLayout = new CaptureLayout(context);
        addView(mCaptureLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mCaptureLayout.setRecordView(this);
    }

    public void setSaveVideoPath(String path) {
        mSavePath = path;
    }

    // Kind and quality of a camera picture; there is none here.

    public void setFeatures(int state) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorLisenter) {
        this.errorLisenter = errorLisenter;
    }

    public void setJCameraLisenter(JCameraListener jCameraLisenter) {
        this.jCameraLisenter = jCameraLisenter;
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
        stopRecord();
    }

    void startRecord() {
        mFile = new File(mSavePath, "video_" + System.currentTimeMillis() + ".mp4");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // No microphone or no RECORD_AUDIO permission.
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(getContext(), "无法录制", Toast.LENGTH_SHORT).show();
        }
    }

    void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded.
            recorded = false;
        }
        mRecorder.release();
        mRecorder = null;
        if (recorded && jCameraLisenter != null) {
            jCameraLisenter.recordSuccess(mFile.getAbsolutePath(), null);
        }
    }
}
