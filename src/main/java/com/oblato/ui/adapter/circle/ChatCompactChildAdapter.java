/*
 * Binds one cell of the nested message grid: a preview image, a play icon, the creation time and
 * the activity type name. Type "1" loads the picture thumbnail and hides the play icon. Every
 * other type, null included, loads the video cover and shows the icon.
 */
package com.oblato.ui.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.media.ImageLoader;

import com.oblato.R;
import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.data.mode.circle.ChatMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChatCompactChildAdapter extends BaseQuickAdapter<ChatMessage, BaseViewHolder> {

    public ChatCompactChildAdapter() {
        super(R.layout.list_card_viewpager_item_compact_child, null);
        this.b(R.id.action_play);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ChatMessage item) {
        RoundCornerImageView cover = helper.getView(2131362406);

        ImageView iconPlay = helper.getView(R.id.icon_play);

        TextView date = helper.getView(R.id.date);

        TextView matchName = helper.getView(R.id.matchName);

        // This is the same type test ChatAdapter uses, so a message gets the same preview in both
        // layouts.
        if ("1".equals(item.getMessage_type())) {
            iconPlay.setVisibility(View.GONE);
            ImageLoader.loadPreview(cover.getContext(), item.getPic_thumb(), cover);
        } else {
            iconPlay.setVisibility(View.VISIBLE);
            ImageLoader.loadPreview(cover.getContext(), item.getVideo_cover_url(), cover);
        }

        // Unlike the other chat adapters, the time here is not parsed; the create_time string is
        // shown exactly as it arrives.
        date.setText(item.getCreate_time());

        matchName.setText(item.getAct_type_name());

    }
}
