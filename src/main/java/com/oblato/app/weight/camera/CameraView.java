/*
 * Touch-driven view that draws a white text watermark only while state equals 2. onTouchEvent
 * moves state between 0, 1 and 2 and calls invalidate so onDraw checks it again. The view consumes
 * every touch event it receives.
 */
package com.oblato.app.weight.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CameraView extends View {
    public Paint paint;
    public String watermarkText;
    /**
     * state is public, so outside code can set it to 2 to show the watermark, which appears at the
     * next redraw.
     */
    public int state = 0;  // 0: none, 1: pressed, 2: normal
    public boolean pressed = false;

    public CameraView(Context context) {
        super(context);
        initPaint();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);  // 设置画笔颜色
        // The text size of 32 is in raw pixels and does not scale with density.
        paint.setTextSize(32);  // 设置字体大小
        paint.setAntiAlias(true);  // 开启抗锯齿
        watermarkText = "Watermark";  // 设置水印文本
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 只有在normal状态下绘制水印
        if (state == 2) {
            // 画水印文本
            float x = getWidth() / 2;
            float y = getHeight() / 2;
            canvas.drawText(watermarkText, x, y, paint);
        }
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // pressed lasts until the gesture ends: an ACTION_UP after a DOWN sets state 2,
                // one with no earlier DOWN sets state 0.
                pressed = true;
                state = 1;  // 切换到pressed状态
                invalidate();  // 请求重绘
                break;
            case MotionEvent.ACTION_UP:
                if (!pressed) {
                    state = 0;  // 切换回none状态
                    invalidate();  // 请求重绘
                } else {
                    pressed = false;
                    state = 2;  // 切换到normal状态
                    invalidate();  // 请求重绘
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                state = 0;  // 切换回none状态
                invalidate();  // 请求重绘
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view.
        return true;  // 表示事件被处理
    }
}
