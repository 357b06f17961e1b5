/*
 * Binds String items to item_projetc_classes_set rows; convert writes no per-item data, so each
 * row shows its layout as inflated.
 */
package com.oblato.ui.adapter.project;

import com.oblato.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompanyProjectClassesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyProjectClassesAdapter() {
        super(R.layout.item_projetc_classes_set);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }


}
