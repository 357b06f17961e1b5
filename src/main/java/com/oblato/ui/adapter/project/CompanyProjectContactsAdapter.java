/*
 * Binds String items to item_project_represent rows; convert writes no per-item data, so each row
 * shows its layout as inflated.
 */
package com.oblato.ui.adapter.project;

import com.oblato.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompanyProjectContactsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyProjectContactsAdapter() {
        super(R.layout.item_project_represent);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }


}
