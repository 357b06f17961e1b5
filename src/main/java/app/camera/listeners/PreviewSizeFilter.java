package app.camera.listeners;

import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import db.PreviewSize;
import db.SizeFilter;

import java.util.Collections;
import java.util.List;

import logging.AppLog;

/**
 * 预览尺寸的筛选算法
 */
public final class PreviewSizeFilter implements SizeFilter {

    public final WatermarkCameraActivity activity;

    public PreviewSizeFilter(WatermarkCameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public List filter(List sizes) {
        try {
            return Collections.singletonList(WatermarkCameraActivity.chooseCameraSize(sizes));
        } catch (Exception e) {
            AppLog.log("设置预览尺寸失败: " + e.getMessage());
            //选择第一个可用尺寸
            if (!sizes.isEmpty()) {
                return Collections.singletonList(((PreviewSize) sizes.get(0)));
            }
            return sizes;
        }
    }
}
