/*
 * Stand-in for com.opensource.svgaplayer.SVGADrawable of the SVGA animation player, which no
 * registry serves: it draws one solid red heart in its bounds instead of the SVGA frames.
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    /**
     * videoItem is neither kept nor read in this stub, whereas the library's SVGADrawable plays
     * that entity's frames.
     */
    public SVGADrawable(SVGAVideoEntity videoItem) {
        mPaint.setColor(Color.parseColor("#E53935"));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float s = Math.min(b.width(), b.height()) * 0.8f;
        float x = b.exactCenterX() - s / 2;
        float y = b.exactCenterY() - s / 2;
        mPath.reset();
        mPath.moveTo(x + s / 2, y + s);
        mPath.cubicTo(x - s * 0.1f, y + s * 0.55f, x + s * 0.05f, y, x + s / 2, y + s * 0.28f);
        mPath.cubicTo(x + s * 0.95f, y, x + s * 1.1f, y + s * 0.55f, x + s / 2, y + s);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
