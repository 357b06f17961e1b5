/*
 * Reacts to the result of a permission request for the watermark camera. When every requested
 * permission is granted, it starts the activity's location timer after a short delay. Otherwise it
 * shows a toast asking the user to turn the permissions on.
 */
package app.camera.listeners;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class CameraPermissionCallback implements OnPermissionCallback {

    public final WatermarkCameraActivity activity;

    public CameraPermissionCallback(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // A partial grant arrives here with allGranted false, so the timer starts only when every
        // permission is in place.
        if (allGranted) {
            // The no-argument Handler posts to the calling thread's looper and runs the start 500
            // ms later.
            new Handler().postDelayed(() -> {
                activity.startLocationTimer();
            }, 500);
        } else {
            ToastUtils.a("使用该功能，需要使用到特定权限，请开启后再使用");
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        ToastUtils.a("权限被拒绝，无法使用相机功能");
    }
}
