/*
 * Stand-in for com.zhihu.matisse.MimeType of the Matisse image picker, which no registry serves.
 * Only the image types the app asks for; the picker hands them to the system picker.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    BMP("image/bmp");

    final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
