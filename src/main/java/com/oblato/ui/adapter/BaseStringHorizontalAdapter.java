/*
 * Binds each string to the text view of a horizontal item layout, one entry per row.
 */
package com.oblato.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseStringHorizontalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaseStringHorizontalAdapter() {
        // No starting list is given; entries come from data supplied later.
        super(R.layout.item_string_horizontal_layout, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_text_common);
        tv.setText(item);

        getItemPosition(item);
    }
}
