/*
 * Renders customer entries as cards with name, full name, project count, city, address, contact
 * person, phone and remark, and in manage mode swaps the project count for a single-selection
 * checkbox. manageMode and selectedUuid are public fields read on each bind, so rows only reflect
 * a change after the adapter is refreshed. Every visibility and checked state is set on every bind
 * so recycled holders never keep a previous row's state.
 */
package com.oblato.ui.adapter.custom;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.oblato.R;
import com.oblato.data.mode.custom.CustomMangerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dialog.DialogUtils;

/**
 * manageMode     true 时显示选择框并隐藏项目数量
 * selectedUuid   选中项的 uuid
 */
public final class CustomMangerAdapter extends BaseQuickAdapter<CustomMangerList, BaseViewHolder> {

    public boolean manageMode;
    public String selectedUuid = "";

    public CustomMangerAdapter(boolean manageMode) {
        super(R.layout.adapter_custom_layout, null);
        this.manageMode = manageMode;

        b(R.id.custom_edit_text, R.id.custom_select_circle, R.id.phone_image);
    }

    @Override
    public final void convert(BaseViewHolder baseDataBindingHolder, CustomMangerList item) {
        // Empty or null optional fields show "-" instead, the count reads 全部项目3个 for a project_num
        // of 3, and the phone goes through DialogUtils.formatPhone only when it is non-empty.
        baseDataBindingHolder.setText(R.id.custom_name_text, item.getCustom_name())
                .setText(R.id.custom_full_name_text, item.getCustom_full_name())
                .setText(R.id.custom_project_num_text, "全部项目" + item.getProject_num() + '个')
                .setText(R.id.custom_city_text, TextUtils.isEmpty(item.getCity_name()) ? "-" : item.getCity_name())
                .setText(R.id.custom_address_text, TextUtils.isEmpty(item.getAddress()) ? "-" : item.getAddress())
                .setText(R.id.custom_contract_person_text, TextUtils.isEmpty(item.getContact_person()) ? "-" : item.getContact_person())
                .setText(R.id.custom_contract_phone_text, TextUtils.isEmpty(item.getContact_mobile()) ? "-" : DialogUtils.formatPhone(item.getContact_mobile()))
                .setText(R.id.custom_remark_text, TextUtils.isEmpty(item.getRemark()) ? "-" : item.getRemark());
        TextView fullName = baseDataBindingHolder.getView(R.id.custom_full_name_text);
        // The full-name line is hidden when empty rather than showing "-" like the other fields.
        fullName.setVisibility(TextUtils.isEmpty(item.getCustom_full_name()) ? View.GONE : View.VISIBLE);
        //有电话时显示电话图标
        baseDataBindingHolder.getView(R.id.phone_image).setVisibility(TextUtils.isEmpty(item.getContact_mobile()) ? View.GONE : View.VISIBLE);
        //显示选择/不选择按钮
        final CheckBox checkBox = baseDataBindingHolder.getView(R.id.custom_select_circle);
        checkBox.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        //选中,不选中
        boolean selectStatus = !TextUtils.isEmpty(selectedUuid) && selectedUuid.equals(item.getUuid());
        checkBox.setChecked(selectStatus);
        //非管理模式, 显示项目数量
        baseDataBindingHolder.getView(R.id.custom_project_num_text).setVisibility(manageMode ? View.GONE : View.VISIBLE);
    }

}
