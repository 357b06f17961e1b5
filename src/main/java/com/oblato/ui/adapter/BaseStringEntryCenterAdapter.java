/*
 * Shows strings centered, one per row, drawing the final entry in the theme color and all earlier
 * ones in the dark text color.
 */
package com.oblato.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.oblato.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 简单列表 居中显示
 */
public class BaseStringEntryCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaseStringEntryCenterAdapter() {
        super(R.layout.item_string_entry_center_adapter, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.tv_entry_string);
        textView.setText(item);

        // Layout position minus header count gives the data index; example: with three strings
        // only index 2 matches size - 1. The else branch resets the color on recycled rows.
        int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (index == getData().size() - 1) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_theme));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_dark_audit_2));
        }
    }
}
