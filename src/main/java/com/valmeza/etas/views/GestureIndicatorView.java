package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One dot of the gesture indicator: an outline in the default colour, or filled in the prompt colour when it is
 * part of the first drawing.
 */
public class GestureIndicatorView extends View {
    public enum DisplayMode {
        DEFAULT, PROMPT
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultColor;
    private final int promptColor;
    private DisplayMode displayMode = DisplayMode.DEFAULT;

    public GestureIndicatorView(Context context, int defaultColor, int promptColor) {
        super(context);
        this.defaultColor = defaultColor;
        this.promptColor = promptColor;
        paint.setStrokeWidth(2);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean prompt = displayMode == DisplayMode.PROMPT;
        paint.setStyle(prompt ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(prompt ? promptColor : defaultColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 2, paint);
    }
}
