/*
 * Records microphone audio as AMR-NB into a new file named by the current milliseconds, using at
 * most one MediaRecorder at a time. startRecord first stops any running recording. Both the
 * failure path and stopRecord release the recorder and null the field, so the field is non-null
 * only after a successful start.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * AMR 录音，文件写到 getExternalFilesDir("Audio")/<毫秒>.amr
 */
public class AmrRecorder {

    private final Context context;
    private MediaRecorder recorder;

    public AmrRecorder(Context context) {
        // Only the application context is kept, so the recorder holds no reference to an activity.
        this.context = context.getApplicationContext();
    }

    public void startRecord() {
        // A second start therefore ends and saves the previous recording instead of orphaning its
        // recorder.
        stopRecord();
        File dir = context.getExternalFilesDir("Audio");
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // storage is the fallback.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // 没有麦克风或没有录音权限
            e.printStackTrace();
            // Releasing and nulling here makes a later stopRecord return early instead of calling
            // stop on a recorder that never started.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * 没有在录音时什么也不做
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录音时间太短时 stop 会抛出异常
            e.printStackTrace();
        }
        // Release runs even when stop threw, so the native recorder is freed on both paths.
        recorder.release();
        recorder = null;
    }
}
