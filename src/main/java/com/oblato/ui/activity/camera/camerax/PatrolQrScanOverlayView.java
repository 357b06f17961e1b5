/*
 * Draws, over the camera preview, corner marks around a detected code and an optional rounded pill
 * of text near the bottom. show copies a box in preview pixels and makes the view visible, while
 * hide clears both flags and sets it to GONE; onDraw reads only the flags and rectangles. Sizes
 * are fixed once in initStyle from density, so they are in pixels that match the screen.
 */
package com.oblato.ui.activity.camera.camerax;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class PatrolQrScanOverlayView extends View {

    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw to avoid allocating in onDraw; frameRect holds a copy, so later changes
     * to the caller's rect have no effect.
     */
    public final RectF frameRect = new RectF();
    public final RectF labelRect = new RectF();

    public boolean showFrame;
    public boolean showLabel;
    public float cornerLength;
    public float strokeWidth;
    public float labelHeight;
    public float labelPadding;
    public float margin;
    public int frameColor;

    public PatrolQrScanOverlayView(Context context) {
        super(context);
        initStyle(context);
    }

    public PatrolQrScanOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    public PatrolQrScanOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }

    public void show(@NonNull RectF previewRect) {
        frameRect.set(previewRect);
        showFrame = true;
        // Showing a new box always clears the label; nothing in this view sets showLabel to true.
        showLabel = false;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        showFrame = false;
        showLabel = false;
        // GONE also drops the view from layout, not just from drawing.
        setVisibility(GONE);
        invalidate();
    }

    /**
     * 初始化尺寸、颜色和文本样式
     */
    public final void initStyle(@NonNull Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // dp values turned into pixels; at density 3 the corner arms are 72 px and the stroke is
        // 12 px.
        cornerLength = 24 * density;
        strokeWidth = 4 * density;
        labelHeight = 36 * density;
        labelPadding = 16 * density;
        margin = 8 * density;
        frameColor = ContextCompat.getColor(context, 2131099692);

        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(strokeWidth);
        framePaint.setColor(frameColor);
        framePaint.setStrokeCap(Paint.Cap.SQUARE);

        labelBackgroundPaint.setStyle(Paint.Style.FILL);
        // Same hue as the frame at alpha 179 of 255, about 70% opacity.
        labelBackgroundPaint.setColor(Color.argb(179, Color.red(frameColor), Color.green(frameColor), Color.blue(frameColor)));

        labelTextPaint.setColor(Color.WHITE);
        // scaledDensity makes the label follow the user's font-size setting, while the other sizes
        // follow only density.
        labelTextPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);

        // 纯显示层，不拦截触摸和点击事件。
        setClickable(false);
        setFocusable(false);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // An empty frameRect, zero width or height, skips the corners even when showFrame is set.
        if (showFrame && !frameRect.isEmpty()) {
            drawCorners(canvas, frameRect);
        }
        if (showLabel) {
            drawLabel(canvas);
        }
    }

    // 只绘制八段角线，不绘制整框。
    public final void drawCorners(@NonNull Canvas canvas, @NonNull RectF rect) {
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;

        // Each corner gets one horizontal and one vertical arm of cornerLength; on a box narrower
        // than twice that length, the arms from both sides overlap.
        canvas.drawLine(left, top, left + cornerLength, top, framePaint);
        canvas.drawLine(left, top, left, top + cornerLength, framePaint);
        canvas.drawLine(right - cornerLength, top, right, top, framePaint);
        canvas.drawLine(right, top, right, top + cornerLength, framePaint);
        canvas.drawLine(left, bottom - cornerLength, left, bottom, framePaint);
        canvas.drawLine(left, bottom, left + cornerLength, bottom, framePaint);
        canvas.drawLine(right, bottom - cornerLength, right, bottom, framePaint);
        canvas.drawLine(right - cornerLength, bottom, right, bottom, framePaint);
    }

    public final void drawLabel(@NonNull Canvas canvas) {
        String text = "已识别成功，请立即拍照";
        float width = labelTextPaint.measureText(text) + labelPadding * 2;
        float centerX = getWidth() / 2f;
        float y;
        if (showFrame && !frameRect.isEmpty()) {
            // The label sits just below the frame but is pushed up to stay within the view.
            // Example at density 3 with height 2000: frame bottom 1950 gives min(1974, 1868), so
            // the top is at 1868.
            y = Math.min(frameRect.bottom + margin, getHeight() - labelHeight - margin);
        } else {
            y = getHeight() - labelHeight - margin * 2;
        }
        labelRect.set(centerX - width / 2f, y, centerX + width / 2f, y + labelHeight);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(labelRect, labelHeight / 2f, labelHeight / 2f, labelBackgroundPaint);
        Paint.FontMetrics fm = labelTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent from the center puts the
        // text's vertical middle on the pill's center line.
        float baseline = labelRect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, labelRect.centerX(), baseline, labelTextPaint);
    }
}
