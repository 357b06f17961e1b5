/*
 * Handles the clock-in check for one captured photo or video. A non-empty message on the
 * CheckClockInEntity stops the flow and is shown in a confirm dialog whose button does nothing
 * further. An empty message lets the activity process and upload the capture.
 */
package app.camera.listeners;

import android.text.TextUtils;

import com.oblato.data.mode.project.CheckClockInEntity;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import com.oblato.ui.activity.camera.NoOpConfirmListener;
import app.ui.popup.AppHelper;

public final class ClockInResultConsumer implements jd.b_2 {

    public final WatermarkCameraActivity activity;
    /**
     * These fields carry the capture into the callback: isPhoto true pairs with result, and false
     * pairs with filePath.
     */
    public final boolean isPhoto;
    public final com.otaliastudios.cameraview.i_2 result;
    public final String filePath;

    public ClockInResultConsumer(WatermarkCameraActivity activity, boolean isPhoto, com.otaliastudios.cameraview.i_2 result, String filePath) {
        this.activity = activity;
        this.isPhoto = isPhoto;
        this.result = result;
        this.filePath = filePath;
    }

    @Override
    public void accept(Object o) throws Throwable {
        // The emitted value must be a CheckClockInEntity; any other type throws ClassCastException
        // out of accept.
        CheckClockInEntity entity = (CheckClockInEntity) o;
        // TextUtils.isEmpty treats null and empty alike, so both let the upload proceed.
        if (!TextUtils.isEmpty(entity.getMessage())) {
            AppHelper.showSimpleConfirm(activity, "温馨提示", entity.getMessage(), "知道了", new NoOpConfirmListener());
        } else {
            activity.processAndUpload(isPhoto, result, filePath);
        }
    }
}
