/*
 * Lists projects, each with a short name, an optional full name and a checkbox. A row is checked
 * when its uuid equals selectedUuid, so the check follows the uuid rather than the row position.
 * Neither items nor selectedItems is read while binding.
 */
package com.oblato.ui.adapter.custom;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.oblato.R;
import com.oblato.data.mode.project.ProjectMangerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Optional;

public class CustomMangerNoPaddingAllAdapter extends BaseQuickAdapter<ProjectMangerList, BaseViewHolder> {

    /**
     * The empty start value also matches any row whose uuid is null (see the comparison in
     * convert).
     */
    public String selectedUuid = "";
    public ArrayList<ProjectMangerList> items;
    public ArrayList<ProjectMangerList> selectedItems = new ArrayList<>();

    public CustomMangerNoPaddingAllAdapter() {
        super(R.layout.list_rv_checkbox_padding_mang_item, null);
        this.b(R.id.checkbox);
    }

    @Override
    public final void convert(BaseViewHolder helper, ProjectMangerList item) {
        if (item == null) {
            return;
        }

        // 设置项目简称
        helper.setText(R.id.mang_name, Optional.ofNullable(item.getProject_short_name()).orElse(""));

        // 设置项目名称
        helper.setText(R.id.mang_company, Optional.ofNullable(item.getProject_name()).orElse(""));
        TextView mangCompany = helper.getView(R.id.mang_company);
        if (mangCompany != null) {
            // The full-name line is hidden when the name is null or empty, leaving only the short
            // name in the row.
            mangCompany.setVisibility(
                    TextUtils.isEmpty(Optional.ofNullable(item.getProject_name()).orElse("")) ? View.GONE : View.VISIBLE
            );
        }

        // 设置复选框状态
        CheckBox checkBox = helper.getView(R.id.checkbox);
        if (checkBox != null) {
            // Null on either side becomes "", so while selectedUuid is still "" a project without
            // a uuid is shown as checked.
            String currentUuid = Optional.ofNullable(item.getUuid()).orElse("");
            checkBox.setChecked(Optional.ofNullable(selectedUuid).orElse("").equals(currentUuid));
        }
    }
}
