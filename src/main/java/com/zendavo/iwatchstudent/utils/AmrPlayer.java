/*
 * Holds at most one MediaPlayer. stopPlay releases it and clears the field, so calling it again
 * does nothing.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * AMR 语音播放
 */
public class AmrPlayer {

    private MediaPlayer mediaPlayer;

    public AmrPlayer(Context context) {
    }

    /**
     * 没有在播放时什么也不做
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
