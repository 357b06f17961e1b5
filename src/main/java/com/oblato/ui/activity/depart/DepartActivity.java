/*
 * Shows a paged list of departed staff, filtered by the row chosen in a side list. initView builds
 * both lists and asks the view model for the side-list rows. When those rows arrive, the first
 * row's uuid becomes selectedUuid and page one of staff is requested. Staff results arrive in
 * rosterLiveData, where loadMode decides whether they replace the list or are appended. The
 * toolbar either starts an export download or opens staff selection.
 */
package com.oblato.ui.activity.depart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.p_2;
import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.x_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.databinding.ActivityDepartBinding;
import com.oblato.ui.activity.personnel.PersonnelDetailActivity;
import com.oblato.ui.adapter.depart.DepartAdapter;
import com.oblato.ui.adapter.roster.RosterRowAdapter;
import com.oblato.viewmodel.request.DepartViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.Date;
import java.util.List;

import app.media.Downloader;

import util.AttendanceListHelper;
import navigation.ActivityNavigator;

import refresh.OnRefreshLoadMoreListener;

import recycler.RecyclerViewBinder;

/**
 * 离职档案
 */
public class DepartActivity extends BaseActivity<DepartViewModel, ActivityDepartBinding> {
    public DepartAdapter departAdapter;
    public RosterRowAdapter rosterAdapter;
    /**
     * Holds the page last requested. loadFirstPage resets it to 1, and each load-more raises it
     * before requesting, so after two load-mores it is 3.
     */
    public int pageNum = 1;
    public int loadMode; // 加载方式 1.首次加载 2 加载更多
    /**
     * The side-list row's uuid, sent with every staff request; it stays null until the first
     * side-list load or a tap sets it.
     */
    public String selectedUuid;

    public final void initExtra() {

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("离职档案");
        toolbar.setRightIcon(R.mipmap.download_new_icon);
        toolbar.setRightSideIcon(R.mipmap.select_personnel_right_side_icon);
        departAdapter = new DepartAdapter();
        RecyclerViewBinder.bind(binding.baseListLayout.recyclerView, departAdapter);
        binding.baseListLayout.recyclerView.addItemDecoration(new DividerItemDecoration(this, v_2.a(10.0F), v_2.a(10.0F)));
        rosterAdapter = new RosterRowAdapter();
        binding.departRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.departRecyclerView.setAdapter(rosterAdapter);
        binding.baseListLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // Set before the request so the observer appends this page rather than replacing
                // the list; pageNum is raised first, so from page 1 this asks for page 2.
                loadMode = 2;
                pageNum++;
                viewModel.getStaffList(pageNum, 2, 0, 2, selectedUuid,false);
            }
        });
        viewModel.getProjectMangerList("2");
    }

    @Override
    public final void initListener() {
        // Relies on initView having created both adapters. A tap also stores the uuid on the
        // adapter so it can redraw the selection, then staff reload from page one.
        rosterAdapter.f = (adapter, view, position) -> {
            selectedUuid = rosterAdapter.a.get(position).getUuid();
            rosterAdapter.selectedUuid = selectedUuid;
            rosterAdapter.notifyDataSetChanged();
            loadFirstPage();
        };
        departAdapter.g = (view, position) -> {
            if (view.getId() == R.id.depart_item_call_customer_service_image_view) {
                // Only the call icon inside a staff row reacts here; taps on other child views do
                // nothing.
                p_2.a(departAdapter.a.get(position).getMobile());
            }
        };
        departAdapter.f = (adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("uuid", departAdapter.a.get(position).getUuid());
            ActivityNavigator.startActivity(PersonnelDetailActivity.class,bundle);
        };
        toolbar.setOnImageRightTextClickListener(view -> {
            XXPermissions.with(DepartActivity.this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // The export is requested only when every permission asked for was
                            // granted; a partial grant does nothing.
                            if (all) viewModel.requestDownloadExcel();
                        }
                    });
        });
        toolbar.setOnImageRightSideClickListener(new SelectPersonnelClickListener());
    }

    @Override
    public final void observeViewModel() {
        viewModel.rosterLiveData.observe(this, rosterEntity -> {
            // loadMode starts at 0, which matches neither case, so any emission before the first
            // load request is ignored.
            switch (loadMode) {
                case 1:
                    if (AttendanceListHelper.handleRefresh(rosterEntity.getList(), departAdapter, binding.baseListLayout.refreshLayout))
                        departAdapter.y(rosterEntity.getList());
                    break;
                case 2:
                    if (AttendanceListHelper.handleLoadMore(rosterEntity.getList(), departAdapter, binding.baseListLayout.refreshLayout))
                        departAdapter.d(rosterEntity.getList());
                    break;
            }
        });
        viewModel.downloadLiveData.observe(this,downloadEntity -> {
            // The name joins the company name from the stored user info, a fixed label, and the
            // current date passed with the pattern yyyy-MM-dd-HH-mm.
            String fileName = App.appViewModel.userInfo.getValue().getCompany().getCompany_name()+"_离职档案_"+ x_2.a("yyyy-MM-dd-HH-mm",new Date()) ;
            Downloader.download(DepartActivity.this, downloadEntity.getDownload_url(),fileName,true,null);
        });
        viewModel.projectManagerLiveData.observe(this, projectManager -> {
            rosterAdapter.y(projectManager.getList());
            // When the side list is empty, no row is selected and no staff page is loaded.
            if (rosterAdapter.a.size() > 0) {
                selectedUuid = rosterAdapter.a.get(0).getUuid();
                loadFirstPage();
            }
        });
    }

    /**
     * Used by pull-to-refresh, side-list taps and the first side-list load; loadMode 1 makes the
     * next result replace the list instead of appending.
     */
    public final void loadFirstPage() {
        loadMode = 1;
        pageNum = 1;
        viewModel.getStaffList(1, 2, 0, 2, selectedUuid,false);
    }
}
