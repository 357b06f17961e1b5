/*
 * Draws one menu entry in a home card's grid: an icon loaded from icon_url and the entry's name,
 * written into the view with id chat_name in this layout.
 */
package com.oblato.ui.adapter.home;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.media.ImageLoader;

import com.oblato.R;
import com.oblato.data.mode.workbench.HomeGridItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeItemAdapter extends BaseQuickAdapter<HomeGridItem, BaseViewHolder> {

    @Override
    public final void convert(@NonNull BaseViewHolder helper, @NonNull HomeGridItem item) {

        ImageView icon = helper.getView(R.id.gridIcon);

        // The icon is loaded through the same ImageLoader.loadPreview call the chat adapters use,
        // with the icon view's own context.
        ImageLoader.loadPreview(icon.getContext(), item.getIcon_url(), icon);

        helper.setText(R.id.chat_name, item.getName());

    }


    public HomeItemAdapter() {
        super(R.layout.home_fragment_tools_item_child, null);
    }
}
