/*
 * Lists plain strings with a selection highlight, in either many-select or single-select mode.
 * selectedItems holds data indices; toggleSelection updates it and rebinds every row, and convert
 * paints each row by checking its own index against the set.
 */
package com.oblato.ui.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.popup.AppHelper;
import com.oblato.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashSet;

/**
 * 简单的 List<String>
 */
public class BaseStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Any value other than 0 is treated as single select; the no-arg constructor replaces the 0
     * default with 1.
     */
    public int selectMode = 0;
    public HashSet<Integer> selectedItems = new HashSet<>();
    public Drawable selectedBackground;
    public boolean replaceOnSelect;
    public boolean boldText;

    public BaseStringAdapter() {
        super(R.layout.item_string_layout, null);
        selectMode = 1;
    }

    /** selectMode 0 many, 1 one */
    public BaseStringAdapter(int selectMode) {
        this();
        this.selectMode = selectMode;
    }

    /** the chosen position, -1 when none */
    public final int getSelectPosition() {
        // In single-select mode the set holds at most one index, so this is the chosen row; in
        // many-select mode it is whichever index the HashSet yields first.
        return selectedItems.isEmpty() ? -1 : selectedItems.iterator().next();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.tv_text_common);

        textView.setText(item);
        textView.setTypeface(boldText ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        Drawable drawable;

        // Subtracting the header count turns the layout position into the data index that
        // toggleSelection stores.
        if (selectedItems.contains(helper.getLayoutPosition() - getHeaderLayoutCount())) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_theme));
            drawable = selectedBackground;
            if (drawable == null) {
                drawable = AppHelper.buildBorderedDrawable(textView.getContext());
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_dark_audit_2));
            drawable = AppHelper.buildSolidDrawable(textView.getContext());
        }

        textView.setBackground(drawable);
    }


    public final void toggleSelection(int position) {
        // Many-select flips membership. Single select example: with {2} selected, toggling 5 gives
        // {5}; toggling 2 again empties the set, unless replaceOnSelect is set, which keeps {2}.
        if (selectMode == 0) {
            // 多选
            if (!selectedItems.contains(position)) {
                selectedItems.add(position);
            } else {
                selectedItems.remove(position);
            }
        } else {
            // 单选
            if (!selectedItems.contains(position) || replaceOnSelect) {
                selectedItems.clear();
                selectedItems.add(position);
            } else {
                // 从已选列表中移除
                selectedItems.remove(position);
            }
        }
        notifyDataSetChanged();
    }

}
