/*
 * Stand-in for com.zhy.magicviewpager.transformer.ScaleInTransformer of the MagicViewPager library,
 * which no registry serves: a ViewPager.PageTransformer that shrinks the pages beside the centre
 * one, down to 85 % one page away.
 */
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(p));
        page.setPivotY(page.getHeight() / 2f);
        // Side pages shrink towards the centre page, so the gap between them stays small.
        page.setPivotX(page.getWidth() * (0.5f - 0.5f * p));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
