/*
 * Lists projects in pages of 20. Each row either opens that project's detail screen or, when the
 * screen is launched as a picker, returns the project to the caller. loadFirstPage and onLoadMore
 * both ask ProjectManagerViewModel for a page and record in loadMode which kind of request was
 * made, and the projectListData observer reads that mode to decide how the rows reach the adapter.
 * A picked project goes back either as a SelectProject event with its name and uuid or through
 * App.appViewModel.selectedProject, and then the screen finishes. A project saved elsewhere
 * triggers a reload from page 1.
 */
package com.oblato.ui.activity.project;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.v_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.ActivityProjectManagerBinding;
import com.oblato.ui.adapter.project.ProjectAdapter;
import com.oblato.viewmodel.request.ProjectManagerViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.auth.R;

import dispatch.RouteDispatcher;

import camera.CameraConfigSaver;

import recycler.RecyclerViewBinder;

import java.util.HashMap;

import util.AttendanceListHelper;
import navigation.ActivityNavigator;

import refresh.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @describe 项目管理
 */
public class ProjectManagerActivity extends BaseActivity<ProjectManagerViewModel, ActivityProjectManagerBinding> {

    /**
     * Created in initView and read by initListener, so initView must run first or the listener
     * setup fails on null.
     */
    public ProjectAdapter adapter;

    public static final int NO_VALUE = 0;

    /**
     * True only when the extras carry isSelected true, and it switches row taps from opening
     * details to returning the row.
     */
    public boolean isSelectMode = false;
    /**
     * Within select mode, decides between sending the SelectProject event and setting the shared
     * selectedProject value.
     */
    public boolean isFromFlutter = false;
    public String projectUuid;
    /**
     * Holds 1 for a first-page load and 2 for a next page. It is set just before each request and
     * read when a response arrives, so each response is handled by the mode of the latest request.
     */
    public int loadMode;
    /**
     * One-based page index sent with each request.
     */
    public int pageNumber = 1;


    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("项目管理");
        // Any extras bundle, even one with isSelected false, switches the title, the right text
        // and the bottom button to the picker layout.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isSelectMode = getIntent().getExtras().getBoolean("isSelected");
            isFromFlutter = getIntent().getExtras().getBoolean("flutter");
            projectUuid = getIntent().getExtras().getString("project_uuid");
            toolbar.setTitle("选择项目");
            toolbar.setRightText("添加");

            binding.bottomButton.buttonLayout.setVisibility(View.GONE);
        }

        adapter = new ProjectAdapter(isSelectMode);
        // Passes the uuid from the launching screen to the adapter, and it is null without extras.
        adapter.selectedUuid = projectUuid;
        RecyclerViewBinder.bind(binding.baseList.recyclerView, adapter);
        binding.baseList.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10.0F)));

        binding.bottomButton.button.setText("+ 添加项目");

        binding.baseList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // Example: after the first page, two load-mores request pages 2 and then 3, and a
                // refresh goes back to page 1.
                loadMode = 2;
                pageNumber++;
                HashMap<String, String> map = new HashMap<>();
                map.put("page", pageNumber + "");
                map.put("size", "20");
                viewModel.requestProjectList(map);
            }
        });
        loadFirstPage();
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.addProjectSuccess.observe(this, success -> {
            // A project saved in another screen resets paging so the list restarts from page 1.
            loadFirstPage();
            CameraConfigSaver.save();
        });
        viewModel.projectListData.observe(this, projectManager -> {
            // loadMode is 0 only before the first loadFirstPage call, which initView makes before
            // any request, so every response falls into case 1 or case 2.
            switch (loadMode) {
                case 1:
                    // The helper decides from the list, the adapter and the refresh layout whether
                    // to apply the rows, and the adapter gets the list only on true.
                    if (AttendanceListHelper.handleRefresh(projectManager.getList(), adapter, binding.baseList.refreshLayout))
                        adapter.y(projectManager.getList());
                    break;
                case 2:
                    // Same gate for a later page: the load-more helper decides first, and only
                    // then do the new rows reach the adapter.
                    if (AttendanceListHelper.handleLoadMore(projectManager.getList(), adapter, binding.baseList.refreshLayout))
                        adapter.d(projectManager.getList());
                    break;
            }
        });
    }

    @Override
    public final void initListener() {
        // Both entry points open the add screen with no extras, unlike the detail screen's edit
        // action, which passes a uuid.
        toolbar.setOnRightTextClickListener(new AddProjectMenuListener());
        binding.bottomButton.button.setOnClickListener(new AddProjectButtonListener());

        adapter.g = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int i) {
                // Only the checkbox child reacts, and only in select mode, so other child views
                // and normal mode are ignored here.
                if (view.getId() == R.id.checkbox) {
                    if (isSelectMode) {

                        if (isFromFlutter) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            ProjectMangerList bean = adapter.a.get(i);
                            hashMap.put("project_name", bean.getProject_short_name());
                            hashMap.put("project_uuid", bean.getUuid());
                            // Sends the project's short name with its uuid, then closes the
                            // picker.
                            RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("SelectProject", hashMap);
                            finish();
                        } else {
                            // Hands the whole row object to the observers of selectedProject
                            // before closing.
                            App.appViewModel.selectedProject.setValue(adapter.a.get(i));
                            finish();
                        }
                    }
                }
            }
        };

        adapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // In select mode a row tap repeats the checkbox logic, so either touch target
                // picks the project.
                if (isSelectMode) {
                    if (isFromFlutter) {

                        HashMap<String, Object> hashMap = new HashMap<>();
                        ProjectMangerList bean = adapter.a.get(i);
                        hashMap.put("project_name", bean.getProject_short_name());
                        hashMap.put("project_uuid", bean.getUuid());
                        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("SelectProject", hashMap);
                        finish();
                    } else {
                        App.appViewModel.selectedProject.setValue(adapter.a.get(i));
                        finish();
                    }
                } else {

                    // The keys uuid and project_name match what CompanyProjectDetailActivity reads
                    // in initView.
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", adapter.a.get(i).getUuid());
                    bundle.putString("project_name", adapter.a.get(i).getProject_short_name());
                    ActivityNavigator.startActivity(CompanyProjectDetailActivity.class, bundle);
                }
            }
        };
    }

    /**
     * Always resets to page 1 and mode 1 before requesting, so the observer treats the response as
     * a refresh.
     */
    public final void loadFirstPage() {
        loadMode = 1;
        pageNumber = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageNumber + "");
        map.put("size", "20");
        viewModel.requestProjectList(map);
    }
}
