package callback;

import androidx.annotation.NonNull;

import com.oblato.ui.activity.camera.WatermarkCameraXActivity;

import java.io.File;

/** A group clock-in photo taken on the CameraX page goes to its collective handling (team picker, then upload). */
public class TeamPhotoCallback implements WatermarkCameraXActivity.CaptureCallback {
    private final WatermarkCameraXActivity activity;

    public TeamPhotoCallback(WatermarkCameraXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileReady(@NonNull File photoFile) {
        activity.handleCollectivePhotoFile(photoFile);
    }

    @Override
    public void onFailed() {
        activity.onAutoCaptureFailed();
    }
}
