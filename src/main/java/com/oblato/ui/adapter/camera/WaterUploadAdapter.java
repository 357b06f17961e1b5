/*
 * Lists locally stored photos in sections, with string headers and photo rows that show a
 * thumbnail, request message, activity type, capture time and upload status. Upload code reports
 * back by photo id. setUploadStatusById and setUploadProgressById find the row through indexOfId,
 * change the WaterPhotoData in place and redraw the list. removeItemById uses the same lookup to
 * drop a row.
 */
package com.oblato.ui.adapter.camera;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.mode.camera.WaterUploadSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.media.ImageLoader;

import app.camera.WaterPhotoClickListener;
import app.camera.WaterPhotoPreviewListener;

import section.SectionItem;

import java.util.Date;

public class WaterUploadAdapter extends BaseSectionQuickAdapter<SectionItem, BaseViewHolder> {

    public WaterUploadAdapter() {
        super(R.layout.item_camera);
        // Registers the header layout under key -100 in the layout map, beside the item layout
        // passed to super.
        SparseIntArray layouts = l.getValue();
        layouts.put(-100, R.layout.item_local_camera_header);
        b(R.id.tv_result,R.id.tv_waiting);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, SectionItem item) {
        WaterUploadSection waterUploadSection = (WaterUploadSection) item;
        if (waterUploadSection.getObject() instanceof WaterPhotoData){
            WaterPhotoData waterPhotoData = (WaterPhotoData) waterUploadSection.getObject();
            TextView tvSuccess = (TextView) holder.getView(R.id.tv_result);
            TextView tvWaiting = (TextView) holder.getView(R.id.tv_waiting);
            TextView tvError = (TextView) holder.getView(R.id.tv_error);
            TextView tvUploadTime = (TextView) holder.getView(R.id.tv_un_look_content);
            TextView tvUploadType = (TextView) holder.getView(R.id.tv_real_title);
            TextView tvTitle = (TextView) holder.getView(R.id.tv_water_title);
            RoundCornerImageView visibleImageView = (RoundCornerImageView) holder.getView(R.id.iv_visibleImage);
            ImageView imageView = (ImageView) holder.getView(R.id.iv_delete_photo);
            // Message type 1 hides the iv_delete_photo view; any other value shows it.
            if (1 == waterPhotoData.getMessage_type()){
                imageView.setVisibility(View.GONE);
            }else {
                imageView.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadPreview(visibleImageView.getContext(),waterPhotoData.getPhoto_thumb_path(),visibleImageView);
            // Listeners are recreated on each bind, so a recycled row acts on the photo it now
            // shows and not on a previous one.
            visibleImageView.setOnClickListener(new WaterPhotoClickListener(waterPhotoData,visibleImageView));
            imageView.setOnClickListener(new WaterPhotoPreviewListener(this,imageView,waterPhotoData));
            tvTitle.setText(waterPhotoData.getRequestMsg());

            String type = "";
            // Act types 1, 2 and 3 map to fixed labels, and any other value falls to the generic
            // default label.
            switch (waterPhotoData.getAct_type()){
                case 1:
                    type = "打卡";
                    break;
                case 2:
                    type = "集体打卡";
                    break;
                case 3:
                    type = "工作拍照";
                    break;
                default:
                    type = "其他";
                    break;
            }

            tvUploadType.setText(type);
            // Capture time is formatted from epoch milliseconds as year/month/day hour:minute, so
            // a quarter past two in the afternoon ends in 14:15.
            tvUploadTime.setText(v_2.a("yyyy/MM/dd HH:mm", new Date(waterPhotoData.getNow_current_time_millis())));
            // Statuses 0 and 1 show tv_error and hide tv_result and tv_waiting. Every other
            // status, 2 and 3 included, shows those two and hides tv_error.
            if (0 == waterPhotoData.getUpload_status() || 1 == waterPhotoData.getUpload_status()){
                tvError.setVisibility(View.VISIBLE);
                tvSuccess.setVisibility(View.GONE);
                tvWaiting.setVisibility(View.GONE);
            }else {
                tvError.setVisibility(View.GONE);
                tvSuccess.setVisibility(View.VISIBLE);
                tvWaiting.setVisibility(View.VISIBLE);
            }
            // Text is written to tv_error for all four codes, even when that view is hidden; any
            // other code keeps the text the view already had.
            switch (waterPhotoData.getUpload_status()){
                case 0:
                    tvError.setText("等待中");
                    break;
                case 1:
                    tvError.setText("上传中");
                    break;
                case 2:
                    tvError.setText("上传失败");
                    break;
                case 3:
                    tvError.setText("成功");
                    break;
            }


        }
    }

    @Override
    public final void convertHeader(@NonNull BaseViewHolder holder, @NonNull SectionItem item) {
        WaterUploadSection section = (WaterUploadSection) item;
        // Only String section objects are written to the header, so other headers keep their
        // inflated text.
        if (section.getObject() instanceof String){
            holder.setText(R.id.tv_local_header,section.getObject().toString());
        }
    }

    /** position of the row holding the photo with this id, or -1 */
    private int indexOfId(Long id) {
        // Scans every row, header rows included. Each entry is cast to WaterUploadSection, and
        // only WaterPhotoData objects are compared by id.
        for (int i = 0; i < getData().size(); i++) {
            Object object = ((WaterUploadSection) getData().get(i)).getObject();
            if (object instanceof WaterPhotoData && id.equals(((WaterPhotoData) object).getId())) return i;
        }
        return -1;
    }

    /** shows a new upload status (0 waiting, 1 uploading, 2 failed, 3 done) and message on the photo's row */
    public void setUploadStatusById(Long id, int status, String message) {
        int index = indexOfId(id);
        // An unknown id leaves the data untouched and triggers no redraw.
        if (index < 0) return;
        WaterPhotoData data = (WaterPhotoData) ((WaterUploadSection) getData().get(index)).getObject();
        data.setUpload_status(status);
        data.setRequestMsg(message);
        // Redraws every row rather than only this index, which rebinds the changed row with its
        // new status and message.
        notifyDataSetChanged();
    }

    /** the row shows no percentage: below 100 it reads uploading */
    public void setUploadProgressById(Long id, int progress) {
        int index = indexOfId(id);
        // Progress of 100 or more does nothing here. Below 100 the row is set to status 1 and
        // keeps its current message, so progress 40 on a waiting row moves it to uploading.
        if (progress < 100 && index >= 0) {
            setUploadStatusById(id, 1, ((WaterPhotoData) ((WaterUploadSection) getData().get(index)).getObject()).getRequestMsg());
        }
    }

    public void removeItemById(Long id) {
        // Uses the same id lookup as the status methods, so the index is -1 when no photo row
        // matches.
        v(indexOfId(id));
    }
}
