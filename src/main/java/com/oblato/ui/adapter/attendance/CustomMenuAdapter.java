/*
 * Binds group entries to rows that pair a name label with a checkbox, ticking the box when the
 * entry's uuid is in the public checkedUuids list, which callers fill.
 */
package com.oblato.ui.adapter.attendance;

import android.widget.CheckBox;
import android.widget.TextView;

import com.oblato.data.mode.group.GroupMangerListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class CustomMenuAdapter extends BaseQuickAdapter {
    public ArrayList<String> checkedUuids = new ArrayList<>();

    public CustomMenuAdapter() {
        super(2131558638, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        GroupMangerListEntity groupMangerListEntity = (GroupMangerListEntity) obj;
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(2131362062);
        ((TextView) baseViewHolder.getView(2131363152)).setText(groupMangerListEntity.getGroup_name());
        // The tick is recomputed from checkedUuids on every bind, so a change to that list shows
        // only after the affected rows are rebound.
        checkBox.setChecked(this.checkedUuids.contains(groupMangerListEntity.getUuid()));
    }
}
