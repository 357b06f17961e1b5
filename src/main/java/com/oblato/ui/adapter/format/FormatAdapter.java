/*
 * Lists format child categories by cat_name and shows a selection image on the row whose id equals
 * the public selectedId.
 */
package com.oblato.ui.adapter.format;

import android.view.View;

import com.oblato.R;
import com.oblato.data.mode.format.FormatChildItemList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FormatAdapter extends BaseQuickAdapter<FormatChildItemList, BaseViewHolder> {
    //选中项的id
    public String selectedId = "";

    public FormatAdapter() {
        super(R.layout.adapter_format_layout);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FormatChildItemList formatChildItemList) {
        baseViewHolder.setText(R.id.contract_text, formatChildItemList.getCat_name());
        // The image is shown or hidden on each bind so recycled rows drop old marks; an empty
        // selectedId marks only items whose id is also empty.
        final boolean selectStatus = selectedId.equals(formatChildItemList.getId());
        baseViewHolder.getView(R.id.select_image).setVisibility(selectStatus ? View.VISIBLE : View.GONE);
    }

}
