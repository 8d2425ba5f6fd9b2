/*
 * String and int accessors over one private preferences file, looked up through the application
 * context on each call. Writes use apply, so they reach memory at once and disk later, and a read
 * right after a save sees the new value.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 所有登录和孩子信息都存在同一个文件里
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "iwatch_student";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }
}
