/*
 * Screen for creating or editing a company project. A "custom_uuid" extra starts a new project
 * with that customer preset; otherwise the "uuid" extra names a project whose details are loaded
 * and copied into the form when detailData arrives. Customer, category and manager choices come
 * back from other screens through App.appViewModel LiveData and are kept in customUuid, categoryId
 * and managerUuid. Submit checks the required fields, builds a string map from the form, photo
 * paths and job list, and hands it to viewModel.submitProject, after which saveResult finishes the
 * screen.
 */
package com.oblato.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.x_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.data.mode.job.JobListEntity;
import com.oblato.databinding.ActivityAddProjectCompanBinding;
import com.oblato.ui.activity.custom.CustomManagerActivity;
import com.oblato.ui.activity.format.FormatActivity;
import com.oblato.ui.adapter.GridImageAdapter;
import com.oblato.ui.adapter.custom.ProjectWorkAdapter;
import com.oblato.viewmodel.request.ProjectManagerViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import callback.ImageUploadCallback;
import callback.MediaSourceSelectCallback;

import dialog.DialogUtils;

import json.JsonUtils;

import picker.DatePickListener;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import navigation.ActivityNavigator;
import app.util.ActivityStack;


import upload.UploadManager;

public class AddCompanyProjectActivity extends BaseActivity<ProjectManagerViewModel, ActivityAddProjectCompanBinding> {
    public GridImageAdapter imageAdapter;
    public ProjectWorkAdapter workAdapter;
    /**
     * Set only in edit mode. Every new-versus-edit check tests it with TextUtils.isEmpty, and
     * submit sends it as project_uuid only when it is non-empty.
     */
    public String projectUuid;
    /**
     * Filled from detail data or the selectedFormat event and passed to FormatActivity. Submit
     * sends it only when it is non-empty.
     */
    public String categoryId;
    /**
     * Filled from detail data or the selectedPersonnel event. The clear icon resets it to "",
     * which makes submit leave out manager_user_uuid.
     */
    public String managerUuid;
    /**
     * Filled from the extras, detail data or selectedCustom. Submit sends it whenever it is
     * non-null, so an empty string is still sent.
     */
    public String customUuid;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Built in the same order as jobData's list, so an index picked from the name dialog maps
     * straight back to jobData.getValue().getList().get(index).
     */
    public ArrayList<String> jobNames = new ArrayList<>();

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("添加项目");
        // If custom_uuid is present, this is a new project for that customer and only its name is
        // shown. If it is absent, this is edit mode and the detail load starts. With no extras at
        // all, both ids stay null and the form is a blank new project.
        if (getIntent() != null && getIntent().getExtras() != null) {
            customUuid = getIntent().getExtras().getString("custom_uuid");
            if (TextUtils.isEmpty(customUuid)) {
                projectUuid = getIntent().getExtras().getString("uuid");
                viewModel.loadDetail(projectUuid);
                toolbar.setTitle("编辑项目");
            }else {
              String name =  getIntent().getExtras().getString("custom_name");
              binding.companyItemView4.setTvRightText(name);
            }
        }
        imageAdapter = new GridImageAdapter(this);
        imageAdapter.maxCount = 9;
        binding.baseUploadPicLayout.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The 4 in the decoration matches the GridLayoutManager span count, so the spacing lines
        // up with the columns.
        binding.baseUploadPicLayout.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));
        binding.baseUploadPicLayout.recyclerView.setAdapter(imageAdapter);

        workAdapter = new ProjectWorkAdapter();
        binding.companyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.companyRecyclerView.setAdapter(workAdapter);
        binding.companyItemView7.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Loads jobs as soon as the screen opens. The jobData observer fills jobNames and, for a
        // new project, preselects a default job.
        viewModel.loadJobs();


        binding.companyItemView2.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Limits the project short name to 6 characters.
        binding.companyItemView6.getInputEdit()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        binding.companyItemView6.getLlLayout().setMinimumHeight(v_2.a(30));

        binding.baseUploadPicLayout.tvTitle.setText("合同照片");
    }

    @Override
    public final void observeViewModel() {
        // On success, addProjectSuccess is raised for other screens. For a new project, the detail
        // screen opens with the returned uuid and the short name. In both cases this activity is
        // then finished through ActivityStack.
        viewModel.saveResult.observe(this, result -> {
            ToastUtils.a("操作成功");
            App.appViewModel.addProjectSuccess.setValue(true);
            if (TextUtils.isEmpty(projectUuid)) {
                Bundle extras = new Bundle();
                extras.putString("uuid", (result.getUuid() + ""));
                extras.putString("project_name", binding.companyItemView6.getInputText() + "");
                ActivityNavigator.startActivity(CompanyProjectDetailActivity.class, extras);
            }
            ActivityStack.finishActivity(AddCompanyProjectActivity.class);
        });
        // Seeds categoryId, customUuid and managerUuid from the entity, so saving without changes
        // resends the same ids. Contract pictures and jobs are appended to the adapters.
        viewModel.detailData.observe(this, entity -> {
            if (entity != null) {
                binding.companyItemView5.setInputText(entity.getProject_name());
                binding.companyItemView6.setInputText(entity.getProject_short_name());
                binding.companyItemView4.setTvRightText(entity.getCustom_name());
                categoryId = entity.getProject_cat_id();
                customUuid = entity.getCustom_uuid();
                binding.companyItemView3.setTvRightText(entity.getProject_cat_parent_name());
                binding.companyItemView7.setInputText(entity.getSquare());
                binding.baseRemarkLayout.etRemark.setText(entity.getRemark());
                binding.companyItemView8.setTvRightText(entity.getStart_time());
                binding.companyItemView1.setTvRightText(entity.getEnd_time());
                binding.companyItemView2.setInputText(entity.getContract_human_num());
                managerUuid = entity.getManager_user_uuid();
                binding.hintText.setText(entity.getManager_user_name());
                // The clear icon shows only when a manager name exists.
                binding.logoImage.setVisibility(TextUtils.isEmpty(entity.getManager_user_name()) ? View.GONE : View.VISIBLE);

                for (String item : entity.getContract_pic()) {
                    imageAdapter.addImage(item);
                }
                for (JobListEntity item : entity.getJob_info_list()) {
                    workAdapter.addData(item);
                }
            }
        });

        // Every job name is appended to jobNames. For a new project, the first job named "保洁员" is
        // added to workAdapter, and the return leaves the lambda after that first match, so at
        // most one job is added.
        viewModel.jobData.observe(this, entity -> {
            for (JobListEntity item : entity.getList()) {
                jobNames.add(item.getJob_name());
            }
            if (TextUtils.isEmpty(projectUuid)) {
                for (int i = 0; i < entity.getList().size(); i++) {
                    if (entity.getList().get(i).getJob_name().equals("保洁员")) {
                        workAdapter.addData(entity.getList().get(i));
                        return;
                    }
                }
            }
        });
    }

    @Override
    public final void initListener() {
        binding.logoImage.setOnClickListener(v -> {
            managerUuid = "";
            binding.hintText.setText("");
            binding.logoImage.setVisibility(View.GONE);
        });
        binding.itemContainer.setOnClickListener(new SelectPersonnelClickListener());

        binding.titleText.setOnClickListener(v -> {
            // With names loaded, a pick dialog is shown. With none, the jobs are only requested
            // again, and the user must tap once more after they arrive.
            if (jobNames != null && jobNames.size() > 0) {
                DialogUtils.showListDialog(this, "请选择岗位", jobNames, "", (index, text) -> {
                    JobListEntity selected = viewModel.jobData.getValue().getList().get(index);
                    // 已添加过相同 uuid 的岗位则不再重复添加
                    boolean isTure = false;
                    // Compares the chosen uuid with each entry in workAdapter.a. A match shows a
                    // toast and nothing is added.
                    for (JobListEntity item : workAdapter.a) {
                        if (selected.getUuid().equals(item.getUuid())) {
                            isTure = true;
                            break;
                        }
                    }
                    if (isTure) {
                        ToastUtils.a("您已选择该岗位，请勿重复选择");
                        return;
                    }
                    workAdapter.addData(viewModel.jobData.getValue().getList().get(index));
                });
            } else {
                viewModel.loadJobs();
            }
        });
        // The add-photo cell opens a chooser built from mediaSourceOptions, and
        // MediaSourceSelectCallback handles the choice.
        imageAdapter.onAddPicClickListener = () -> {
            DialogUtils.showListDialog(this, "", mediaSourceOptions, new MediaSourceSelectCallback(this));

        };
        binding.bottomButtonLayout.button.setOnClickListener(v -> {
            // Checks run in this order: short name, customer, category, then at least one job. The
            // first failure shows a toast and stops the save. Full name, dates, area and headcount
            // are not checked.
            if (TextUtils.isEmpty(binding.companyItemView6.getInputText())) {
                ToastUtils.a("请输入项目简称");
                return;
            }
            if (TextUtils.isEmpty(binding.companyItemView4.getTvRight())) {
                ToastUtils.a("请选择客户公司");
                return;
            }
            if (TextUtils.isEmpty(binding.companyItemView3.getTvRight())) {
                ToastUtils.a("请选择业态公司");
                return;
            }
            if (workAdapter.a.size() == 0) {
                ToastUtils.a("至少需要添加1个岗位");
                return;
            }

            // Every value is sent as a string. project_uuid is added only when editing, so a new
            // project's map has no such key.
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(projectUuid)) {
                map.put("project_uuid", "" + projectUuid);
            }
            map.put("project_name", "" + binding.companyItemView5.getInputText());
            if (customUuid != null) {
                map.put("custom_uuid", "" + customUuid);
            }
            if (!TextUtils.isEmpty(categoryId)) {
                map.put("project_cat_id", "" + categoryId);
            }
            if (!TextUtils.isEmpty(managerUuid)) {
                map.put("manager_user_uuid", "" + managerUuid);
            }
            map.put("project_short_name", "" + binding.companyItemView6.getInputText());
            map.put("square", "" + binding.companyItemView7.getInputText());
            map.put("remark", "" + binding.baseRemarkLayout.etRemark.getText().toString());
            // The photo path list and the job entries are each turned into a JSON string by
            // JsonUtils.
            map.put("contract_pic", JsonUtils.toJson(imageAdapter.paths));

            map.put("job_info_list", JsonUtils.toJson(workAdapter.a));

            map.put("start_time", "" + binding.companyItemView8.getTvRight());
            map.put("end_time", "" + binding.companyItemView1.getTvRight());
            map.put("contract_human_num", "" + binding.companyItemView2.getInputText());
            viewModel.submitProject(map);
        });
        binding.companyItemView8.setOnClickListener(v -> {
            // The picker starts at today, or at the field's current date parsed as yyyy-MM-dd. The
            // year range is 2000–2099. The chosen date is written back in the same pattern, so it
            // parses again on the next open.
            Calendar selectedDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(binding.companyItemView8.getTvRight())) {
                selectedDate.setTime(x_2.d(binding.companyItemView8.getTvRight(), "yyyy-MM-dd"));
            }
            DialogUtils.showTimePicker(this, "合同开始日期", selectedDate, 2000, 2099, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
                @Override
                public void onDateSelected(Date date) {
                    binding.companyItemView8.setTvRightText(x_2.a("yyyy-MM-dd", date));
                }

                @Override
                public void onCancel() {

                }
            });
        });

        // Same flow as the start date, but for the contract end date field.
        binding.companyItemView1.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(binding.companyItemView1.getTvRight())) {
                selectedDate.setTime(x_2.d(binding.companyItemView1.getTvRight(), "yyyy-MM-dd"));
            }
            DialogUtils.showTimePicker(this, "结束开始日期", selectedDate, 2000, 2099, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
                @Override
                public void onDateSelected(Date date) {
                    binding.companyItemView1.setTvRightText(x_2.a("yyyy-MM-dd", date));
                }

                @Override
                public void onCancel() {

                }
            });
        });
        // Opens the customer list in selection mode with the current customer. The choice comes
        // back through selectedCustom.
        binding.companyItemView4.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putBoolean("isSelected", true);
            extras.putString("custom_uuid", customUuid);
            ActivityNavigator.startActivity(CustomManagerActivity.class, extras);
        });
        // Passes the current category id. The chosen category comes back through selectedFormat.
        binding.companyItemView3.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("project_cat_id", categoryId);
            ActivityNavigator.startActivity(FormatActivity.class, extras);

        });

    }

    @Override
    public final void observeAppEvents() {
        // Only the first selected person becomes the manager. An empty list leaves the current
        // manager unchanged.
        App.appViewModel.selectedPersonnel.observe(this, rosterLists -> {
            if (rosterLists.size() > 0) {
                managerUuid = rosterLists.get(0).getUuid();
                binding.hintText.setText(rosterLists.get(0).getUser_name());
                binding.logoImage.setVisibility(View.VISIBLE);
            }
        });

        App.appViewModel.selectedCustom.observe(this, customMangerList -> {
            if (customMangerList != null) {
                customUuid = customMangerList.getUuid();
                binding.companyItemView4.setTvRightText(customMangerList.getCustom_name());
            }
        });
        // Takes the category id and display name from the chosen item.
        App.appViewModel.selectedFormat.observe(this, formatChildItemList -> {
            categoryId = formatChildItemList.getId();
            binding.companyItemView3.setTvRightText(formatChildItemList.getCat_name());
        });
        binding.baseRemarkLayout.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the remark to 150 characters. For example, pasting 160 characters keeps
                // the first 150, moves the cursor to 150 and shows "150/150". The setText call
                // fires this watcher again, but that pass sees length 150, so it only refreshes
                // the counter.
                int maxLength = 150;                                                                                          // 定义最大长度为150

                int inputLength = s.length();                                                                             // 获取当前输入框中的文字长度

                // 如果超过了最大长度，则截取前150个字符，并重新设置到输入框中
                if (inputLength > maxLength) {
                    String text = s.toString().substring(0, maxLength);
                    binding.baseRemarkLayout.etRemark.setText(text);
                    binding.baseRemarkLayout.etRemark.setSelection(maxLength); // 将光标移动到最后

                    inputLength = maxLength;                                                                              // 更新当前输入框中的文字长度
                }

                // 更新提示信息中的文字数目
                binding.baseRemarkLayout.tvCount.setText((inputLength + "/" + maxLength));
            }
        });
    }

    /**
     * Index 0 is camera and 1 is album, in the order the chooser dialog lists them.
     */
    public String[] mediaSourceOptions = new String[]{"拍照", "相册"};

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. The album and camera request codes share one upload
        // path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    Log.e("", "onActivityResult " + result.get(0).getCompressPath());
                    LoadingDialog.show(this, "上传中");
                    // Collects each picked item's compressed path. All paths are uploaded under
                    // the "custom/" prefix while the loading dialog shows, and ImageUploadCallback
                    // receives the result along with this activity.
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        paths.add(result.get(i).getCompressPath());
                    }
                    UploadManager.getInstance().upload(this, paths, "custom/", new ImageUploadCallback(this));
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.e("", "onActivityResult PictureSelector Cancel");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

}
