/*
 * Shows a paged list of shifts for one project and, outside select mode, lets the user add, edit
 * or delete them; in select mode a tapped shift is published on App.appViewModel.selectedClasses
 * and the screen closes. The project comes from intent extras, or else from the current project.
 * Refresh and load-more set loadMode and page before asking the view model for a page, and the
 * classesList observer uses loadMode to decide whether a response starts the list over or extends
 * it. Any operation result or app-wide refreshClassList event resets to page 1.
 */
package com.oblato.ui.activity.classes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.databinding.ActivityClassesMangerBinding;
import com.oblato.ui.adapter.classes.ClassesManageAdapter;
import com.oblato.viewmodel.request.ClassexViewModel;

import dialog.DialogUtils;

import util.AttendanceListHelper;
import navigation.ActivityNavigator;

import refresh.OnRefreshLoadMoreListener;

/**
 * 班次管理
 */
public class ClassesMangerActivity extends BaseActivity<ClassexViewModel, ActivityClassesMangerBinding> {
    /**
     * Created in initView; initListener assigns callbacks on it, so initView has to run first.
     */
    public ClassesManageAdapter adapter;
    /*1-刷新 2-加载更多*/
    public int loadMode;
    /**
     * One-based: each load-more increments it before requesting, so two load-mores ask for page 3;
     * refreshData resets it to 1.
     */
    public int page = 1;
    public boolean selectMode = false;
    public String projectUuid;
    public String classesUuid;

    @Override
    public void observeAppEvents() {
        // The posted value is ignored; any emission reloads from page 1.
        App.appViewModel.refreshClassList.observe(this, aBoolean -> refreshData());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("班次管理");
        // Without extras or a current project, projectUuid stays null and requests are sent with
        // null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            selectMode = getIntent().getExtras().getBoolean("isSelected");
            projectUuid = getIntent().getExtras().getString("project_uuid");
            classesUuid = getIntent().getExtras().getString("classes_uuid");
            String projectTitle = getIntent().getExtras().getString("project_name");
            if (!TextUtils.isEmpty(projectTitle)) {
                toolbar.setTitle(projectTitle + "的班次");
            } else {
                toolbar.setTitle("选择班次");
            }
            // In select mode the add action moves to the toolbar's right text and the bottom add
            // button is hidden.
            if (selectMode) {
                toolbar.setRightText("添加");
                binding.bottomButtonLayout.buttonLayout.setVisibility(View.GONE);
            }
        } else if (App.appViewModel.currentProject.getValue() != null) {
            toolbar.setTitle(App.appViewModel.currentProject.getValue().getProject_short_name() + "的班次");
            projectUuid = App.appViewModel.currentProject.getValue().getUuid();
        }
        adapter = new ClassesManageAdapter(selectMode);
        // The classes_uuid extra marks the preselected row; it is null when not passed.
        adapter.selectedUuid = classesUuid;
        adapter.notifyDataSetChanged();
        binding.layoutBaseList.recyclerView.setAdapter(adapter);
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutBaseList.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10)));
        binding.bottomButtonLayout.button.setText("+ 添加班次");
        binding.layoutBaseList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = 2;
                page++;
                viewModel.requestClassesList(page, projectUuid);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        refreshData();
    }

    @Override
    public void initListener() {
        toolbar.setOnRightTextClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("project_uuid", projectUuid);
            ActivityNavigator.startActivity(AddClassesActivity.class, bundle);
        });
        binding.bottomButtonLayout.button.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("project_uuid", projectUuid);
            ActivityNavigator.startActivity(AddClassesActivity.class, bundle);
        });
        // Child-view clicks are told apart by view id; position indexes adapter.a.
        adapter.g = (view, position) -> {
            switch (view.getId()) {
                case R.id.edit_text:
                    Bundle requestBundle = new Bundle();
                    requestBundle.putString("uuid", "" + adapter.a.get(position).getUuid());
                    requestBundle.putString("project_uuid", projectUuid);
                    ActivityNavigator.startActivity(AddClassesActivity.class, requestBundle);
                    break;
                case R.id.del_text:
                    // Deletion happens only after confirming; its result comes back through
                    // operationResult, which reloads the list.
                    DialogUtils.showConfirmDialog(this, "删除", "删除后不可恢复，确定删除吗？", () -> viewModel.deleteClasses(adapter.a.get(position).getUuid(), 3));
                    break;
                // Outside select mode a tap on the circle does nothing.
                case R.id.select_circle:
                    if (selectMode) {
                        App.appViewModel.selectedClasses.setValue(adapter.a.get(position));
                        finish();
                    }
                    break;
            }
        };
        // A whole-row tap picks the shift in select mode; otherwise it opens the editor with the
        // shift's uuid.
        adapter.f = (quickAdapter, view, position) -> {
            if (selectMode) {
                App.appViewModel.selectedClasses.setValue(adapter.a.get(position));
                finish();
            } else {
                Bundle requestBundle = new Bundle();
                requestBundle.putString("uuid", "" + adapter.a.get(position).getUuid());
                requestBundle.putString("project_uuid", projectUuid);
                ActivityNavigator.startActivity(AddClassesActivity.class, requestBundle);
            }
        };
    }

    @Override
    public void observeViewModel() {
        viewModel.classesList.observe(this, classesEntity -> {
            // Values other than 1 and 2 leave the list untouched.
            switch (loadMode) {
                case 2:
                    // Only when the helper returns true is the page's list passed to adapter.d.
                    if (AttendanceListHelper.handleLoadMore(classesEntity.getList(), adapter, binding.layoutBaseList.refreshLayout)) {
                        adapter.d(classesEntity.getList());
                    }
                    break;
                case 1:
                    if (AttendanceListHelper.handleRefresh(classesEntity.getList(), adapter, binding.layoutBaseList.refreshLayout)) {
                        adapter.y(classesEntity.getList());
                    }
                    break;
            }
        });
        viewModel.operationResult.observe(this, object -> refreshData());
    }

    /**
     * Shared by the first load, pull-to-refresh, the app event and operation results; setting
     * loadMode to 1 makes the observer treat the response as a fresh first page.
     */
    public final void refreshData() {
        loadMode = 1;
        page = 1;
        viewModel.requestClassesList(page, projectUuid);
    }
}
