/*
 * Paged list of common contacts for the project whose uuid arrives as project_uuid. refreshList
 * resets to page 1 in refresh mode, while pulling up asks for the next page in load-more mode. The
 * loadMode field tells the contactList observer how to apply each reply through
 * AttendanceListHelper. A changeResult from the view model or the app-wide refreshContacts event
 * reloads from page 1. Tapping a row or its edit action opens AddCompanyActivity with that
 * contact's uuid, and delete asks for confirmation first. The bottom button opens
 * AddCompanyActivity with no uuid.
 */
package com.oblato.ui.activity.custom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.contact.ContactMangerEntity;
import com.oblato.databinding.ActivityCommonContactManagementBinding;
import com.oblato.ui.adapter.custom.contact.ContactManagerAdapter;
import com.oblato.viewmodel.request.ContactViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import util.AttendanceListHelper;
import navigation.ActivityNavigator;

import refresh.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import dialog.DialogUtils;

public class CommonContactManagementActivity extends BaseActivity<ContactViewModel, ActivityCommonContactManagementBinding> {
    public ContactManagerAdapter adapter;
    public String projectUuid;
    /**
     * Last requested page; it starts at 1 and is bumped before each load-more request.
     */
    public int pageNum = 1;
    /**
     * 1 means the next contactList reply is a refresh and 2 means it is an extra page; the value
     * is set just before each request.
     */
    public int loadMode;

    @Override
    public final void observeAppEvents() {
        // An app-wide refreshContacts event restarts the list from page 1.
        App.appViewModel.refreshContacts.observe(this, o -> refreshList());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                projectUuid = bundle.getString("project_uuid");
            }
        }
        adapter = new ContactManagerAdapter();
        binding.layoutBaseList.recyclerView.setAdapter(adapter);
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutBaseList.refreshLayout.r(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = 2;
                // Pre-increment: from page 1 this requests page 2 and leaves pageNum at 2.
                viewModel.requestContactList(++pageNum, projectUuid);
            }

            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        binding.bottomButtonLayout.button.setText("+ 添加常用联系人");
        // Initial load of page 1 when the screen opens.
        refreshList();
    }

    @Override
    public final void observeViewModel() {
        viewModel.contactList.observe(this, contactMangerEntity -> {
            // Replies that arrive while loadMode is neither 1 nor 2 are ignored; refreshList sets
            // 1 before the first request.
            switch (loadMode) {
                case 1:
                    // The helper's true result decides whether this page is handed to the adapter.
                    if (AttendanceListHelper.handleRefresh(contactMangerEntity.getList(), adapter, binding.layoutBaseList.refreshLayout)) {
                        adapter.y(contactMangerEntity.getList());
                    }
                    break;
                case 2:
                    if (AttendanceListHelper.handleLoadMore(contactMangerEntity.getList(), adapter, binding.layoutBaseList.refreshLayout)) {
                        adapter.d(contactMangerEntity.getList());
                    }
                    break;
            }
        });
        // Any changeResult emission reloads the list from page 1.
        viewModel.changeResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                refreshList();
            }
        });
    }

    /**
     * Paging is reset before the request so the reply is applied as a refresh.
     */
    public final void refreshList() {
        loadMode = 1;
        pageNum = 1;
        viewModel.requestContactList(pageNum, projectUuid);
    }

    @Override
    public final void initListener() {
        // A row tap opens the contact in AddCompanyActivity, keyed by its uuid.
        adapter.f =
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", CommonContactManagementActivity.this.adapter.a.get(position).getUuid());
                        bundle.putString("jump_type", "2");
                        ActivityNavigator.startActivity(AddCompanyActivity.class, bundle);
                    }
                };
        adapter.g =
                new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull View view, int position) {
                        switch (view.getId()) {
                            case R.id.delTextView:
                                // Deletion waits for confirmation; the callback receives this
                                // activity and the row position.
                                DialogUtils.showConfirmDialog(CommonContactManagementActivity.this, "删除常用联系人", "是否删除？", new DeleteContactCallback(CommonContactManagementActivity.this, position));
                                break;
                            case R.id.editTextView:
                                Bundle bundle = new Bundle();
                                bundle.putString("uuid", CommonContactManagementActivity.this.adapter.a.get(position).getUuid());
                                bundle.putString("jump_type", "2");
                                ActivityNavigator.startActivity(AddCompanyActivity.class, bundle);
                                break;
                        }
                    }
                };
        // The bottom button opens AddCompanyActivity without a uuid.
        binding.bottomButtonLayout.button.setOnClickListener(new AddContactClickListener());
    }


}
