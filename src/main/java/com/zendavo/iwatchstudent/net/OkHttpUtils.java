/*
 * Lazily creates one process-wide OkHttpClient.Builder with a disk cache, timeouts, connection
 * retry and a token header. Every caller receives that same builder and calls build() on it. The
 * first Context passed is captured by the cache and the interceptor; later contexts are ignored.
 * Creating the builder also installs a default CookieHandler for the whole JVM.
 */
package com.zendavo.iwatchstudent.net;

import android.content.Context;

import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtils {
    private static OkHttpClient httpClient;
    private static volatile OkHttpClient.Builder mOkHttpClient;

    public static OkHttpClient.Builder newInstance(Context context) {
        // Double-checked locking: the volatile field is assigned only after configuration is
        // complete, so a thread that sees it non-null sees a finished builder.
        if (mOkHttpClient == null) {
            synchronized (OkHttpUtils.class) {
                if (mOkHttpClient == null) {
                    httpClient = new OkHttpClient();
                    OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
                    File cacheDirectory = context.getCacheDir();
                    Cache cache = new Cache(cacheDirectory, NetWorkConstant.RESPONSE_CACHE_SIZE);
                    clientBuilder.cache(cache);
                    clientBuilder.readTimeout(NetWorkConstant.HTTP_READ_TIMEOUT, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(NetWorkConstant.HTTP_WRITE_TIMEOUT, TimeUnit.SECONDS);
                    clientBuilder.connectTimeout(NetWorkConstant.HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS);
                    clientBuilder.retryOnConnectionFailure(true);
                    clientBuilder.addInterceptor(chain -> {
                        // Read on every request, so a token saved after the client was built is
                        // used on the next call; with none stored, an empty string is sent.
                        String token = SharedPreferencesUtils.getString(context, Constants.USER_TOKEN, "");
                        Request.Builder builder = chain.request().newBuilder()
                                .addHeader("Token", token);
                        return chain.proceed(builder.build());
                    });
                    CookieHandler.setDefault(getCookieManager());
                    mOkHttpClient = clientBuilder;
                }
            }
        }
        return mOkHttpClient;
    }

    private static CookieManager getCookieManager() {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        return cookieManager;
    }
}
