/*
 * Binds credit-check entries to list rows. Each row shows the item name and message, a status icon
 * picked by status code, and hides the message view when there is no text.
 */
package com.oblato.ui.adapter.addproject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.mode.members.CreditListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public class CreditAdapter extends BaseQuickAdapter<CreditListEntity, BaseViewHolder> {

    public CreditAdapter() {
        super(R.layout.item_zxdj_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CreditListEntity item) {
        holder.setText(R.id.tv_zxdj_item_name, item.getItem())
                .setText(R.id.tv_zxdj_item_message, item.getMessage());

        TextView msg = holder.getView(R.id.tv_zxdj_item_message);
        ImageView icon = holder.getView(R.id.iv_zxdj_item_status);
        // Only codes "1", "2", "3" and "0" set an icon. Any other code sets none, so a recycled
        // row keeps the icon from the entry it showed before.
        switch (item.getStatus()) {
            case "1":
                icon.setImageResource(R.drawable.icon_zxdj_tick);
                break;
            case "2":
                icon.setImageResource(R.drawable.icon_zxdj_warn);
                break;
            case "3":
                icon.setImageResource(R.drawable.icon_zxdj_debit);
                break;
            case "0":
                icon.setImageResource(R.drawable.icon_zxdj_ignore);
                break;
        }

        // A null or empty message hides the view with GONE, which also removes its space. A
        // message of only spaces is not empty, so it stays visible.
        if (item.getMessage() != null && !Objects.equals(item.getMessage(), ""))
            msg.setVisibility(View.VISIBLE);
        else
            msg.setVisibility(View.GONE);
    }
}
