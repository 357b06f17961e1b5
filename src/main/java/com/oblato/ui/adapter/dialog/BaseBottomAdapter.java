/*
 * Bottom sheet rows with a title and a subtitle. The row whose l(item) equals selectedPosition has
 * both texts red; every other row has a black title and a grey subtitle.
 */
package com.oblato.ui.adapter.dialog;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblato.R;
import com.oblato.data.initconfig.popup.BaseBottomListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseBottomAdapter extends BaseQuickAdapter<BaseBottomListEntity, BaseViewHolder> {

    /**
     * Starts at 0, so the row whose l(item) is 0 is highlighted until the value is changed and the
     * rows are bound again.
     */
    public int selectedPosition = 0;

    public BaseBottomAdapter() {
        super(R.layout.list_dialog_bottom_item, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, BaseBottomListEntity item) {

        TextView subTitle = helper.getView(R.id.subtitle);
        TextView title = helper.getView(R.id.title);


        // Both branches set both colours, so a recycled row that was highlighted before goes back
        // to the normal colours.
        if (selectedPosition == l(item)) {
            title.setTextColor(ContextCompat.getColor(subTitle.getContext(), R.color.red_ff5b59));
            subTitle.setTextColor(ContextCompat.getColor(subTitle.getContext(), R.color.red_ff5b59));
        } else {
            title.setTextColor(ContextCompat.getColor(subTitle.getContext(), R.color.black_333333));
            subTitle.setTextColor(ContextCompat.getColor(subTitle.getContext(), R.color.gray_838998));
        }

        helper.setText(R.id.subtitle, item.getSubTitle())
                .setText(R.id.title, item.getTitle());

    }

}
