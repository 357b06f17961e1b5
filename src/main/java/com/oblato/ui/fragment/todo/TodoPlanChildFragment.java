/*
 * Shows a paged list of plans for planType, three items per request. Pull-to-refresh and onResume
 * both reload page 1 and request the to-do totals, while load-more asks for the next page. Each
 * response is published to App.appViewModel.planData, then replaces or appends the rows according
 * to loadType. Row and child clicks open the plan detail with the row's uuid and planType; the
 * last argument is true only for the detail_layout child.
 */
package com.oblato.ui.fragment.todo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.databinding.FragmentTodoPlanChildBinding;
import com.oblato.ui.adapter.todo.TodoPlanAdapter;
import com.oblato.viewmodel.request.TodoViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.popup.PersonnelActions;

import util.AttendanceListHelper;

import refresh.OnRefreshLoadMoreListener;

/**
 * <pre>
 *     desc   : 日程计划的子 Fragment
 * </pre>
 */

public class TodoPlanChildFragment extends BaseFragment<TodoViewModel, FragmentTodoPlanChildBinding> {
    /**
     * Used for the adapter's selectedIndex, for every plan request and for the detail page
     * argument.
     */
    public int planType = 1;
    public TodoPlanAdapter planAdapter = new TodoPlanAdapter();

    //加载状态 下拉上拉
    public int loadType;
    public int page = 1;
    public static final int NONE = 0;

    /**
     * The page size sent with every plan request, so each page holds up to three plans.
     */
    public int pageSize = 3;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.layoutBaseList.recyclerView.setAdapter(planAdapter);
        // Set before any data loads so the adapter knows the plan type from its first rows.
        planAdapter.selectedIndex = planType;

        binding.layoutBaseList.refreshLayout.setOnRefreshLoadListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadType = 1;
                page = 1;
                viewModel.requestPlanList(page, pageSize, planType);
                viewModel.requestTodoTotal();
            }

            @Override
            public void onLoadMore() {
                // loadType 2 makes the planList observer append the response with d instead of
                // replacing the rows.
                loadType = 2;
                page++;
                viewModel.requestPlanList(page, pageSize, planType);
            }
        });
    }

    @Override
    public final void observeAppEvents() {
    }

    @Override
    public final void initListener() {
        planAdapter.f = new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), String.valueOf(planType),false);
            }
        };

        planAdapter.g = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                int id = view.getId();
                // Only the detail_layout child opens the detail with true; every other child
                // behaves like a row click.
                if (id == R.id.detail_layout) {
                    PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(),String.valueOf(planType),true);

                } else {
                    PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), String.valueOf(planType), false);
                }
            }
        };
    }

    @Override
    public final void observeViewModel() {
        viewModel.planList.observe(this, it -> {
            // Published before loadType is checked, so every response, including load-more pages,
            // reaches planData.
            App.appViewModel.planData.setValue(it);

            // loadType 1 replaces the rows and 2 appends them, each only if AttendanceListHelper
            // returns true.
            if (1 == loadType) {
                if (AttendanceListHelper.handleRefresh(it.getList(), planAdapter, binding.layoutBaseList.refreshLayout)) {
                    planAdapter.y(it.getList());
                }
            } else if (2 == loadType) {
                if (AttendanceListHelper.handleLoadMore(it.getList(), planAdapter, binding.layoutBaseList.refreshLayout)) {
                    planAdapter.d(it.getList());
                }
            }

        });
    }

    /**
     * Left empty because loading starts in onResume.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads page 1 on every resume so the list replaces rather than appends.
        loadType = 1;
        page = 1;
        viewModel.requestPlanList(page, pageSize, planType);
        viewModel.requestTodoTotal();
    }
}
