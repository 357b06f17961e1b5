/*
 * Draws a divider drawable under each visible RecyclerView child except the last, painted over the
 * item views. Each line spans the parent's width less its horizontal padding and the optional left
 * and right margins. Its height is the drawable's intrinsic height.
 */
package com.oblato.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

/**
 * RecyclerView Item dividing lines
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    /**
     * Extra insets in pixels, added to the parent's padding, and zero when the one-argument
     * constructor is used.
     */
    public int marginLeft = 0,marginRight = 0;

    public DividerItemDecoration(Context context, int marginLeft, int marginRight) {
        divider = context.getResources().getDrawable(R.drawable.bg_divider_line);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    public DividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.bg_divider_line);
    }


    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int paddingLeft = parent.getPaddingLeft()+marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight()-marginRight;
        int childCount = parent.getChildCount();
        // Stopping at childCount-1 leaves no line after the last visible child, and with zero or
        // one child nothing is drawn.
        for (int i = 0; i < childCount-1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child bottom of 200, a bottom margin of 8 and an intrinsic height of
            // 2 give vertical bounds 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(paddingLeft, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
