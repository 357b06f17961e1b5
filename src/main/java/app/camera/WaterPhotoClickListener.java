/*
 * Opens a full-size viewer for a watermarked photo when its thumbnail is tapped. The viewer gets
 * the image view's context, and the image view itself is passed as the viewer's source.
 */
package app.camera;

import android.view.View;

import app.ui.popup.AppHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.data.dao.WaterPhotoData;

/**
 * 点击观看大图
 */
public final class WaterPhotoClickListener implements View.OnClickListener {

    public final WaterPhotoData photoData;

    public final RoundCornerImageView imageView;

    public WaterPhotoClickListener(WaterPhotoData data, RoundCornerImageView riv) {
        this.photoData = data;
        this.imageView = riv;
    }

    @Override
    public void onClick(View view) {
        // 查看大图
        if (1 == photoData.getMessage_type()) {
            AppHelper.showImageViewer(imageView.getContext(), photoData.getPhoto_water_path(), imageView);
        } else {
            ToastUtils.a("此处视频还未上传成功，暂不支持观看");
        }
    }
}
