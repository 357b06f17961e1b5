/*
 * Shows named entries, each with a count badge whose pill background, text color and visibility
 * come from the entry, and marks at most one row as selected through selectedPosition.
 */
package com.oblato.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.data.initconfig.BaseStringNumEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

public class BaseStringNumAdapter extends BaseQuickAdapter<BaseStringNumEntity, BaseViewHolder> {
    /**
     * Data index of the selected row; -1, the start value, matches no row.
     */
    public int selectedPosition = -1;

    public BaseStringNumAdapter() {
        super(R.layout.item_string_num_layout, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, BaseStringNumEntity item) {

        TextView typeText = helper.getView(R.id.tv_text_common);
        typeText.setText(item.getName());
        TextView numberText = helper.getView(R.id.tv_number);
        numberText.setText(item.getNum());
        String bgColor = item.getBgColor();
        // getBgColor and getTextColor must be color strings Color.parseColor accepts, or binding
        // throws.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(t_2.a(20f))
                .setSolidColor(Color.parseColor(bgColor))
                .build();
        numberText.setBackground(drawable);
        numberText.setTextColor(Color.parseColor(item.getTextColor()));
        numberText.setVisibility(item.isHide() ? View.GONE : View.VISIBLE);

        // Compares the item's index in the data with selectedPosition; setSelected feeds the row's
        // selected drawable state.
        helper.itemView.setSelected(getItemPosition(item) == selectedPosition);
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
