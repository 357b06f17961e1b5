/*
 * Lists the plans of fixed type 20 with paging but no summary bar, reloading page 1 whenever the
 * fragment resumes or is pulled to refresh. Each planList response is first pushed into
 * App.appViewModel.planData, so other observers of that shared value receive it. The rows are then
 * replaced or appended according to loadMode.
 */
package com.oblato.ui.fragment.todo;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.data.mode.todo.PlanEntity;
import com.oblato.databinding.FragmentTodoPlanWordChildBinding;
import com.oblato.ui.adapter.todo.TodoPlanAdapter;
import com.oblato.viewmodel.request.TodoViewModel;

import app.ui.popup.PersonnelActions;
import util.AttendanceListHelper;
import refresh.OnRefreshLoadMoreListener;

public class TodoPlanWorkChildFragment extends BaseFragment<TodoViewModel, FragmentTodoPlanWordChildBinding> {
    public static final int DEFAULT_POS = 0;
    public int loadMode;
    public int pageIndex = 1;
    /**
     * Nothing in this class changes this value, so every request uses status code 3.
     */
    public int statusFilter = 3;
    public TodoPlanAdapter planAdapter = new TodoPlanAdapter();

    @Override
    public final void observeAppEvents() {
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.layoutBaseList.recyclerView.setAdapter(planAdapter);
        planAdapter.selectedIndex = 20;
        binding.layoutBaseList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadMode = 1;
                pageIndex = 1;
                // This is the same reset as onResume: page 1 in replace mode, then the list and
                // the totals.
                viewModel.requestPlanList(pageIndex, statusFilter, 20);
                viewModel.requestTodoTotal();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                viewModel.requestPlanList(++pageIndex, statusFilter, 20);
            }
        });
    }

    @Override
    public final void initListener() {
        //计划列表点击事件
        planAdapter.g = (view, position) -> {
            if (view.getId() == R.id.tv_ti_red_tips) {
                // Each detail opened here passes "20" as the second argument, matching the fixed
                // type, and only the red-tips child passes true.
                PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), "20", true);
            } else {
                PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), "20", false);
            }
        };
        planAdapter.f = (adapter, view, position) -> PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), "20", false);
    }

    /**
     * Left empty because onResume already issues the page-1 request.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void observeViewModel() {
        viewModel.planList.observe(this, (Observer<PlanEntity>) data -> {
            // Published before the list is touched and for load-more pages too, so planData holds
            // only the latest response, not the accumulated rows.
            App.appViewModel.planData.setValue(data);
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

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume reloads page 1 in replace mode, which discards any pages loaded so far.
        loadMode = 1;
        pageIndex = 1;
        viewModel.requestPlanList(pageIndex, statusFilter, 20);
        viewModel.requestTodoTotal();
    }

}
