package com.zendavo.iwatchstudent;

import androidx.core.content.FileProvider;

import com.zendavo.iwatchstudent.net.OkHttpUtils;
import com.zendavo.iwatchstudent.net.response.OkHttpUtilsNulle;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as each test starts it. A device runs one App per process, but Robolectric makes a new
 * one per test in the same JVM: the OkHttp builders, which keep the first App's context for their
 * headers, are dropped first so that each test's App builds its own; so is material's Snackbar
 * queue, which would otherwise hold a Snackbar of an earlier test as the one showing; and
 * FileProvider's roots, which would otherwise stay in an earlier test's folders.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        reset(OkHttpUtils.class, "mOkHttpClient");
        reset(OkHttpUtilsNulle.class, "mOkHttpClient");
        reset(SNACKBAR_MANAGER, "snackbarManager");
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static final String SNACKBAR_MANAGER = "com.google.android.material.snackbar.SnackbarManager";

    private static void reset(String type, String name) {
        try {
            reset(Class.forName(type), name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
