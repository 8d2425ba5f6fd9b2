/*
 * Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy of the Matisse image picker, which
 * no registry serves: the FileProvider authority that hands the camera the file for a new photo.
 * The photo always goes to the app's own Pictures folder; isPublic is kept but not acted on.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
