/*
 * Builds an ImageEntity from a watermarked photo record and shows it in a custom image pager popup
 * when the poster is tapped. The watermarked photo path fills both the original and photo URLs,
 * and the video path and video cover are copied across as well.
 */
package app.camera;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.mode.ImageEntity;
import com.oblato.ui.adapter.camera.WaterUploadAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public final class WaterPhotoPreviewListener implements View.OnClickListener {

    public final WaterUploadAdapter adapter;
    public final ImageView imageView;
    public final WaterPhotoData photoData;

    public WaterPhotoPreviewListener(WaterUploadAdapter adapter, ImageView poster, WaterPhotoData photoData) {
        this.adapter = adapter;
        this.imageView = poster;
        this.photoData = photoData;
    }

    @Override
    public void onClick(View view) {
        // 查看大图
        XPopup.Builder builder = new XPopup.Builder(adapter.j());
        Context context = imageView.getContext();
        ImageEntity entity = new ImageEntity();
        entity.setOriginalUrl(photoData.getPhoto_water_path());
        entity.setPhotoUrl(photoData.getPhoto_water_path());
        entity.setVideoUrl(photoData.getVideo_path());
        entity.setVideoCoverUrl(photoData.getVideo_cover());
        entity.setResouceType(2);
        BasePopupView popupView = new CustomImageViewPagerPopup(context, entity);
        popupView.a = builder.a;
        popupView.p();
    }
}
