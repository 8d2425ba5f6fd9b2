package com.zendavo.iwatchstudent.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.zendavo.iwatchstudent.net.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's traffic as the screen tests wait for it and as a device's web view would fetch it.
 */
public final class AppNet {

    private AppNet() {
    }

    /** Runs the main looper until every request of the app's main client has been answered. */
    public static void settle() {
        Dispatcher dispatcher = OkHttpUtils.newInstance(RuntimeEnvironment.getApplication()).build().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                // Answers that arrived are delivered now; they may have asked for more.
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A web view's page: Robolectric's WebView only records what it was asked to load, so this
     * fetches that address with the same headers.
     */
    public static String load(WebView webView) throws IOException {
        ShadowWebView shadow = shadowOf(webView);
        Request.Builder request = new Request.Builder().url(shadow.getLastLoadedUrl());
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        if (headers != null) {
            headers.forEach(request::header);
        }
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }
}
