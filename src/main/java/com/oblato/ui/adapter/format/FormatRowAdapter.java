/*
 * Renders top-level format categories as a side column in which the row whose id equals the public
 * selectedId is styled as active.
 */
package com.oblato.ui.adapter.format;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblato.R;
import com.oblato.data.mode.format.FormatItemList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FormatRowAdapter extends BaseQuickAdapter<FormatItemList, BaseViewHolder> {
    //选中项的id
    public String selectedId = "";

    public FormatRowAdapter() {
        super(R.layout.adapter_format_row_layout);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FormatItemList formatItemList) {
        LinearLayout layoutText = (LinearLayout) baseViewHolder.getView(R.id.layout_text);
        TextView contractText = (TextView) baseViewHolder.getView(R.id.row_contract_text);
        contractText.setText(formatItemList.getCat_name());
        // Both branches set text colour, background and the line's visibility so a recycled holder
        // never keeps another row's styling; the selected row gets the second text colour on white
        // with the line shown.
        if (selectedId.equals(formatItemList.getId())) {
            contractText.setTextColor(ContextCompat.getColor(contractText.getContext(), R.color.main_text_second_color));
            layoutText.setBackgroundResource(R.color.white);
            baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
        } else {
            contractText.setTextColor(ContextCompat.getColor(contractText.getContext(), R.color.main_text_color));
            layoutText.setBackgroundResource(R.color.line_color);
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected rows
            // keep the same layout.
            baseViewHolder.getView(R.id.line).setVisibility(View.INVISIBLE);
        }
    }

}
