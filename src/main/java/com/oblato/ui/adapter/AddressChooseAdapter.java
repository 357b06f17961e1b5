/*
 * Shows address points of interest in a list, one row each, putting the entry's name in the title
 * view and its address in the detail view below it.
 */
package com.oblato.ui.adapter;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.mode.address.CustomPoiEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddressChooseAdapter extends BaseQuickAdapter<CustomPoiEntity, BaseViewHolder> {

    public AddressChooseAdapter() {
        // No starting list is given; rows come from data supplied later.
        super(R.layout.item_address_choose_layout, null);
    }


    @Override
    public final void convert(@NonNull BaseViewHolder helper, CustomPoiEntity item) {
        helper
                .setText(R.id.tv_item_addr_title, item.getName())
                .setText(R.id.tv_item_addr_detail, item.getAddr());
    }
}
