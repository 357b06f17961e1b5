package com.oblato.ui.fragment.todo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.popup.PersonnelActions;

import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.data.mode.todo.TodoItemList;
import com.oblato.data.mode.todo.TodoList;
import com.oblato.databinding.FragmentTodoItemChildBinding;
import com.oblato.ui.adapter.todo.TodoAdapter;
import com.oblato.viewmodel.request.TodoViewModel;

import java.util.HashMap;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import refresh.OnRefreshLoadMoreListener;

import util.AttendanceListHelper;

import t8.b_2;
import t8.h_2;

/*
 * 待办表单Fragment
 */
public class TodoItemChildFragment extends BaseFragment<TodoViewModel, FragmentTodoItemChildBinding> {

    public TodoAdapter adapter = null;

    /**
     * 加载方式（1：刷新，2：加载更多）
     */
    public int loadMode;

    /**
     * 待办状态
     */
    public int status = 1;

    /**
     * Page last requested: refreshList resets it to 1 and load-more increments it before asking,
     * so successive load-more calls fetch pages 2, 3 and so on.
     */
    public int pageNo = 1;

    public static final int DEFAULT_TYPE = 0;

    /**
     * Any approveSubmitted change reloads whatever its value, unlike approveResubmitted in
     * observeViewModel, which reloads only on true.
     */
    @Override
    public final void observeAppEvents() {
        App.appViewModel.approveSubmitted.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                refreshList();
            }
        });

        App.appViewModel.todoTotal.observe(this, new TodoTotalObserver());
    }

    /**
     * Builds the adapter and a vertical list with t_2.a(10.0F) spacing between items, then wires
     * pull-to-refresh to refreshList and load-more to the next page.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        adapter = new TodoAdapter();
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.layoutBaseList.recyclerView.setAdapter(adapter);
        binding.layoutBaseList.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(t_2.a(10.0F)));

        binding.layoutBaseList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoadMore() {
                // Mode and page must change before the request so the observer appends the reply
                // as the next page; a later refresh resets both.
                loadMode = 2;
                pageNo++;
                viewModel.requestTodoList(pageNo, status);
            }
        });
    }


    @Override
    public final void observeViewModel() {
        App.appViewModel.approveResubmitted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Only true reloads; a false value leaves the list as it is.
                if (value) {
                    refreshList();
                }
            }
        });

        viewModel.todoList.observe(this, new Observer<TodoList>() {
            @Override
            public void onChanged(TodoList todoList) {
                // finishRefresh runs for every reply, load-more included, so the refresh indicator
                // stops whichever request answered.
                binding.layoutBaseList.refreshLayout.finishRefresh();
                adapter.type = status;
                // Mode 1 replaces the data and mode 2 appends it; a reply that arrives while
                // loadMode is still its initial 0 is dropped.
                switch (loadMode) {
                    case 1:
                        // The adapter data is replaced only when handleRefresh returns true for
                        // this list, adapter and refresh layout; load-more follows the same
                        // pattern with handleLoadMore.
                        if (AttendanceListHelper.handleRefresh(todoList.getList(), adapter, binding.layoutBaseList.refreshLayout)) {
                            adapter.setList(todoList.getList());
                        }
                        break;
                    case 2:
                        if (AttendanceListHelper.handleLoadMore(todoList.getList(), adapter, binding.layoutBaseList.refreshLayout)) {
                            adapter.addData(todoList.getList());
                        }
                        break;
                }
            }
        });

        //通知列表刷新
        viewModel.cancelResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // Each action result, here and for agree, reject, delete and read below, first
                // sets refreshTodo to true and then reloads from page 1.
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        //通知列表刷新
        viewModel.agreeResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        //通知列表刷新
        viewModel.rejectResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        //通知列表刷新
        viewModel.deleteResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });


        //通知列表刷新
        viewModel.readResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    /**
     * Reloads on every resume as well as in loadData, so the list reflects changes made on pages
     * opened from it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * 刷新列表
     */
    public final void refreshList() {
        // Both resets must come before the request so the observer replaces the data and the next
        // load-more asks for page 2.
        loadMode = 1;
        pageNo = 1;
        viewModel.requestTodoList(pageNo, status);
        // The total is re-requested with every refresh, including those triggered by row actions.
        viewModel.requestTodoTotal();
    }

    /**
     * Dispatches row child clicks by view id: cancel, read and delete send the application number,
     * reject sends the task id with an empty string, and agree routes by application type and
     * status.
     */
    @Override
    public final void initListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                TodoItemList model = adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tpi_cancel: //撤销申请
                        viewModel.requestTodoCancel(adapter.getData().get(position).getApplication_no());
                        break;
                    case R.id.tpi_reject:  //拒绝申请
                        viewModel.requestTodoReject(adapter.getData().get(position).getTask_id(), "");
                        break;
                    case R.id.tpi_read:
                        viewModel.requestRead(adapter.getData().get(position).getApplication_no());
                        break;
                    case R.id.tpi_del: //删除
                        viewModel.requestDel(adapter.getData().get(position).getApplication_no());
                        break;
                    case R.id.tpi_agree:  //同意申请
                        String application_type = model.getApplication_type();
                        String application_status = model.getApplication_status();
                        // Type "1": status "0" calls addPersonnel with type 1, status "3" or "4"
                        // with type 2, and any other status agrees directly and returns; status
                        // "4" thus gives addPersonnel(2, "", application_no).
                        if ("1".equals(application_type)) {
                            Bundle bundle = new Bundle();
                            int type = 1;
                            if ("0".equals(application_status)) {
                                type = 1;
                            } else if ("3".equals(application_status) || "4".equals(application_status)) {
                                type = 2;
                            } else {
                                //同意申请
                                viewModel.requestTodoAgree(model.getApplication_no(), model.getTask_id(), "");
                                return;
                            }
                            bundle.putInt("type", type);
                            bundle.putString("application_no", model.getApplication_no());
                            PersonnelActions.addPersonnel(type, "", model.getApplication_no());
                        } else if ("2".equals(application_type)) {
                            if ("3".equals(application_status)||"4".equals(application_status)) {
                                PersonnelActions.openForm("", model.getApplication_no());
                            } else {
                                //同意申请
                                viewModel.requestTodoAgree(model.getApplication_no(), model.getTask_id(), "");
                            }
                        } else if ("3".equals(application_type)) {
                            // Type "3" opens materialTemplatePage for status "0", "3" or "4",
                            // passing the template uuid, application number and title; any other
                            // status agrees directly.
                            if ("0".equals(application_status) || "3".equals(application_status) || "4".equals(application_status)) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("uuid", model.getTemplate_uuid());
                                params.put("application_no", model.getApplication_no());
                                params.put("title", model.getApplication_title());
                                h_2.a_2 builder = new h_2.a_2();
                                builder.a = "materialTemplatePage";
                                builder.b = params;
                                b_2.b_3.a.c(builder.a());
                            } else {
                                //同意申请
                                viewModel.requestTodoAgree(model.getApplication_no(), model.getTask_id(), "");
                            }
                        } else {
                            // Every other type, null included since equals is called on the
                            // literals, follows the same status rule but opens
                            // approveTemplatePage; type "5" with status "1" agrees directly.
                            if ("0".equals(application_status) || "3".equals(application_status) || "4".equals(application_status)) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("uuid", model.getTemplate_uuid());
                                params.put("application_no", model.getApplication_no());
                                params.put("title", model.getApplication_title());
                                h_2.a_2 builder = new h_2.a_2();
                                builder.a = "approveTemplatePage";
                                builder.b = params;
                                b_2.b_3.a.c(builder.a());
                            } else {
                                //同意申请
                                viewModel.requestTodoAgree(model.getApplication_no(), model.getTask_id(), "");
                            }

                        }
                        break;
                }
            }
        });
    }

    public final void onDataReload() {
        refreshList();
    }
}
