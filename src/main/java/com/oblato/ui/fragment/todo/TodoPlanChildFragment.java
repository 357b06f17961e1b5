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

import refresh.RefreshLoadListener;

/**
 * <pre>
 *     desc   : 日程计划的子 Fragment
 * </pre>
 */

public class TodoPlanChildFragment extends BaseFragment<TodoViewModel, FragmentTodoPlanChildBinding> {
    public int planType = 1;
    public TodoPlanAdapter planAdapter = new TodoPlanAdapter();

    //加载状态 下拉上拉
    public int loadType;
    public int page = 1;
    public static final int NONE = 0;

    public int pageSize = 3;

    @Override
    public final void m(Bundle savedInstanceState) {
        g.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(i()));
        g.layoutBaseList.recyclerView.setAdapter(planAdapter);
        planAdapter.selectedIndex = planType;

        g.layoutBaseList.refreshLayout.setOnRefreshLoadListener(new RefreshLoadListener() {
            @Override
            public void onRefresh() {
                loadType = 1;
                page = 1;
                d.requestPlanList(page, pageSize, planType);
                d.requestTodoTotal();
            }

            @Override
            public void onLoadMore() {
                loadType = 2;
                page++;
                d.requestPlanList(page, pageSize, planType);
            }
        });
    }

    @Override
    public final void l() {
    }

    @Override
    public final void p() {
        planAdapter.f = new i4.b_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), String.valueOf(planType),false);
            }
        };

        planAdapter.g = new i4.a_2() {
            @Override
            public void a(@NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.detail_layout) {
                    PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(),String.valueOf(planType),true);

                } else {
                    PersonnelActions.openPlanDetail(planAdapter.a.get(position).getUuid(), String.valueOf(planType), false);
                }
            }
        };
    }

    @Override
    public final void r() {
        d.planList.observe(this, it -> {
            App.appViewModel.planData.setValue(it);

            if (1 == loadType) {
                if (AttendanceListHelper.handleRefresh(it.getList(), planAdapter, g.layoutBaseList.refreshLayout)) {
                    planAdapter.y(it.getList());
                }
            } else if (2 == loadType) {
                if (AttendanceListHelper.handleLoadMore(it.getList(), planAdapter, g.layoutBaseList.refreshLayout)) {
                    planAdapter.d(it.getList());
                }
            }

        });
    }

    @Override
    public final void o() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadType = 1;
        page = 1;
        d.requestPlanList(page, pageSize, planType);
        d.requestTodoTotal();
    }
}
