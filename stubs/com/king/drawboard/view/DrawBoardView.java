// Stand-in for DrawBoard's DrawBoardView (com.king.drawboard, obfuscated member names): shows a bitmap, takes finger
// strokes on a layer over it, previews the watermark bitmaps, and hands back the bitmap with the strokes drawn in.
package com.king.drawboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DrawBoardView extends View {
    /** draw listener */
    public interface a_2 {
    }

    /** the stroke layer's canvas */
    public Canvas h;
    /** strokes drawn, strokes undone */
    public final List<Path> m0 = new ArrayList<>();
    public final List<Path> n0 = new ArrayList<>();
    /** previews: watermark, anti-fake code, logo, logo position */
    public Bitmap z0;
    public Bitmap A0;
    public Bitmap B0;
    public int C0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap image;
    private Bitmap layer;
    private Path path;
    private boolean zoomEnabled = true;
    private a_2 listener;

    public DrawBoardView(Context context) {
        this(context, null);
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4.0F);
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setLineStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setOnDrawListener(a_2 listener) {
        this.listener = listener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        layer = bitmap == null ? null : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        h = layer == null ? new Canvas() : new Canvas(layer);
        m0.clear();
        n0.clear();
        invalidate();
    }

    /** the image with the strokes drawn in */
    public Bitmap c() {
        if (image == null) return null;
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(layer, 0, 0, null);
        return result;
    }

    /** the image is scaled to fit the view, and centred in it */
    private float scale() {
        return image == null || getWidth() == 0 ? 1.0F : Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
    }

    private float left() {
        return (getWidth() - image.getWidth() * scale()) / 2;
    }

    private float top() {
        return (getHeight() - image.getHeight() * scale()) / 2;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, image == null ? MeasureSpec.getSize(heightSpec) : resolveSize((int) (image.getHeight() * (float) width / image.getWidth()), heightSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layer == null) return false;
        float x = (event.getX() - left()) / scale(), y = (event.getY() - top()) / scale();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path = new Path();
            path.moveTo(x, y);
            m0.add(path);
            n0.clear();
        } else if (path != null) {
            path.lineTo(x, y);
            h.drawPath(path, paint);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) return;
        canvas.save();
        canvas.translate(left(), top());
        float right = image.getWidth() * scale(), bottom = image.getHeight() * scale();
        canvas.save();
        canvas.scale(scale(), scale());
        canvas.drawBitmap(image, 0, 0, null);
        canvas.drawBitmap(layer, 0, 0, null);
        canvas.restore();
        if (z0 != null) canvas.drawBitmap(z0, 0, bottom - z0.getHeight(), null);
        if (A0 != null) canvas.drawBitmap(A0, right - A0.getWidth(), bottom - A0.getHeight(), null);
        if (B0 != null) canvas.drawBitmap(B0, C0 == 0 ? 0 : right - B0.getWidth(), 0, null);
        canvas.restore();
    }
}
