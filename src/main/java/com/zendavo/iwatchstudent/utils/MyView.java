/*
 * Draws a red ECG-style line across the view. The width is split into four equal segments; each
 * stays flat at mid-height except for one spike up to 10% and down to 90% of the height. The path
 * is rebuilt from the current size on every onDraw, so it follows layout changes.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 心率页面的装饰线：横贯整个宽度的心电图折线，每段一个尖峰。
 */
public class MyView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E53935"));
        paint.setStyle(Paint.Style.STROKE);
        // 3 dp in pixels, for example 9 px at density 3.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float mid = h / 2;
        float seg = w / 4;
        path.reset();
        path.moveTo(0, mid);
        for (int i = 0; i < 4; i++) {
            // Example: a width of 400 gives seg 100. The second segment rises at x 145, falls at
            // 155 and is back at mid-height by 165.
            float x = i * seg;
            path.lineTo(x + seg * 0.35f, mid);
            path.lineTo(x + seg * 0.45f, h * 0.1f);
            path.lineTo(x + seg * 0.55f, h * 0.9f);
            path.lineTo(x + seg * 0.65f, mid);
            path.lineTo(x + seg, mid);
        }
        canvas.drawPath(path, paint);
    }
}
