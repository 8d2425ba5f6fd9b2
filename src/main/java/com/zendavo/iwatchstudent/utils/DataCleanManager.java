/*
 * Measures and empties the app's internal and external cache directories. The size is summed
 * recursively over plain files and reported as a K/KB/MB/GB string. Clearing deletes depth-first,
 * so each directory is empty before its own delete, and the two cache roots themselves stay.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小和清理：内部和外部缓存目录
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, and getFolderSize counts null as 0 bytes.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        deleteDirContent(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory cannot be read, and such a directory counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 只删除目录里的内容，目录本身保留
     */
    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory. For a
            // plain file this call returns at once.
            deleteDirContent(child);
            child.delete();
        }
    }

    /**
     * 例如 0K、512.00KB、1.20MB
     */
    private static String getFormatSize(long size) {
        // Example: 1,258,291 bytes is 1228.8 KB, which is not under 1024, so the result is 1.20MB.
        // Anything under 1024 bytes gives 0K.
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
