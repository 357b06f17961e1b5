/*
 * Lets the user pick a system permission role and returns the choice through
 * App.appViewModel.selectedPermission before closing. With intent extras, the list is fetched from
 * the view model for the given channel, and the observer puts a no-permission entry at its top.
 * Without extras, a built-in list chosen by channel is shown instead. The entry matching
 * selectText is marked as chosen.
 */
package com.oblato.ui.activity.permissions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.v_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.data.mode.permission.PermissionData;
import com.oblato.data.mode.permission.PermissionList;
import com.oblato.databinding.ActivityPermissionsBinding;
import com.oblato.ui.adapter.custom.permission.PermissionAdapter;
import com.oblato.viewmodel.request.PermissionsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PermissionsActivity extends BaseActivity<PermissionsViewModel, ActivityPermissionsBinding> {
    public PermissionAdapter adapter;
    /**
     * Sent to getPermissionList; it defaults to "0" when the extra is absent.
     */
    public String channel = "0";
    /**
     * Given to the adapter as selectedTitle to mark the row the caller already chose.
     */
    public String selectText = "";

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("选择系统操作权限");
        adapter = new PermissionAdapter();
        binding.permissionList.setAdapter(adapter);
        binding.permissionList.setLayoutManager(new LinearLayoutManager(this));
        binding.permissionList.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10.0F)));

        if ( getIntent() != null && getIntent().getExtras() != null ) {
            channel = getIntent().getExtras().getString("channel", "0");
            selectText = getIntent().getExtras().getString("selectText", "");
            viewModel.getPermissionList(channel);
        } else {//自定义数据
            List<PermissionData> data = new ArrayList<>();
            // Each built-in entry holds an id, a title and a description. Channel "1" offers ids
            // 0, 1 and 3, and any other channel offers 0, 5, 4 and 2.
            if ( "1".equals(channel) ) {
                data.add(new PermissionData("0", "无操作权限", "该用户仅存在于花名册中，不可登录APP进行操作"));
                data.add(new PermissionData("1", "管理员", "可管辖其所属项目的成员、考勤统计、考勤设置等"));
                data.add(new PermissionData("3", "人事", "可以使用待办、花名册、离职管理、考勤统计、排班表、拍照、工作圈等，不可增删查改客户、项目"));
            } else {// 普通选项列表
                data.add(new PermissionData("0", "无操作权限", "该用户仅存在于花名册中，不可登录APP进行操作"));
                data.add(new PermissionData("5", "保洁员", "可处理其收到的待办、拍摄水印照片、查看所属项目的工作圈和通讯录（不可查看人员详情）、查看自己的考勤结果"));
                data.add(new PermissionData("4", "领班", "在保洁员的权限基础上增加领班打卡、修改团队成员的考勤结果的能力，但不能添加/删除团队成员"));
                data.add(new PermissionData("2", "项目负责人", "可管辖其所属项目的成员、考勤统计、考勤设置等"));
            }

            adapter.y(data);
        }

        // This runs after both branches, so the selected title is in place whether the data is
        // built in or still being fetched.
        adapter.selectedTitle = selectText;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void observeViewModel() {
        viewModel.permissionResult.observe(this, new Observer<PermissionList>() {
            @Override
            public void onChanged(PermissionList data) {
                // The no-permission entry is put at index 0 of each fetched list, so it always
                // appears first, ahead of the server's roles.
                data.getList().add(0, new PermissionData("0", "无操作权限", "该用户仅存在于花名册中，不可登录APP进行操作"));
                adapter.y(data.getList());
            }
        });
    }

    @Override
    public final void initListener() {
        adapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The caller reads the chosen entry from the shared App view model once this
                // screen closes.
                App.appViewModel.selectedPermission.setValue(PermissionsActivity.this.adapter.a.get(i));
                finish();
            }
        };
    }
}
