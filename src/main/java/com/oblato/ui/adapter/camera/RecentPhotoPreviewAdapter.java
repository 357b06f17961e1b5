/*
 * Shows recent photo and video records as full-size PhotoView pages. setData replaces the whole
 * list and redraws it. onBindViewHolder loads the full image for photos and the thumbnail for
 * videos, and attaches a click handler only to videos that have a local video path. Clicks pass
 * through notifyItemClicked to the optional OnPhotoClickListener, which receives the record and
 * its current adapter position.
 */
package com.oblato.ui.adapter.camera;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.oblato.R;
import com.oblato.data.dao.RecentPhotosData;
import com.lxj.xpopup.photoview.PhotoView;

import files.FileLocator;

import java.util.ArrayList;
import java.util.List;

import u2.c;

public class RecentPhotoPreviewAdapter extends RecyclerView.Adapter<RecentPhotoPreviewAdapter.PreviewHolder> {
    /**
     * The list is public and mutable; code that changes it outside setData must call a notify
     * method itself, or getItemCount and the bound views drift apart.
     */
    public final ArrayList<RecentPhotosData> items = new ArrayList<>();
    @Nullable
    public OnPhotoClickListener listener;

    public interface OnPhotoClickListener {
        void onPhotoClick(@NonNull RecentPhotosData data, int position);
    }

    @NonNull
    @Override
    public PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent_photo_preview, parent, false);
        return new PreviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewHolder holder, int position) {
        // An out-of-range position yields null and takes the placeholder branch. That branch also
        // clears the click listener, so a recycled holder keeps no handler from its previous
        // record.
        RecentPhotosData data = (position >= 0 && position < items.size()) ? items.get(position) : null;
        if (data == null) {
            holder.photoView.setImageResource(R.color.alioth_image_placeholder);
            holder.playButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }

        // Resets any zoom left over from the record this recycled holder showed before.
        holder.photoView.setScale(1.0f, true);

        // A message_type of 2 marks a video: the item shows the thumbnail rather than the full
        // image, and zoom is turned off.
        boolean isVideo = data.getMessage_type() == 2;
        holder.photoView.setZoomable(!isVideo);

        String imageUrl = isVideo ? FileLocator.getThumbPath(data) : FileLocator.getImagePath(data);

        Glide.with(holder.photoView)
                .load(imageUrl)
                .g0(true)
                .f(c.b)
                .W(R.color.alioth_image_placeholder)
                .i(R.color.alioth_image_placeholder)
                .into(holder.photoView);

        String videoPath = FileLocator.getVideoPath(data);
        // A video whose path is empty gets no play button and no click handler, so it appears only
        // as a static thumbnail.
        boolean canPlay = isVideo && (!TextUtils.isEmpty(videoPath));
        holder.playButton.setVisibility(canPlay ? View.VISIBLE : View.GONE);

        // The same listener, or null, goes on the button, the item view and the photo view;
        // assigning null clears handlers left from an earlier bind of this holder.
        View.OnClickListener localVideoClickListener = canPlay
                ? v -> notifyItemClicked(holder, data, v)
                : null;
        holder.playButton.setOnClickListener(localVideoClickListener);

        // 只有可播放的视频才响应点击
        holder.itemView.setOnClickListener(localVideoClickListener);
        holder.photoView.setOnClickListener(localVideoClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnPhotoClickListener(@Nullable OnPhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen; null just empties
     * the adapter.
     */
    public void setData(List<RecentPhotosData> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    private void notifyItemClicked(PreviewHolder holder, RecentPhotosData data, View view) {
        if (listener == null) {
            return;
        }
        // The position is read at click time rather than captured at bind, so the listener gets
        // the item's current index after list changes. A detached holder gives NO_POSITION and the
        // click is dropped.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        listener.onPhotoClick(data, adapterPosition);

    }

    public static class PreviewHolder extends RecyclerView.ViewHolder {
        public final PhotoView photoView;
        public final ImageView playButton;

        public PreviewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_preview_photo);
            playButton = itemView.findViewById(R.id.iv_preview_play);
        }
    }
}
