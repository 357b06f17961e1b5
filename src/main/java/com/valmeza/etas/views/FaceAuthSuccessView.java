package com.valmeza.etas.views;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The face screen's success mark: a circle drawn round to circleAngle, then a tick in two strokes whose lengths
 * are firstLineProgress and secondLineProgress. FaceAuthActivity sets up and runs the animators.
 */
public class FaceAuthSuccessView extends View {
    public float radius;
    public int centerX;
    public int centerY;
    public int circleAngle;
    public float firstLineProgress;
    public float secondLineProgress;
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator circleAnimator;
    public ValueAnimator firstLineAnimator;
    public ValueAnimator secondLineAnimator;
    public AnimatorSet animatorSet = new AnimatorSet();
    public SuccessListener successListener;

    public interface SuccessListener {
        void end();
    }

    public FaceAuthSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(8);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(8);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleAngle > 0) {
            canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), -90, circleAngle, false, circlePaint);
        }
        // The tick: down-right from the circle's left half, then up-right to its right edge.
        float x0 = centerX - radius / 2;
        if (firstLineProgress > 0) {
            canvas.drawLine(x0, centerY, x0 + firstLineProgress, centerY + firstLineProgress, tickPaint);
        }
        if (secondLineProgress > 0) {
            float x1 = x0 + radius / 2;
            float y1 = centerY + radius / 2;
            canvas.drawLine(x1, y1, x1 + secondLineProgress, y1 - 2 * secondLineProgress, tickPaint);
        }
    }
}
