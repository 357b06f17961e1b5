/*
 * An error consumer for a WatermarkCameraActivity: it dismisses the activity's loading dialog,
 * then logs the failure with its stack trace.
 */
package app.camera.listeners;

import android.util.Log;

import loading.LoadingDialog;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import rxfunc.ThrowingConsumer;

public final class ErrorHandler implements ThrowingConsumer {
    public final WatermarkCameraActivity activity;

    public ErrorHandler(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object arg) throws Throwable {
        // The argument must be a Throwable; any other type throws ClassCastException before the
        // dialog is dismissed.
        Throwable it = (Throwable) arg;
        LoadingDialog.dismiss(activity);
        Log.e("ErrorHandler", "Capture/upload request failed", it);
    }
}
