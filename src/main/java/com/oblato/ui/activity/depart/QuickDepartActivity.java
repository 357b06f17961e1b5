/*
 * Collects a member's leave date, leave type, remark and photos. It then either submits the leave
 * directly or, when electronic separation contracts are enabled, runs a chain of view-model
 * requests that ends by opening a contract-signing web page. Intent extras choose between loading
 * a staff record ("uuid") and an existing application ("application_no"), and both observers fill
 * the same form. The observers share mutable fields (idNumber, customerId, memberUuid,
 * leaveReason) that later requests read, so the contract path works only after idNumber and
 * customerId have arrived. buildSubmitParams turns the current form state into the request map
 * that both paths use.
 */
package com.oblato.ui.activity.depart;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.x_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.data.mode.members.ContraRegisterEntity;
import com.oblato.data.mode.members.ContractCreateEntity;
import com.oblato.data.mode.members.ContractInfoEntity;
import com.oblato.data.mode.members.ContractTagEntity;
import com.oblato.data.mode.members.ContractTemplateEntity;
import com.oblato.data.mode.members.ContractTemplateListEntity;
import com.oblato.data.mode.members.MembersDetailEntity;
import com.oblato.databinding.ActivityQuickDepartBinding;
import com.oblato.ui.activity.custom.ContractSignWebActivity;
import com.oblato.ui.adapter.BaseStringAdapter;
import com.oblato.ui.adapter.GridImageAdapter;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import callback.PhotoSourceSelectListener;
import callback.PicUploadListener;

import dialog.DialogUtils;
import navigation.ActivityNavigator;


import json.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import loading.LoadingDialog;

import util.ToastUtil;

import picker.DatePickListener;

import upload.UploadManager;

public class QuickDepartActivity extends BaseActivity<ProjectMembersViewModel, ActivityQuickDepartBinding> {

    /**
     * Leave type code sent as "reason". Position i in leaveTypeItems maps to i + 1, so the third
     * entry gives 3. It stays 0 until a type is picked or restored.
     */
    public int leaveReason;
    public String[] photoSourceItems = {"拍照", "相册"};
    public String[] leaveTypeItems = {"自愿离职", "处罚离职", "病休离职", "事假离职"};

    public GridImageAdapter picAdapter;
    public BaseStringAdapter contractTypeAdapter;

    /**
     * Starts empty rather than null, so the TextUtils check in buildSubmitParams omits "uuid" when
     * no extra was supplied. It is replaced by the uuid of a loaded application.
     */
    public String memberUuid = "";
    /**
     * Set only from the identity block of a loaded record. It is used for the contract-info
     * lookups, for customer registration and as the contract's "customer_id_card".
     */
    public String idNumber;
    /**
     * Filled by the customerInfo or registerResult observers. The preview path and the
     * contract-open path both refuse to continue while it is empty.
     */
    public String customerId;

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("离职申请");
        if (getIntent() != null && getIntent().getExtras() != null) {
            memberUuid = getIntent().getExtras().getString("uuid");
            String application_no = getIntent().getExtras().getString("application_no");
            // Both requests share this one map. When both extras are present, the application
            // request also carries "uuid", because that key was put on the same object before
            // "application_no".
            HashMap<String, String> stringIntegerHashMap = new HashMap<String, String>() {{
                put("is_work_info", "1");
                put("is_identity", "1");
            }};
            if (!TextUtils.isEmpty(memberUuid)) {
                stringIntegerHashMap.put("uuid", memberUuid);
                viewModel.requestStaffDetail(stringIntegerHashMap);
            }
            if (!TextUtils.isEmpty(application_no)) {
                stringIntegerHashMap.put("application_no", application_no);
                viewModel.requestDepartList(stringIntegerHashMap);
            }
        }

        picAdapter = new GridImageAdapter(this);
        // Caps the photo grid at 9 images, laid out four per row.
        picAdapter.maxCount = 9;
        binding.picLayout.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.picLayout.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10.0F), false));
        binding.picLayout.recyclerView.setAdapter(picAdapter);

        binding.bottomLayout.button.setText("提交");

        contractTypeAdapter = new BaseStringAdapter(1);
        binding.contractTypeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.contractTypeRecycler.addItemDecoration(new MyGridSpacingItemDecoration(4, 20, false));
        binding.contractTypeRecycler.setAdapter(contractTypeAdapter);

        List<String> data = new ArrayList<String>() {{
            add("电子合同");
            add("纸质合同");
        }};
        contractTypeAdapter.y(data);

        // Preselects the first entry but leaves the button label and upload area untouched. They
        // stay in the "提交" state until a click or the sign-setting observer changes them.
        contractTypeAdapter.toggleSelection(0);
    }

    @Override
    public void initListener() {

        // The button's text doubles as the mode flag that its click handler reads. The label set
        // here decides whether a press submits directly or starts the electronic-contract chain,
        // and the paper option also reveals the photo upload area.
        contractTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            contractTypeAdapter.toggleSelection(position);
            if ("纸质合同".equals(contractTypeAdapter.getData().get(position))) {
                binding.bottomLayout.button.setText("提交");
                binding.picLayout.uploadPicLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bottomLayout.button.setText("预览电子合同");
                binding.picLayout.uploadPicLayout.setVisibility(View.GONE);
            }
        });


        picAdapter.onAddPicClickListener = () ->
                DialogUtils.showListDialog(this, "", photoSourceItems, new PhotoSourceSelectListener(this));

        // Stores the picked index as a 1-based code and shows the item text in the row. The submit
        // check treats that text as proof that a type was chosen.
        binding.leaveTypeItem.setOnClickListener(v -> DialogUtils.showListDialog(this, "请选择离职类型", leaveTypeItems, (i, item) -> {
            leaveReason = (i + 1);
            binding.leaveTypeItem.setTvRightText(item);
        }));

        // Limited to years 2000–2099 in year-month-day mode. The row's text is later read back for
        // "work_end_time" and for the contract's "left_date".
        binding.leaveDateItem.setOnClickListener(v ->
                DialogUtils.showTimePicker(this,
                        "用工结束时间",
                        null,
                        2000,
                        2099,
                        null,
                        CustomTimePickerPopup.Mode.YMD,
                        new DatePickListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                binding.leaveDateItem.setTvRightText(x_2.a("yyyy-MM-dd", date));
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
        );

        // Checks run in order: date, then type, then a mode-specific check, and the first failure
        // ends the press. In preview mode a customer id must already be known before the tag
        // request is sent. In submit mode a contract type must be selected, and then the form is
        // posted.
        binding.bottomLayout.button.setOnClickListener(v -> {

            if (TextUtils.isEmpty(binding.leaveDateItem.getTvRight())) {
                ToastUtils.a("请选择离职日期");
                return;
            }

            if (TextUtils.isEmpty(binding.leaveTypeItem.getTvRight())) {
                ToastUtils.a("请选择离职类型");
                return;
            }

            if (binding.bottomLayout.button.getText().equals("预览电子合同")) {
                if (TextUtils.isEmpty(customerId)) {
                    ToastUtils.a("用户信息异常");
                    return;
                }
                viewModel.requestSeparationContractTag("SeparationContract");
            } else {
                if (contractTypeAdapter.getSelectPosition() < 0) {
                    ToastUtils.a("请选择合同签署方式");
                    return;
                }
                viewModel.requestMembersDepart(buildSubmitParams(this));
            }
        });
        initRemarkWatcher();
    }

    @Override
    public void observeViewModel() {
        // Any emission counts as success and leads away from this screen.
        viewModel.membersDepartLiveData.observe(this, new SubmitSuccessObserver());

        // Fills the read-only rows from a freshly loaded staff record, showing "-" for a missing
        // project or job name. When identity data is present, its ID number drives two
        // contract-info lookups, with types "2" and "1".
        viewModel.detailLiveData.observe(this, result -> {

            binding.nameItem.setTvRightText(result.getUser_name());
            binding.projectItem.setTvRightText(result.getProject_short_name());
            if (TextUtils.isEmpty(result.getProject_short_name())) {
                binding.projectItem.setTvRightText("-");
            }
            binding.jobItem.setTvRightText(result.getWork_info().getJob_name());
            if (TextUtils.isEmpty(result.getWork_info().getJob_name())) {
                binding.jobItem.setTvRightText("-");
            }
            binding.startDateItem.setTvRightText(result.getWork_info().getWork_start_time());
            if (result.getIdentity() != null) {
                idNumber = result.getIdentity().getId_number();
                viewModel.requestContractInfo("2", idNumber);
                viewModel.requestContractInfo("1", idNumber);
            }
        });

        // Last step of the electronic chain. It opens the signing page with the contract URL,
        // customer id and contract uuid, plus the full submit map with "contract_uuid" added. The
        // share title is set only when a name is shown.
        viewModel.contractCreate.observe(this, result -> {
            if (TextUtils.isEmpty(customerId)) {
                ToastUtils.a("用户信息异常，无法签署");
                return;
            }

            Bundle bundle = new Bundle(); bundle.putInt("type", 200);
            bundle.putString("url", result.getContract_url());

            bundle.putString("customer_id", customerId);
            bundle.putString("contract_uuid", result.getContract_uuid());
            HashMap<String, String> map = buildSubmitParams(this);
            map.put("contract_uuid", result.getContract_uuid());
            bundle.putSerializable("hashMap", map);

            if (!TextUtils.isEmpty(binding.nameItem.getTvRight())) {
                bundle.putString("share_title", binding.nameItem.getTvRight() + "的离职合同");
            }

            ActivityNavigator.startActivity(ContractSignWebActivity.class, bundle);
        });


        // Picks the first template flagged as the default sign template and requests a contract
        // from it, using the member's ID number and the chosen leave date. If no template is
        // flagged, the chain stops here with no message.
        viewModel.contractTemplate.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                ContractTemplateEntity result = (ContractTemplateEntity) value;


                for (ContractTemplateListEntity temp : result.getList()) {
                    if (temp.getSetting().isLabel_default_sign_template()) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("template_uuid", temp.getUuid() + "");
                        map.put("customer_id_card", idNumber + "");
                        map.put("left_date", binding.leaveDateItem.getTvRight() + "");
                        viewModel.createContract(map);
                        break;
                    }
                }
            }
        });

        // Only the first sub-label is used: its code selects the template list, and the loop
        // breaks after one request. An empty list sends nothing.
        viewModel.separationContractTag.observe(this, result -> {
            for (ContractTagEntity temp : result.getSub_label_list()) {
                viewModel.requestContractTemplate("SeparationContract", temp.getCode());
                break;
            }
        });


        viewModel.registerResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                ContraRegisterEntity result = (ContraRegisterEntity) value;
                // A result code of "1" stores the returned data as customerId, which enables the
                // preview path. Any other code shows the returned message instead.
                if ("1".equals(result.getCode())) {
                    customerId = result.getData();
                    l.a("注册成功了，id --》 " + customerId);
                } else {
                    ToastUtil.show(result.getMsg());
                }
            }
        });

        viewModel.customerInfo.observe(this, result -> {
            // Customer status "2" triggers a registration with the current ID number. Any other
            // status supplies the customer id directly.
            if ("2".equals(result.getCustomer_status())) {
                viewModel.registerCustomer(idNumber);
            } else {
                customerId = result.getCustomer_id();
            }
        });

        viewModel.signSettingInfo.observe(this, result -> {
            // Once a sign setting with label status arrives, switches the form between two modes
            // according to isSeparationContractEnabled. Paper-only mode hides the chooser, shows
            // photos and submits directly. Electronic mode shows the chooser and the preview
            // button, and hides photos. The chooser's selection is not reset here.
            if (result.getSign_setting() != null && result.getSign_setting().getLabel_enabled_status() != null) {
                int leaveReason = DEFAULT_REASON_INDEX;
                if (!isSeparationContractEnabled()) {
                    binding.contractTypeLayout.setVisibility(View.GONE);
                    binding.bottomLayout.button.setText("提交");
                    binding.picLayout.uploadPicLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.contractTypeLayout.setVisibility(View.VISIBLE);
                    binding.bottomLayout.button.setText("预览电子合同");
                    binding.picLayout.uploadPicLayout.setVisibility(View.GONE);
                }
            }
        });

        // Restores a saved application. Besides the staff rows, it refills the date, type name,
        // remark and photos, and adopts the application's uuid for later submits.
        viewModel.departListResult.observe(this, result -> {
            if (result.getIdentity() != null) {
                idNumber = result.getIdentity().getId_number();
                viewModel.requestContractInfo("2", idNumber);
                viewModel.requestContractInfo("1", idNumber);
            }
            memberUuid = result.getUuid();
            binding.nameItem.setTvRightText(result.getUser_name());
            binding.projectItem.setTvRightText(result.getProject_short_name());
            if (TextUtils.isEmpty(result.getProject_short_name())) {
                binding.projectItem.setTvRightText("-");
            }
            binding.jobItem.setTvRightText(result.getWork_info().getJob_name());
            if (TextUtils.isEmpty(result.getWork_info().getJob_name())) {
                binding.jobItem.setTvRightText("-");
            }
            binding.startDateItem.setTvRightText(result.getWork_info().getWork_start_time());
            binding.leaveDateItem.setTvRightText(result.getLeft_date());
            binding.leaveTypeItem.setTvRightText(result.getLeft_reason_name());
            binding.remarkLayout.etRemark.setText(result.getLeft_reason_remark());

            // Maps the saved reason name back to its 1-based code. A name not found in
            // leaveTypeItems leaves leaveReason unchanged.
            for (int i = 0; i < leaveTypeItems.length; i++) {
                if (leaveTypeItems[i].equals(result.getLeft_reason_name())) {
                    leaveReason = (i + 1);
                    break;
                }
            }

            for (String temp : result.getLeft_pic_list()) {
                picAdapter.addImage(temp);
            }
        });
    }

    /**
     * Reads the latest sign-setting value directly, so it returns false until that data has
     * arrived. Returning true needs both the separation-contract label and a seal auto-sign status
     * of "1".
     */
    public boolean isSeparationContractEnabled() {
        ContractInfoEntity info = viewModel.signSettingInfo.getValue();
        if (info == null || info.getSign_setting() == null || info.getSign_setting().getLabel_enabled_status() == null) {
            return false;
        }
        String seal_auto_sign_status = info.getSeal_auto_sign_status();
        return info.getSign_setting().getLabel_enabled_status().isSeparationContract()
                && "1".equals(seal_auto_sign_status);
    }

    public static final int DEFAULT_REASON_INDEX = 0;
    /**
     * Concatenating with "" turns a null row text into the string "null" rather than dropping the
     * key. contract_sign_type defaults to "2" and becomes "1" only when electronic contracts are
     * enabled and the selected chooser item is not "纸质合同".
     */
    public static HashMap<String, String> buildSubmitParams(QuickDepartActivity activity) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(activity.memberUuid)) {
            hashMap.put("uuid", activity.memberUuid);
        }

        hashMap.put("work_end_time", activity.binding.leaveDateItem.getTvRight() + "");

        hashMap.put("reason", activity.leaveReason + "");
        hashMap.put("remark", activity.binding.remarkLayout.etRemark.getText().toString() + "");
        // 1：电子合同，2：纸质合同
        String contractType = "2";
        if (activity.isSeparationContractEnabled()) {
            contractType = "1";
            if ("纸质合同".equals(activity.contractTypeAdapter.getData().get(activity.contractTypeAdapter.getSelectPosition()))) {
                contractType = "2";
            }
        }

        hashMap.put("contract_sign_type", contractType);

        // Photos are sent as one JSON array string. The key is left out when no photo has been
        // uploaded.
        if (activity.picAdapter.paths.size() > 0) {
            hashMap.put("pic_list", JsonUtils.toJson(activity.picAdapter.paths));
        }
        return hashMap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // For either photo request code, the compressed path of every picked item is uploaded
            // to "custom/" while a loading dialog is shown. The upload listener receives the
            // outcome.
            if (requestCode == 188 || requestCode == 909) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                Log.e("", "onActivityResult " + result.get(0).getRealPath());
                LoadingDialog.show(this, "上传中");
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    list.add(result.get(i).getCompressPath());
                }
                UploadManager.getInstance().upload(this, list, "custom/", new PicUploadListener(this));
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.e("", "onActivityResult PictureSelector Cancel");
        }
    }

    /**
     * Limits the remark to 150 characters and keeps the counter in step. Trimming calls setText,
     * which runs this watcher again with the trimmed text, so the counter ends at "150/150". For
     * example, pasting 160 characters keeps the first 150 and moves the cursor to the end.
     */
    public void initRemarkWatcher() {

        binding.remarkLayout.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                int number = s.length();
                if (number > 150) {
                    String text = s.toString().substring(0, 150);
                    binding.remarkLayout.etRemark.setText(text);
                    //设置新的光标所在位置
                    binding.remarkLayout.etRemark.setSelection(text.length());
                    number = 150;
                }
                binding.remarkLayout.tvCount.setText(number + "/150");
            }
        });
    }
}
