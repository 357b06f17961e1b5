/*
 * Binds address entities to the item_address_manager row layout, filling the content and secondary
 * text views with each entity's address and its description.
 */
package com.oblato.ui.adapter.address;

import android.view.View;

import com.oblato.R;
import com.oblato.data.mode.address.AddressListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddressMangerAdapter extends BaseQuickAdapter<AddressListEntity, BaseViewHolder> {

    public int selectMode;

    public AddressMangerAdapter(int selectMode) {
        super(R.layout.item_address_manager);
        b(R.id.item_address_manager_delete);
        this.selectMode = selectMode;
    }

    @Override
    public final void convert(BaseViewHolder holder, AddressListEntity addressListBean) {
        holder.setText(R.id.tv_content, addressListBean.getAddress())
                .setText(R.id.tv_ss, addressListBean.getAddress_desc());
        // The tv_data view is hidden on every row, whatever the entity holds, so a recycled view
        // never shows it.
        holder.getView(R.id.tv_data).setVisibility(View.GONE);


    }
}
