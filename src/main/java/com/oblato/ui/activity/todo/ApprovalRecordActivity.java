package com.oblato.ui.activity.todo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.x_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.data.mode.todo.ApproveFilterData;
import com.oblato.data.mode.todo.TodoItemList;
import com.oblato.databinding.ActivityApprovalRecordBinding;
import com.oblato.ui.adapter.todo.ApproveRecordAdapter;
import com.oblato.viewmodel.request.ApprovalRecordViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.media.Downloader;

import util.AttendanceListHelper;

/**
 * 描述　: 审批记录列表
 */
public class ApprovalRecordActivity extends BaseActivity<ApprovalRecordViewModel, ActivityApprovalRecordBinding> {
    /**
     * Page number sent as "page". refreshList resets it to 1, and each load-more raises it before
     * the request is built, so two load-mores after a refresh ask for pages 2 and 3.
     */
    public int pageNum = 1;
    public int loadType;
    /**
     * 适配器样式
     */
    public int adapterMode = 1;
    public ApproveRecordAdapter approveAdapter = new ApproveRecordAdapter();
    /**
     * Search text sent as "keyword". It starts empty and is replaced only by the debounced search
     * subscription.
     */
    public String keyword = "";
    /**
     * 模版id
     */
    public String uuid;
    /**
     * 搜索关键词
     */
    public PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * 审批筛选
     */
    public ApproveFilterData filterData = null;
    /**
     * 流程名称
     */
    public String processName;

    public static final int DEFAULT_ARG = 0;

    /**
     * 设置初始状态
     * @param savedInstanceState
     */
    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("审批记录");
        // Both extras are optional. Without them, uuid and processName stay null and no subtitle
        // is set.
        if (getIntent() != null && getIntent().getExtras() != null) {
             uuid = getIntent().getExtras().getString("uuid");
             processName = getIntent().getExtras().getString("name");
             toolbar.setSubTitle(processName);
        }

        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutBaseList.recyclerView.setAdapter(approveAdapter);
        binding.layoutBaseList.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10.0F)));
        binding.layoutBaseList.refreshLayout.r(new refresh.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the coming response as a page to append. The page number is raised before
                // buildRequestParams runs, so the new number is the one sent.
                loadType = 2;
                pageNum++;
                viewModel.getTodoList(buildRequestParams());

            }

            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        // Loads the first page as soon as the list is set up.
        refreshList();
    }

    @Override
    public final void observeViewModel() {
         viewModel.todoListData.observe(this, todoList -> {
            binding.layoutBaseList.refreshLayout.i();
            // The adapter's second-mode flag follows adapterMode and is true only when adapterMode
            // equals 2.
            approveAdapter.mode = adapterMode;
            approveAdapter.isSecondMode = approveAdapter.mode == 2;
            // Case 1 uses the helper's refresh check and case 2 its load-more check. The page's
            // list is passed to the adapter only when that check returns true; any other loadType
            // leaves the adapter untouched.
            switch (loadType) {
                case 1:
                    if (AttendanceListHelper.handleRefresh(todoList.getList(), approveAdapter, binding.layoutBaseList.refreshLayout)) {
                        approveAdapter.y(todoList.getList());
                    }
                    break;
                case 2:
                    if (AttendanceListHelper.handleLoadMore(todoList.getList(), approveAdapter, binding.layoutBaseList.refreshLayout)) {
                        approveAdapter.d(todoList.getList());
                    }
                    break;
            }
        });

        viewModel.approveResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object todoBack) {
                // Sets the app-wide refreshTodo flag, then reloads this list from page 1. Each of
                // the five action-result observers below repeats these same two steps.
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        viewModel.recallResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object todoBack) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        viewModel.rejectResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object todoBack) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        viewModel.remindResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object todoBack) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        viewModel.revokeResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                App.appViewModel.refreshTodo.setValue(true);
                refreshList();
            }
        });

        viewModel.downloadData.observe(this, downLoadEntity -> {
            // The file name joins the company name, the process name and a value built from the
            // pattern and the current time, separated by underscores.
            String detFileName = App.appViewModel.userInfo.getValue().getCompany().getCompany_name() + "_" + processName + "_" + x_2.a("yyyy-MM-dd-HH-mm", new Date());
            Downloader.download(this, downLoadEntity.getDownload_url(), detFileName, true, null);
        });
    }

    @Override
    public final void initListener() {
        // Each clickable child view of a row maps to one view model call. The row is looked up by
        // its adapter position.
        approveAdapter.g = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                TodoItemList todoItemBean = approveAdapter.a.get(position);
                switch (view.getId()) {
                    case R.id.todoEditContinue:
                        viewModel.recall(approveAdapter.a.get(position).getApplication_no());
                        break;
                    case R.id.view_called_detail:
                        break;
                    case R.id.tv_overrule:
                        viewModel.overrule(approveAdapter.a.get(position).getApplication_no());
                        break;
                    case R.id.tv_agree:
                        viewModel.agree(approveAdapter.a.get(position).getApplication_no());
                        break;
                    case R.id.tv_remind:
                        // Remind is keyed by the row's task id rather than its application number,
                        // and passes an empty second argument.
                        viewModel.remind(approveAdapter.a.get(position).getTask_id(),"");
                        break;
                }
            }
        };
        binding.firstImageView.setOnClickListener(new OpenFilterClickListener());
        // 按当前搜索与筛选条件请求
        binding.secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These defaults match what buildRequestParams sends with no filter: empty time,
                // empty initiator and status "-1".
                String createTime = "";
                String createUserUuid = "";
                String status = "-1";

                if (filterData != null) {
                    if (!TextUtils.isEmpty(filterData.getCreate_time())) {
                        // Turns a "start ~ end" range into "start#end". A value without " ~ ",
                        // such as a quick-range key or an already "#"-joined range, passes through
                        // unchanged.
                        createTime = filterData.getCreate_time().replace(" ~ ", "#");
                    }
                    if (!TextUtils.isEmpty(filterData.getCreate_user_uuid())) {
                        createUserUuid = filterData.getCreate_user_uuid();
                    }
                    if (!TextUtils.isEmpty(filterData.getStatus())) {
                        status = filterData.getStatus();
                    }
                    viewModel.exportRecord(keyword, uuid, createTime, createUserUuid, status);
                } else {
                    viewModel.exportRecord(keyword, uuid, createTime, createUserUuid, status);
                }
            }
        });

    }

    @Override
    public final void observeAppEvents() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit pushes the full current text. The debounce below decides when a
                // reload actually happens.
                searchSubject.onNext(s.toString());
            }
        });
        // 搜索输入防抖后再刷新列表
        searchSubject.debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // Text arrives here only after one second with no further edits, on the main
                    // thread. Typing several characters quickly therefore triggers a single reload
                    // with the final text.
                    keyword = text;
                    refreshList();
                });


        //筛选条件变化
        App.appViewModel.approveFilterData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ApproveFilterData approveFilterData = (ApproveFilterData) o;
                // The toolbar filter icon reflects whether a filter is active.
                binding.firstImageView.setImageResource(approveFilterData.isReset() ? R.drawable.icon_filter_11_11 : R.drawable.icon_approval_number);
                if (approveFilterData.isReset()) {
                    // A reset clears the filter, so the next request carries only status "-1" and
                    // no time or initiator keys.
                    filterData = null;
                }else {
                    filterData = approveFilterData;
                }
                refreshList();
            }
        });
    }

    public final void refreshList() {
        // Marks the response as a fresh list and returns to page 1 before requesting.
        loadType = 1;
        pageNum = 1;
        viewModel.getTodoList(buildRequestParams());
    }

    /**
     * Builds the list query from pageNum, keyword, uuid and filterData, with a fixed page size of
     * 20 and type "5". For example, after a refresh with no filter it holds page "1", size "20",
     * the keyword, template_uuid, type "5" and status "-1".
     */
    public final HashMap<String, String> buildRequestParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "" + pageNum);
        hashMap.put("size", 20 + "");
        hashMap.put("keyword",keyword + "");
        hashMap.put("template_uuid",uuid + "");
        hashMap.put("type","5");

        // With a filter set, create_time and create_user_uuid are always sent, as empty strings
        // when blank, and a blank status becomes "-1".
        if (filterData != null) {
            if (!TextUtils.isEmpty(filterData.getCreate_time())) {
                hashMap.put("create_time", filterData.getCreate_time().replace(" ~ ", "#") + "");
            } else {
                hashMap.put("create_time", "");
            }
            if (!TextUtils.isEmpty(filterData.getCreate_user_uuid())) {
                hashMap.put("create_user_uuid", filterData.getCreate_user_uuid() + "");
            } else {
                hashMap.put("create_user_uuid", "");
            }
            if (!TextUtils.isEmpty(filterData.getStatus())) {
                hashMap.put("status", filterData.getStatus() + "");
            } else {
                hashMap.put("status", "-1");
            }
        } else {
            // Without a filter, only the status default is added, so the create_time and
            // create_user_uuid keys are absent.
            hashMap.put("status", "-1");
        }
        return hashMap;
    }
}
