/*
 * Forwards a camera error to the watermark camera activity after writing its message to the app
 * log and passing it to l_2.b, so the activity decides how to react to the failure.
 */
package app.camera.listeners;

import com.blankj.utilcode.util.l_2;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import com.otaliastudios.cameraview.CameraException;

import log.LogUtils;

public final class CameraErrorListener extends ja.a_2 {

    public final WatermarkCameraActivity activity;

    public CameraErrorListener(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(@androidx.annotation.NonNull CameraException exception) {
        LogUtils.log("相机错误: " + exception.getMessage());
        l_2.b("相机报错了 " + exception.getMessage());
        WatermarkCameraActivity.onCameraError(activity, exception);
    }
}
