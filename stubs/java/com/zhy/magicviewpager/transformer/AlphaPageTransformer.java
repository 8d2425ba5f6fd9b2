/*
 * Stand-in for com.zhy.magicviewpager.transformer.AlphaPageTransformer of the MagicViewPager
 * library, which no registry serves: a ViewPager.PageTransformer that fades the pages beside the
 * centre one, down to half opacity one page away.
 */
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setAlpha(MIN_ALPHA + (1f - MIN_ALPHA) * (1f - distance));
    }
}
