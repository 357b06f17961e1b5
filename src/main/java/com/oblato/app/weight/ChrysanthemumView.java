/*
 * Draws a ring of short rounded lines around the view's centre, each painted with a colour from a
 * gradient built once in the constructor. The constructor reads the start colour, end colour and
 * line count from styled attributes, then fills colors by interpolating between the two colours.
 * onMeasure forces a square size and derives the line length and stroke width from it. onDraw
 * rotates the canvas about the centre between lines. frameOffset shifts which gradient colour each
 * line gets, so changing it and redrawing turns the shading around the ring.
 */
package com.oblato.app.weight;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.oblato.R;

public class ChrysanthemumView extends View {
    public int[] colors;
    public int startColor = Color.parseColor("#000000"), endColor = Color.parseColor("#9B9B9B");
    // 花瓣数(绘制线条数)
    public int lineCount = 12;
    public int width, height, barWidth, barLength;

    public int frameOffset;
    public ValueAnimator valueAnimator;
    // 画笔
    public Paint paint;

    public ChrysanthemumView(Context context) {
        this(context, null);
    }

    public ChrysanthemumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChrysanthemumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read by raw index, so indices 0, 1 and 2 must match the order of the
        // ChrysanthemumView styleable array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChrysanthemumView);

        startColor = typedArray.getColor(2, startColor);
        endColor = typedArray.getColor(0, endColor);
        lineCount = typedArray.getInt(1, lineCount);

        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // colors is sized from lineCount, so it must be built after lineCount is read. lineCount
        // must be above zero because onMeasure divides by it and onDraw takes a modulo by it.
        colors = new int[lineCount];
        int colorCount = lineCount;
        while (colorCount > 0) {
            // The fraction runs from 1 down to 1/lineCount. With 12 lines, index 0 gets fraction
            // 1.0, which is endColor, and index 11 gets 1/12, which is close to startColor.
            // Fraction 0, pure startColor, is never produced.
            colors[lineCount - colorCount] = (int) evaluator.evaluate(colorCount / (float) lineCount, startColor, endColor);
            colorCount--;
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED mode falls back to 40dp. AT_MOST takes the whole offered size rather than
        // the default.
        width = (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) ? widthSize : defaultWidth;

        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        height = (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) ? heightSize : defaultHeight;

        // The smaller side wins, so a 120x80 offer becomes 80x80.
        width = Math.min(width, height);
        height = width;

        // 在验证View大小，以及花瓣数量(线条数)后，分配线条宽度以及长度
        // 此处只做一个比较简易的分配，所以最后的圆占用宽高有微小误差
        barLength = width / 6;
        // With width 120 and 12 lines, barLength is 20 and barWidth is 10.
        barWidth = width / lineCount;

        // The stroke width is set only here, so drawing depends on a measure pass having run
        // first.
        paint.setStrokeWidth(barWidth);

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 圆心坐标
        int center = width / 2;
        // 旋转角度
        float angle = 360f / lineCount;
        // 使画布绕圆心进行旋转
        canvas.rotate(angle, center, center);

        // The canvas is already rotated by one step before this loop, and each pass adds another
        // step. The first line is therefore drawn one step clockwise from the top. Each line
        // starts barWidth/2 below the top edge, which keeps its round cap, half a stroke wide,
        // inside the view.
        for (int i = 0; i < lineCount; i++) {
            // 绘图颜色设置
            int colorIndex = (frameOffset + i) % lineCount;
            // The modulo wraps the offset: with frameOffset 3, i 10 and 12 lines, the line uses
            // colors[1].
            paint.setColor(colors[colorIndex]);
            // 绘制短线
            canvas.drawLine(center,
                    barWidth >> 1,
                    center,
                    (barWidth >> 1) + barLength,
                    paint);
            // 逐次旋转，绘制每条短线
            canvas.rotate(360.f / lineCount, center, center);
        }
    }

    public void startRotate() {
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, lineCount);
            valueAnimator.setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                frameOffset = (int) animation.getAnimatedValue();
                invalidate();
            });
        }
        valueAnimator.start();
    }

    public void stopRotate() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
