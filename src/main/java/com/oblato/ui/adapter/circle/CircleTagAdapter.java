/*
 * Renders tag chips, each with a count and a label; the chip whose l(item) equals selectedPosition
 * gets a bordered background from AppHelper and the others get a solid one.
 */
package com.oblato.ui.adapter.circle;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.popup.AppHelper;

import com.oblato.R;
import com.oblato.data.mode.circle.CircleTagEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CircleTagAdapter extends BaseQuickAdapter<CircleTagEntity, BaseViewHolder> {

    /**
     * Starts at -1. Only convert reads this value, so after it changes the border moves only once
     * the affected rows are bound again.
     */
    public int selectedPosition = -1;

    public CircleTagAdapter() {
        super(R.layout.list_auth_circle_tag_item, null);
    }


    @Override
    public final void convert(BaseViewHolder helper, CircleTagEntity item) {



        TextView header_number = helper.getView(R.id.header_number);

        TextView header_name = helper.getView(R.id.header_name);

        LinearLayout linearLayout = helper.getView(R.id.header_root);

        header_number.setText(item.getNum());

        header_name.setText( item.getText());

        // Both branches assign a new drawable, so a recycled chip never keeps the border from the
        // position it showed before.
        linearLayout.setBackground(
                selectedPosition == l(item)
                        ? AppHelper.buildBorderedDrawable(linearLayout.getContext())
                        : AppHelper.buildSolidDrawable(linearLayout.getContext()));



    }

}
