/*
 * Shows one company per row as two text lines: the full name in create_name and the company name
 * in business_name. No child views are registered for clicks here.
 */
package com.oblato.ui.adapter.company;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.mode.login.CompanyEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompanyAdapter extends BaseQuickAdapter<CompanyEntity, BaseViewHolder> {
    public CompanyAdapter() {
        super(R.layout.list_complete_company_item, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, CompanyEntity item) {
        helper.setText(R.id.create_name, item.getFull_name())
                .setText(R.id.business_name, item.getCompany_name());
    }
}
