/*
 * RecyclerView whose flings are capped at 8000 px/s on each axis, which bounds how far one fling
 * travels; all else is inherited.
 */
package com.oblato.app.weight.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SpeedRecyclerView，可以控制滑动速度
 */
public class SpeedRecyclerView extends RecyclerView {
    public SpeedRecyclerView(Context context) {
        super(context);
    }

    /**
     * Same clamp as GalleryRecyclerView: values above 8000 or below -8000 are pinned, others pass
     * unchanged.
     */
    @Override
    public final boolean fling(int i, int i2) {
        return super.fling(i > 0 ? Math.min(i, 8000) : Math.max(i, -8000),
                i2 > 0 ? Math.min(i2, 8000) : Math.max(i2, -8000));
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
