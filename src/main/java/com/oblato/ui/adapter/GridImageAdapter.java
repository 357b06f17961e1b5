/*
 * Shows image paths in a grid followed by one add tile while fewer than maxCount paths are held.
 * The tile sits just past the last path, so a path's index is its row position. The tile's click
 * goes through GridImageClickListener to onAddPicClickListener, while each image row's delete
 * button gets a GridImageRemoveClickListener built with this adapter and the holder.
 */
package com.oblato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ImageLoader;
import com.oblato.R;
import listener.GridImageRemoveClickListener;

import java.util.ArrayList;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    protected final int VIEW_TYPE_ADD = 1;
    protected final int VIEW_TYPE_IMAGE = 2;
    public final LayoutInflater inflater;
    public final ArrayList<String> paths = new ArrayList<>();
    public int maxCount = 9;
    /**
     * Invoked by GridImageClickListener when the add tile is tapped; may stay null.
     */
    public OnAddPicClickListener onAddPicClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }


    public GridImageAdapter(@NonNull Context context) {
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_image_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Recycled holders switch between kinds, so both branches set the delete button's
        // visibility.
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.icon_add_image);
            holder.image.setOnClickListener(new GridImageClickListener(this));
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new GridImageRemoveClickListener(this, holder));
            ImageLoader.loadPreview(holder.itemView.getContext(), paths.get(position), holder.image);
        }
    }

    @Override
    public final int getItemCount() {
        // Example: eight paths with maxCount 9 give nine rows, the ninth the add tile; a ninth
        // path makes nine rows with no tile.
        return paths.size() < maxCount ? paths.size() + 1 : paths.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position == paths.size() ? VIEW_TYPE_ADD : VIEW_TYPE_IMAGE;
    }

    /**
     * Appends without checking maxCount and rebinds everything, since adding may remove the add
     * tile as well as insert a row.
     */
    public final void addImage(String path) {
        paths.add(path);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image_aggm);
            deleteButton = itemView.findViewById(R.id.iv_deleteIcon_agi);
        }
    }

}
