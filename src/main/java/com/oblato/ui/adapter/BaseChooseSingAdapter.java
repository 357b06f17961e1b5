/*
 * Binds a list of strings to rows that each show the text and a check box. A box is checked when
 * selectedItems contains that string.
 */
package com.oblato.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.oblato.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class BaseChooseSingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Raw list whose membership test uses equals, so equal strings in the data are all checked
     * together.
     */
    public ArrayList selectedItems;

    /**
     * Starts with null data and an empty selection.
     */
    public BaseChooseSingAdapter() {
        super(R.layout.item_choose_singal, null);
        selectedItems = new ArrayList();

    }

    @Override
    public final void convert(BaseViewHolder holder, String item) {
        CheckBox mBox = holder.getView(R.id.cb_item_choose);
        TextView mStartTime = holder.getView(R.id.tv_item_choose_title);
        mStartTime.setText(item);
        //选中的集合中是否包含当前条目
        boolean checked = selectedItems.contains(item);
        mBox.setChecked(checked);
    }

}
