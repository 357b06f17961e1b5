/*
 * LinearLayoutManager whose smooth scrolls stop with the target item centred and run at a fixed
 * pace. Each smoothScrollToPosition call builds a fresh RecyclerviewSmoothScroller:
 * calculateDtToFit supplies the centring distance and calculateSpeedPerPixel the speed. All other
 * layout work is inherited.
 */
package com.oblato.app.weight.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {
    /**
     * Replaces the default scroller so the scroll ends with the target centred rather than just
     * brought into view at an edge.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        GalleryLayoutManager.RecyclerviewSmoothScroller recyclerviewSmoothScroller = new GalleryLayoutManager.RecyclerviewSmoothScroller(recyclerView.getContext());
        recyclerviewSmoothScroller.setTargetPosition(i);
        startSmoothScroll(recyclerviewSmoothScroller);
    }

    public static class RecyclerviewSmoothScroller extends LinearSmoothScroller {
        public RecyclerviewSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Arguments are view start, view end, box start, box end and snap preference (ignored);
         * the result is box centre minus view centre. Example: box 0..1000 and view 100..300 give
         * 500 - 200 = 300, shifting the view right to centre it. Halves use integer division.
         */
        @Override
        public final int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
            return ((i4 - i3) / 2 + i3) - ((i2 - i) / 2 + i);
        }

        /**
         * Milliseconds per pixel: at 480 dpi, 150 / 480 = 0.3125, so 1000 px takes about 313 ms.
         */
        @Override
        public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 150.0F / displayMetrics.densityDpi;
        }
    }

    /**
     * Keeps LinearLayoutManager's default vertical orientation.
     */
    public GalleryLayoutManager(Context context) {
        super(context);
    }

    /**
     * The int argument is ignored; this always lays out horizontally, not reversed.
     */
    public GalleryLayoutManager(Context context, int i) {
        super(context, HORIZONTAL, false);
    }

    public GalleryLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int i1) {
        super(context, attributeSet, defStyleAttr, i1);
    }
}
