/*
 * Stand-in for com.opensource.svgaplayer.SVGAImageView of the SVGA animation player, which no
 * registry serves: an ImageView whose startAnimation() makes its drawable beat in a loop.
 */
package com.opensource.svgaplayer;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private ObjectAnimator mAnimator;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.85f, 1f),
                    PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.85f, 1f));
            mAnimator.setDuration(800);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
