/*
 * Encodes a bitmap as JPEG at quality 90 into an in-memory buffer and returns its bytes.
 */
package com.zendavo.iwatchstudent.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * 压缩成 JPEG，上传时的类型是 image/jpeg
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
