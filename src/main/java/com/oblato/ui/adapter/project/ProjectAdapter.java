/*
 * Shows one managed project per adapter_mine_project row: its name, headcount summary, manager,
 * customer, service area, remark, creation time and category. When selectable is true, a checkbox
 * appears and the category line is hidden. selectedUuid marks the single checked row.
 */
package com.oblato.ui.adapter.project;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.oblato.R;
import com.oblato.data.mode.project.ProjectMangerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProjectAdapter extends BaseQuickAdapter<ProjectMangerList, BaseViewHolder> {

    public boolean selectable;
    public String selectedUuid = "";

    public ProjectAdapter(boolean selectable) {
        super(R.layout.adapter_mine_project);
        b(com.mobile.auth.R.id.checkbox);
        this.selectable = selectable;
    }

    @Override
    public void convert(BaseViewHolder helper, ProjectMangerList item) {
        // A blank manager, customer or remark falls back to "-", and a blank area falls back to
        // "0", so no label is left bare. The headcount line reads, for example, "立项10人/定岗8人/在岗7人".
        helper.setText(R.id.tv_project_name, item.getProject_short_name())
                .setText(R.id.tv_people_count, "立项" + item.getContract_human_num() + "人/定岗" + item.getTotal_job_num() + "人/在岗" + item.getOn_job_num() + "人")
                .setText(R.id.tv_manager, "大区经理：" + (TextUtils.isEmpty(item.getManager_user_name()) ? "-" : item.getManager_user_name()))
                .setText(R.id.tv_customer, "客户：" + (TextUtils.isEmpty(item.getCustom_name()) ? "-" : item.getCustom_name()))
                .setText(R.id.tv_service_area, "服务面积：" + (TextUtils.isEmpty(item.getSquare()) ? "0" : item.getSquare()) + "㎡")
                .setText(R.id.sub_remark, "备注：" + (TextUtils.isEmpty(item.getRemark()) ? "-" : item.getRemark()))
                .setText(R.id.tv_create_time, "创建时间：" + item.getCreate_time());
        CheckBox checkBox = helper.getView(com.mobile.auth.R.id.checkbox);
        checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // The check is set both ways on every bind so recycled rows do not keep a stale state; an
        // empty selectedUuid leaves every row unchecked.
        if (!TextUtils.isEmpty(selectedUuid) && selectedUuid.equals(item.getUuid())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The category reads "parent-child" when both names exist, "parent-" with only a parent,
        // and just the child name otherwise. An empty result hides the view whatever selectable
        // is.
        StringBuilder projectTypeSb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getProject_cat_parent_name())) {
            projectTypeSb.append(item.getProject_cat_parent_name()).append("-");
        }

        if (!TextUtils.isEmpty(item.getProject_cat_name())) {
            projectTypeSb.append(item.getProject_cat_name());
        }
        TextView tvProjectClass = helper.getView(R.id.tv_project_class);
        tvProjectClass.setText(projectTypeSb.toString());
        if (projectTypeSb.length() > 0) {
            tvProjectClass.setVisibility(selectable ? View.GONE : View.VISIBLE);
        } else {
            tvProjectClass.setVisibility(View.GONE);
        }
    }


}
