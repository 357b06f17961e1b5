/*
 * RecyclerView that caps fling velocity and, when a child is narrower than the list, moves that
 * child's pivot to the centre of its padded content size before the normal draw. The pivot only
 * matters for scale or rotation on the child; this class sets none.
 */
package com.oblato.app.weight.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView，添加画廊效果
 */
public class GalleryRecyclerView extends RecyclerView {
    /**
     * Each axis is clamped to ±8000 px/s before the base fling: 12000 becomes 8000, -9500 becomes
     * -8000, and 0 stays 0.
     */
    @Override
    public final boolean fling(int i, int i2) {
        return super.fling(i > 0 ? Math.min(i, 8000) : Math.max(i, -8000),
                i2 > 0 ? Math.min(i2, 8000) : Math.max(i2, -8000));
    }

    public GalleryRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long l) {
        int i = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int i1 = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int i2 = getWidth();
        // A child as wide as the list or wider is drawn without touching its pivot.
        if (i2 <= view.getWidth()) {
            return super.drawChild(canvas, view, l);
        } else {
            i2 = (i2 - i) / 2;
            Math.abs(view.getLeft() - i2);
            // Pivot is half the content width and height, excluding padding: a 400 px wide child
            // with 20 px padding on each side gets pivot x 180.
            view.setPivotX(i / 2);
            view.setPivotY(i1 / 2);
            return super.drawChild(canvas, view, l);
        }
    }

    public int getIntervalDistance() {
        return 0;
    }
}
