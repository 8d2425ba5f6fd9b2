/*
 * Stand-in for cc.shinichi.library.view.listener.OnBigImageLongClickListener of the ImagePreview
 * library (cc.shinichi), which no registry serves: a long press on a previewed image.
 */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnBigImageLongClickListener {
    boolean onLongClick(View view, int position);
}
