/*
 * Shows a paged list of work groups for one project and lets the user add, edit or delete them, or
 * pick one when opened in select mode. The project comes from the launching intent's extras or,
 * without extras, from App.appViewModel.currentProject. Each list request goes through
 * reloadFirstPage or onLoadMore, which set loadType and page first. The groupListResult observer
 * then uses loadType to treat the answer as a refresh or a load-more. Edits, deletions and the
 * shared refreshGroupList signal all end in reloadFirstPage.
 */
package com.oblato.ui.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.data.mode.group.GroupMangerEntity;
import com.oblato.databinding.ActivityGroupManagerBinding;
import com.oblato.ui.adapter.group.GroupMangerAdapter;
import com.oblato.viewmodel.request.GroupViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dialog.DialogUtils;

import util.AttendanceListHelper;
import navigation.ActivityNavigator;

import refresh.OnRefreshLoadMoreListener;

public class GroupManagerActivity extends BaseActivity<GroupViewModel, ActivityGroupManagerBinding> {
    //1-刷新 2-加载更多
    public int loadType;
    /**
     * One-based page index: reloadFirstPage resets it to 1 and each load-more pre-increments it,
     * so the first load-more after a reload asks for page 2.
     */
    public int page = 1;
    public GroupMangerAdapter adapter;
    public String projectUuid;
    /**
     * When true, tapping a row or its checkbox publishes the group to
     * App.appViewModel.selectedGroup and closes the screen, instead of opening the editor.
     */
    public boolean selectMode = false;
    /**
     * Handed to the adapter as the already-chosen group; it stays null when the screen is opened
     * without extras.
     */
    public String groupUuid;

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("小组管理");
        // Without extras the project falls back to the app-wide current project, and projectUuid
        // stays null if none is set.
        if ( getIntent() != null && getIntent().getExtras() != null ) {
            selectMode = getIntent().getExtras().getBoolean("isSelected");
            projectUuid = getIntent().getExtras().getString("project_uuid");
            groupUuid = getIntent().getExtras().getString("group_uuid");
            String projectName = getIntent().getExtras().getString("project_name");

            // For example, project name "A" gives the title "A的小组"; an empty or missing name gives
            // "选择小组".
            if ( !TextUtils.isEmpty(projectName) ) {
                toolbar.setTitle(projectName + "的小组");
            } else {
                toolbar.setTitle("选择小组");
            }

            if ( selectMode == true ) {
                toolbar.setRightText("添加");
                binding.bottomButtonLayout.buttonLayout.setVisibility(View.GONE);//选择模式下隐藏该按钮
            }
        } else {
            if ( App.appViewModel.currentProject.getValue() != null ) {
                toolbar.setTitle(App.appViewModel.currentProject.getValue().getProject_short_name() + "的小组");
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
            }
        }
        // The adapter gets selectMode and the selected uuid before it is attached, so the first
        // binding already reflects them.
        adapter = new GroupMangerAdapter(selectMode);
        adapter.selectedUuid = groupUuid;
        adapter.notifyDataSetChanged();
        binding.baseListLayout.recyclerView.setAdapter(adapter);
        binding.baseListLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baseListLayout.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10.0F)));
        binding.bottomButtonLayout.button.setText("+ 添加小组");
        binding.baseListLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                reloadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // Example: after a reload page is 1, so this sets loadType to 2 and requests page
                // 2 of the same project.
                loadType = 2;
                viewModel.getGroupList(++page, projectUuid);
            }
        });
        reloadFirstPage();
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.refreshGroupList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                reloadFirstPage();
            }
        });
    }

    @Override
    public final void initListener() {
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("project_uuid", projectUuid);
                ActivityNavigator.startActivity(AddGroupActivity.class, b);
            }
        });
        binding.bottomButtonLayout.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("project_uuid", projectUuid);
                ActivityNavigator.startActivity(AddGroupActivity.class, b);
            }
        });
        // Child views of a row are told apart by id: the edit button opens AddGroupActivity with
        // the group's uuid, and delete asks for confirmation first, passing the row position to
        // GroupDeleteConfirmListener.
        adapter.g = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.add_group://编辑按钮点击
                        Bundle b = new Bundle();
                        b.putString("uuid", adapter.a.get(i).getUuid());
                        b.putString("project_uuid", projectUuid);
                        ActivityNavigator.startActivity(AddGroupActivity.class, b);
                        break;
                    case R.id.delete_group:   //删除按钮点击
                        DialogUtils.showConfirmDialog(GroupManagerActivity.this, "删除小组", "是否删除小组？", new GroupDeleteConfirmListener(GroupManagerActivity.this, i));
                        break;
                    case R.id.item_group_checkbox: //选中某项
                        // Outside select mode a checkbox tap does nothing here.
                        if ( selectMode == true ) {
                            App.appViewModel.selectedGroup.setValue(adapter.a.get(i));
                            finish();
                        }
                        break;
                }
            }
        };
        // A plain row tap either returns the group to the caller in select mode or opens the same
        // editor the edit button opens.
        adapter.f = new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                if ( selectMode == true ) {
                    App.appViewModel.selectedGroup.setValue(GroupManagerActivity.this.adapter.a.get(i));
                    finish();
                } else {
                    Bundle b = new Bundle();
                    b.putString("uuid", GroupManagerActivity.this.adapter.a.get(i).getUuid());
                    b.putString("project_uuid", projectUuid);
                    ActivityNavigator.startActivity(AddGroupActivity.class, b);
                }
            }
        };
    }

    @Override
    public final void observeViewModel() {
        //获取小组列表结果
        viewModel.groupListResult.observe(this, new Observer<GroupMangerEntity>() {
            @Override
            public void onChanged(GroupMangerEntity data) {
                // The same observer serves both paths, so the loadType set by the last request
                // decides whether the page is handled as a first page or an extra page.
                switch (loadType) {
                    case 1://刷新
                        if ( AttendanceListHelper.handleRefresh(data.getList(), adapter, binding.baseListLayout.refreshLayout) ) {
                            adapter.y(data.getList());
                        }
                        break;
                    case 2://加载更多
                        //成功后执行的操作
                        if ( AttendanceListHelper.handleLoadMore(data.getList(), adapter, binding.baseListLayout.refreshLayout) ) {
                            adapter.d(data.getList());
                        }
                        break;
                }
            }
        });
        // Any operation result, whatever its content, reloads the list from page 1.
        viewModel.operationResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                reloadFirstPage();
            }
        });
    }

    //重新加载第一页
    public final void reloadFirstPage(){
        // loadType and page are reset before the request so the answer is handled as a fresh first
        // page.
        loadType = 1;
        page = 1;
        viewModel.getGroupList(page, projectUuid);
    }
}
