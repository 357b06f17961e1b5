/*
 * Renders the project picker, highlighting the single row whose uuid equals selectedUuid. That row
 * gets a white background, a visible check marker and main-color text. Every other row gets
 * resource 2131099694, a hidden marker and grey text. The highlight is read from selectedUuid only
 * when a row is bound, so changing the field affects rows as they are next bound.
 */
package com.oblato.ui.adapter.roster;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblato.R;
import com.oblato.data.mode.project.ProjectMangerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * 选择项目
 */
public class RosterRowAdapter extends BaseQuickAdapter<ProjectMangerList, BaseViewHolder> {
    /**
     * Compared with each item's uuid using equals. With the starting value "0", a row is
     * highlighted only if its uuid is exactly "0".
     */
    public String selectedUuid = "0";
    public ArrayList<ProjectMangerList> checkedList = new ArrayList<>();
    public ArrayList<ProjectMangerList> rosterList;


    public RosterRowAdapter() {
        super(R.layout.item_select_project, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, ProjectMangerList item) {
        TextView tv_conent = (TextView) helper.getView(R.id.project_name);
        TextView tv_name = (TextView) helper.getView(R.id.project_number);
        tv_conent.setText(item.getProject_short_name());
        // The on-job count is followed by 人, so a count of 12 shows as "12人".
        tv_name.setText(item.getOn_job_num() + "人");

        if (selectedUuid.equals(item.getUuid())) {
            helper.getView(R.id.project_cons).setBackgroundResource(com.just.agentweb.R.color.white);
            helper.getView(R.id.selectProjectSelect).setVisibility(View.VISIBLE);
            tv_conent.setTextColor(ContextCompat.getColor(getContext(), R.color.appMainColor));
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.appMainColor));
        } else {
            helper.getView(R.id.project_cons).setBackgroundResource(2131099694);
            // INVISIBLE rather than GONE keeps the marker's space, so the text sits in the same
            // place in selected and unselected rows.
            helper.getView(R.id.selectProjectSelect).setVisibility(View.INVISIBLE);
            tv_conent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }

}
