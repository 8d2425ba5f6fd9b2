/*
 * Draws the scanner overlay: it dims everything outside the framing rectangle from CameraManager,
 * paints four corner brackets, a green line that slides down the window, a hint string and
 * recently reported result points. Each scanning frame schedules a redraw of the window region 10
 * ms later, so the animation keeps running only while no result bitmap is set. drawResultBitmap
 * stops that loop and shows a still image in the window. drawViewfinder clears the image and
 * restarts the loop. addPossibleResultPoint queues points that the next frame draws and then
 * fades.
 */
package com.zendavo.iwatchstudent.Zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.Zxing.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * 扫描框透明的View，只负责规定扫描框区域与扫描框以外的区域颜色的设置，以及扫描框上下等动画的效果
 *
 */
public final class ViewfinderView extends View {
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192,
            128, 64};
    private static final long ANIMATION_DELAY = 10L;
    private static final int OPAQUE = 0xFF;
    // 绘制四个角的宽
    private static final int CORNER_WIDTH = 16;
    // 扫描线移动距离
    private static final int SPEEN_DISTANCE = 5;
    private static final int MIDDLE_LINE_WIDTH = 6;
    private static final int MIDDLE_LINE_PADDING = 5;

    // 文字距离扫描框下面的距离
    private static final int TEXT_PADDING_TOP = 30;

    // 文字大小
    private static final int TEXT_SIZE = 16;
    // 四个边角对应的长度
    private  int ScreenRate;
    /**
     * Shared by all drawing steps. Each step sets its own color, alpha or text options before
     * drawing, because setColor also replaces the alpha left by the previous step.
     */
    private final Paint paint;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    // 扫描框中的中间线的预留的y轴的位置
    private int slideTop;
    /**
     * Lower limit for the sliding line. Once slideTop reaches it, the line jumps back to 16 px
     * below the frame top.
     */
    private int slideBottom;
    private final int frameColor;
    private final int laserColor;
    private final int resultPointColor;
    private int scannerAlpha;
    /**
     * Points reported since the last frame. onDraw swaps in a fresh set each time it draws them,
     * so later calls to addPossibleResultPoint fill the new set.
     */
    private Collection<ResultPoint> possibleResultPoints;
    /**
     * Points drawn in the previous frame, redrawn once at half size and half alpha. Null when the
     * previous frame had no new points.
     */
    private Collection<ResultPoint> lastPossibleResultPoints;
    private static float density;
    /**
     * False until the first frame with a framing rectangle sets the slide limits from it.
     */
    private boolean isFirst;

    /**
     * 必要的初始化
     * <p>
     * 初始各个变量值
     * 绘制用到的颜色对变量赋值
     *
     * @param context 上下文
     * @param attrs   属性资源
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化了density像素密度
        density = context.getResources().getDisplayMetrics().density;
        // Corner bracket arm length in pixels: 25 dp, e.g. 50 px at density 2.
        ScreenRate= (int) (25*density);
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.backgroud);
        frameColor = 0xFFFFFFFF;
        laserColor = resources.getColor(R.color.viewfinder_laser);
        resultPointColor = resources.getColor(R.color.small_but);
        scannerAlpha = 0;
        possibleResultPoints = new HashSet<>(5);
    }

    /**
     * 绘制遮罩、扫描框四角、提示文字以及可能的结果点
     *
     * @param canvas 需要处理的画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Without a framing rectangle nothing is drawn and no redraw is scheduled, so the
        // animation stops until something else invalidates the view.
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null) {
            return;
        }
        if (!isFirst) {
            isFirst = true;
            slideTop = frame.top+16;
            slideBottom = frame.bottom-16;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        //上下左右绘制遮罩视图
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side and bottom strips start past frame.right and frame.bottom, so those edge pixels
        // stay inside the clear window.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(OPAQUE);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {

            // 绘画框四个角左上角
            paint.setColor(frameColor);
            // Each corner is two bars 16 px thick, centred on the frame edge (±8) and reaching
            // ScreenRate into the frame. At density 2 the top-left horizontal bar spans x from
            // left-8 to left+50 and y from top-8 to top+8.
            canvas.drawRect(frame.left-8, frame.top-8,frame.left + ScreenRate, frame.top +8, paint);
            canvas.drawRect(frame.left-8, frame.top -8,frame.left + 8, frame.top + ScreenRate, paint);
            //左下角
            canvas.drawRect(frame.left-8, frame.bottom - ScreenRate,frame.left + 8, frame.bottom +8, paint);
            canvas.drawRect(frame.left-8, frame.bottom-8,frame.left + ScreenRate, frame.bottom +8, paint);
            //右上角
            canvas.drawRect(frame.right - ScreenRate, frame.top -8,frame.right +8, frame.top + 8, paint);
            canvas.drawRect(frame.right -8, frame.top -8,frame.right + 8, frame.top + ScreenRate, paint);
            //右下角
            canvas.drawRect(frame.right -8, frame.bottom - ScreenRate,frame.right + 8, frame.bottom +8, paint);
            canvas.drawRect(frame.right - ScreenRate, frame.bottom-8,frame.right +8, frame.bottom +8, paint);
            //第一条绿色线
            paint.setColor(Color.GREEN);
            // The line moves 5 px per frame. With a frame from top 100 to bottom 600 it starts at
            // 116, is first drawn at 121, and resets to 116 as soon as it reaches 584 or beyond.
            slideTop += SPEEN_DISTANCE;
            if (slideTop >= slideBottom) {
                slideTop = frame.top + 16;
            }
            canvas.drawRect(frame.left + 16, slideTop, frame.right - 16, slideTop + MIDDLE_LINE_WIDTH, paint);
            //扫描器内的文字
            paint.setColor(Color.WHITE);
            paint.setTextSize(TEXT_SIZE * density);
            // Set after setColor, so the white text is drawn at about a quarter opacity (64 of
            // 255).
            paint.setAlpha(0x40);
            paint.setTypeface(Typeface.create("System", Typeface.BOLD));
            canvas.drawText(getResources().getString(R.string.msg_default_status), frame.left+100, frame.bottom+100, paint);
            // 画可能的结果点
            Collection<ResultPoint> currentPossible = possibleResultPoints;
            // New points are drawn opaque with radius 6, offset by the frame's top-left corner,
            // and become the faded set for the next frame. A frame with no new points clears the
            // faded set, so each point shows for at most two frames.
            Collection<ResultPoint> currentLast = lastPossibleResultPoints;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                //清空现有的数据点
                possibleResultPoints = new HashSet<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(OPAQUE);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), MIDDLE_LINE_WIDTH, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(OPAQUE / 2);
                paint.setColor(resultPointColor);

                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), MIDDLE_LINE_WIDTH / 2, paint);
                }
            }
            // 只刷新扫描框的内容，其他地方不刷新
            // 刷新完成后调用onDraw()
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top,
                    frame.right, frame.bottom);

        }
    }

    /**
     * Clears any result bitmap and invalidates, so the next onDraw resumes the scanning animation.
     */
    public void drawViewfinder() {
        resultBitmap = null;
        // 重新绘制需要刷新的View(无效区域)
        invalidate();
    }

    /**
     * Draw a bitmap with the result points highlighted instead of the live
     * scanning display.
     *
     * @param barcode An image of the decoded barcode.
     */
    public void drawResultBitmap(Bitmap barcode) {
        // The next onDraw shows this bitmap at the frame's top-left at its own size and schedules
        // no further redraw, which freezes the overlay until drawViewfinder is called.
        resultBitmap = barcode;
        invalidate();
    }

    /**
     * Adds to whichever set onDraw last installed. The HashSet keeps one copy of points that
     * compare equal.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }

}
