/*
 * On each scroll, it finds the visible child whose horizontal center is nearest the RecyclerView's
 * center. When that adapter position differs from the last one, it makes that item's text the
 * clock adapter's selection, redraws the list and passes the text to updateFacing.
 */
package app.camera.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.ui.activity.camera.WatermarkCameraActivity;

/**
 * 滚动时根据居中的条目更新选中的时钟
 */
public final class WaterClockScrollListener extends RecyclerView.OnScrollListener {
    public final WatermarkCameraActivity activity;

    /** 上次居中的条目位置（初始化为无效值） */
    public int lastCenteredPosition = RecyclerView.NO_POSITION;


    public WaterClockScrollListener(WatermarkCameraActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final int childCount = recyclerView.getChildCount();
        int centeredPosition = RecyclerView.NO_POSITION;

        if (childCount != 0) {
            // Example: a width of 1000 gives centerX 500; children centered at 420 and 560 are 80
            // and 60 away, so the second one wins.
            int centerX = recyclerView.getWidth() / 2;
            int minDistance = Integer.MAX_VALUE;

            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                int childCenterX = child.getLeft() + child.getWidth() / 2;
                int distance = Math.abs(childCenterX - centerX);

                // Strict less-than keeps the earlier child when two are equally close.
                if (distance < minDistance) {
                    minDistance = distance;
                    centeredPosition = recyclerView.getChildAdapterPosition(child);
                }
            }
        }
        // Scroll events over the same centered item change nothing, so the list is not redrawn on
        // every small movement.
        if (centeredPosition != RecyclerView.NO_POSITION && centeredPosition != lastCenteredPosition) {
            lastCenteredPosition = centeredPosition;
            final String selectedText = activity.getAdapterItem(centeredPosition);
            // lastCenteredPosition is already updated even if the text is null, so that position
            // is not retried until another item becomes centered.
            if (selectedText != null) {
                activity.clockAdapter.selectedText = selectedText;
                activity.clockAdapter.notifyDataSetChanged();
                activity.updateFacing(selectedText);
            }
        }
    }
}
