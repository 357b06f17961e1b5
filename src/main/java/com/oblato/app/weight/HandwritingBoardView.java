/*
 * Handwriting pad. Touch moves build a smoothed Path that is drawn live, and on finger-up the path
 * is drawn permanently into an offscreen bitmap. onSizeChanged creates that bitmap and its canvas.
 * onDraw paints the panel colour, then the bitmap, then any path still in progress. getBitmap
 * returns the bitmap only after at least one stroke has finished.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class HandwritingBoardView extends View {
    public int penSize = 10;
    public int penColor = 0xFF000000;
    public int panelColor = 0x00000000;
    /**
     * Each board holds its own list, which initPaint creates empty. Only its size is ever read.
     */
    public ArrayList strokes;
    public Paint bitmapPaint;
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public Path path;
    public Paint strokePaint;
    /**
     * Stroke holds no data, so each finished stroke only adds to the count in strokes.
     */
    public Stroke currentStroke;
    public float lastX;
    public float lastY;

    public HandwritingBoardView(Context context) {
        super(context);
        initPaint();
    }

    public HandwritingBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HandwritingBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(penSize);
        strokePaint.setColor(penColor);

        strokes = new ArrayList();
    }

    public Bitmap getBitmap() {
        // Returning null while no stroke has been finished lets callers tell an empty board apart
        // from a drawn one.
        return (strokes == null || strokes.size() == 0) ? null : bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(panelColor);
        // The bitmap comes from onSizeChanged, so drawing relies on a size having been set first.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        if (path != null) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int bitmapWidth = getWidth();
        int bitmapHeight = getHeight();
        // A new bitmap is made on every size change, so any ink drawn before the resize is
        // dropped.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);


        // The panel colour is painted into the bitmap only here. A later setPanelColor changes the
        // background drawn in onDraw but not the bitmap.
        bitmapCanvas.drawColor(panelColor);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a fresh path and stroke and seeds lastX and lastY for the
                // smoothing below.
                path = new Path();
                currentStroke = new Stroke();
                path.moveTo(currentX, currentY);
                lastX = currentX;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                float totalMoveDistance = Math.abs(currentX - lastX);
                float totalMoveDistanceY = Math.abs(lastY - currentY);

                // Moves under 4 px on both axes are skipped. From (100,100), a move to (102,103)
                // is ignored, while a move to (105,101) adds a curve with control point (100,100)
                // ending at (102.5,100.5).
                if (totalMoveDistance >= 4 || totalMoveDistanceY >= 4) {
                    path.quadTo(lastX, lastY, (currentX + lastX) / 2, (currentY + lastY) / 2);
                    lastX = currentX;
                    lastY = currentY;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The path is closed off at the last accepted point, so any small final movement
                // below the threshold is dropped. It is then drawn into the bitmap and nulled so
                // onDraw stops drawing it live.
                path.lineTo(lastX, lastY);
                bitmapCanvas.drawPath(path, strokePaint);
                strokes.add(currentStroke);
                path = null;
                break;
            default:
                // Other actions consume the event without a redraw and leave any current path as
                // it is.
                return true;
        }
        invalidate();
        return true;
    }

    public void setPanelColor(@ColorInt int panelColor) {
        // No redraw is requested here; the colour shows on the next draw.
        this.panelColor = panelColor;
    }

    public void setPenSize(int penSize) {
        // Finished strokes are already in the bitmap and keep their width. Only the live path and
        // later strokes use the new size.
        this.penSize = penSize;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(penSize);
        }

    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
        if (strokePaint != null) {
            strokePaint.setColor(penColor);
        }
    }

    public void clear() {
        strokes.clear();
        bitmapCanvas.drawColor(panelColor, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    // 记录一次完成的笔画
    public static final class Stroke {
    }
}
