/*
 * Lays out its children in a square whose side is the width the parent allows, whatever height is
 * offered.
 */
package com.zendavo.kmcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareLayout extends FrameLayout
{
    public SquareLayout(@NonNull Context context)
    {
        super(context);
    }

    public SquareLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // With a minimum of 0, getDefaultSize yields the spec size for EXACTLY or AT_MOST and 0
        // for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Passing the width spec as both specs makes the children and this layout square. For
        // example, width EXACTLY 300 with height AT_MOST 800 measures as 300x300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
