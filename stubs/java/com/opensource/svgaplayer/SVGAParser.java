/*
 * Stand-in for com.opensource.svgaplayer.SVGAParser of the SVGA animation player, which no registry
 * serves. It fetches and parses nothing: parse() reports an entity to the callback on the main
 * thread, which SVGADrawable shows as a plain heart.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void parse(URL url, ParseCompletion callback) {
        mHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }
}
