/*
 * ImageView that clips its content to a rounded rectangle. onDraw builds a round-rect path over
 * the view's current bounds and clips to it before ImageView draws. The radius comes from
 * cornerSize in dp converted to px, and cornerSize is read from styled attribute index 2 with a
 * default of 5.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.t_2;
import com.oblato.R;

public class RoundCornerImageView extends ImageView {
    public int cornerSize;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, defStyle, 0);
        // cornerSize is read as a plain integer. Index 2 must match the RoundCornerImageView
        // styleable order.
        cornerSize = typedArray.getInt(2,5);
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();
        RectF rect = new RectF(0, 0, width, height);
        path.addRoundRect(rect, t_2.a(cornerSize), t_2.a(cornerSize), Path.Direction.CW);
        // The clip has to come before super.onDraw, otherwise the image would draw outside the
        // rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setCornerSize(int cornerSize) {
        // No redraw is requested here, so a new size shows only on the next draw.
        this.cornerSize = cornerSize;
    }
}
