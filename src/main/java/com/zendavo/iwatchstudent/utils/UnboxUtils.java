/*
 * Converts possibly-null Integer and Boolean values to primitives, using a default for null so
 * that unboxing cannot throw. The one-argument forms default to 0 and false.
 */
package com.zendavo.iwatchstudent.utils;

public class UnboxUtils {


    public static int safeUnBox(Integer value) {
        return safeUnBox(value, 0);
    }

    public static int safeUnBox(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }


    public static boolean safeUnBox(Boolean value) {
        return safeUnBox(value, false);
    }

    public static boolean safeUnBox(Boolean value, boolean defaultValue) {
        return value != null ? value : defaultValue;
    }
}
