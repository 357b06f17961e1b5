/*
 * Shows a sectioned list of today's tasks, binding title entries as headers and task entries as
 * checkable rows. Selection is driven by selectedUuid: on each bind a row is checked when its task
 * uuid equals that field, so a caller changes the selection by setting the field and rebinding the
 * rows.
 */
package com.oblato.ui.adapter.camera;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.mode.camera.WaterUploadSection;
import com.oblato.data.mode.camera.TodayTaskEntityList;
import com.oblato.data.mode.camera.TodoTitleEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import section.SectionItem;

/**
 * 打卡任务列表选择 adapter
 */
public class TaskAdapter extends BaseSectionQuickAdapter<SectionItem, BaseViewHolder> {

    public String selectedUuid = "";

    public TaskAdapter() {
        super(R.layout.today_task_item);
        // Registers the title layout under key -100 in the layout map, beside the item layout
        // given to super.
        SparseIntArray layouts = l.getValue();
        layouts.put(-100, R.layout.today_task_title);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, SectionItem item) {
        WaterUploadSection taskSection = (WaterUploadSection) item;
        if (taskSection.getObject() instanceof TodayTaskEntityList) {
            TodayTaskEntityList todayTaskList = (TodayTaskEntityList) taskSection.getObject();
            // Area name and work content are joined with no separator, so "North" and "Sweeping"
            // give "NorthSweeping".
            holder.setText(R.id.tv_name, todayTaskList.getArea_name() + todayTaskList.getWork_content());
            CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_task);
            checkBox.setChecked(selectedUuid.equals(todayTaskList.getUuid()));
        }
    }

    @Override
    public final void convertHeader(@NonNull BaseViewHolder holder, @NonNull SectionItem item) {
        WaterUploadSection taskSection = (WaterUploadSection) item;
        if (taskSection.getObject() instanceof TodoTitleEntity) {
            TodoTitleEntity title = (TodoTitleEntity) taskSection.getObject();
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            TextView tvSubtitle = (TextView) holder.getView(R.id.tv_subtitle);
            tvTitle.setText(title.getTitle());
            tvSubtitle.setText(title.getSubTitle());
            // A null or empty subtitle hides the view, so headers without one take no space.
            tvSubtitle.setVisibility(TextUtils.isEmpty(title.getSubTitle()) ? View.GONE : View.VISIBLE);
        }
    }
}
