/*
 * Stand-in for cc.shinichi.library.ImagePreview, the full-screen image preview of the ImagePreview
 * library (cc.shinichi), which no registry serves. start() opens view.ImagePreviewActivity, which
 * shows the image URLs with Glide in a ViewPager from the given index.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

public class ImagePreview {

    /**
     * The library's LoadStrategy has further values, such as Default and AlwaysOrigin; this stub
     * declares only AlwaysThumb, so callers can name no other strategy.
     */
    public enum LoadStrategy {
        /** Always the image at its URL; the stand-in has no separate originals. */
        AlwaysThumb
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextWeakReference;
    private List<String> imageList;
    private int index;
    private boolean enableClickClose;
    private boolean enableDragClose;
    private boolean showIndicator;
    private int errorPlaceHolder;
    private OnBigImageClickListener bigImageClickListener;
    private OnBigImageLongClickListener bigImageLongClickListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextWeakReference = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    // Saving, zoom animation and the close and download buttons are not part of the stand-in; the
    // callers turn the buttons off, so these are taken and left unused.
    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener bigImageClickListener) {
        this.bigImageClickListener = bigImageClickListener;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener bigImageLongClickListener) {
        this.bigImageLongClickListener = bigImageLongClickListener;
        return this;
    }

    /**
     * Unlike the library, which rejects an index at or past the end of the list, this stub does
     * not check the index, so an out-of-range value reaches ImagePreviewActivity unchanged.
     */
    public void start() {
        Context context = contextWeakReference == null ? null : contextWeakReference.get();
        if (context == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (imageList == null || imageList.isEmpty()) {
            throw new IllegalArgumentException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Drops what the last start() held, listeners included, once the preview has closed. */
    public void reset() {
        // Only these five fields are cleared; the click-close, drag-close and indicator flags and
        // the error placeholder carry over to the next start(), whereas the library's reset
        // restores its defaults.
        contextWeakReference = null;
        imageList = null;
        index = 0;
        bigImageClickListener = null;
        bigImageLongClickListener = null;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public boolean isEnableDragClose() {
        return enableDragClose;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }

    public OnBigImageClickListener getBigImageClickListener() {
        return bigImageClickListener;
    }

    public OnBigImageLongClickListener getBigImageLongClickListener() {
        return bigImageLongClickListener;
    }
}
