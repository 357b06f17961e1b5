/*
 * Draws a focus frame for the camera preview: an outline along the view's edges with a short tick
 * at the middle of each side. Callers switch the long-press state through setIslongClick. That
 * state makes the next draw use a translucent stroke and stretch an image resource over the whole
 * view.
 */
package com.oblato.app.weight.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.oblato.R;

/**
 * 自定义拍照聚焦框
 */
public class CaptureFocuseView extends View {
    public Paint paint;
    /**
     * Read on every draw. Change it through setIslongClick so the view is redrawn, because writing
     * the field directly does not call invalidate.
     */
    public boolean longClick;

    public CaptureFocuseView(Context context) {
        super(context);
        paint = new Paint();
        // Lines drawn exactly on the view's edges are clipped by the view bounds, so only about
        // half of this 6-pixel stroke shows at the border.
        paint.setStrokeWidth(6);
    }

    public CaptureFocuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStrokeWidth(6);
    }

    public CaptureFocuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStrokeWidth(6);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        //计算中心点坐标
        int kuanWidth = width / 2;
        int kuanHight = height / 2;

        //绘制正方形
        if (longClick) {
            // Alpha 0x80 draws the same yellow at about half opacity while in the long-press
            // state.
            paint.setColor(Color.parseColor("#80FFD300"));
        } else {
            paint.setColor(Color.parseColor("#FFD300"));
        }

        // These four lines trace the full view rectangle clockwise from the top-left corner.
        canvas.drawLine(0, 0, width, 0, paint);
        canvas.drawLine(width, 0, width, height, paint);
        canvas.drawLine(width, height, 0, height, paint);
        canvas.drawLine(0, height, 0, 0, paint);

        //绘制辅助线
        canvas.drawLine(kuanWidth, 0, kuanWidth, 10, paint);
        // Each tick is 10 pixels long and points inward from its side's midpoint. For a 200 x 100
        // view, the bottom tick runs from (100, 100) up to (100, 90).
        canvas.drawLine(kuanWidth, height, kuanWidth, height - 10, paint);

        canvas.drawLine(0, kuanHight, 10, kuanHight, paint);
        canvas.drawLine(width, kuanHight, width - 10, kuanHight, paint);

        if (longClick) {
            // The bitmap is scaled from its full size onto the whole view, so the drawn image
            // takes the view's aspect ratio, not its own.
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_like_yellow);
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dst = new Rect(0, 0, width, height);
            canvas.drawBitmap(bitmap, src, dst, paint);
        }
    }

    public void setIslongClick(boolean longClick) {
        // Returning early on an unchanged value skips a redundant redraw.
        if (this.longClick == longClick) {
            return;
        }
        this.longClick = longClick;
        invalidate();
    }
}
