/*
 * Resets the clock-type list to its first entry. It marks that item selected in the adapter,
 * redraws the list, scrolls it to the top and passes the item to updateFacing.
 */
package app.camera.listeners;

import com.oblato.ui.activity.camera.WatermarkCameraActivity;

public final class ClockListRefresher implements Runnable {

    public final WatermarkCameraActivity activity;

    public ClockListRefresher(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An empty list, or a null first item, leaves the selection and the list position
        // untouched.
        if (!activity.hasClockItems()) {
            return;
        }
        String defaultItem = activity.getAdapterItem(0);
        if (defaultItem != null) {
            activity.clockAdapter.selectedText = defaultItem;
            activity.clockAdapter.notifyDataSetChanged();
            activity.binding.rvClockType.scrollToPosition(0);
            activity.updateFacing(defaultItem);
        }
    }
}
