/*
 * Binds each group entity into an item_select_group row, showing its name, work days, sign-in
 * times, attendance method and address range. The selectable flag switches a row between managing
 * mode, with the add and delete views shown, and picking mode, with the checkbox shown;
 * selectedUuid decides which single row is checked.
 */
package com.oblato.ui.adapter.group;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.oblato.R;
import com.oblato.data.mode.group.GroupMangerListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GroupMangerAdapter extends BaseQuickAdapter<GroupMangerListEntity, BaseViewHolder> {

    public boolean selectable;
    public String selectedUuid = "";

    public GroupMangerAdapter(boolean selectable) {
        super(R.layout.item_select_group);
        this.selectable = selectable;
        b(R.id.add_group, R.id.delete_group, R.id.item_group_checkbox);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupMangerListEntity item) {
        helper.setText(R.id.item_group_name, item.getGroup_name())
                .setText(R.id.item_work_time, item.getWork_day_desc())
                .setText(R.id.item_sign_time, item.getIn_class_desc())
                .setText(R.id.item_card_type, item.getAttendance_method_name());

        String range;
        // A null or empty address list shows the "不限制" label instead of a joined list; otherwise
        // ["A", "B"] becomes "A,B".
        if (item.getAddress_list() != null && item.getAddress_list().size() > 0) {
            range = TextUtils.join(",", item.getAddress_list());
        } else {
            range = "不限制";
        }

        helper.setText(R.id.item_sign_range, range);
        helper.getView(R.id.add_group).setVisibility(selectable ? View.GONE : View.VISIBLE);
        helper.getView(R.id.delete_group).setVisibility(selectable ? View.GONE : View.VISIBLE);
        helper.getView(R.id.item_group_checkbox).setVisibility(selectable ? View.VISIBLE : View.GONE);
        CheckBox checkBox = helper.getView(R.id.item_group_checkbox);
        // The checkbox is set both ways on every bind so a recycled row never keeps the previous
        // item's check; an empty selectedUuid leaves every row unchecked.
        if (!TextUtils.isEmpty(selectedUuid) && selectedUuid.equals(item.getUuid())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
