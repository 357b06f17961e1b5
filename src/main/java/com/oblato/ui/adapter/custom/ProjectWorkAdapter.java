/*
 * Lists project job entries with a delete control and an editable headcount field that writes
 * typed digits straight back into the bound JobListEntity. Each bind removes the watcher left on a
 * recycled EditText, sets the item's count, then attaches a fresh JobNumWatcher and keeps it in
 * the view's tag under R.id.number_edit so the next bind can find and remove it.
 */
package com.oblato.ui.adapter.custom;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.data.mode.job.JobListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import filter.NumericInputFilter;
import listener.JobClickListener;

public class ProjectWorkAdapter extends BaseQuickAdapter<JobListEntity, BaseViewHolder> {

    public ProjectWorkAdapter() {
        super(R.layout.adapter_work_layout);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, JobListEntity item) {
        holder.setText(R.id.name_text, item.getJob_name());
        holder.getView(R.id.work_del_text).setOnClickListener(new JobClickListener(ProjectWorkAdapter.this, item));

        EditText numberEdit = (EditText) holder.getView(R.id.number_edit);
        // The old watcher must come off before setText: otherwise setting this item's value would
        // fire the previous row's watcher and overwrite that other entity's count.
        Object oldWatcher = numberEdit.getTag(R.id.number_edit);
        if (oldWatcher instanceof TextWatcher) {
            numberEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        numberEdit.setText(item.getJob_human_num());
        //输入过滤, 长度不超过8位
        numberEdit.setFilters(new InputFilter[]{new NumericInputFilter(), new InputFilter.LengthFilter(8)});
        JobNumWatcher watcher = new JobNumWatcher(item);
        numberEdit.addTextChangedListener(watcher);
        numberEdit.setTag(R.id.number_edit, watcher);

    }

    /**
     * Copies the field text into the bound entity's job_human_num after each edit; the other two
     * callbacks do nothing.
     */
    public final class JobNumWatcher implements TextWatcher {

        public JobListEntity job;

        public JobNumWatcher(JobListEntity job) {
            this.job = job;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            if (job == null)
                return;

            // Clearing the field leaves the entity's previous count in place, since empty text is
            // not written back.
            if (!TextUtils.isEmpty(editable)) {
                job.setJob_human_num(editable.toString());
            }
        }
    }

}
