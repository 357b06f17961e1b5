/*
 * Lists file entries by name and shows a check mark beside those whose data index is in
 * selectedFiles.
 */
package com.oblato.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.mode.contract.ChooseFileEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class ChooseFileAdapter extends BaseQuickAdapter<ChooseFileEntity, BaseViewHolder> {

    public ArrayList selectedFiles = new ArrayList<>();

    public ChooseFileAdapter() {
        super(R.layout.item_choose_file_adapter, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ChooseFileEntity item) {

        helper.setText(R.id.tv_name, item.getFileName());
        // The position is boxed to an Integer before contains, so selectedFiles has to hold
        // Integer data indices; changes to it show only once rows rebind.
        if (selectedFiles.contains(getItemPosition(item))) {
            helper.getView(R.id.iv_choose).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_choose).setBackgroundResource(R.mipmap.icon_att_choosed);
        } else {
            // GONE hides the check on recycled rows.
            helper.getView(R.id.iv_choose).setVisibility(View.GONE);
        }
    }
}
