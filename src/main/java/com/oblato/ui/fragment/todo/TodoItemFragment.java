package com.oblato.ui.fragment.todo;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.app.weight.dialog.PagerApprovePopup;
import com.oblato.data.initconfig.BaseStringNumEntity;
import com.oblato.data.mode.todo.TodoItemList;
import com.oblato.data.mode.todo.TodoTotalEntity;
import com.oblato.databinding.FragmentTodoItemBinding;
import com.oblato.ui.adapter.TodoStringNumAdapter;
import com.oblato.ui.adapter.todo.TodoAdapter;
import com.oblato.viewmodel.request.TodoViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.AttendanceListHelper;

import refresh.OnRefreshLoadMoreListener;

import app.security.util.DeviceSecurityHelper;

import t8.b_2;
import t8.h_2;

public class TodoItemFragment extends BaseFragment<TodoViewModel, FragmentTodoItemBinding> {
    public TodoStringNumAdapter tabAdapter = new TodoStringNumAdapter();
    public TodoAdapter todoAdapter = new TodoAdapter();

    //加载状态 下拉上拉
    public int loadType;
    /**
     * The current list page: refreshData resets it to 1 and load-more increments it before sending
     * the request.
     */
    public int page = 1;
    /**
     * The value sent with list requests, set by selectTab from the tab position (0→1, 1→4, 2→2,
     * 3→3). The starting value 1 matches tab 0, which is the tab highlighted first.
     */
    public int todoType = 1;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set to true only when updateTabs auto-selects a tab, so later totals responses do not switch
     * tabs again.
     */
    public boolean autoSelected; // 自动选中标志
    /**
     * Refreshed from storage on each resume. While it is true, updateTabs skips auto-selection so
     * the delayed jump to tab 3 is not overridden.
     */
    public boolean jumpToTodoPage;

    @Override
    public final void observeAppEvents() {
        App.appViewModel.approveSubmitted.observe(this, aBoolean -> {
            selectTab(3);
        });
        App.appViewModel.approveResubmitted.observe(this, aBoolean -> {
            selectTab(3);
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        tabAdapter.selectedBackground = AppHelper.buildBorderedDrawableWithRadius(getHostActivity(), 50);
        tabAdapter.unselectedBackground = AppHelper.buildCircleDrawable(getHostActivity());

        // Four columns so that the four entries built in updateTabs sit on one row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setAdapter(tabAdapter);
        binding.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, t_2.a(10.0F), true));

        // Fills the tabs with "0" counts before any totals arrive. The null branch never
        // auto-selects a tab.
        updateTabs(null);
        tabAdapter.toggleSelection(DEFAULT_INDEX);

        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.layoutBaseList.recyclerView.setAdapter(todoAdapter);
        binding.layoutBaseList.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(t_2.a(10.0F)));

        binding.layoutBaseList.refreshLayout.setOnRefreshLoadListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadType = 2;
                page++;
                viewModel.requestTodoList(page, todoType);
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads page 1 of the current tab every time the fragment resumes.
        refreshData();
        jumpToTodoPage = DeviceSecurityHelper.getBoolean("JUMP_TODO_PAGE", false);
        // Posting is done only while the fragment is attached and its activity is not finishing.
        if (jumpToTodoPage && isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing()) {
            // The 200 ms delay runs after the resume refresh has started. isAdded is checked again
            // because the fragment can be removed during the delay.
            binding.layoutBaseList.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isAdded()) {
                            selectTab(3);
                            // The flag is cleared only after selectTab returns. If selectTab
                            // throws, the flag stays true and the jump is tried again on the next
                            // resume.
                            DeviceSecurityHelper.putBoolean("JUMP_TODO_PAGE", false); // 确保仅跳转一次
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 200);
        }
    }

    @Override
    public final void loadData() {
        refreshData();
    }

    /**
     * Another entry point with the same effect as loadData: reloads page 1 of the current tab.
     */
    public final void q() {
        refreshData();
    }

    @Override
    public final void initListener() {
        tabAdapter.f = new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPosition = position;
                todoAdapter.todoStatus = position;
                selectTab(position);
            }
        };

        binding.secondImage.setOnClickListener(new ApproveMainClickListener());
        binding.firstImage.setOnClickListener(v -> {
            // The response is shown as a PagerApprovePopup by the templateListResult observer.
            viewModel.requestTemplateList();
        });

        todoAdapter.f = new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every value is built with "" + ..., so the map holds only Strings. A null getter
                // result is sent as the text "null".
                final Map<String, Object> map = new HashMap<>();
                map.put("template_uuid", "" + todoAdapter.a.get(position).getTemplate_uuid());
                map.put("application_type", "" + todoAdapter.a.get(position).getApplication_type());
                map.put("application_no", "" + todoAdapter.a.get(position).getApplication_no());
                map.put("application_status", "" + todoAdapter.a.get(position).getApplication_status());
                map.put("task_id", "" + todoAdapter.a.get(position).getTask_id());
                map.put("read_status", "" + todoAdapter.a.get(position).getRead_status());
                map.put("type", "" + todoType);
                map.put("todo_status", "" + selectedPosition);  //传递当前选中的状态，待处理，我已处理等等
                PersonnelActions.openPage(map, "TodoDetailPage");
            }
        };

        // 按钮子控件点击事件
        todoAdapter.g = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                // Debounce: after a tap, further child taps are ignored for 1000 ms, until the
                // posted runnable sets clickable back to true.
                if (!clickable) {
                    return;
                }
                clickable = false;
                new Handler().postDelayed(() -> clickable = true, 1000);

                TodoItemList todoItemList = todoAdapter.a.get(position);
                int viewId = view.getId();
                if (viewId == R.id.todoEditContinue) {//同意、重新提交、完善
                    String application_type = todoItemList.getApplication_type();
                    String application_status = todoItemList.getApplication_status();

                    // 按申请类型打开对应页面，其余状态直接提交处理
                    if ("1".equals(application_type)) {
                        // Only the type strings "1", "2" and "3" get their own helper. Any other
                        // value, including null, goes to openDailyApp.
                        openMeetingApp(todoItemList, application_status);
                    } else if ("2".equals(application_type)) {
                        openTravelApp(application_status, todoItemList);
                    } else if ("3".equals(application_type)) {
                        openCustomApp(todoItemList, application_status);
                    } else {
                        openDailyApp(todoItemList, application_status);
                    }
                } else if (viewId == R.id.todoEditDelete) {//拒绝
                    // Rejects by task id, with an empty string as the second argument.
                    viewModel.requestTodoReject(todoAdapter.a.get(position).getTask_id(), "");
                } else if (viewId == R.id.todoEditCancel) {//撤销
                    viewModel.requestTodoCancel(todoAdapter.a.get(position).getApplication_no());
                } else if (viewId == R.id.todoEditApprove) {//删除
                    viewModel.requestDel(todoAdapter.a.get(position).getApplication_no());
                } else if (viewId == R.id.todoEditReject) {//已阅
                    viewModel.requestRead(todoAdapter.a.get(position).getApplication_no());
                }
            }
        };
    }

    /**
     * Status "0" gives type 1, and "3" or "4" gives type 2; both hand off to
     * PersonnelActions.addPersonnel. Any other status, including null, sends an agree request and
     * returns instead.
     */
    private void openMeetingApp(TodoItemList todoItemList, String application_status) {
        Bundle bundle = new Bundle();
        int type;
        if ("0".equals(application_status)) {
            type = 1;
        } else {
            if (!"3".equals(application_status) && !"4".equals(application_status)) {
                viewModel.requestTodoAgree(todoItemList.getApplication_no(), todoItemList.getTask_id(), "");
                return;
            }
            type = 2;
        }
        bundle.putInt("type", type);
        bundle.putString("application_no", todoItemList.getApplication_no());
        PersonnelActions.addPersonnel(type, "", todoItemList.getApplication_no());
    }

    /**
     * Only "3" or "4" open the form. Unlike the other helpers, status "0" sends an agree request
     * here.
     */
    private void openTravelApp(String application_status, TodoItemList todoItemList) {
        if (!"3".equals(application_status) && !"4".equals(application_status)) {
            viewModel.requestTodoAgree(todoItemList.getApplication_no(), todoItemList.getTask_id(), "");
        } else {
            PersonnelActions.openForm("", todoItemList.getApplication_no());
        }
    }

    /**
     * Statuses "0", "3" and "4" pass uuid, application_no and title under "materialTemplatePage".
     * Every other status sends an agree request.
     */
    private void openCustomApp(TodoItemList todoItemList, String application_status) {
        if (!"0".equals(application_status) && !"3".equals(application_status)
                && !"4".equals(application_status)) {
            viewModel.requestTodoAgree(todoItemList.getApplication_no(), todoItemList.getTask_id(), "");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uuid", todoItemList.getTemplate_uuid());
            map.put("application_no", todoItemList.getApplication_no());
            map.put("title", todoItemList.getTemplate_name());
            b_2 dispatcher = b_2.b_3.a;
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "materialTemplatePage";
            builder.b = map;
            dispatcher.c(builder.a());
        }
    }

    /**
     * Same status split as openCustomApp, but uses the key "approveTemplatePage" and also passes
     * application_status.
     */
    private void openDailyApp(TodoItemList todoItemList, String application_status) {
        if (!"0".equals(application_status) && !"3".equals(application_status)
                && !"4".equals(application_status)) {
            viewModel.requestTodoAgree(todoItemList.getApplication_no(), todoItemList.getTask_id(), "");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uuid", todoItemList.getTemplate_uuid());
            map.put("application_no", todoItemList.getApplication_no());
            map.put("title", todoItemList.getTemplate_name());
            map.put("application_status", application_status);
            b_2 dispatcher = b_2.b_3.a;
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "approveTemplatePage";
            builder.b = map;
            dispatcher.c(builder.a());
        }
    }

    @Override
    public final void observeViewModel() {
        // updateTabs may call selectTab, which requests the totals again. Example: wait total "5"
        // on the first response gives selectTab(0), then a second response; autoSelected is now
        // true, so the tabs are rebuilt with the counts.
        viewModel.todoTotal.observe(this, it -> {
            App.appViewModel.todoTotal.setValue(it);
            updateTabs(it);
        });

        // Only a true value switches tabs; false is ignored.
        App.appViewModel.jumpToCreatedTab.observe(this, aBoolean -> {
            if (aBoolean) {
                selectTab(3);
            }
        });

        //审批模板列表
        viewModel.templateListResult.observe(this, it -> {
            // A null result shows no popup.
            if (null != it) {
                XPopup.Builder builder = new XPopup.Builder(getHostActivity());
                BasePopupView popupView = new PagerApprovePopup(getHostActivity(), it.getList());
                popupView.a = builder.a;
                popupView.p();
            }
        });

        viewModel.todoList.observe(this, it -> {
            // Ends the refresh indicator on every list response, including load-more pages.
            binding.layoutBaseList.refreshLayout.finishRefresh();
            todoAdapter.type = todoType;
            todoAdapter.editMode = todoType == 2;
            // A response replaces the rows when loadType is 1 and is appended when it is 2, in
            // each case only if AttendanceListHelper returns true. Any other loadType leaves the
            // list unchanged.
            if (1 == loadType) {
                if (AttendanceListHelper.handleRefresh(it.getList(), todoAdapter, binding.layoutBaseList.refreshLayout)) {
                    todoAdapter.y(it.getList());
                }
            } else if (2 == loadType) {
                if (AttendanceListHelper.handleLoadMore(it.getList(), todoAdapter, binding.layoutBaseList.refreshLayout)) {
                    todoAdapter.d(it.getList());
                }
            }
        });

        viewModel.cancelResult.observe(this, it -> {
            // Sets refreshTodo for observers elsewhere in the app, then reloads page 1 of the
            // current tab. The four observers below do the same.
            App.appViewModel.refreshTodo.setValue(true);
            refreshData();
        });

        viewModel.agreeResult.observe(this, it -> {
            App.appViewModel.refreshTodo.setValue(true);
            refreshData();
        });

        viewModel.rejectResult.observe(this, it -> {
            App.appViewModel.refreshTodo.setValue(true);
            refreshData();
        });

        viewModel.deleteResult.observe(this, it -> {
            App.appViewModel.refreshTodo.setValue(true);
            refreshData();
        });

        viewModel.readResult.observe(this, it -> {
            App.appViewModel.refreshTodo.setValue(true);
            refreshData();
        });
    }

    /**
     * loadType 1 makes the next list response replace the rows instead of appending to them.
     */
    public final void refreshData() {
        loadType = 1;
        page = 1;
        viewModel.requestTodoList(page, todoType);
        viewModel.requestTodoTotal();
    }

    public int selectedPosition = 0;
    public boolean clickable = true;

    public final void selectTab(int position) {
        selectedPosition = position;
        todoAdapter.todoStatus = position;
        tabAdapter.toggleSelection(position);
        switch (position) {
            case 0:
                todoType = 1;
                break;
            case 1:
                todoType = 4;
                break;
            case 2:
                todoType = 2;
                break;
            case 3:
                todoType = 3;
                break;
        }
        refreshData();
        viewModel.requestTodoTotal();  // 主动加载后端数据，更新UI
    }

    /**
     * The four entries are in the same order as the positions selectTab maps, so entry i matches
     * tab i.
     */
    public final void updateTabs(TodoTotalEntity todoTotalEntity) {
        List<BaseStringNumEntity> data = new ArrayList<>();
        if (todoTotalEntity != null) {
            l_2.b("来这里了 ， " + todoTotalEntity.toString());
            data.add(new BaseStringNumEntity("待处理", todoTotalEntity.getSp_wait_total() + "", "#FF4040", "#FFFFFF"));
            data.add(new BaseStringNumEntity("抄送我的", todoTotalEntity.getSp_copy_total() + "", "#8D8E99", "#FFFFFF"));
            data.add(new BaseStringNumEntity("我已处理", todoTotalEntity.getSp_copy_total() + "", "#FEF6F3", "#FE6B03", true));
            data.add(new BaseStringNumEntity("我创建的", todoTotalEntity.getSp_copy_total() + "", "#FEF6F3", "#FE6B03", true));

            // 检查是否有待处理，且尚未自动选中
            if (!TextUtils.isEmpty(todoTotalEntity.getSp_wait_total()) && Integer.parseInt(todoTotalEntity.getSp_wait_total()) > 0 && !autoSelected && !jumpToTodoPage) {
                selectTab(0);
                autoSelected = true; // 确保只执行一次
                // The return skips tabAdapter.y(data), so the tab counts appear only when the
                // totals requested by selectTab come back.
                return;
            }

            // 检查是否有抄送我的数据（确保不重复选择）
            if (!TextUtils.isEmpty(todoTotalEntity.getSp_copy_total()) && Integer.parseInt(todoTotalEntity.getSp_copy_total()) > 0 && !autoSelected && !jumpToTodoPage) {
                selectTab(1);
                autoSelected = true; // 确保只执行一次
                return;
            }

        } else {
            data.add(new BaseStringNumEntity("待处理", "0", "#FF4040", "#FFFFFF"));
            data.add(new BaseStringNumEntity("抄送我的", "0", "#8D8E99", "#FFFFFF"));
            data.add(new BaseStringNumEntity("我已处理", "0", "#FEF6F3", "#FE6B03", true));
            data.add(new BaseStringNumEntity("我创建的", "0", "#FEF6F3", "#FE6B03", true));
        }
        // Reached only when no tab was auto-selected; replaces all four tab entries.
        tabAdapter.y(data);
    }

}
