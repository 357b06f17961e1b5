/*
 * Form for creating or editing either a headquarters member (jumpType "1") or a common contact
 * (any other value, including null), each with its own set of visible rows. A non-empty uuid extra
 * puts it in edit mode: a detail request is made and its observer fills the fields, greying out or
 * disabling some of them based on the super-admin flag, StoragePaths flags and the role id. Role
 * and project are chosen on other screens, and their results come back through shared
 * App.appViewModel LiveData. On submit the fields are checked in a fixed order, a string map is
 * built and sent to saveCompanyContact or saveContact, and a successful save toasts, signals
 * refreshContacts and closes.
 */
package com.oblato.ui.activity.custom;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityAddCompanyBinding;
import com.oblato.ui.activity.permissions.PermissionsActivity;
import com.oblato.ui.activity.project.ProjectManagerActivity;
import com.oblato.viewmodel.request.ProjectPersonnelViewModel;

import app.startup.StoragePaths;

import java.util.HashMap;

import navigation.ActivityNavigator;

/**
 * 添加常用联系人、总部成员
 */
public class AddCompanyActivity extends BaseActivity<ProjectPersonnelViewModel, ActivityAddCompanyBinding> {

    public static final int DEFAULT_INT = 0;
    /**
     * Non-empty means editing: it is sent as "uuid" and blocks changing the project.
     */
    public String contactUuid;
    public String projectUuid;
    /*1-总部成员，其他-常用联系人*/
    public String jumpType = "1";
    /*是否是超级管理员，1-是*/
    public String superAdminFlag;
    /**
     * Comes from the loaded detail or the permission picker; required only for headquarters
     * members.
     */
    public String roleId;

    @Override
    public void observeAppEvents() {
        // Result of PermissionsActivity; being shared LiveData, a value already held when this
        // screen starts observing is delivered at once.
        App.appViewModel.selectedPermission.observe(this, permissionData -> {
            roleId = permissionData.getId();
            binding.itemView2.setTvRightText(permissionData.getTitle());
        });
        // Result of ProjectManagerActivity, opened from itemView5 in select mode.
        App.appViewModel.selectedProject.observe(this, data -> {
            projectUuid = data.getUuid();
            binding.itemView5.setTvRightText(data.getProject_name());
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("添加常用联系人");
        if (getIntent() != null && getIntent().getExtras() != null) {
            contactUuid = getIntent().getExtras().getString("uuid");
            jumpType = getIntent().getExtras().getString("jump_type");
            // Headquarters mode hides the project and job rows and shows name, mobile and
            // permission.
            if ("1".equals(jumpType)) {
                toolbar.setTitle("添加总部成员");
                binding.itemView5.setVisibility(View.GONE);
                binding.itemView4.setVisibility(View.GONE);
                binding.itemView1.setVisibility(View.VISIBLE);
                binding.itemView3.setVisibility(View.VISIBLE);
                binding.itemView2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contactUuid)) {
                    viewModel.requestCompanyContactDetail(contactUuid);
                    toolbar.setTitle("编辑总部成员");
                }
            } else {
                setupDefaultState();
                if (!TextUtils.isEmpty(contactUuid)) {
                    viewModel.requestContactDetail(contactUuid);
                    toolbar.setTitle("编辑常用联系人");
                }
            }
        } else {
            jumpType = null;
            setupDefaultState();
        }
        // Mobile input accepts digits only, at most 11 characters.
        binding.itemView3.getInputEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.itemView3.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public void observeViewModel() {
        viewModel.companyContactDetail.observe(this, data -> {
            if (data != null) {
                superAdminFlag = data.getIs_super_admin();
                contactUuid = data.getUuid();
                roleId = data.getRole_id();
                binding.itemView1.setInputText(data.getUser_name());
                binding.itemView3.setInputText(data.getMobile());
                binding.itemView2.setTvRightText(data.getRole_name());
                // For a super admin, name and mobile are locked unless
                // StoragePaths.superAdminEditable is set, while the permission row is always
                // greyed out.
                if ("1".equals(superAdminFlag)) {
                    if (!StoragePaths.superAdminEditable) {
                        binding.itemView1.getLeftTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                        binding.itemView3.getLeftTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                        binding.itemView1.getInputEdit().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                        binding.itemView3.getInputEdit().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                        binding.itemView1.getInputEdit().setEnabled(false);
                        binding.itemView3.getInputEdit().setEnabled(false);
                    }
                    binding.itemView2.getLeftTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                    binding.itemView2.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                }
                // Applies independently of the super-admin check: either read-only flag or role id
                // "1" locks name and mobile and greys out the permission row.
                if (StoragePaths.projectRoleReadOnly || StoragePaths.memberRoleReadOnly || "1".equals(data.getRole_id())) {
                    binding.itemView1.getLeftTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                    binding.itemView3.getLeftTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                    binding.itemView1.getInputEdit().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                    binding.itemView3.getInputEdit().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                    binding.itemView1.getInputEdit().setEnabled(false);
                    binding.itemView3.getInputEdit().setEnabled(false);
                    binding.itemView2.getLeftTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                    binding.itemView2.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.color_919191));
                }
            }
        });
        viewModel.contactDetail.observe(this, contactListEntity -> {
            if (contactListEntity != null) {
                contactUuid = contactListEntity.getUuid();
                binding.itemView1.setInputText(contactListEntity.getPerson_name());
                binding.itemView3.setInputText(contactListEntity.getPerson_mobile());
                binding.itemView4.setInputText(contactListEntity.getJob_name());
                binding.itemView5.setTvRightText(contactListEntity.getProject_name());
                // Replaces the current-project default that setupDefaultState set earlier.
                projectUuid = contactListEntity.getProject_uuid();
            }
        });
        // The emitted value is ignored; any emission counts as success.
        viewModel.saveResult.observe(this, object -> {
            ToastUtils.a("成功");
            App.appViewModel.refreshContacts.setValue(true);
            finish();
        });
    }

    /**
     * Common-contact layout: job and project rows shown, permission row hidden. Without a current
     * project, projectUuid is left unset and submit asks for a project.
     */
    public final void setupDefaultState() {
        toolbar.setTitle("添加常用联系人");
        binding.itemView5.setVisibility(View.VISIBLE);
        binding.itemView4.setVisibility(View.VISIBLE);
        binding.itemView1.setVisibility(View.VISIBLE);
        binding.itemView3.setVisibility(View.VISIBLE);
        binding.itemView2.setVisibility(View.GONE);
        if (App.appViewModel.currentProject.getValue() != null) {
            binding.itemView5.setTvRightText(App.appViewModel.currentProject.getValue().getProject_short_name());
            projectUuid = App.appViewModel.currentProject.getValue().getUuid();
        }
    }

    @Override
    public void initListener() {
        binding.itemView5.setOnClickListener(v -> {
            // The project can only be picked while creating, not while editing.
            if (TextUtils.isEmpty(contactUuid)) {
                Bundle requestBundle = new Bundle();
                requestBundle.putBoolean("isSelected", true);
                ActivityNavigator.startActivity(ProjectManagerActivity.class, requestBundle);
            }
        });
        // Guards run in order and return silently, so a super admin, a locked role "1" or a
        // read-only setting makes the row inert.
        binding.itemView2.setOnClickListener(v -> {
            if ("1".equals(superAdminFlag)) {
                return;
            }
            if (StoragePaths.roleChangeLocked && "1".equals(roleId)) {
                return;
            }
            if (StoragePaths.projectRoleReadOnly || StoragePaths.memberRoleReadOnly) {
                return;
            }
            Bundle bundle = new Bundle();
            // The current text is passed as selectText; the choice returns through
            // selectedPermission.
            bundle.putString("channel", "1");
            bundle.putString("selectText", binding.itemView2.getTvRight() + "");
            ActivityNavigator.startActivity(PermissionsActivity.class, bundle);
        });
        binding.bottomButtonLayout.button.setOnClickListener(v -> {
            String inputMsg;
            // The first failing check wins: with the name filled but the mobile empty, the mobile
            // prompt shows in either mode. The permission check applies only to headquarters
            // members; job and project checks apply only to contacts.
            if (TextUtils.isEmpty(binding.itemView1.getInputText())) {
                inputMsg = "请输入姓名";
            } else if (TextUtils.isEmpty(binding.itemView3.getInputText())) {
                inputMsg = "请输入手机号";
            } else if (TextUtils.isEmpty(roleId) && "1".equals(jumpType)) {
                inputMsg = "请选择权限";
            } else if (TextUtils.isEmpty(binding.itemView4.getInputText()) && !"1".equals(jumpType)) {
                inputMsg = "请输入岗位名称";
            } else if (TextUtils.isEmpty(projectUuid) && !"1".equals(jumpType)) {
                inputMsg = "请选择项目";
            } else {
                HashMap map = new HashMap<>();
                if (!TextUtils.isEmpty(contactUuid)) {
                    // Omitting uuid makes the request a create; including it makes it an edit.
                    map.put("uuid", "" + contactUuid);
                }
                if ("1".equals(jumpType)) {
                    // Headquarters members take the logged-in user's project, not projectUuid.
                    map.put("project_uuid", App.appViewModel.userInfo.getValue().getProject().getUuid() + "");
                    map.put("user_name", binding.itemView1.getInputText() + "");
                    map.put("mobile", binding.itemView3.getInputText() + "");
                    if (roleId != null) {
                        map.put("role_id", roleId + "");
                    }
                    viewModel.saveCompanyContact(map);
                } else {
                    map.put("person_name", binding.itemView1.getInputText() + "");
                    map.put("person_mobile", binding.itemView3.getInputText() + "");
                    map.put("job_name", binding.itemView4.getInputText() + "");
                    if (!TextUtils.isEmpty(projectUuid)) {
                        map.put("project_uuid", projectUuid + "");
                    }
                    viewModel.saveContact(map);
                }
                // Returning here means the toast below is reached only when a validation message
                // was set.
                return;
            }
            ToastUtils.a(inputMsg.toString());
        });
    }
}
