/*
 * Lets the user pick a quick date range or a custom start–end range, a status and an initiator,
 * then publishes the choice through App.appViewModel.approveFilterData and closes. initView first
 * restores the last published filter, mapping its stored date key and status index back to adapter
 * positions. The initiator comes back through selectedPersonnel after SelectPersonnelActivity is
 * opened. Confirm builds a new ApproveFilterData from the current selections. Reset publishes one
 * flagged as reset, which the list screen treats as no filter.
 */
package com.oblato.ui.activity.todo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.l;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.todo.ApproveFilterData;
import com.oblato.databinding.ActivityApproveFilterBinding;
import com.oblato.ui.adapter.BaseStringAdapter;

import dialog.DialogUtils;
import recycler.RecyclerViewBinder;

import java.util.ArrayList;

import kf.f_2;

import kotlin.text.StringsKt;

import me.hgj.mvvmhelper.base.BaseViewModel;

import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;
import navigation.ActivityNavigator;
import picker.DatePickListener;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述　: 审批记录筛选
 */
public final class ApproveFilterActivity extends BaseActivity<BaseViewModel, ActivityApproveFilterBinding> {
    /**
     * Positions 0 to 3 of this list must line up with the dates key array in the confirm handler.
     * Restoring relies on the same order.
     */
    public BaseStringAdapter dateAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter statusAdapter = new BaseStringAdapter(1);
    public static final int DEFAULT_ARG = 0;
    public boolean hasStartDateFilter;
    public boolean hasStatusFilter;
    /**
     * Empty until an initiator is picked or restored, and written as-is on confirm.
     */
    public String createUserUuid = "";
    public String createUserName = "";

    @Override
    public final void observeAppEvents() {
        // 选择的发起人
        App.appViewModel.selectedPersonnel.observe(this, users -> {
            // A null or empty selection is ignored. Only the first selected user is used.
            if (users == null || users.isEmpty()) return;
            createUserUuid = users.get(0).getUuid();
            createUserName = users.get(0).getUser_name();
            binding.fourthTextView.setText(createUserName);
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("筛选");
        ArrayList statusList = new ArrayList();
        statusList.add("待完善");
        statusList.add("审批中");
        statusList.add("已通过");
        statusList.add("已拒绝");
        statusList.add("已撤回");
        this.statusAdapter.y(statusList);
        ArrayList dateList = new ArrayList();
        dateList.add("上周");
        dateList.add("本周");
        dateList.add("本月");
        dateList.add("上月");
        this.dateAdapter.y(dateList);
        ApproveFilterData filterData = App.appViewModel.approveFilterData.getValue();
        if (filterData != null) {
            l.a("不等于的" + filterData);
            if (!TextUtils.isEmpty(filterData.getCreate_time())) {
                TextView tvStartDateResult = binding.thirdTextView;
                String createTime = filterData.getCreate_time();
                BaseStringAdapter dateAdapter = this.dateAdapter;
                // A "#"-joined value is a custom range. It is shown as text in the selected style
                // instead of selecting a quick-date item.
                if (StringsKt.contains(createTime, "#", false)) {
                    tvStartDateResult.setText(f_2.H(createTime, "#", "~"));
                    this.setFilterTextStyle(tvStartDateResult, true);
                } else {
                    // Maps a stored quick-range key back to its position, matching the dates array
                    // order used on confirm. An unknown key selects nothing.
                    switch (createTime) {
                        case "lastWeek":
                            dateAdapter.toggleSelection(0);
                            break;
                        case "thisMonth":
                            dateAdapter.toggleSelection(2);
                            break;
                        case "nextMonth":
                            dateAdapter.toggleSelection(3);
                            break;
                        case "thisWeek":
                            dateAdapter.toggleSelection(1);
                            break;
                        default:
                            break;
                    }
                }
            }

            if (!TextUtils.isEmpty(filterData.getStatus())) {
                // The stored status is the index chosen on confirm, so the order of statusList
                // must stay the same as when it was saved.
                this.statusAdapter.toggleSelection(Integer.parseInt(filterData.getStatus()));
            }

            TextView tvCreateUser;
            String createUserText;
            // Without a stored initiator, the label falls back to the prompt text and
            // createUserUuid keeps its empty default.
            if (!TextUtils.isEmpty(filterData.getCreate_user_uuid())) {
                this.createUserUuid = filterData.getCreate_user_uuid();
                tvCreateUser = binding.fourthTextView;
                createUserText = filterData.getCreate_user_name();
            } else {
                tvCreateUser = binding.fourthTextView;
                createUserText = "请选择";
            }

            tvCreateUser.setText(createUserText);
            if (!TextUtils.isEmpty(filterData.getCreate_user_name())) {
                this.createUserName = filterData.getCreate_user_name();
            }
        }

        RecyclerViewBinder.bind(binding.firstRecyclerView, this, this.dateAdapter, 4);
        RecyclerViewBinder.bind(binding.secondRecyclerView, this, this.statusAdapter, 4);
    }

    @Override
    public final void initListener() {
        // 快捷日期与自定义日期二选一
        this.dateAdapter.f = (adapter, view, position) -> {
            this.dateAdapter.toggleSelection(position);
            // Recomputed after every tap, so toggling the current item off clears the flag.
            hasStartDateFilter = this.dateAdapter.getSelectPosition() != -1;
            // Choosing a quick date clears and unstyles the custom range text, so the two date
            // inputs stay mutually exclusive.
            binding.thirdTextView.setText("");
            setFilterTextStyle(binding.thirdTextView, false);
        };
        // The end-date picker opens only after a start date is chosen. Cancelling either picker
        // leaves the previous text as it was.
        binding.thirdTextView.setOnClickListener(v -> pickDate("开始日期", start -> pickDate("结束日期", end -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            binding.thirdTextView.setText(format.format(start) + " ~ " + format.format(end));
            setFilterTextStyle(binding.thirdTextView, true);
            // Clears the quick-date choices and redraws them, the other half of keeping the date
            // inputs exclusive.
            this.dateAdapter.selectedItems.clear();
            this.dateAdapter.notifyDataSetChanged();
            hasStartDateFilter = true;
        })));
        this.statusAdapter.f = (adapter, view, position) -> {
            this.statusAdapter.toggleSelection(position);
            hasStatusFilter = this.statusAdapter.getSelectPosition() != -1;
        };
        binding.linearLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("multiple", 1);
            ActivityNavigator.startActivity(SelectPersonnelActivity.class, bundle);
        });
        // 重置
        binding.secondTextView.setOnClickListener(v -> {
            ApproveFilterData data = new ApproveFilterData();
            data.setReset(true);
            App.appViewModel.approveFilterData.setValue(data);
            finish();
        });
        // 确定
        binding.firstTextView.setOnClickListener(v -> {
            ApproveFilterData data = new ApproveFilterData();
            String[] dates = {"lastWeek", "thisWeek", "thisMonth", "nextMonth"};
            int date = this.dateAdapter.getSelectPosition();
            String range = binding.thirdTextView.getText().toString();
            // A quick selection wins over the typed range. For example, position 2 gives
            // "thisMonth". Otherwise "yyyy-MM-dd ~ yyyy-MM-dd" loses its spaces and becomes
            // "yyyy-MM-dd#yyyy-MM-dd", and empty text stays empty.
            data.setCreate_time(date != -1 ? dates[date] : range.replace(" ", "").replace("~", "#"));
            int status = this.statusAdapter.getSelectPosition();
            // No selection is saved as an empty string, which the list screen then sends as "-1".
            data.setStatus(status == -1 ? "" : String.valueOf(status));
            data.setCreate_user_uuid(createUserUuid);
            data.setCreate_user_name(createUserName);
            App.appViewModel.approveFilterData.setValue(data);
            finish();
        });
    }

    /**
     * Shows a year-month-day picker and hands the chosen date to the given consumer. A cancel does
     * nothing, which ends any chained pick.
     */
    public final void pickDate(String title, java.util.function.Consumer<Date> picked) {
        DialogUtils.showTimePicker(this, title, null, 0, 0, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
            @Override
            public void onDateSelected(Date date) {
                picked.accept(date);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Applies the colour and background pair for the selected or unselected state.
     */
    public final void setFilterTextStyle(TextView view, boolean selected) {
        view.setTextColor(ContextCompat.getColor(this, selected ? R.color.black_38d2d5d9 : R.color.text_subtitle));
        view.setBackground(selected ? DialogUtils.getSelectedDrawable(this) : DialogUtils.getUnselectedDrawable(this));
    }
}
