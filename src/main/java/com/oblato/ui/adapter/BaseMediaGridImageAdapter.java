/*
 * Shows media thumbnails from mediaList in a grid, followed by one add tile while fewer than
 * maxCount entries are held. getItemCount and getItemViewType agree that the tile sits just past
 * the last entry, so an entry's index is its row position. Image rows get a rounded preview, a
 * delete button and the creation time split into time and date texts.
 */
package com.oblato.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ImageLoader;
import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.data.mode.BaseMediaEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BaseMediaGridImageAdapter extends RecyclerView.Adapter<BaseMediaGridImageAdapter.ViewHolder> {

    protected final int VIEW_TYPE_ADD = 1;
    protected final int VIEW_TYPE_IMAGE = 2;
    public final LayoutInflater inflater;
    public final ArrayList<BaseMediaEntity> mediaList = new ArrayList<>();
    public int maxCount = 9;
    public Listener listener;

    public interface Listener {
    }


    /**
     * Parses a yyyy-MM-dd HH:mm:ss value and re-renders it with pattern tm, so HH:mm keeps only
     * hour and minute. Only ParseException is caught; it is logged and an empty string is
     * returned.
     */
    public static String formatDate(String dateString, String tm) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat(tm);
        String time = "";
        try {
            time = sdf2.format(sdf1.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
            l_2.b("异常倆，看看问题 " + e.getMessage());
        }
        return time;
    }

    public BaseMediaGridImageAdapter(@NonNull Context context) {
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_process_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are recycled across both kinds, so each branch sets every view's visibility
        // itself.
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.icon_add_image);
            holder.image.setOnClickListener(new BaseMediaGridClickListener(this));
            holder.deleteButton.setVisibility(View.INVISIBLE);
            holder.infoLayout.setVisibility(View.INVISIBLE);
            holder.timeText.setVisibility(View.INVISIBLE);
            holder.dateText.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(v -> {
                // The position is read at click time because earlier deletes shift rows after
                // binding; the check skips holders no longer bound.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < mediaList.size()) {
                    mediaList.remove(index);
                    notifyItemRemoved(index);
                    // True only when the list was full before this delete, so the hidden add tile
                    // returns. Example: maxCount 9, nine entries, delete index 2: eight remain and
                    // the tile is inserted at position 8.
                    if (mediaList.size() == maxCount - 1) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds rows from index on so each holder shows the entry now at its
                    // position.
                    notifyItemRangeChanged(index, mediaList.size());
                }
            });
            ImageLoader.loadRoundedImage(holder.itemView.getContext(), mediaList.get(position).getMedia_url(), holder.image, 6);

            holder.infoLayout.setVisibility(View.VISIBLE);
            // Without a creation time both texts collapse with GONE instead of showing an empty
            // string.
            if (!TextUtils.isEmpty(mediaList.get(position).getCreate_time())) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.dateText.setVisibility(View.VISIBLE);
                holder.timeText.setText(formatDate(mediaList.get(position).getCreate_time(), "HH:mm"));
                holder.dateText.setText(formatDate(mediaList.get(position).getCreate_time(), "yyyy-MM-dd"));
            } else {
                holder.timeText.setVisibility(View.GONE);
                holder.dateText.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final int getItemCount() {
        // Example: three entries with maxCount 9 give four rows, the last one the add tile; nine
        // entries give nine rows and no tile.
        return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position == mediaList.size() ? VIEW_TYPE_ADD : VIEW_TYPE_IMAGE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RoundCornerImageView image;
        public ImageView deleteButton;
        public LinearLayout infoLayout;
        public TextView timeText, dateText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image_aggm);
            deleteButton = itemView.findViewById(R.id.iv_deleteIcon_agi);
            timeText = itemView.findViewById(R.id.two);
            dateText = itemView.findViewById(R.id.one);
            infoLayout = itemView.findViewById(R.id.info);
        }
    }

}
