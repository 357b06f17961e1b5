/*
 * Collects a member's work details (project, job, group, entry date, permission role and superior)
 * and submits them as a member update request. Picker activities are launched with bundles, and
 * the chosen values are read back from shared LiveData on App.appViewModel in observeAppEvents,
 * which copies them into the id fields and the bound views. The id fields, not the displayed text,
 * are what the submit handler sends. loadData either prefills defaults from the current project
 * when there are no arguments, or requests the existing staff detail, whose reply fills the form
 * through setSetWorkInfo. After a successful update, type 3 closes AddProjectActivity, while every
 * other type moves the shared flow to step 3.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.x_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.data.mode.group.GroupMangerListEntity;
import com.oblato.data.mode.job.JobEntity;
import com.oblato.data.mode.job.JobListEntity;
import com.oblato.data.mode.members.WorkInfoEntity;
import com.oblato.databinding.FragmentEmployBinding;
import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.ui.activity.group.GroupManagerActivity;
import com.oblato.ui.activity.permissions.PermissionsActivity;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;
import com.oblato.ui.activity.project.ProjectManagerActivity;
import com.oblato.viewmodel.request.ProjectMembersViewModel;

import picker.DatePickListener;

import app.startup.StoragePaths;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.util.ActivityStack;
import navigation.ActivityNavigator;
import util.SpUtil;

import util.ToastUtil;


public class EmploymentInformationFragment extends BaseFragment<ProjectMembersViewModel, FragmentEmployBinding> {

    /**
     * Default mode until loadData reads "type" from the arguments. Type 2 submits with the
     * app-wide memberUuid, and type 3 turns the form into a single submit-and-close screen.
     */
    public static final int INITIAL_TYPE = 0;
    /**
     * Ids sent on submit; an empty string means nothing has been chosen yet. contractType is only
     * ever filled from a loaded staff detail.
     */
    public String projectUuid = "", jobUuid = "", groupUuid = "", superiorUuid = "", roleId = "", contractType = "";
    public ArrayList<String> contractTypes = new ArrayList<>();
    /**
     * Filled from the app-wide memberUuid, from the "uuid" argument when still empty, or from the
     * staff detail reply.
     */
    public String memberUuid = "";
    public int type = INITIAL_TYPE;

    @Override
    public final void initView(Bundle bundle) {

        contractTypes.add("退休返聘合同");
        contractTypes.add("劳务合同");

        // Only company leaders, company admins and city managers see the project arrow; the
        // project click handler applies the same check, so other users keep the preset project.
        if (StoragePaths.isCompanyLeader || StoragePaths.isCompanyAdmin || StoragePaths.isCityManager) {
            binding.itemProject.getArrowImageView().setVisibility(View.VISIBLE);
        } else {
            binding.itemProject.getArrowImageView().setVisibility(View.INVISIBLE);
        }

        // The entry date row starts out showing a value built from the current date with the same
        // pattern that the date picker later parses.
        binding.itemEntryDate.setTvRightText(x_2.a("yyyy-MM-dd", new Date()));
    }

    @Override
    public final void initListener() {

        // Passes the current superiorUuid under "uuid"; the choice comes back through
        // selectedPersonnel in observeAppEvents.
        binding.itemSuperior.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("is_head_office", 2);
            bundle.putInt("multiple", 1);
            bundle.putBoolean("row_visible", false);
            bundle.putString("tab_title", "选择汇报上级");
            bundle.putString("uuid", superiorUuid);
            ActivityNavigator.startActivity(SelectPersonnelActivity.class, bundle);
        });

        binding.itemProject.setOnClickListener(v -> {
            if (StoragePaths.isCompanyLeader ||
                    StoragePaths.isCompanyAdmin ||
                    StoragePaths.isCityManager) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelected", true);
                bundle.putString("project_uuid", projectUuid);
                ActivityNavigator.startActivity(ProjectManagerActivity.class, bundle);
            }
        });

        // Jobs are loaded per project, so without a projectUuid there is nothing to list.
        binding.itemJob.setOnClickListener(v -> {
            if (TextUtils.isEmpty(projectUuid)) {
                ToastUtils.a("请先选择项目");
                return;
            }
            loadJobList();
        });

        // Clearing the group empties groupUuid, so a later submit stops at the group check.
        binding.ivClearGroup.setOnClickListener(v -> {
            groupUuid = "";
            binding.tvGroupName.setText("");
            binding.ivClearGroup.setVisibility(View.GONE);
        });

        // Opens the group picker scoped to the current project, with the current group passed
        // under "group_uuid".
        binding.layoutGroup.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelected", true);
            bundle.putString("project_uuid", projectUuid);
            bundle.putString("group_uuid", groupUuid);
            ActivityNavigator.startActivity(GroupManagerActivity.class, bundle);
        });

        binding.itemEntryDate.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            // The picker opens at the date already shown, or at the current time when the row is
            // empty.
            if (!TextUtils.isEmpty(binding.itemEntryDate.getTvRight())) {
                selectedDate.setTime(x_2.d(binding.itemEntryDate.getTvRight(), "yyyy-MM-dd"));
            }

            // By default years 2000 to 2099 are offered with no upper cut-off. When the
            // IS_ENTRY_BEFORE_TODAY flag is set, the start year becomes the current year and
            // disableAfterDate is set to now.
            int registeredYear = 2000;
            Calendar disableAfterDate = null;
            if (SpUtil.getBoolean("IS_ENTRY_BEFORE_TODAY")) {
                registeredYear = Integer.parseInt(x_2.a("yyyy", new Date()));
                disableAfterDate = Calendar.getInstance();
            }

            DialogUtils.showTimePicker(getHostActivity(), "入职日期", selectedDate, registeredYear, 2099, disableAfterDate, CustomTimePickerPopup.Mode.YMD,
                    new DatePickListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            binding.itemEntryDate.setTvRightText(x_2.a("yyyy-MM-dd", date));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        // Passes the currently shown permission label so the picker can mark it, together with
        // channel "2".
        binding.itemPermission.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("selectText", binding.itemPermission.getTvRight());
            bundle.putString("channel", "2");
            ActivityNavigator.startActivity(PermissionsActivity.class, bundle);
        });

        // The first bottom button steps back: ValueSetClickListener sets previousStep to 1.
        binding.bottomBar.firstTextView.setOnClickListener(new ValueSetClickListener());

        binding.bottomBar.secondTextView.setOnClickListener(v -> {
            // Checks run in a fixed order (project, job, entry date, group, permission), and the
            // first gap shows its toast and aborts. Project, job, date and permission are checked
            // by their displayed text, while the group is checked by groupUuid.
            if (TextUtils.isEmpty(binding.itemProject.getTvRight())) {
                ToastUtils.a("请选择项目");
                return;
            }
            if (TextUtils.isEmpty(binding.itemJob.getTvRight())) {
                ToastUtils.a("请选择岗位");
                return;
            }
            if (TextUtils.isEmpty(binding.itemEntryDate.getTvRight())) {
                ToastUtils.a("请选择入职日期");
                return;
            }

            if (TextUtils.isEmpty(groupUuid)) {
                ToastUtils.a("请选择小组");
                return;
            }

            if (TextUtils.isEmpty(binding.itemPermission.getTvRight())) {
                ToastUtils.a("请选择系统操作权限");
                return;
            }

            HashMap<String, String> options = new HashMap<>();
            options.put("op_type", "work_info");
            // In type 2 the uuid comes from the app-wide memberUuid, which CreateSuccessObserver
            // sets when a member is created, rather than from the field.
            options.put("uuid", type == 2 ? App.appViewModel.memberUuid.getValue() : memberUuid);
            // Prefixing with "" turns a null id into the literal text "null" instead of leaving
            // the value null.
            options.put("project_uuid", "" + projectUuid);
            options.put("job_uuid", "" + jobUuid);
            if (!TextUtils.isEmpty(groupUuid)) {
                options.put("group_uuid", "" + groupUuid);
            }
            options.put("work_start_time", "" + binding.itemEntryDate.getTvRight());
            options.put("role_id", "" + roleId);
            options.put("contract_type", "" + contractType);
            options.put("superiors_user_uuid", "" + superiorUuid);

            // The outcome arrives on memberLiveData, handled in observeViewModel.
            viewModel.requestUpdateMembers(type, options);
        });
    }

    @Override
    public final void observeAppEvents() {
        // Keeps the field in step with the app-wide uuid, so a uuid published by an earlier step
        // wins over the argument checked in loadData.
        App.appViewModel.memberUuid.observe(this, s -> {
            memberUuid = s;
        });

        App.appViewModel.selectedPermission.observe(this, s -> {
            roleId = s.getId();
            binding.itemPermission.setTvRightText(s.getTitle());
        });

        // A new project clears the job and group, because both belong to the previous project. It
        // then reloads both lists: the group reply auto-selects a group, and the job reply goes to
        // showJobPicker.
        App.appViewModel.selectedProject.observe(this, it -> {
            projectUuid = it.getUuid();
            binding.itemProject.setTvRightText(it.getProject_short_name());
            binding.itemJob.setTvRightText(null);
            binding.tvGroupName.setText("");
            binding.ivClearGroup.setVisibility(View.GONE);
            jobUuid = "";
            groupUuid = "";

            viewModel.loadJobs(projectUuid);

            viewModel.loadGroupList(1, projectUuid);
        });

        App.appViewModel.selectedGroup.observe(this, it -> {
            groupUuid = it.getUuid();
            binding.tvGroupName.setText(it.getGroup_name());
            binding.ivClearGroup.setVisibility(View.GONE);
        });

        // Only the first selected person is used, and an empty list leaves the current superior
        // unchanged.
        App.appViewModel.selectedPersonnel.observe(this, lists -> {
            if (lists.size() > 0) {
                superiorUuid = lists.get(0).getUuid();
                binding.itemSuperior.setTvRightText(lists.get(0).getUser_name());
            }
        });
    }

    @Override
    public final void loadData() {

        // With no arguments the form is new: it takes the current project, if one is set, and
        // defaults the role to id 5 with its fixed label.
        if (getArguments() == null) {
            if (App.appViewModel.currentProject.getValue() != null) {
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
                binding.itemProject.setTvRightText(App.appViewModel.currentProject.getValue().getProject_short_name());

                viewModel.loadGroupList(1, projectUuid);

                loadJobList();
            }

            roleId = "" + 5;
            binding.itemPermission.setTvRightText("保洁");
        } else {
            if (TextUtils.isEmpty(memberUuid)) memberUuid = getArguments().getString("uuid"); // keeps the uuid step 1 created
            type = getArguments().getInt("type");
            String apply_no = getArguments().getString("application_no");

            HashMap<String, String> option = new HashMap<>();
            if (!TextUtils.isEmpty(memberUuid)) {
                option.put("uuid", memberUuid);
            }
            if (!TextUtils.isEmpty(apply_no)) {
                option.put("application_no", apply_no);
            }
            option.put("is_work_info", "1");

            // Type 3 hides the back button and relabels the second button. Both branches request
            // the same staff detail.
            if (type == 3) {
                binding.bottomBar.firstTextView.setVisibility(View.GONE);
                binding.bottomBar.secondTextView.setText("提交");

                viewModel.requestStaffDetail(option);
            } else {
                viewModel.requestStaffDetail(option);
            }
        }
    }

    @Override
    public final void observeViewModel() {
        // Auto-selects the last group in the reply; for example, with three groups the one at
        // index 2 is chosen. An empty list keeps the current group.
        viewModel.groupListData.observe(this, it -> {
            l.a("有值 - " + it.getList().size());
            if (it.getList().size() > 0) {
                GroupMangerListEntity groupData = it.getList().get(it.getList().size() - 1);
                if (groupData != null) {
                    groupUuid = groupData.getUuid();
                    binding.tvGroupName.setText(groupData.getGroup_name());
                    binding.ivClearGroup.setVisibility(View.GONE);
                }
            }
        });

        // Runs after a successful update. Type 3 raises refreshFlag and closes AddProjectActivity,
        // while any other type advances the flow to step 3.
        viewModel.memberLiveData.observe(this, it -> {
            if (type == 3) {
                ToastUtil.show("操作成功");
                App.appViewModel.refreshFlag.setValue(true);
                ActivityStack.INSTANCE.finishActivity(AddProjectActivity.class);
                return;
            }
            App.appViewModel.nextStep.setValue(3);
        });

        // Every job list reply goes to showJobPicker, so the loads started on a project change
        // also auto-pick a job or open the dialog.
        viewModel.jobData.observe(this, this::showJobPicker);

        // Adopts the uuid from the reply so that later submits target the loaded member.
        viewModel.detailLiveData.observe(this, it -> {
            memberUuid = it.getUuid();
            setSetWorkInfo(it.getWork_info());
        });
    }

    /**
     * Reuses the job list already held in jobData if present. Otherwise it requests the list, and
     * the reply reaches showJobPicker through the jobData observer.
     */
    public final void loadJobList() {
        if (viewModel.jobData.getValue() != null) {
            showJobPicker(viewModel.jobData.getValue());
        } else {
            viewModel.loadJobs(projectUuid);
        }
    }

    /**
     * When no job is shown yet, picks the first job whose name contains the same text as the
     * default permission label and returns without a dialog. If a job is already shown, or none
     * matches, a list dialog opens with the current job preselected.
     */
    public final void showJobPicker(JobEntity job) {
        if (job != null) {
            if (TextUtils.isEmpty(binding.itemJob.getTvRight())) {
                for (JobListEntity datum : job.getList()) {
                    if (datum.getJob_name().contains("保洁")) {
                        jobUuid = datum.getUuid();
                        binding.itemJob.setTvRightText(datum.getJob_name());
                        break;
                    }
                }
                if (!TextUtils.isEmpty(binding.itemJob.getTvRight())) return;
            }

            ArrayList<String> jobList = new ArrayList<>();
            for (JobListEntity datum : job.getList()) {
                jobList.add(datum.getJob_name());
            }

            DialogUtils.showListDialog(getHostActivity(), "请选择岗位", jobList, binding.itemJob.getTvRight(), (position, text) -> {
                // The position indexes job.getList() directly, because jobList was built from it
                // in the same order. The chosen job's salary is also stored under WORK_JOB_SALARY.
                jobUuid = job.getList().get(position).getUuid();
                binding.itemJob.setTvRightText(text);
                SpUtil.putString("WORK_JOB_SALARY", job.getList().get(position).getJob_salary());
            });
        }
    }

    /**
     * 设置查看工作信息
     */
    private void setSetWorkInfo(WorkInfoEntity data) {
        // A null work info leaves the form unchanged. Otherwise the ids and labels from the reply
        // overwrite whatever was set before.
        if (data != null) {
            projectUuid = data.getProject_uuid();
            jobUuid = data.getJob_uuid();
            groupUuid = data.getGroup_uuid();
            roleId = data.getRole_id();
            contractType = data.getContract_type();
            binding.itemJob.setTvRightText(data.getJob_name());
            binding.tvGroupName.setText(data.getGroup_name());
            binding.itemPermission.setTvRightText(data.getRole_name());

            // An empty start time falls back to the current date, as in initView.
            if (!TextUtils.isEmpty(data.getWork_start_time())) {
                binding.itemEntryDate.setTvRightText(data.getWork_start_time());
            } else {
                binding.itemEntryDate.setTvRightText(x_2.a("yyyy-MM-dd", new Date()));
            }

            // Without a project name in the reply, the project comes from the logged-in user's
            // project. Groups are reloaded only when the reply also has no group name, so that the
            // auto-selection does not overwrite a returned group.
            if (!TextUtils.isEmpty(data.getProject_short_name())) {
                binding.itemProject.setTvRightText(data.getProject_short_name());
            } else {
                if (App.appViewModel.userInfo.getValue() != null && App.appViewModel.userInfo.getValue().getProject() != null) {
                    binding.itemProject.setTvRightText(App.appViewModel.userInfo.getValue().getProject().getProject_short_name());
                    projectUuid = App.appViewModel.userInfo.getValue().getProject().getUuid();
                    if (TextUtils.isEmpty(data.getGroup_name())) {
                        viewModel.loadGroupList(1, projectUuid);
                    }
                }
            }

            // A missing job name triggers the job load, which either auto-selects a matching job
            // or shows the picker dialog.
            if (TextUtils.isEmpty(data.getJob_name())) {
                loadJobList();
            }

            // 无论是否有小组名称，清除按钮都隐藏
            if (!TextUtils.isEmpty(binding.tvGroupName.getText())) {
                binding.ivClearGroup.setVisibility(View.GONE);
            } else {
                binding.ivClearGroup.setVisibility(View.GONE);
            }
        }
    }

}
