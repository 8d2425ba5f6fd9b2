/*
 * Formats the current time with a new SimpleDateFormat on each call, using the device's default
 * locale.
 */
package com.zendavo.iwatchstudent.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 当前时间按 pattern 格式化，例如 "yyyyMMddHHmmss"
     */
    public static String getDataStrForFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
