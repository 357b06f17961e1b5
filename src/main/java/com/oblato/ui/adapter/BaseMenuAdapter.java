/*
 * Binds menu entries to rows showing a count, title and subtitle, coloring the count with the
 * entry's own color.
 */
package com.oblato.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.initconfig.MenuEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    public BaseMenuAdapter() {
        super(R.layout.item_menu_layout, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, MenuEntity item) {
        // A count of "0" is drawn in a fixed gray; any other count uses getColor, which must be a
        // color string Color.parseColor accepts, such as #RRGGBB, or binding throws.
        helper.setText(R.id.tv_item_nmu_num, item.getNum())
                .setText(R.id.tv_item_menu_title, item.getTitle())
                .setText(R.id.tv_item_menu_sub, item.getSub());

        ((TextView) helper.getView(R.id.tv_item_nmu_num)).setTextColor(Color.parseColor("0".equals(item.getNum()) ? "#8D8E99" : item.getColor()));
    }
}
