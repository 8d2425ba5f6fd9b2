package com.zendavo.iwatchstudent.ui;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A web view's page as a device would fetch it.
 */
public final class AppNet {

    private AppNet() {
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
