package com.oblato.ui.adapter.circle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.mode.ImageEntity;
import com.oblato.data.mode.circle.ChatMessage;

import java.util.ArrayList;

/** A photo or video of a working-circle post: shows the post's media from the one tapped; the user's own can be deleted there. */
public final class ChatPhotoClickListener implements OnItemClickListener {
    public final ChatCompactAdapter adapter;
    public final RecyclerView recyclerView;
    public final ChatCompactChildAdapter childAdapter;

    public ChatPhotoClickListener(ChatCompactAdapter adapter, RecyclerView recyclerView, ChatCompactChildAdapter childAdapter) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.childAdapter = childAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
        ArrayList<ImageEntity> images = new ArrayList<>();
        for (ChatMessage message : childAdapter.getData()) {
            ImageEntity image = new ImageEntity();
            image.setResouceType("2".equals(message.getMessage_type()) ? 2 : 1);
            if ("2".equals(message.getMessage_type())) {
                image.setVideoUrl(message.getMedia_url());
                image.setVideoCoverUrl(message.getVideo_cover_url());
            } else {
                image.setPhotoUrl(message.getMedia_url());
                image.setOriginalUrl(message.getOrigin_media_url());
            }
            // only the user's own photos carry their uuid: the viewer offers deleting those
            image.setPhotoUUid("1".equals(message.getIs_self()) ? message.getUuid() : "");
            images.add(image);
        }
        XPopup.Builder builder = new XPopup.Builder(recyclerView.getContext());
        BasePopupView popupView = new CustomImageViewPagerPopup(recyclerView.getContext(), images, position);
        popupView.a = builder.a;
        popupView.o();
    }
}
