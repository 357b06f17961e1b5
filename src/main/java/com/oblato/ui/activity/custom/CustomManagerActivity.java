/*
 * Lists customers page by page with pull-to-refresh and load-more, and doubles as a customer
 * picker when launched with extras. Requests go through the view model; loadMode, set before each
 * request, tells the customList observer whether the arriving page replaces or extends the list.
 * In pick mode, tapping a row or its selection circle publishes that customer on
 * App.appViewModel.selectedCustom and closes the screen; otherwise a row opens
 * CustomDetailActivity. The shared refreshCustom event restarts from page one, so changes made on
 * other screens appear here.
 */
package com.oblato.ui.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.databinding.ActivityCustomManagerBinding;
import com.oblato.ui.adapter.custom.CustomMangerAdapter;
import com.oblato.viewmodel.request.CustomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import util.AttendanceListHelper;
import navigation.ActivityNavigator;

import refresh.OnRefreshLoadMoreListener;

import dialog.DialogUtils;

public class CustomManagerActivity extends BaseActivity<CustomViewModel, ActivityCustomManagerBinding> {
    public CustomMangerAdapter adapter;
    public static final int INITIAL_INDEX = 0;
    /**
     * Zero until the first request, then 1 for refresh or 2 for load-more; it must be set before
     * each request so the observer handles the response correctly.
     */
    public int loadMode;
    /**
     * Last page requested; reset to 1 by refreshList and raised by one on each load-more.
     */
    public int page = 1;
    public boolean selectMode = false;
    /**
     * Uuid of the customer the caller already chose, handed to the adapter as selectedUuid.
     */
    public String customUuid = "";

    @Override
    public final void observeViewModel() {
        viewModel.customList.observe(this, it -> {
            // 1 replaces the list after a refresh, 2 appends the next page
            switch (loadMode) {
                case 1:
                    // The adapter is updated only when the helper returns true for this page; the
                    // load-more case below uses the same gate.
                    if (AttendanceListHelper.handleRefresh(it.getList(), adapter, binding.baseListLayout.refreshLayout)) {
                        adapter.y(it.getList());
                    }
                    break;

                case 2:
                    if (AttendanceListHelper.handleLoadMore(it.getList(), adapter, binding.baseListLayout.refreshLayout)) {
                        adapter.d(it.getList());
                    }
                    break;
                default:
                    break;
            }
        });
        App.appViewModel.refreshCustom.observe(this, it -> {
            // Any refreshCustom event, such as the one the detail screen raises after a delete,
            // reloads from page one.
            refreshList();
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("客户管理");
        // Any extras switch the UI to picking: the title changes, the add action moves to the
        // toolbar and the bottom button is hidden. selectMode itself follows only the isSelected
        // flag, which getBoolean defaults to false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            selectMode = getIntent().getExtras().getBoolean("isSelected");
           customUuid = getIntent().getExtras().getString("custom_uuid");
            toolbar.setRightText("添加");
            toolbar.setTitle("选择客户");
            binding.bottomButtonLayout.buttonLayout.setVisibility(View.GONE);
        }
        // Created after the extras are read because selectMode is passed to its constructor.
        adapter = new CustomMangerAdapter(selectMode);
        // String.valueOf turns a missing custom_uuid (null) into the text "null", so selectedUuid
        // is never null; without extras it stays "".
        adapter.selectedUuid = String.valueOf(customUuid);
        binding.baseListLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baseListLayout.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10)));
        binding.baseListLayout.recyclerView.setAdapter(adapter);
        binding.bottomButtonLayout.button.setText("+ 添加客户");

        binding.baseListLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoadMore() {
                // loadMode is set before the request so the response is appended; after a refresh
                // leaves page at 1, two load-mores request pages 2 and then 3.
                loadMode = 2;
                page++;
                viewModel.requestCustomList(page);
            }
        });
        // Initial load, run once the adapter and the refresh listener exist.
        refreshList();
    }

    @Override
    public final void initListener() {
        toolbar.setOnRightTextClickListener(new AddCustomClickListener());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                // The phone icon dials only when the row has a non-empty number; the selection
                // circle acts only in pick mode, and any other child tap does nothing.
                if (view.getId() == R.id.phone_image && !TextUtils.isEmpty(CustomManagerActivity.this.adapter.getData().get(position).getContact_mobile())) {
                    DialogUtils.callPhone(CustomManagerActivity.this.adapter.getData().get(position).getContact_mobile());
                } else if(view.getId() == R.id.custom_select_circle  && selectMode) {
                    // The customer is published before finish so observers of selectedCustom
                    // receive it.
                    App.appViewModel.selectedCustom.setValue(CustomManagerActivity.this.adapter.getData().get(position));
                    finish();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                   // In pick mode a whole-row tap acts like the circle; otherwise the customer is
                   // passed under "custom", which CustomDetailActivity reads as a
                   // CustomMangerList.
                   if (selectMode) {
                       App.appViewModel.selectedCustom.setValue(CustomManagerActivity.this.adapter.getData().get(position));
                       finish();
                   }   else {
                       Bundle bundle = new Bundle();
                       bundle.putSerializable("custom", CustomManagerActivity.this.adapter.getData().get(position));
                       ActivityNavigator.startActivity(CustomDetailActivity.class, bundle);
                   }

            }
        });
        binding.bottomButtonLayout.button.setOnClickListener(new AddCustomButtonListener());
    }

    public final void refreshList() {
        // Switches to replace mode and page one before requesting, so a refresh after several
        // load-mores starts over.
        loadMode = 1;
        page = 1;
        viewModel.requestCustomList(page);
    }
}
