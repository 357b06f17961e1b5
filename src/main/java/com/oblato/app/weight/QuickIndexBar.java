/*
 * Vertical letter index that draws each entry of Cheeses.LETTERS in equal-height rows and reports
 * the row under the finger. onSizeChanged derives the row height from the view height.
 * onTouchEvent turns the touch y into a clamped row index and notifies the listener only when that
 * index changes, and onDraw highlights the row in black at a larger size. Lifting the finger
 * resets the index to -1, which removes the highlight and tells the listener the touch ended.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.oblato.R;
import com.oblato.data.mode.Cheeses;

/**
 * 自定义View
 * 1.继承View
 * 2.重写其构造方法
 * 3.实现onDraw方法
 */
public class QuickIndexBar extends View {
    public Paint paint;
    public Rect bounds;
    public float viewWidth; //当前view的宽 用于绘制文本
    public float letterHeight; //每个字母的格子
    /**
     * Previous value of currentIndex, kept only to detect a change during one gesture.
     */
    public int lastIndex = -1; //上一次focusIndex

    public OnLetterChangeListener listener;

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }


    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);

        void onTouchReleased();
    }

    //在代码中new 用的
    public QuickIndexBar(Context context) {
        this(context, null);
    }

    //在布局中使用
    public QuickIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //在布局中使用，并且有style样式
    public QuickIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化画笔还有矩形
        initPaint();
    }

    /**
     * 初始化画笔和矩形
     */
    public final void initPaint() {
        /*1.new画笔*/
        paint = new Paint();
        /*2.设置画笔颜色*/
        paint.setColor(getResources().getColor(R.color.color_bbbbbc));
        /*3.画笔字体大小*/
        paint.setTextSize(35);

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        /*4.new矩形*/
        bounds = new Rect();
    }

    //当前获取索引
    public int currentIndex = -1;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //遍历当前字母 画出每个字符
        for (int i = 0; i < Cheeses.LETTERS.length; i++) {
            //获取当前字母
            String text = Cheeses.LETTERS[i];

            /*5.获取文本字符串的边界 （参一： 文本字符串  参二 三：文本字符串的下标）*/
            paint.getTextBounds(text, 0, 1, bounds);
            /*6.获取宽 高*/
            int height = bounds.height();
            int width = bounds.width();

            /*7.确定x y 值*/
            float x = viewWidth / 2 - width / 2;
            // The baseline is the row's middle plus half the glyph height, which centers the
            // glyph; a 20-pixel-high glyph in 30-pixel rows lands at y 25 in the first row.
            float y = letterHeight / 2 + height / 2 + i * letterHeight;

            /*8.画笔颜色*/
            paint.setColor(currentIndex == i ? getResources().getColor(R.color.black) : getResources().getColor(R.color.color_bbbbbc));
            // Colour and size are set per letter because one paint is reused for every row.
            paint.setTextSize(currentIndex == i ? 40 : 35);
            /*9.画文本*/
            canvas.drawText(text, x, y, paint);
        }
    }

    /**
     * 当前view的宽发生了变化
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: if the view is 520 pixels tall and LETTERS has 26 entries, each row is 20
        // pixels.
        super.onSizeChanged(w, h, oldw, oldh);
        /*1.当前View宽*/
        viewWidth = getMeasuredWidth();
        /*2.计算行高 每个字母的行高 = 当前view的高 / 字母的个数*/
        letterHeight = getMeasuredHeight() * 1.0f / Cheeses.LETTERS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    /*1.把Event 当前触摸的y对应字母取出来*/
                    int y = (int) event.getY(); //触摸的y值 比如450
                    // Example with 20-pixel rows: a touch at y 450 gives index 22; touches above
                    // the top or past the last row are clamped to the first or last letter.
                    lastIndex = currentIndex;
                    currentIndex = (int) (y * 1.0f / letterHeight);  //(int) (450 * 1.0f / 26) = 17.3 - 17

                    if (currentIndex >= Cheeses.LETTERS.length - 1) {
                        currentIndex = Cheeses.LETTERS.length - 1;
                    }
                    if (currentIndex < 0) {
                        currentIndex = 0;
                    }
                    // The listener fires only on a row change, so moving within one row reports
                    // nothing; with no listener set, the index never changes and nothing is
                    // redrawn.
                    if (lastIndex != currentIndex) {
                        /*2.找到对应的字母进行回显*/
                        String text = Cheeses.LETTERS[currentIndex];
                        listener.onLetterChanged(text);
                        /*3.刷新View*/
                        invalidate(); //会走onDraw()方法
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchReleased();
                }
                // Resetting to -1 removes the highlight and lets the next press on the same letter
                // report it again.
                currentIndex = -1;
                invalidate();
                break;
        }
        return true;
    }

}
