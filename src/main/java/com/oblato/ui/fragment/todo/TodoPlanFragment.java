package com.oblato.ui.fragment.todo;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.data.initconfig.BaseStringNumEntity;
import com.oblato.data.mode.todo.PlanEntity;
import com.oblato.databinding.FragmentTodoPlanBinding;
import com.oblato.ui.adapter.TodoStringNumAdapter;
import com.oblato.ui.adapter.todo.TodoPlanAdapter;
import com.oblato.viewmodel.request.TodoViewModel;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;
import util.AttendanceListHelper;
import refresh.OnRefreshLoadMoreListener;
import t8.b_2;
import t8.h_2;

public class TodoPlanFragment extends BaseFragment<TodoViewModel, FragmentTodoPlanBinding> {
    public static final int DEFAULT_POS = 0;
    /**
     * 1 means the next planList response replaces the rows and 2 means it is appended. Any other
     * value, such as the initial 0, leaves the list untouched.
     */
    public int loadMode;
    public int planType = 1;
    public int pageIndex = 1;
    /**
     * Status code sent with each plan request. It starts at 3, the code selectStatus gives
     * position 0, which matches the DEFAULT_POS highlighted in initView.
     */
    public int statusFilter = 3;
    public TodoStringNumAdapter summaryAdapter = new TodoStringNumAdapter();
    public TodoPlanAdapter planAdapter = new TodoPlanAdapter();

    public TodoPlanFragment() {
    }

    /**
     * planType is also put into the arguments under "type" because a fragment re-created through
     * the no-argument constructor only gets it back when initView reads it.
     */
    public TodoPlanFragment(int planType) {
        this.planType = planType;
        Bundle arguments = new Bundle();
        arguments.putInt("type", planType);
        setArguments(arguments);
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.refreshTodoEvent.observe(this, aBoolean -> refreshData());
        viewModel.todoTotal.observe(this, new TodoTotalObserver());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            planType = getArguments().getInt("type", planType);
        }
        summaryAdapter.selectedBackground = AppHelper.buildBorderedDrawableWithRadius(getHostActivity(), 50);
        summaryAdapter.unselectedBackground = AppHelper.buildCircleDrawable(getHostActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(summaryAdapter);
        binding.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(3, t_2.a(10.0F), false));
        updateSummary(null);
        summaryAdapter.toggleSelection(DEFAULT_POS);
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.layoutBaseList.recyclerView.setAdapter(planAdapter);
        planAdapter.selectedIndex = planType;
        binding.layoutBaseList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                viewModel.requestPlanList(++pageIndex, statusFilter, planType);
            }
        });
    }

    /**
     * Set only once, by the first auto-selection, and never cleared in this class, so later
     * responses do not override a status the user tapped.
     */
    public boolean hasAutoSelected;

    /**
     * Builds the cells from the entity's counts, or zero-valued cells when entity is null. On the
     * first response with a positive overtime count it selects position 0; failing that, a
     * positive pending count selects position 1. Either branch starts a reload and returns before
     * the cells are applied, so the next response draws them. Example: overtime 0 and pending 5
     * selects position 1, which sets statusFilter to 2. If both counts are 0, the flag stays false
     * and a later response can still trigger the selection.
     */
    public final void updateSummary(PlanEntity entity) {
        List<BaseStringNumEntity> items = new ArrayList<>();
        if (entity != null) {
            items.add(new BaseStringNumEntity("已超时", entity.getOver_time_total() + "", "#FF4040", "#FFFFFF"));
            items.add(new BaseStringNumEntity("待处理", entity.getWait_total() + "", "#8D8E99", "#FFFFFF"));
            items.add(new BaseStringNumEntity("已处理", entity.getMy_total() + "", "#F8F7FC", "#8D8E99", true));

            // 自动选中第一个非零数据项，选中后由重新加载的数据刷新统计
            if (entity.getOver_time_total() > 0 && !hasAutoSelected) {
                selectStatus(0);
                hasAutoSelected = true;
                return;
            } else if (entity.getWait_total() > 0 && !hasAutoSelected) {
                selectStatus(1);
                hasAutoSelected = true;
                return;
            }
        } else {
            items.add(new BaseStringNumEntity("已超时", "0", "#FF4040", "#FFFFFF"));
            items.add(new BaseStringNumEntity("待处理", "0", "#8D8E99", "#FFFFFF"));
            items.add(new BaseStringNumEntity("已处理", "0", "#F8F7FC", "#8D8E99", true));
        }
        summaryAdapter.y(items);
    }

    @Override
    public final void initListener() {
        //计划列表点击事件
        planAdapter.f = (adapter, view, position) ->
                PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), null, false);

        // A tap on the red-tips child opens the plan detail with the last argument true, and a tap
        // on any other child passes false.
        planAdapter.g = (view, position) -> {
            if (view.getId() == R.id.tv_ti_red_tips) {
                PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), null, true);

            } else {
                PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), null, false);
            }
        };
        summaryAdapter.f = (adapter, view, position) -> selectStatus(position);

        // Sends "workPlanPage" with the current planType as a string "type" parameter, using the
        // same builder and b_2.b_3.a.c call as the add-task listener.
        binding.imageView.setOnClickListener(view -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", planType + "");
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "workPlanPage";
            builder.b = map;
            b_2.b_3.a.c(builder.a());

        });
    }

    @Override
    public final void loadData() {
        refreshData();
    }

    @Override
    public final void observeViewModel() {
        viewModel.planList.observe(this, (Observer<PlanEntity>) data -> {
            // updateSummary runs first, so if it auto-selects, refreshData has already reset
            // loadMode and pageIndex to 1 before the switch reads loadMode.
            updateSummary(data);
            switch (loadMode) {
                case 1:
                    if (AttendanceListHelper.handleRefresh(data.getList(), planAdapter, binding.layoutBaseList.refreshLayout)) {
                        planAdapter.y(data.getList());
                    }
                    break;

                case 2:
                    if (AttendanceListHelper.handleLoadMore(data.getList(), planAdapter, binding.layoutBaseList.refreshLayout)) {
                        planAdapter.d(data.getList());
                    }
                    break;
            }
        });
    }

    public final void selectStatus(int pos) {
        summaryAdapter.toggleSelection(pos);
        // Maps summary positions to status codes: 0 to 3, 1 to 2 and 2 to 1. Any other position
        // keeps the previous statusFilter but still reloads.
        switch (pos) {
            case 0:
                statusFilter = 3;
                break;
            case 1:
                statusFilter = 2;
                break;
            case 2:
                statusFilter = 1;
                break;
        }
        refreshData();
    }

    public final void refreshData() {
        // Resets to page 1 in replace mode before requesting, so the response overwrites the rows
        // instead of appending to them. The totals are re-requested each time as well.
        loadMode = 1;
        pageIndex = 1;
        viewModel.requestPlanList(pageIndex, statusFilter, planType);
        viewModel.requestTodoTotal();
    }

}
