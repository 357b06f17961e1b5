/*
 * Holds up to five extra photo files and shows them in a grid, followed by an add cell while there
 * are fewer than five. setPhotos, addPhoto and removePhoto change the list and redraw it. A tap on
 * the add cell calls onAddClick. A tap on a photo's delete button calls onPhotoClick with its
 * index and file and leaves the removal to the listener. toJsonPaths exports the absolute paths of
 * files that still exist as a JSON array string.
 */
package com.oblato.ui.adapter.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.oblato.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class WorkPhotoExtraImageAdapter extends RecyclerView.Adapter<WorkPhotoExtraImageAdapter.VH> {

    /**
     * The list is public and mutable; code that edits it directly bypasses the five-photo cap and
     * must notify the adapter itself.
     */
    public final ArrayList<File> photos = new ArrayList<>();
    @Nullable
    public OnImageActionListener listener;

    public interface OnImageActionListener {
        void onPhotoClick(int index, @NonNull File file);

        void onAddClick();
    }

    public void setOnImageActionListener(@Nullable OnImageActionListener l) {
        this.listener = l;
    }

    public void setPhotos(@Nullable List<File> data) {
        photos.clear();
        if (data != null) photos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 对外增加一张照片
     */
    public void addPhoto(@NonNull File file) {
        // A file beyond the fifth is dropped without notice. setPhotos has no such cap: given
        // seven files, the grid still shows only the first five cells.
        if (photos.size() >= 5) return;
        photos.add(file);
        notifyDataSetChanged();
    }

    /**
     * 返回JSON格式的绝对路径数组
     */
    @NonNull
    public String toJsonPaths() {
        JSONArray arr = new JSONArray();
        for (File f : photos) {
            // Null entries and files deleted from disk are left out, so the array can be shorter
            // than getPhotoCount.
            if (f != null && f.exists()) {
                arr.put(f.getAbsolutePath());
            }
        }
        return arr.toString();
    }

    /**
     * 只返回当前张数
     */
    public int getPhotoCount() {
        return photos.size();
    }

    /**
     * 在指定位置删除一张
     */
    public void removePhoto(int index) {
        if (index < 0 || index >= photos.size()) return;
        photos.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 没满5张时，额外多一个“添加”格子；已满则最多显示5个格子
        return photos.size() >= 5 ? 5 : photos.size() + 1;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_photo_extra_image, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) {
        // The add cell sits at the position just past the last photo and exists only while there
        // are fewer than five photos.
        boolean isAddSlot = (photos.size() < 5) && (pos == photos.size());
        h.addText.setVisibility(isAddSlot ? View.VISIBLE : View.GONE);
        h.imageView.setVisibility(isAddSlot ? View.GONE : View.VISIBLE);

        // 正常图片时显示删除按钮，添加槽位时隐藏
        h.deleteButton.setVisibility(isAddSlot ? View.GONE : View.VISIBLE);

        if (isAddSlot) {
            // Clearing the image and the delete handler keeps a recycled photo cell from showing
            // its old picture or handling a deletion.
            h.imageView.setImageDrawable(null);
            h.deleteButton.setOnClickListener(null); // 添加槽位不需要删除
            h.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onAddClick();
            });
        } else {
            final int index = pos;
            final File file = (index >= 0 && index < photos.size()) ? photos.get(index) : null;
            // Photo cells drop the item-level click handler left over from when this holder served
            // as the add cell.
            h.itemView.setOnClickListener(null);

            // A missing or deleted file leaves the cell blank rather than loading an image.
            if (file != null && file.exists()) {
                Glide.with(h.imageView)
                        .load(file)
                        .c()
                        .into(h.imageView);
            } else {
                h.imageView.setImageDrawable(null);
            }

            // 设置删除按钮点击事件，点击时按当前列表取对应照片
            h.deleteButton.setOnClickListener(v -> {
                if (index >= 0 && index < photos.size()) {
                    File current = photos.get(index);
                    if (listener != null) {
                        listener.onPhotoClick(index, current);
                    }
                }
            });


        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView addText;
        public final ImageView deleteButton;

        public VH(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_extra_image);
            addText = itemView.findViewById(R.id.tv_add_photo_text);
            deleteButton = itemView.findViewById(R.id.iv_delete_photo);
        }
    }
}
