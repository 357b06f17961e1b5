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

import g4.a_2;

import java.util.ArrayList;

import kf.f_2;

import kotlin.text.StringsKt;

import me.hgj.mvvmhelper.base.BaseViewModel;

import u3.q_2;
import u3.t_2;
import u3.u_2;

/**
 * 描述　: 审批记录筛选
 */
public final class ApproveFilterActivity extends BaseActivity<BaseViewModel, ActivityApproveFilterBinding> {
    public BaseStringAdapter dateAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter statusAdapter = new BaseStringAdapter(1);
    public static final int DEFAULT_ARG = 0;
    public boolean hasStartDateFilter;
    public boolean hasStatusFilter;
    public String createUserUuid = "";
    public String createUserName = "";

    @Override
    public final void observeAppEvents() {
        App.appViewModel.selectedUser.observe(this, new a_2(0, this));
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
                TextView tvStartDateResult = binding.tvStartDateResult;
                String createTime = filterData.getCreate_time();
                BaseStringAdapter dateAdapter = this.dateAdapter;
                if (StringsKt.contains(createTime, "#", false)) {
                    tvStartDateResult.setText(f_2.H(createTime, "#", "~"));
                    this.setFilterTextStyle(tvStartDateResult, true);
                } else {
                    switch (createTime) {
                        case "lastWeek":
                            dateAdapter.setSelectPosition(0);
                            break;
                        case "thisMonth":
                            dateAdapter.setSelectPosition(2);
                            break;
                        case "nextMonth":
                            dateAdapter.setSelectPosition(3);
                            break;
                        case "thisWeek":
                            dateAdapter.setSelectPosition(1);
                            break;
                        default:
                            break;
                    }
                }
            }

            if (!TextUtils.isEmpty(filterData.getStatus())) {
                this.statusAdapter.setSelectPosition(Integer.parseInt(filterData.getStatus()));
            }

            TextView tvCreateUser;
            String createUserText;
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

        RecyclerViewBinder.bind(binding.recyclerviewStartDate, this, this.dateAdapter, 4);
        RecyclerViewBinder.bind(binding.recyclerviewStatus, this, this.statusAdapter, 4);
    }

    @Override
    public final void initListener() {
        this.dateAdapter.f = new androidx.fragment.app.c_2(5, this);
        binding.tvStartDateResult.setOnClickListener(new q_2(3, this));
        this.statusAdapter.f = new androidx.activity.result.a_2(6, this);
        binding.linearLayout.setOnClickListener(new g4.b_2());
        binding.secondTextView.setOnClickListener(new t_2(1, this));
        binding.firstTextView.setOnClickListener(new u_2(2, this));
    }

    public final void setFilterTextStyle(TextView view, boolean selected) {
        view.setTextColor(ContextCompat.getColor(this, selected ? R.color.black_38d2d5d9 : R.color.text_subtitle));
        view.setBackground(selected ? DialogUtils.getSelectedDrawable(this) : DialogUtils.getUnselectedDrawable(this));
    }
}
