/*
 * Shows the clock-in dialog as an XPopup over the camera activity. It then hides the clock-in tip
 * view and records in the app-wide view model that the tip has been shown.
 */
package app.camera.listeners;

import android.view.View;

import com.oblato.app.App;
import com.oblato.app.weight.dialog.CustomClockInDialog;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import com.lxj.xpopup.XPopup;

public final class ClockInDialogRunnable implements Runnable {

    public final WatermarkCameraActivity activity;
    public final boolean showDialog;

    public ClockInDialogRunnable(WatermarkCameraActivity activity) {
        this.activity = activity;
        this.showDialog = true;
    }

    @Override
    public void run() {
        // The tip is hidden and marked as shown whether or not the dialog is displayed.
        if (showDialog) {
            new XPopup.Builder(activity).asCustom(new CustomClockInDialog(activity)).show();
        }
        activity.binding.clockInTipView.setVisibility(View.GONE);
        App.appViewModel.clockInTipShown.setValue(true);
    }
}
