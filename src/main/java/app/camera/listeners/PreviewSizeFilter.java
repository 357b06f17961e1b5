/*
 * Narrows the candidate preview sizes to a single size: the result of
 * WatermarkCameraActivity.findBestSize or, if that throws, the first candidate after the error
 * message is logged.
 */
package app.camera.listeners;

import com.oblato.ui.activity.camera.WatermarkCameraActivity;


import java.util.Collections;
import java.util.List;

import log.LogUtils;

/**
 * 预览尺寸的筛选算法
 */
public final class PreviewSizeFilter implements db.c_2 {

    public final WatermarkCameraActivity activity;

    public PreviewSizeFilter(WatermarkCameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public List<db.b_2> a(List<db.b_2> sizes) {
        try {
            return Collections.singletonList(WatermarkCameraActivity.findBestSize(sizes));
        } catch (Exception e) {
            LogUtils.log("设置预览尺寸失败: " + e.getMessage());
            //选择第一个可用尺寸
            if (!sizes.isEmpty()) {
                return Collections.singletonList(sizes.get(0));
            }
            // Reached only with an empty list, which is returned unchanged.
            return sizes;
        }
    }
}
