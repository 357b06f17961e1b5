/*
 * Shows each media entity as a preview loaded from its url into a rounded image view. The view
 * also gets a click listener built from that view and the entity.
 */
package com.oblato.ui.adapter.todo;

import com.oblato.R;
import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.data.mode.BaseMediaEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.media.ImageLoader;

import app.ui.listener.MediaImageClickListener;

/**
 * 任务单图片
 */
public class TaskImageAdapter extends BaseQuickAdapter<BaseMediaEntity, BaseViewHolder> {

    public TaskImageAdapter() {
        super(R.layout.item_task_image, null);
        b(R.id.celling_image);
    }

    @Override
    public final void convert(BaseViewHolder helper, BaseMediaEntity item) {
        RoundCornerImageView imageView = helper.getView(R.id.celling_image);
        ImageLoader.loadPreview(imageView.getContext(), item.getMedia_url(), imageView);
        // setOnClickListener replaces any earlier listener, so a recycled view responds only for
        // the entity bound to it last.
        imageView.setOnClickListener(new MediaImageClickListener(imageView, item));
    }

}
