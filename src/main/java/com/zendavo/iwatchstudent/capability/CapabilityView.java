/*
 * Draws a background image stretched over the whole view, topped by a filled polygon with one
 * vertex per list entry. onMeasure stores the size, the centre and a radius of half the width.
 * onDraw spaces the vertices evenly around the centre, and getPonitFromAngle places each at value
 * percent of the radius. The same paint fills the polygon and draws the bitmap, and drawing uses
 * whatever list was set last.
 */
package com.zendavo.iwatchstudent.capability;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zendavo.iwatchstudent.R;

import java.util.ArrayList;
import java.util.List;

public class CapabilityView extends View {
    private Paint mPaint;
    private Context mContext;
    private int width;
    private int height;
    private Bitmap backgroundImage;//这个是背景图片的bitmap
    private Rect rect;//用来显示背景图片的区域
    private List<CapabilityModel> list;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }


    public CapabilityView(Context context) {
        super(context);
        mContext = context;
        initDrawable();
    }

    public CapabilityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initDrawable();
    }

    public CapabilityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initDrawable();
    }

    public void initDrawable() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xAAFDC760);
        // Decoded once here and reused on every draw.
        backgroundImage = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.capabiilty_background);
        rect = new Rect();
        // Starts empty, so onDraw draws only the background until setList supplies data.
        list=new ArrayList<>();
    }

    private int radius;
    //中心点
    private Point center;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The radius follows the width only; a value of 100 puts a vertex half the width from the
        // centre.
        radius = width / 2;
        center = new Point(width/2, height/2);
        // The background is scaled into this rectangle, so it always fills the measured view.
        rect.set(0, 0, width, height);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before the empty check, so the background appears even with no data.
        canvas.drawBitmap( backgroundImage, null, rect, mPaint);
        //没有数据时只画背景
        if (list.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        Path path = new Path();
        // Whole-degree step between vertices: five entries give 72, so vertices sit at 0, 72, 144,
        // 216 and 288 degrees.
        int j =  360/ list.size();
        for (int i = 0; i < list.size(); i++) {
            if(i == 0){
                // The first vertex starts the path, later ones are joined by lines, and close()
                // draws the edge back to the first.
                Point temp = getPonitFromAngle(j * i,center,  list.get(i).getValue());
                path.moveTo(temp.x, temp.y);
            }else{
                Point temp = getPonitFromAngle(j * i,center,   list.get(i).getValue());
                path.lineTo(temp.x, temp.y);
            }
        }
        path.close();
        canvas.drawPath(path,mPaint);
        super.onDraw(canvas);
    }

    /*根据角度计算顶点位置*/
    public Point getPonitFromAngle(int angle, Point pCenter, int value) {
        Point pFrom = new Point();
        // The angle is shifted by 90 and negated, so angle 0 points straight up: for value 50 and
        // radius 100, y = cy + 100 * 0.5 * sin(-90°) = cy - 50 and x stays at cx. Larger angles
        // move counterclockwise on screen, and results are truncated to int.
        pFrom.y = (int) (pCenter.y + radius *(value*1.0/100)* Math.sin(Math.PI * -(90 + angle)  / 180.0));
        pFrom.x = (int) (pCenter.x + radius *(value*1.0/100)* Math.cos(Math.PI * -(90 + angle) / 180.0));
        return pFrom;
    }
}
