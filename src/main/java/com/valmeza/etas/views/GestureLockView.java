package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One circle of the gesture grid: an outer disc with a border and an inner dot, in the colours its group sets.
 * getX and getY give the circle's centre, where the group's path runs.
 */
public class GestureLockView extends View {
    public int outerCircleColor;
    public int outerCircleBorderColor;
    public int innerCircleColor;
    private float innerCircleRadiusRate = 0.2f;
    private float outerCircleBorder = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockView(Context context) {
        super(context);
    }

    public void setInnerCircleRadiusRate(float innerCircleRadiusRate) {
        this.innerCircleRadiusRate = innerCircleRadiusRate;
    }

    public void setOuterCircleBorder(float outerCircleBorder) {
        this.outerCircleBorder = outerCircleBorder;
    }

    public float getOuterCircleRadius() {
        return (Math.min(getWidth(), getHeight()) - outerCircleBorder) / 2;
    }

    @Override
    public float getX() {
        return getLeft() + getWidth() / 2f;
    }

    @Override
    public float getY() {
        return getTop() + getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = getOuterCircleRadius();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outerCircleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerCircleBorder);
        paint.setColor(outerCircleBorderColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerCircleColor);
        canvas.drawCircle(cx, cy, radius * innerCircleRadiusRate, paint);
    }
}
