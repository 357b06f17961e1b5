/*
 * Narrows the list of supported sizes to a single entry chosen by the activity's findBestSize. If
 * that lookup throws, it falls back to the first supported size.
 */
package app.camera.listeners;

import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import java.util.Collections;
import java.util.List;

import log.LogUtils;

public final class PreviewSizeSelector implements db.c_2 {

    public final WatermarkCameraActivity activity;

    public PreviewSizeSelector(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @androidx.annotation.NonNull
    @Override
    public List<db.b_2> a(@androidx.annotation.NonNull List<db.b_2> supported) {
        try {
            db.b_2 size = WatermarkCameraActivity.findBestSize(supported);
            // Wrapping the choice in a singleton list leaves exactly one size to pick from.
            return Collections.singletonList(size);
        } catch (Exception e) {
            LogUtils.log("设置图片尺寸失败: " + e.getMessage());
            // An empty input is returned as it is, so the result is an empty list rather than
            // null.
            if (supported.size() > 0) {
                return Collections.singletonList(supported.get(0));
            }
            return supported;
        }
    }
}
