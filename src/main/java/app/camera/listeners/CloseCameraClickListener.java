/*
 * Closes the watermark camera when clicked. It disposes the activity's timer and location
 * subscriptions, stops location and any pending update, then finishes the activity without a
 * transition animation. Finally it sets the app's current page to the position given at
 * construction.
 */
package app.camera.listeners;

import android.view.View;

import com.oblato.app.App;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import app.util.ActivityStack;

public final class CloseCameraClickListener implements View.OnClickListener {

    public final WatermarkCameraActivity activity;
    public final int position;

    public CloseCameraClickListener(WatermarkCameraActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each disposable is set to null after disposing, so later null checks treat it as already
        // stopped.
        if (activity.timerDisposable != null) {
            activity.timerDisposable.dispose();
            activity.timerDisposable = null;
        }
        if (activity.locationDisposable != null) {
            activity.locationDisposable.dispose();
            activity.locationDisposable = null;
        }
        activity.disposeLocationTimer();
        activity.stopLocation();
        activity.cancelPendingUpdate();
        // Removing the time runnable keeps the main handler from running it after the activity is
        // finished.
        if (activity.timeRunnable != null) {
            activity.mainHandler.removeCallbacks(activity.timeRunnable);
        }
        ActivityStack.finishActivity(WatermarkCameraActivity.class);
        // Passing 0 for both animations suppresses the exit transition.
        activity.overridePendingTransition(0, 0);
        // The position from the constructor is published through the app-wide view model after the
        // camera closes.
        App.appViewModel.currentPage.setValue(position);
    }
}
