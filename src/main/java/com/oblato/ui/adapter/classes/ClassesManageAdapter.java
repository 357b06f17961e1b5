/*
 * Binds class list entries (name and time) into rows and switches each row between a normal layout
 * with edit and delete controls and a manage layout with a single-selection checkbox. The mode and
 * the selected uuid are public fields read on every bind, so a caller that changes them must
 * refresh the adapter before the rows match.
 */
package com.oblato.ui.adapter.classes;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.oblato.R;
import com.oblato.data.mode.classes.ClassesListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * manageMode     true 时显示选择框并隐藏编辑/删除, false 时相反
 * selectedUuid   选中项的 uuid
 */
public class ClassesManageAdapter extends BaseQuickAdapter<ClassesListEntity, BaseViewHolder> {

    public boolean manageMode;
    public String selectedUuid = "";

    public ClassesManageAdapter(boolean manageMode) {
        super(R.layout.adapter_classes_layout);

        this.manageMode = manageMode;
        b(R.id.edit_text, R.id.del_text, R.id.select_circle);
    }

    @Override
    public final void convert(BaseViewHolder holder, ClassesListEntity item) {
        holder.setText(R.id.classes_name_text, item.getClass_name()).setText(R.id.classes_time_text, item.getClass_time());
        holder.getView(R.id.edit_text).setVisibility(manageMode ? View.GONE : View.VISIBLE);
        holder.getView(R.id.del_text).setVisibility(manageMode ? View.GONE : View.VISIBLE);
        //显示选择/不选择按钮
        holder.getView(R.id.select_circle).setVisibility(manageMode ? View.VISIBLE : View.GONE);
        CheckBox checkBox = holder.getView(R.id.select_circle);
        //选中,不选中
        if (!TextUtils.isEmpty(selectedUuid) && selectedUuid.equals(item.getUuid())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
