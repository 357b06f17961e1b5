/*
 * Spaces RecyclerView items evenly in the vertical direction. Every item gets spacing below it,
 * and only the first adapter item also gets spacing above, so each gap between items is one
 * spacing rather than two.
 */
package com.oblato.app.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public EqualSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Views with no adapter position, where the call returns -1, fall into the else branch and
        // get a top offset of 0.
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = spacing;
        // 只有第一个item留出顶部间距
        if (position == 0){
            outRect.top = spacing;
        }else{
            outRect.top = 0;
        }
    }
}
