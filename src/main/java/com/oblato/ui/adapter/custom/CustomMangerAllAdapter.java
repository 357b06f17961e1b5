/*
 * Shows a read-only card per project with name, category, staffing counts, manager, customer,
 * service area and creation time, and holds no state of its own.
 */
package com.oblato.ui.adapter.custom;

import com.oblato.R;
import com.oblato.data.mode.project.ProjectMangerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CustomMangerAllAdapter extends BaseQuickAdapter<ProjectMangerList, BaseViewHolder> {


    public CustomMangerAllAdapter() {
        super(R.layout.adapter_manger_all_layout);
    }

    @Override
    public final void convert(BaseViewHolder holder, ProjectMangerList item) {
        // The status always reads 合作中 whatever the item holds; the category is the parent and
        // child names joined with no separator, and counts of 10, 8 and 7 give 立项10人/定岗8人/在岗7人.
        holder.setText(R.id.custom_name_text, item.getProject_name())
                .setText(R.id.state_text, "合作中")
                .setText(R.id.product_type_text, item.getProject_cat_parent_name() + item.getProject_cat_name())
                .setText(R.id.num_text, "立项" + item.getContract_human_num() + "人/定岗" + item.getTotal_job_num() + "人/在岗" + item.getOn_job_num() + "人")
                .setText(R.id.manger_name_text, "大区经理：" + item.getManager_user_name())
                .setText(R.id.manger_custom_text, "客户：" + item.getCustom_name())
                .setText(R.id.square_text, "服务面积：" + item.getSquare() + "㎡")
                .setText(R.id.manger_time_text, "创建时间：" + item.getCreate_time());
    }
}
