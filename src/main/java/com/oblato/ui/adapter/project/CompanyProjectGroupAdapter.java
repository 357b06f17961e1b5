/*
 * Binds String items to item_workgroup_company rows; convert writes no per-item data, so each row
 * shows its layout as inflated.
 */
package com.oblato.ui.adapter.project;

import com.oblato.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompanyProjectGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyProjectGroupAdapter() {
        super(R.layout.item_workgroup_company);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }


}
