/*
 * Stand-in for cc.shinichi.library.view.listener.OnBigImageClickListener of the ImagePreview
 * library (cc.shinichi), which no registry serves: a tap on a previewed image.
 */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnBigImageClickListener {
    void onClick(View view, int position);
}
