/*
 * Shows to-do categories as a name plus a count badge, with a selection highlight on the name. The
 * badge's pill, colors and visibility come from each entry; the name's color and background come
 * from whether its data index is in selectedItems. toggleSelection updates the set in many-select
 * or single-select mode and rebinds every row.
 */
package com.oblato.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.popup.AppHelper;
import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.data.initconfig.BaseStringNumEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.HashSet;

public class TodoStringNumAdapter extends BaseQuickAdapter<BaseStringNumEntity, BaseViewHolder> {

    /**
     * 0 lets many rows be selected; any other value means single select; the constructor sets 1.
     */
    public int selectMode = 0;
    public HashSet selectedItems = new HashSet<>();
    /**
     * Optional backgrounds for the name; when null, convert builds a default for each state.
     */
    public Drawable selectedBackground, unselectedBackground;

    public TodoStringNumAdapter() {
        super(R.layout.item_todo_string_num_layout, null);
        selectMode = 1;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, BaseStringNumEntity item) {
        TextView typeText = helper.getView(R.id.tv_text_common);
        typeText.setText(item.getName());
        TextView numberText = helper.getView(R.id.tv_number);
        numberText.setText(item.getNum());
        String bgColor = item.getBgColor();
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(t_2.a(20f))
                .setSolidColor(Color.parseColor(bgColor))
                .build();
        numberText.setBackground(drawable);
        numberText.setTextColor(Color.parseColor(item.getTextColor()));
        numberText.setVisibility(item.isHide() ? View.GONE : View.VISIBLE);

        // The position is boxed to an Integer, so selectedItems has to hold Integer data indices.
        // The drawable variable is reused here for the name's background after the badge got its
        // own.
        if (selectedItems.contains(getItemPosition(item))) {
            typeText.setTextColor(ContextCompat.getColor(typeText.getContext(), R.color.color_theme));
            drawable = selectedBackground;
            if (drawable == null) {
                Context context = typeText.getContext();
                drawable = new DrawableCreator.Builder()
                        .setCornersRadius(t_2.a(50))
                        .setSolidColor(ContextCompat.getColor(context, R.color.bg_todo_item_select))
                        .setStrokeColor(ContextCompat.getColor(context, R.color.color_theme))
                        .setStrokeWidth(t_2.a(1f))
                        .build();
            }

        } else {
            typeText.setTextColor(ContextCompat.getColor(typeText.getContext(), R.color.text_dark_audit_2));
            drawable = unselectedBackground;
            if (drawable == null) {
                drawable = AppHelper.buildSolidDrawable(typeText.getContext());
            }
        }

        typeText.setBackground(drawable);
    }

    public final void toggleSelection(int position) {
        // Many-select flips membership; single select clears and adds, so retapping the selected
        // row keeps it. Example: with {3}, toggling 3 leaves {3} and toggling 5 gives {5}.
        if (selectMode == 0) {
            // 多选
            if (selectedItems.contains(position)) {
                selectedItems.remove(position);
            } else {
                selectedItems.add(position);
            }

        } else {
            // 单选
            selectedItems.clear();
            selectedItems.add(position);
        }
        // Rebinds every row so the previously selected ones repaint too.
        notifyDataSetChanged();
    }
}
