/*
 * Decodes an image from a content uri in two passes, each over a freshly opened stream. The first
 * pass reads only the size. The second decodes with a power-of-two sample size that brings the
 * long side to at most MAX_SIDE. A missing stream, a non-image or a failed decode all surface as
 * IOException.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * 长边不超过这个像素数，按 2 的幂缩小
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 读取 uri 指向的图片并按比例缩小，在子线程调用
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream input = open(context, uri)) {
            BitmapFactory.decodeStream(input, null, options);
        }
        // The bounds-only pass allocates no pixels. Input that is not an image leaves both
        // dimensions non-positive, and that case is caught here.
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("不是图片: " + uri);
        }
        int sampleSize = 1;
        // Example: for a 4000-pixel long side, 4000/1 and 4000/2 are above 1280, but 4000/4 = 1000
        // is not, so sampleSize is 4.
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // A fresh Options object drops inJustDecodeBounds, so this pass returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream input = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        if (bitmap == null) {
            throw new IOException("图片解码失败: " + uri);
        }
        return bitmap;
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        // openInputStream can return null. Turning that into FileNotFoundException keeps every
        // failure an IOException for callers.
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return input;
    }
}
