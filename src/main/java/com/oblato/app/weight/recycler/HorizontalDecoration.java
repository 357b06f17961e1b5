/*
 * Centres the first item of a horizontal list by giving it a left margin of half the free width,
 * and mirrors that margin onto the right of the last item. The first getItemOffsets call posts a
 * task that measures parent and child after layout, stores startOffset, applies it to the first
 * attached child and scrolls back to position 0. Margins go into each child's layout params; the
 * Rect comes from the base class.
 */
package com.oblato.app.weight.recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    public int startOffset = 0;
    public int endOffset = 0;
    private boolean offsetMeasured = false;

    public HorizontalDecoration() {
    }

    @Override
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull final RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Until a posted task has run, each call posts another; a startOffset already above 0
        // skips measuring.
        if (!this.offsetMeasured && this.startOffset <= 0) {
            view.post(new Runnable() {
                public final void run() {
                    int parentWidth;
                    // Width is 0 before the parent's first layout, so the measured width is used
                    // then.
                    if (parent.getWidth() != 0) {
                        parentWidth = parent.getWidth();
                    } else {
                        parentWidth = parent.getMeasuredWidth();
                    }
                    view.getMeasuredWidth();
                    int childWidth = view.getWidth();
                    // Example: parent 1080 and child 600 give 540 - 300 = 240, which centres the
                    // first item.
                    startOffset = parentWidth / 2 - childWidth / 2;
                    offsetMeasured = true;
                    View view1 = parent.getChildAt(0);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view1.getLayoutParams();
                    layoutParams.setMargins(startOffset, 0, endOffset, 0);
                    view1.setLayoutParams(layoutParams);
                    parent.scrollToPosition(0);
                }
            });
        }

        int lastPos = parent.getAdapter().getItemCount() - 1;
        // A one-item list takes this branch only. Middle items get endOffset on both sides, 0
        // unless a caller sets it.
        if (position == 0) {
            layoutParams.setMargins(this.startOffset, 0, this.endOffset, 0);
        } else if (position == lastPos) {
            layoutParams.setMargins(this.endOffset, 0, this.startOffset, 0);
        } else {
            layoutParams.setMargins(this.endOffset, 0, this.endOffset, 0);
        }

        view.setLayoutParams(layoutParams);
        super.getItemOffsets(rect, view, parent, state);
    }
}
