package callback;

import androidx.annotation.NonNull;

import com.oblato.ui.activity.camera.WatermarkCameraXActivity;

import java.io.File;

/** A check-in photo taken on the CameraX page goes to its clock-in handling; a failed capture resets the page. */
public class WorkPhotoCallback implements WatermarkCameraXActivity.CaptureCallback {
    private final WatermarkCameraXActivity activity;

    public WorkPhotoCallback(WatermarkCameraXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileReady(@NonNull File photoFile) {
        activity.handleClockInPhoto(photoFile);
    }

    @Override
    public void onFailed() {
        activity.onAutoCaptureFailed();
    }
}
