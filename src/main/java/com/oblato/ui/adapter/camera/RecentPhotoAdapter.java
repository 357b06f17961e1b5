/*
 * Binds recent photo records into a list item that shows a thumbnail and a flag. The adapter base
 * calls convert once per row with that row's record, and FileLocator supplies each record's
 * thumbnail path.
 */
package com.oblato.ui.adapter.camera;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.oblato.R;
import com.oblato.data.dao.RecentPhotosData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import files.FileLocator;

import u2.c;

public class RecentPhotoAdapter extends BaseQuickAdapter<RecentPhotosData, BaseViewHolder> {

    public RecentPhotoAdapter(){
        super(R.layout.item_recent_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RecentPhotosData bean) {
        // 只有第一项显示标记
        boolean isFirst = getItemPosition(bean) == 0;
        View pin = baseViewHolder.getView(R.id.iv_hot_photo_video_flag);
        pin.setVisibility(isFirst ? View.VISIBLE : View.GONE);

        String imageUrl = FileLocator.getThumbPath(bean);

        Glide.with(getContext())
                .load(imageUrl)
                .g0(true)
                .f(c.b)
                .W(R.color.progress_bg)
                .i(R.color.progress_bg)
                .into((ImageView) baseViewHolder.getView(R.id.iv_hot_photo));

    }
}
