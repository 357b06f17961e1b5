/*
 * Lets the user browse staff and, depending on the intent extras, view one person's details or
 * pick one or several people. initView reads the extras, sets the title and the bottom button,
 * builds both adapters and attaches the refresh listener. It then either requests the project
 * rows, whose observer picks the first project and calls loadData, or calls loadData directly. The
 * staff observer uses requestType to decide between replacing and appending rows. Picked people go
 * back either as JSON through PersonnelActions.openPage or through
 * App.appViewModel.selectedPersonnel, and the activity then finishes.
 */
package com.oblato.ui.activity.personnel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PhoneUtils;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.databinding.ActivitySelectPersonnelBinding;
import com.oblato.ui.activity.depart.QuickDepartActivity;
import com.oblato.ui.adapter.personnel.SelectPersonnelAdapter;
import com.oblato.ui.adapter.roster.RosterRowAdapter;
import com.oblato.viewmodel.request.DepartViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.PersonnelActions;

import json.JsonUtils;

import recycler.RecyclerViewBinder;

import java.util.HashMap;
import java.util.Map;

import navigation.ActivityNavigator;
import util.AttendanceListHelper;

import net.LoadStatus;

import refresh.OnRefreshLoadMoreListener;

/**
 * 选择人员
 */
public class SelectPersonnelActivity extends BaseActivity<DepartViewModel, ActivitySelectPersonnelBinding>  {

    /**
     * Page sent to getStaffList; loadData resets it to 1 and onLoadMore raises it before each
     * request.
     */
    public int pageNum = 1;
    public SelectPersonnelAdapter personnelAdapter;

    /**
     * Holds the project rows shown in personnelList; a tap on a row changes projectUuid.
     */
    public RosterRowAdapter rosterRowAdapter;
    /**
     * Read from the extras and passed to getStaffList unchanged.
     */
    public int isHeadOffice;
    /**
     * When true, results go through PersonnelActions.openPage instead of the shared
     * selectedPersonnel LiveData.
     */
    public boolean isFlutter;

    /**
     * 0 查看详情 1 单选 2 多选
     */
    public int selectMode = 0;

    /**
     * Starts from the "project_uuid" extra and is replaced by the first project row, by a tapped
     * row, or, in channel 1 when empty, by the current project.
     */
    public String projectUuid ;

    //标签页角色
    public int roleId = 0;

    /**
     * 0 按角色分页请求
     * 1 按项目班组请求
     */
    public int channel = 0;

    /**
     * 班组uuid
     */
    public String classUuid;

    /**
     * 是否全部
     */
    public boolean isAll = false;

    /**
     * Read from the extras and only passed to getStaffList.
     */
    public int status = 0;

    @Override
    public final void observeViewModel() {
        // When the project list comes back empty, projectUuid keeps its earlier value and no staff
        // request is made.
        viewModel.projectManagerLiveData.observe(this, data -> {
            rosterRowAdapter.y(data.getList());

            if (rosterRowAdapter.getData().size() > 0) {
                // The first project row becomes the project whose staff are loaded.
                projectUuid = rosterRowAdapter.getData().get(0).getUuid();
                loadData();

            }
        });

        viewModel.rosterLiveData.observe(this, data -> {
            // requestType is 1 after loadData and 2 after onLoadMore; before any request it is 0,
            // and a response is then ignored.
            switch (requestType) {
                case 1:// 主动刷新
                    // The rows are only applied when the helper returns true.
                    if (AttendanceListHelper.handleRefresh(data.getList(), personnelAdapter, binding.baseListLayout.refreshLayout)){
                        personnelAdapter.y(data.getList());
                    }
                    break;
                case 2:// 上拉加载更多
                    if (AttendanceListHelper.handleLoadMore(data.getList(), personnelAdapter, binding.baseListLayout.refreshLayout)){
                        personnelAdapter.d(data.getList());
                    }
                    break;
                default:
                    break;
            }
            // The preselected "uuids" extra is applied again after every response, for both
            // refresh and load-more, whether or not rows were applied.
            if (getIntent() != null && getIntent().getExtras() != null) {
                String uuids = getIntent().getExtras().getString("uuids");
                if (!TextUtils.isEmpty(uuids)) {
                    personnelAdapter.setSelectUuids(uuids);
                }
            }

        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing "multiple" key gives 0, so the screen opens in view-details mode.
            selectMode = getIntent().getExtras().getInt("multiple");
            roleId = getIntent().getExtras().getInt("role_id");
            channel = getIntent().getExtras().getInt("channel");
            isHeadOffice = getIntent().getExtras().getInt("is_head_office");
            status = getIntent().getExtras().getInt("status");
            isAll = getIntent().getExtras().getBoolean("is_all");
            // Defaults to false, which hides the project rows and makes initView load staff
            // directly.
            binding.personnelList.setVisibility(getIntent().getExtras().getBoolean("row_visible",false)?View.VISIBLE:View.GONE);
            isFlutter = getIntent().getExtras().getBoolean("flutter");
            projectUuid = getIntent().getExtras().getString("project_uuid");
            // Role ids 1 to 6 get fixed titles; any other id uses "tab_title" when it is non-empty
            // and otherwise leaves the toolbar title as it was.
            switch (roleId) {
                case 1:
                    toolbar.setTitle("选择管理员");
                    break;
                case 2:
                    toolbar.setTitle("选择项目负责人");
                    break;
                case 3:
                    toolbar.setTitle("选择人事");
                    break;
                case 4:
                    toolbar.setTitle("选择领班");
                    break;
                case 5:
                    toolbar.setTitle("选择保洁员");
                    break;
                case 6:
                    toolbar.setTitle("选择大区经理");
                    break;
                default:
                    String title = getIntent().getExtras().getString("tab_title");
                    if (!TextUtils.isEmpty(title)) {
                        toolbar.setTitle(title);
                    }
                    break;
            }
        }
        //多选
        if (selectMode == 2) {
            // The confirm button is shown only for multi-select; single-select returns as soon as
            // an item is tapped.
            binding.bottomButtonLayout.buttonLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomButtonLayout.buttonLayout.setVisibility(View.GONE);
        }
        //按项目班组查询，未传项目时使用当前项目
        if (1 == channel) {
            if (TextUtils.isEmpty(projectUuid)) {
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
            }
            classUuid = getIntent().getExtras().getString("class_uuid");
        }
        // The adapter is given selectMode at construction, so the mode must be settled before this
        // line.
        personnelAdapter = new SelectPersonnelAdapter(selectMode);
        RecyclerViewBinder.bind(binding.baseListLayout.recyclerView, personnelAdapter);
        binding.baseListLayout.recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // 项目部列表
        rosterRowAdapter = new RosterRowAdapter();
        binding.personnelList.setLayoutManager(new LinearLayoutManager(this));
        binding.personnelList.setAdapter(rosterRowAdapter);

        binding.baseListLayout.refreshLayout.r(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                // requestType is set before the request so that the observer appends the rows
                // instead of replacing them.
                requestType = 2;
                // Example: after the first load, pageNum is 1, so the first load-more asks for
                // page 2.
                pageNum++;
                if (channel == 0) {
                    viewModel.getStaffList(pageNum, status, roleId, isHeadOffice, projectUuid, isAll);
                } else if (1 == channel) {
                    // 按项目班组请求不分页，已全部加载
                    binding.baseListLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        //显示项目列表时先请求项目列表，否则直接加载人员
        if (binding.personnelList.getVisibility() == View.VISIBLE) {
            // Staff are loaded later, by the observer, once the project rows arrive.
            viewModel.getProjectMangerList("1");
        } else {
            loadData();
        }

    }

    /**
     * 下拉刷新/初次加载
     */
    public int requestType;  //1 主动刷新 2 上拉加载
     /**
      * Resets to page 1 and marks the request as a refresh. Channel 0 asks for paged staff and
      * channel 1 asks for the rest list by project and class; any other channel sends no request.
      */
     public final void loadData() {
         requestType = 1;
         pageNum = 1;
         if (channel == 0) {
             viewModel.getStaffList(pageNum, status, roleId, isHeadOffice, projectUuid, isAll);
         } else if (1 == channel) {
             viewModel.requestRestList(projectUuid, classUuid);
         }
    }


    @Override
    public final void initListener() {
        rosterRowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Switches to the tapped project, marks it selected, redraws all rows and reloads from
            // page 1.
            projectUuid = rosterRowAdapter.getData().get(position).getUuid();
            rosterRowAdapter.selectedUuid = projectUuid;
            rosterRowAdapter.notifyDataSetChanged();
            loadData();
        });

        binding.bottomButtonLayout.button.setOnClickListener(v -> {
            // Mode 0 ignores the button; modes 1 and 2 hand back the current selection and close.
            if (selectMode != 0) {
                //返回给前端
                if (isFlutter) {
                    Map<String, Object> userMap = new HashMap<>();
                    // The selection is sent as JSON under "usersJson" with the page name
                    // "SelectPersonnel".
                    userMap.put("usersJson", JsonUtils.toJson(personnelAdapter.getSelectedList()));
                    PersonnelActions.openPage(userMap, "SelectPersonnel");
                    finish();
                } else {
                    App.appViewModel.selectedPersonnel.setValue(personnelAdapter.getSelectedList());
                    finish();
                }
            }

        });
        personnelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectMode == 2) {
                // Multi-select only toggles the row; the result is sent from the bottom button.
                personnelAdapter.toggleChoice(position);
            } else if (selectMode == 1) {
                // Single-select toggles the tapped row and then returns the selection at once.
                personnelAdapter.toggleChoice(position);
                //返回给前端
                if (isFlutter) {
                    Map<String, Object> userMap = new HashMap<>();
                    userMap.put("usersJson", JsonUtils.toJson(personnelAdapter.getSelectedList()));
                    PersonnelActions.openPage(userMap, "SelectPersonnel");
                    finish();
                } else {
                    App.appViewModel.selectedPersonnel.setValue(personnelAdapter.getSelectedList());
                    finish();
                }
            } else {
                // In view mode a tap opens QuickDepartActivity with the row's uuid.
                Bundle bundle = new Bundle();
                bundle.putString("uuid", personnelAdapter.getData().get(position).getUuid());
                ActivityNavigator.startActivity(QuickDepartActivity.class, bundle);
            }
        });
        personnelAdapter.g = (view, position) -> {
            // Only a view with id f_call reacts; it passes that row's mobile number to
            // PhoneUtils.a.
            if (view.getId() == R.id.f_call) {
                PhoneUtils.a(personnelAdapter.getData().get(position).getMobile());
            }
        };

    }



    public final void finishRefreshWithDelay(@NonNull LoadStatus loadStatus) {
        binding.baseListLayout.refreshLayout.i();
        SmartRefreshLayout refreshLayout = binding.baseListLayout.refreshLayout;
        // Elapsed time since I0 is taken from 300, clamped to 0..300 and shifted left by 16.
        // Example: 120 ms elapsed gives 180, and 180 << 16 is 11796480. Past 300 ms the result is
        // 0, and a negative elapsed time is capped at 300.
        refreshLayout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.I0)), 300) << 16, false);
    }

}
