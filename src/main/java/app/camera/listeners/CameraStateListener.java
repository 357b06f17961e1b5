/*
 * Drives the watermark camera screen from camera callbacks, keeping all of its state on the shared
 * activity. It moves and shows the focus indicator at a point, then hides it after a delay unless
 * a long-tap is held in the foreground. Before handing photos and videos to the activity's
 * handleCaptureResult, it stamps the capture time and vibrates. It enables the capture button in
 * e, disables it in c and d, and maps device orientation to a layout mode through
 * applyOrientation.
 */
package app.camera.listeners;

import android.content.Context;
import android.graphics.PointF;
import android.os.Vibrator;
import android.view.View;

import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.controls.Facing;

import java.io.File;

import log.LogUtils;
import me.hgj.mvvmhelper.util.XLog;

public final class CameraStateListener extends ja.a_2 {

    public final WatermarkCameraActivity activity;

    public CameraStateListener(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void k() {
        LogUtils.log("相机的状态-onZoomChanged");
    }

    @Override
    public void b(@androidx.annotation.NonNull PointF point) {
        LogUtils.log("相机的状态-onAutoFocusStart");
        if (activity.binding.focusView != null) {
            // Shifts the view by t_2.a(40) on each axis, so it sits up and to the left of the
            // point by that amount.
            activity.binding.focusView.setTranslationX(point.x - t_2.a(40));
            activity.binding.focusView.setTranslationY(point.y - t_2.a(40));
            activity.binding.focusView.setVisibility(View.VISIBLE);
            // The view is told whether a long-tap gesture is active. The final visibility then
            // follows isForeground, so the indicator stays visible only while the activity is in
            // the foreground.
            activity.binding.focusView.setIslongClick(activity.isLongTapGestureActive());
            activity.binding.focusView.setVisibility(activity.isForeground ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void a() {
        LogUtils.log("相机的状态-onAutoFocusEnd");
        // While a long-tap is held in the foreground, the indicator is left on screen and only a
        // log entry is written.
        if (activity.isLongTapGestureActive() && activity.isForeground) {
            XLog.a("相机的状态-onAutoFocusEnd", activity.logTag, 5);
        } else {
            if (activity.binding.focusView != null) {
                // Schedules a 300 ms view animation after a 1000 ms delay. HideAnimatorListener
                // sets the view GONE when it ends, so the indicator disappears about 1.3 s after
                // focusing.
                activity.binding.focusView.animate()
                        .setDuration(300)
                        .setStartDelay(1000)
                        .setListener(new HideAnimatorListener(this))
                        .start();
            }
        }
    }

    @Override
    public void g(@androidx.annotation.NonNull com.otaliastudios.cameraview.i_2 result) {
        LogUtils.log("相机的状态-onPictureTaken");
        // The capture time comes from the activity's clock when clockDate is set, and from the
        // device clock otherwise. It is then shown as the anti-counterfeit code.
        if (activity.clockDate != null) {
            activity.takePhotoTime = activity.clockDate.getTime();
        } else {
            activity.takePhotoTime = System.currentTimeMillis();
        }
        // A non-positive time, such as one from a Date at or before the epoch, leaves the code
        // text unchanged.
        if (activity.projectNameView != null && activity.takePhotoTime > 0) {
            activity.projectNameView.setText("防伪码 " + activity.takePhotoTime);
        }

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(500);
        }
        // true marks a photo: the picture result is passed and the file path is null. The video
        // branch below uses the opposite pair.
        WatermarkCameraActivity.handleCaptureResult(activity, true, result, null);
    }

    @Override
    public void j(@androidx.annotation.NonNull com.otaliastudios.cameraview.j video) {
        LogUtils.log("相机的状态-onVideoTaken");
        File videoFile = video.a;
        // Only file-based recordings can be handled; a missing file throws a RuntimeException
        // instead of passing null on.
        if (videoFile == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        XLog.a("onVideoTaken-->" + videoFile.getAbsoluteFile(), activity.logTag, 5);
        // When the activity is flagged for refresh, the recording is dropped right after logging,
        // before time stamping, vibration or handing off.
        if (activity.shouldRefresh) {
            return;
        }
        if (activity.clockDate != null) {
            activity.takePhotoTime = activity.clockDate.getTime();
        } else {
            activity.takePhotoTime = System.currentTimeMillis();
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(500);
        }
        File recordedFile = video.a;
        if (recordedFile == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        // false marks a video, sent as its absolute file path with no picture result.
        WatermarkCameraActivity.handleCaptureResult(activity, false, null, recordedFile.getAbsolutePath());
    }

    @Override
    public void e() {
        LogUtils.log("相机的状态-onCameraOpened");
        l_2.b("onCameraOpened");
        // Capture is enabled here, and c and d turn it off again, so the button follows whether
        // the camera is usable.
        if (activity.captureButton != null) {
            activity.captureButton.setEnabled(true);
        }
        // With the front camera the method stops after enabling capture; for other facings it
        // calls cameraView.o.V() and ignores the returned value.
        if (activity.binding.cameraView.getFacing() == Facing.FRONT) {
            return;
        }
        activity.binding.cameraView.o.V();
    }

    @Override
    public void f(int mDeviceOrientation) {
        LogUtils.log("相机的状态-onOrientationChanged " + mDeviceOrientation);
        XLog.a("onOrientationChanged--》" + mDeviceOrientation, activity.logTag, 5);
        // When cameraView.o.V() returns true, orientation changes are ignored and the layout keeps
        // its current mode.
        if (activity.binding.cameraView.o.V()) {
            return;
        }
        // The angles 0, 90 and 180 all select mode 0, and only 270 selects mode 1. Any other
        // value, such as -1, leaves the mode unchanged.
        switch (mDeviceOrientation) {
            case 0:
            case 90:
            case 180:
                WatermarkCameraActivity.applyOrientation(activity, 0);
                break;
            case 270:
                WatermarkCameraActivity.applyOrientation(activity, 1);
                break;
        }
    }

    @Override
    public void c() {
        LogUtils.log("相机的状态-onCameraClosed");
        if (activity.captureButton != null) {
            activity.captureButton.setEnabled(false);
        }
    }

    @Override
    public void d(@androidx.annotation.NonNull CameraException exception) {
        // Capture is disabled first, as in c. The error is then logged and forwarded exactly as
        // CameraErrorListener does.
        if (activity.captureButton != null) {
            activity.captureButton.setEnabled(false);
        }
        LogUtils.log("onCameraError " + exception.getMessage());
        l_2.b("相机报错了 " + exception.getMessage());
        WatermarkCameraActivity.onCameraError(activity, exception);
    }

    @Override
    public void h() {
        LogUtils.log("相机的状态-onVideoRecordingEnd");
    }

    @Override
    public void i() {
        LogUtils.log("相机的状态-onVideoRecordingStart");
    }
}
