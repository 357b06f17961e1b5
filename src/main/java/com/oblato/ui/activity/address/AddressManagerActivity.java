/*
 * Shows a paged list of a project's check-in addresses, either for preview or for multi-selection.
 * initView reads the intent extras to choose the project uuid, the title and the mode, then sets
 * up the list and loads page 1. Each request first records loadMode and pageIndex, and the
 * addressList observer reads loadMode to decide whether the response replaces the list or is
 * appended to it. In selection mode, the confirm button publishes the adapter's list to the
 * app-wide view model and closes the screen, while the "no limit" button sets addressUnlimited
 * instead. reloadEvent and the app-wide refreshAddressList both restart paging from page 1.
 */
package com.oblato.ui.activity.address;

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
import com.oblato.data.mode.address.AddressEntity;
import com.oblato.data.mode.address.AddressListEntity;
import com.oblato.databinding.ActivityAddressManagerBinding;
import com.oblato.ui.adapter.address.AddressMangerAdapter;
import com.oblato.viewmodel.request.AddressViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dialog.DialogUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import me.hgj.mvvmhelper.util.XLog;

import util.AttendanceListHelper;
import navigation.ActivityNavigator;

import refresh.OnRefreshLoadMoreListener;

/**
 * 打卡地点管理
 */
public class AddressManagerActivity extends BaseActivity<AddressViewModel, ActivityAddressManagerBinding> {
    /**
     * Page of the latest request: refreshList resets it to 1 and onLoadMore increments it before
     * requesting, so after two load-more calls it is 3.
     */
    public int pageIndex = 1;//当前是第几页
    /**
     * Set before each request because the addressList observer has no other way to tell whether a
     * response should replace the list or extend it.
     */
    public int loadMode;//1刷新，2加载更多
    public AddressMangerAdapter adapter;
    public String projectUuid;
    /**
     * Item clicks toggle the choice for any non-zero value, but the bottom buttons and pre-marking
     * from the "uuids" extra react only to 2.
     */
    public int selectMode = 0;//0预览，2多选


    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("打卡地点管理");
        binding.bottomDoubleButtonLayout.btnProjectDrawer.setVisibility(View.GONE);
        // With extras, an empty or missing project_uuid falls back to the app's current project,
        // and the title uses project_name when it is given.
        if (getIntent()!=null&& getIntent().getExtras()!=null){
            projectUuid=getIntent().getExtras().getString("project_uuid");
            if (TextUtils.isEmpty(projectUuid)) {
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
            }
            String projectName= getIntent().getExtras().getString("project_name");
            if (!TextUtils.isEmpty(projectName)){
                toolbar.setTitle(projectName+"的打卡地点");
            }else {
                toolbar.setTitle("选择打卡地点");
            }
            // getInt yields 0 when "multiple" is absent, which keeps preview mode.
            selectMode= getIntent().getExtras().getInt("multiple");
            if (selectMode==2) {
                binding.bottomDoubleButtonLayout.btnProjectDrawer.setVisibility(View.VISIBLE);
                toolbar.setRightText("添加打卡地点");
                binding.bottomDoubleButtonLayout.btnComplete.setText("确定");
                binding.bottomDoubleButtonLayout.btnProjectDrawer.setText("不限制");
            }else{
                binding.bottomDoubleButtonLayout.btnComplete.setText("+ 添加打卡地点");
            }

        } else {
            // Without extras the screen stays in preview mode, and projectUuid is set only if the
            // app has a current project, so the request may get null.
            if (App.appViewModel.currentProject.getValue() != null) {
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
                toolbar.setTitle(App.appViewModel.currentProject.getValue().getProject_short_name()+"的打卡地点");
            }
            binding.bottomDoubleButtonLayout.btnComplete.setText("+ 添加打卡地点");
        }

        // selectMode must be settled before this point because it is passed to the adapter only at
        // construction.
        adapter = new AddressMangerAdapter(selectMode);

        binding.layoutBaseList.recyclerView.setAdapter(adapter);
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutBaseList.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10.0F)));

        binding.layoutBaseList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoadMore() {
                // Mode is set before pageIndex is incremented and the request is sent, so the
                // response is treated as an appended page.
                loadMode = 2;
                pageIndex++;
                viewModel.requestAddressList(pageIndex,projectUuid);
            }
        });

        refreshList();
    }

    @Override
    public final void initListener() {
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加打卡地点
                Bundle bundle=new Bundle();
                bundle.putString("project_uuid",projectUuid);
                ActivityNavigator.startActivity(AddAddressActivity.class,bundle);
            }
        });

        binding.bottomDoubleButtonLayout.btnProjectDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without publishing a selection; only the unlimited flag
                // changes.
                App.appViewModel.addressUnlimited.setValue(true);
                finish();
            }
        });

        binding.bottomDoubleButtonLayout.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode == 2) {
                    // The result travels through the app-wide selectedAddressList LiveData rather
                    // than an activity result, then the screen finishes.
                    App.appViewModel.selectedAddressList.setValue(adapter.a);
                    finish();
                } else {
                    //添加打卡地点
                    Bundle bundle=new Bundle();
                    bundle.putString("project_uuid",projectUuid);
                    ActivityNavigator.startActivity(AddAddressActivity.class,bundle);
                }
            }
        });

        //删除地址
        adapter.g= new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                if (view.getId() == R.id.item_address_manager_delete) {
                    // Deletion happens only after confirmation; the listener receives this
                    // activity and the clicked position.
                    DialogUtils.showConfirmDialog(AddressManagerActivity.this, "删除地址", "是否删除该地址？", new DeleteAddressListener(AddressManagerActivity.this, position));
                }
            }
        };

        adapter.f= new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectMode != 0) {
                    //选择地址
                    AddressMangerAdapter addressMangerAdapter = AddressManagerActivity.this.adapter;
                    // Flips the choice flag of the row at position and redraws every row.
                    addressMangerAdapter.a.get(position).setChoice(!addressMangerAdapter.a.get(position).isChoice());
                    addressMangerAdapter.notifyDataSetChanged();
                } else {
                    //跳转到地址详情
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("address",AddressManagerActivity.this.adapter.a.get(position));
                    ActivityNavigator.startActivity(PreviewAddressActivity.class,bundle);
                }
            }
        };
    }

    /**
     * Shared entry point for pull-to-refresh, the initial load, reloadEvent and
     * refreshAddressList.
     */
    public final void refreshList() {
        loadMode = 1;
        pageIndex = 1;
        viewModel.requestAddressList(1,projectUuid);
    }

    @Override
    public final void observeViewModel() {
        // A reload requested by the view model restarts from page 1 as well.
        viewModel.reloadEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshList();
            }
        });
        viewModel.addressList.observe(this, new Observer<AddressEntity>() {
            @Override
            public void onChanged(AddressEntity addressEntity) {
                // The page reaches adapter.y on refresh or adapter.d on load more only when the
                // helper returns true; any other loadMode value skips both.
                switch (loadMode) {
                    case 1:
                        if (AttendanceListHelper.handleRefresh(addressEntity.getList(), adapter, binding.layoutBaseList.refreshLayout))
                            adapter.y(addressEntity.getList());
                        break;

                    case 2:
                        if (AttendanceListHelper.handleLoadMore(addressEntity.getList(), adapter, binding.layoutBaseList.refreshLayout))
                            adapter.d(addressEntity.getList());
                        break;
                }
                /*
                 * 如果是选择模式，则要显示选中状态
                 */
                if (selectMode == 2) {
                    // "uuids" is a comma-separated string with newlines stripped first: "a1,\nb2"
                    // gives "a1" and "b2", and each entity in this page with a matching uuid is
                    // marked chosen. Marks are only ever set, never cleared.
                    String uuidString = getIntent().getExtras().getString("uuids");
                    if (!TextUtils.isEmpty(uuidString) && addressEntity.getList() != null) {
                        for (String uuid : uuidString.replaceAll("\n", "").split(",")) {
                            XLog.a("地址的数组->" + uuid, "", 5);
                            for (AddressListEntity entity : addressEntity.getList()) {
                                if (entity.getUuid().equals(uuid)) {
                                    entity.setChoice(true);
                                }
                            }
                        }
                    }
                    // A single redraw after all matches are marked.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public final void observeAppEvents() {
        // Lets other screens request a reload of this list through the app-wide view model.
        App.appViewModel.refreshAddressList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                refreshList();
            }
        });
    }

}
