/*
 * Stand-in for cn.zeffect.view.recordbutton.RecordButton, a hold-to-record button, which no
 * registry serves. While pressed it records the microphone with android.media.MediaRecorder (AMR)
 * to savePath/saveName. Sliding above the button readies a cancel. On release, a recording of at
 * least the minimum interval goes to onFinishedRecord(path); a shorter or cancelled one is deleted.
 */
package cn.zeffect.view.recordbutton;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.IOException;

public class RecordButton extends AppCompatButton {

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath);

        void readCancel();

        void noCancel();

        void onActionDown();

        void onActionUp();

        void onActionMove();
    }

    private int mMinIntervalTime;
    private String mSavePath;
    private String mSaveName;
    private OnFinishedRecordListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private boolean mCancel;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinIntervalTime(int minIntervalTime) {
        mMinIntervalTime = minIntervalTime;
    }

    public void setSavePath(String savePath) {
        mSavePath = savePath;
    }

    public void setSaveName(String saveName) {
        mSaveName = saveName;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCancel = false;
                if (mListener != null) {
                    mListener.onActionDown();
                }
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean cancel = event.getY() < 0;
                if (cancel != mCancel) {
                    mCancel = cancel;
                    if (mListener != null) {
                        if (cancel) {
                            mListener.readCancel();
                        } else {
                            mListener.noCancel();
                        }
                    }
                }
                if (mListener != null) {
                    mListener.onActionMove();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    mListener.onActionUp();
                }
                finishRecording(!mCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecording(false);
                break;
        }
        return true;
    }

    private void startRecording() {
        mFile = new File(mSavePath, mSaveName);
        mFile.getParentFile().mkdirs();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            // No microphone or no RECORD_AUDIO permission.
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(getContext(), "无法录音", Toast.LENGTH_SHORT).show();
        }
    }

    private void finishRecording(boolean keep) {
        if (mRecorder == null) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - mStartTime;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded.
            keep = false;
        }
        mRecorder.release();
        mRecorder = null;
        if (keep && length >= mMinIntervalTime) {
            if (mListener != null) {
                mListener.onFinishedRecord(mFile.getAbsolutePath());
            }
        } else {
            mFile.delete();
            if (keep) {
                Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        finishRecording(false);
        super.onDetachedFromWindow();
    }
}
