/*
 * Builds one shared OkHttp client builder, lazily and once per process, with a 10 MiB disk cache
 * in the app cache directory, 10-second read, write and connect timeouts, retry on connection
 * failure, and an interceptor that stamps saved credentials on each request. The first caller's
 * Context supplies both the cache directory and the preferences read by the interceptor; later
 * calls return the same builder whatever context they pass. Building it also installs an
 * accept-all CookieManager as the process-wide default CookieHandler.
 */
package com.zendavo.iwatchstudent.net.response;

import android.content.Context;

import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * @ClassName: OkHttpUtilsNulle
 * @Description: 网络
 */
public class OkHttpUtilsNulle {
    private static volatile OkHttpClient.Builder mOkHttpClient;
    private static OkHttpClient httpClient;

    public static OkHttpClient.Builder newInstance(final Context context) {
        // Double-checked locking: the volatile field makes the fully configured builder visible to
        // other threads, and it is assigned only after configuration ends, so no caller can see a
        // half-built one.
        if (mOkHttpClient == null) {
            synchronized (OkHttpUtilsNulle.class) {
                if (mOkHttpClient == null) {
                    httpClient = new OkHttpClient();
                    OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
                    final File cacheDirectory = context.getCacheDir();
                    final int cacheSize = 10 * 1024 * 1024; // 10 MiB
                    final Cache cache = new Cache(cacheDirectory, cacheSize);
                    clientBuilder.cache(cache);
                    clientBuilder.readTimeout(10, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
                    clientBuilder.retryOnConnectionFailure(true);

                    // Adds the stored token and school id as headers to every request
                    Interceptor mInterceptor = chain -> {
                        // Both values are read on every request rather than once at build time, so
                        // a token or school id saved later applies to the following requests; when
                        // nothing is stored, the default passed here is used.
                        String token = SharedPreferencesUtils.getString(context, "NULLE_TOKEN", "");
                        String nulleSchoolId = SharedPreferencesUtils.getString(context, "null_schoolId", "");
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Token", token)
                                .addHeader("schoolId", nulleSchoolId)
                                .build();
                        return chain.proceed(request);
                    };
                    clientBuilder.addInterceptor(mInterceptor);

                    CookieHandler.setDefault(getCookieManager());
                    mOkHttpClient = clientBuilder;
                }
            }
        }
        return mOkHttpClient;
    }


    private static CookieManager getCookieManager() {
        final CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        return cookieManager;
    }
}
