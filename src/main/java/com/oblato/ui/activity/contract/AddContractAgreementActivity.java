/*
 * Lets a user add or edit a labor agreement or a separation agreement for a staff member. The user
 * either saves dates, remark and photos directly, or generates an electronic contract and opens it
 * for signing. initView reads the extras and issues the first view-model requests, and
 * initListener wires the pickers, photo upload and bottom button. observeViewModel chains the
 * responses: staff detail yields the id number, customer lookups set customerId, and tag, template
 * and creation results lead step by step to ContractSignWebActivity. The isSeparation flag and the
 * bottom button's text are shared state that decide which fields show and which branch a click
 * takes, and initView must run before initListener because the listeners attach to adapters it
 * creates.
 */
package com.oblato.ui.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.x_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.data.mode.members.ContractInfoEntity;
import com.oblato.data.mode.members.ContractTagEntity;
import com.oblato.data.mode.members.ContractTemplateListEntity;
import com.oblato.databinding.ActivityAddContractAgreementBinding;
import com.oblato.ui.activity.custom.ContractSignWebActivity;
import com.oblato.ui.adapter.BaseStringAdapter;
import com.oblato.ui.adapter.GridImageAdapter;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import dispatch.RouteDispatcher;

import json.JsonUtils;

import picker.DatePickListener;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import upload.UploadManager;

import navigation.ActivityNavigator;

import util.ToastUtil;

import loading.LoadingDialog;

public class AddContractAgreementActivity extends BaseActivity<ProjectMembersViewModel, ActivityAddContractAgreementBinding> {

    /**
     * Staff member's uuid from the extras. It is sent as user_uuid on save and as uuid in the
     * signing map, and is added to the staff-detail request when present.
     */
    public String uuid = "";
    /**
     * Existing contract id. When empty the screen is in add mode (staff detail fetched, electronic
     * option offered); otherwise edit mode loads the detail and the save map carries this id as
     * uuid.
     */
    public String contractId;
    /**
     * Raw isDepart extra; also passed unchanged to requestSeparationContractTag when previewing a
     * separation agreement.
     */
    public String departType;
    /**
     * True for separation agreements. It swaps sub-label and start/end dates for leave date and
     * leave type, and switches the validation, the save keys and the signing type (200 versus
     * 100).
     */
    public boolean isSeparation;
    public String[] pictureOptions = {"拍照", "相册"};
    public String[] leaveReasons = {"自愿离职", "处罚离职", "病休离职", "事假离职"};
    /**
     * One-based index into leaveReasons, 0 until a reason is picked or loaded from detail; sent as
     * left_reason on save and as reason for signing.
     */
    public int leftReason;
    /**
     * Both adapters select their first entry by default. For contract types that is the electronic
     * option in add mode but the paper option in edit mode, because the electronic entry is only
     * added when contractId is empty.
     */
    public static final int DEFAULT_INDEX = 0;
    public BaseStringAdapter contractTypeAdapter;
    public BaseStringAdapter subLabelAdapter;
    /**
     * Id number from the staff detail identity; used for customer lookups, registration and the
     * customer_id_card template field.
     */
    public String idNumber;
    /**
     * Set by the customerInfo observer or by a successful registration; the preview and signing
     * paths stop with a message while it is empty.
     */
    public String customerId;
    public GridImageAdapter imageAdapter;
    /**
     * Latest labor tag result. Its sub_label_list is indexed by subLabelAdapter's selected
     * position, which works because the adapter's names were built from that list in the same
     * order.
     */
    public ContractTagEntity contractTag;
    /**
     * Chosen sub-label name or the separation label, joined with userName into the share title for
     * the signing page.
     */
    public String labelName;
    public String userName;

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("劳动协议");
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                userName  = getIntent().getExtras().getString("user_name");
                uuid = getIntent().getExtras().getString("uuid");
                contractId = getIntent().getExtras().getString("contract_id");
                l.a("拿到的内容-uuid222---> " + uuid);
                l.a("拿到的内容-contract_id2222--> " + contractId);
                departType = getIntent().getExtras().getString("isDepart");
                l.a("拿到的内容-contract_id333--> " + departType);
                // The extra is tested as a substring of the separation code, so the exact code
                // selects separation mode and other values fall to the labor branch.
                if ("SeparationContract_Agreement".contains(departType)) {
                    isSeparation = true;
                    if (TextUtils.isEmpty(contractId)) {
                        toolbar.setTitle("添加离职协议");
                    } else {
                        toolbar.setTitle("编辑离职协议");
                        // Edit mode: the loaded detail fills the fields through the contractDetail
                        // observer.
                        viewModel.requestContractDetail(contractId);
                    }
                    binding.picLayout.tvTitle.setText("离职协议");
                } else {
                    isSeparation  =false;
                    // Labor tags are requested only in labor mode; the result fills the sub-label
                    // list.
                    viewModel.requestLaborContractTag();
                    if (TextUtils.isEmpty(contractId)) {
                        // The remark area is hidden only when adding a labor agreement.
                        binding.remarkLayout.remarkLayout.setVisibility(View.GONE);
                        toolbar.setTitle("添加劳动协议");
                    } else {
                        toolbar.setTitle("编辑劳动协议");
                        viewModel.requestContractDetail(contractId);
                    }
                    binding.picLayout.tvTitle.setText("劳动协议");
                }
                // Add mode only: staff detail with work info and identity, whose identity part the
                // detailLiveData observer turns into idNumber.
                if (TextUtils.isEmpty(contractId)) {
                    HashMap<String, String> tag1= new HashMap<>();
                    tag1.put("is_work_info", "1");
                    tag1.put("is_identity", "1");
                    if (!TextUtils.isEmpty(uuid)) {
                        tag1.put("uuid", uuid);
                    }
                    viewModel.requestStaffDetail(tag1);
                }
            }
        }
        // Leave fields and labor-only fields are mutually exclusive, driven solely by
        // isSeparation.
        binding.llSubLabel.setVisibility(isSeparation ? View.GONE : View.VISIBLE);
        binding.itemStartDate.setVisibility(isSeparation ? View.GONE : View.VISIBLE);
        binding.itemEndDate.setVisibility(isSeparation ? View.GONE : View.VISIBLE);

        binding.itemLeaveDate.setVisibility(isSeparation ? View.VISIBLE : View.GONE);
        binding.itemLeaveType.setVisibility(isSeparation ? View.VISIBLE : View.GONE);
        imageAdapter = new GridImageAdapter(this);
        // Up to nine photos in a four-column grid.
        imageAdapter.maxCount = 9;
        binding.picLayout.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.picLayout.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10.0F), false));
        binding.picLayout.recyclerView.setAdapter(imageAdapter);

        binding.bottomLayout.button.setText("提交");
        contractTypeAdapter = new BaseStringAdapter();
        contractTypeAdapter.replaceOnSelect = true;
        binding.recyclerContractType.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerContractType.addItemDecoration(new MyGridSpacingItemDecoration(2, 20, false));
        binding.recyclerContractType.setAdapter(contractTypeAdapter);
        // Order matters: in add mode index 0 is the electronic option, in edit mode the list holds
        // only the paper option.
        List<String> integerList=new ArrayList<>();
        // Electronic contracts can only be chosen when a new contract is added
        if (TextUtils.isEmpty(contractId)) {
            integerList.add("电子合同");
        }
        integerList.add("纸质合同");
        contractTypeAdapter.y(integerList);
        contractTypeAdapter.toggleSelection(DEFAULT_INDEX);
        subLabelAdapter = new BaseStringAdapter();
        subLabelAdapter.replaceOnSelect = true;
        binding.recyclerSubLabel.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerSubLabel.addItemDecoration(new MyGridSpacingItemDecoration( 2, 20, false));
        binding.recyclerSubLabel.setAdapter(subLabelAdapter);
    }

    @Override
    public final void initListener() {
        // The button label set here is what the bottom button later compares against to choose
        // preview or save, so the label doubles as the contract-type state.
        contractTypeAdapter.setOnItemClickListener((adapter, itemView, itemIndex) -> {
            contractTypeAdapter.toggleSelection(itemIndex);
            if("纸质合同".equals(contractTypeAdapter.getData().get(itemIndex))) {
                binding.bottomLayout.button.setText("提交");
                binding.picLayout.uploadPicLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bottomLayout.button.setText("预览电子合同");
                binding.picLayout.uploadPicLayout.setVisibility(View.GONE);
            }
        });
        subLabelAdapter.setOnItemClickListener((adapter, itemView, itemIndex) -> {
            subLabelAdapter.toggleSelection(itemIndex);
        });
        // Tapping the add cell offers camera or album; the picked media comes back through
        // onActivityResult.
        imageAdapter.onAddPicClickListener = () -> {
            DialogUtils.showListDialog(AddContractAgreementActivity.this, "", pictureOptions, new PhotoChoiceListener(AddContractAgreementActivity.this));
        };
        binding.itemLeaveType.setOnClickListener(it -> {
            DialogUtils.showListDialog(AddContractAgreementActivity.this, "请选择离职类型", leaveReasons, (int position, String item) -> {
                // Stored one-based, so picking the second reason (position 1) stores 2, leaving 0
                // to mean none chosen.
                leftReason = position + 1;
                binding.itemLeaveType.setTvRightText(item);
            });
        });
        binding.itemStartDate.setOnClickListener(it -> {
            // Picker limited to years 2000–2099. The chosen date is passed with pattern yyyy-MM-dd
            // to x_2.a and the result shown in the row, and validation and request maps read that
            // text back.
            DialogUtils.showTimePicker(this, "合约开始日期", null, 2000, 2099, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onDateSelected(Date date) {
                    binding.itemStartDate.setTvRightText(x_2.a("yyyy-MM-dd", date));
                }
            });
        });
        binding.itemEndDate.setOnClickListener(it -> {
            // Same range and pattern as the start date; the two dates are not compared with each
            // other here.
            DialogUtils.showTimePicker(this, "合约结束日期", null, 2000, 2099, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onDateSelected(Date date) {
                    binding.itemEndDate.setTvRightText(x_2.a("yyyy-MM-dd", date));
                }
            });
        });
        binding.itemLeaveDate.setOnClickListener(it -> {
            // Leave date, used as start_time on save, left_date for templates and work_end_time
            // for signing.
            DialogUtils.showTimePicker(this, "用工结束时间", null, 2000, 2099, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onDateSelected(Date date) {
                    binding.itemLeaveDate.setTvRightText(x_2.a("yyyy-MM-dd", date));
                }
            });
        });
        // Checks run in a fixed order and stop at the first missing field: leave date then leave
        // type for separation, start then end date for labor. Only when all pass does the button
        // label choose between preview and save.
        binding.bottomLayout.button.setOnClickListener(it -> {
            String s = "";
            if (TextUtils.isEmpty(binding.itemLeaveDate.getTvRight()) && isSeparation) {
                s="请选择离职日期";
            } else if (TextUtils.isEmpty(binding.itemLeaveType.getTvRight()) && isSeparation) {
                s="请选择离职类型";
            } else if (TextUtils.isEmpty(binding.itemStartDate.getTvRight()) && !isSeparation) {
                s="请选择合约开始日期";
            } else if (TextUtils.isEmpty(binding.itemEndDate.getTvRight()) && !isSeparation) {
                s="请选择合约结束日期";
            } else if(binding.bottomLayout.button.getText().equals("预览电子合同"))  {
                if (!TextUtils.isEmpty(customerId)) {
                    if (isSeparation) {
                        labelName = "离职协议";
                        viewModel.requestSeparationContractTag(departType);
                    } else if (contractTag != null && contractTag.getSub_label_list().size() > 0) {
                        labelName = contractTag.getSub_label_list().get(subLabelAdapter.getSelectPosition()).getLabel_name();
                        viewModel.requestContractTemplate("EntryContract", contractTag.getSub_label_list().get(subLabelAdapter.getSelectPosition()).getCode());
                    }
                    return;
                } else {
                    s="用户信息异常";
                }
            } else {
                // Save branch: builds the flat string map for saveContract, whose result the
                // saveResult observer handles.
                HashMap<String, String> map = new HashMap<>();
                if (!isSeparation) {
                    map.put("start_time", binding.itemStartDate.getTvRight() + "");
                    map.put("end_time", binding.itemEndDate.getTvRight() + "");
                    // Stays empty when no labor tags were loaded, so sub_label_code is then sent
                    // as an empty string.
                    String subLabelCode ="";
                    if (contractTag != null) {
                        if (contractTag.getSub_label_list().size() > 0) {
                            labelName = contractTag.getSub_label_list().get(subLabelAdapter.getSelectPosition()).getLabel_name();
                            subLabelCode = contractTag.getSub_label_list().get(subLabelAdapter.getSelectPosition()).getCode();
                        }
                    }
                    map.put("sub_label_code", subLabelCode + "");
                } else {
                    labelName = "离职协议";
                    map.put("start_time", binding.itemLeaveDate.getTvRight() + "");
                    // Separation saves the leave date as start_time and a fixed sub-label code
                    // instead of dates and a chosen tag.
                    map.put("sub_label_code", "SeparationContract_Agreement");
                }
                // Sent in both modes; labor agreements send 0.
                map.put("left_reason", leftReason + "");

                if (binding.remarkLayout.etRemark.getText().toString().length() >0) {
                    map.put("remark", binding.remarkLayout.etRemark.getText().toString() + "");
                }
                // Including uuid marks the save as an edit of the loaded contract.
                if (!TextUtils.isEmpty(contractId)) {
                    map.put("uuid", contractId + "");
                }
                map.put("user_uuid", uuid + "");
                // Photo paths go as one JSON array string, omitted when there are none.
                if (imageAdapter.paths.size() > 0) {
                    map.put("contract_pic", JsonUtils.toJson(imageAdapter.paths));
                }
                viewModel.saveContract(map);
                return;
            }
            // Reached only when a check failed or customerId was empty; the message in s is passed
            // to ToastUtils.a.
            ToastUtils.a(s.toString());
        });
        initRemarkWatcher();
    }
    // Electronic signing is offered only when separation contracts are enabled and the seal signs automatically
    public final boolean isAutoSignEnabled() {
        // Reads the latest signSettingInfo value, so it depends on that observer's data having
        // arrived first.
        ContractInfoEntity info = viewModel.signSettingInfo.getValue();
        String autoSignStatus = info.getSeal_auto_sign_status();
        return info.getSign_setting().getLabel_enabled_status().isSeparationContract() && "1".equals(autoSignStatus);
    }
    @Override
    public final void observeViewModel() {
        // Fills the mode's fields from the loaded contract and appends each stored picture URL to
        // the grid.
        viewModel.contractDetail.observe(this, it -> {
            if (isSeparation) {
                binding.remarkLayout.etRemark.setText(it.getRemark());
                binding.itemLeaveDate.setTvRightText(it.getStart_time());
                binding.itemLeaveType.setTvRightText(it.getLeft_reason_name());
                // Only parsed when present, so leftReason keeps its previous value otherwise.
                if (!TextUtils.isEmpty(it.getLeft_reason()))
                    leftReason = Integer.parseInt(it.getLeft_reason());
            } else {
                binding.itemStartDate.setTvRightText(it.getStart_time());
                binding.itemEndDate.setTvRightText(it.getEnd_time());
            }
            for (String imageUrl : it.getContract_pic_list()) {
                imageAdapter.addImage(imageUrl);
            }
        });
        // Names are collected in sub_label_list order so the adapter position maps back to
        // contractTag's list.
        viewModel.laborContractTag.observe(this, it -> {
            if(it != null ) {
                contractTag = it;
                List<String> list= new ArrayList<>();
                for (int i = 0; i < it.getSub_label_list().size(); i++) {
                    list.add(it.getSub_label_list().get(i).getLabel_name());
                }
                subLabelAdapter.y(list);
                subLabelAdapter.toggleSelection(DEFAULT_INDEX);
            }
        });
        // Uses the first template flagged as the label's default sign template, and the break
        // means at most one createContract per result. Separation sends left_date; labor sends
        // start_date and end_date.
        viewModel.contractTemplate.observe(this, it -> {
            for (ContractTemplateListEntity tagEntity : it.getList()) {
                if (tagEntity.getSetting().isLabel_default_sign_template()) {
                    HashMap<String, String> map = new HashMap<>();

                    map.put("template_uuid", tagEntity.getUuid() + "");
                    map.put("customer_id_card", idNumber + "");
                    String dateValue;
                    String dateKey;
                    if (isSeparation) {
                        dateValue = binding.itemLeaveDate.getTvRight() + "";
                        dateKey = "left_date";
                    } else {
                        map.put("start_date", binding.itemStartDate.getTvRight() + "");
                        dateValue = binding.itemEndDate.getTvRight() + "";
                        dateKey = "end_date";
                    }
                    map.put(dateKey, dateValue);

                    viewModel.createContract(map);
                    break;
                }
            }
        });
        // Builds the signing page bundle. The hashMap entry carries the leave data, photos, sign
        // type and contract uuid for the signing page to use.
        viewModel.contractCreate.observe(this, it -> {
            if (TextUtils.isEmpty(customerId)) {
                ToastUtils.a("用户信息异常，无法签署");
            } else {
                Bundle bundle = new Bundle();
                // 200 for separation agreements, 100 for labor agreements.
                bundle.putInt("type", isSeparation ? 200:100 );
                bundle.putString("url", it.getContract_url());
                bundle.putString("customer_id", customerId+"");
                bundle.putString("contract_uuid", it.getContract_uuid());
                HashMap<String, String> map = new HashMap<>();
                map.put("uuid", uuid+"");
                map.put("work_end_time", binding.itemLeaveDate.getTvRight() + "");
                map.put("reason", leftReason+"");
                map.put("remark", binding.remarkLayout.etRemark.getText().toString()+"");
                // Defaults to "2". Only with auto-sign enabled does a selected electronic option
                // give "1", while a selected paper option keeps "2".
                String contract_sign_type = "2";
                if (isAutoSignEnabled()) {
                    contract_sign_type = "纸质合同".equals(contractTypeAdapter.getData().get(contractTypeAdapter.getSelectPosition())) ? "2":"1";
                }
                map.put("contract_sign_type", contract_sign_type);
                if (imageAdapter.paths.size() > 0) {
                    map.put("pic_list", JsonUtils.toJson(imageAdapter.paths));
                }
                map.put("contract_uuid", it.getContract_uuid());
                bundle.putSerializable("hashMap", map);
                bundle.putBoolean("goto_main", false);
                // Share title is set only when both the user name and label name are known, e.g.
                // the user name followed by the label.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(labelName))
                bundle.putString("share_title", userName + "的" + labelName);

                ActivityNavigator.startActivity(ContractSignWebActivity.class, bundle);
            }
        });
        // After a successful save, other screens are told via refresh_contract_records to reload,
        // then this screen closes.
        viewModel.saveResult.observe(this, it -> {
            ToastUtils.a("操作成功");
            RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("refresh_contract_records", new HashMap<>());
            finish();
        });
        // Without identity data nothing follows, so idNumber and customerId stay unset and preview
        // reports the user-info message.
        viewModel.detailLiveData.observe(this, it -> {
            if (it.getIdentity() != null) {
                idNumber = it.getIdentity().getId_number();
                viewModel.requestContractInfo("2",idNumber);
                viewModel.requestContractInfo("1",idNumber);
            }
        });
        // Only the first separation sub-label is used to request the SeparationContract template.
        viewModel.separationContractTag.observe(this, it -> {
            for (ContractTagEntity sub : it.getSub_label_list()) {
                viewModel.requestContractTemplate("SeparationContract", sub.getCode());
                break;
            }
        });
        // Code "1" means the registration data is the new customerId; otherwise the server message
        // is shown.
        viewModel.registerResult.observe(this, it -> {
            if ("1".equals(it.getCode())){
                customerId = it.getData();
                l.a("注册成功了，id --》 " + customerId);
            } else {
                ToastUtil.show(it.getMsg());
            }
        });
        // Customer status "2" triggers registration with idNumber; any other status uses the
        // returned customer id directly.
        viewModel.customerInfo.observe(this, it -> {
            if ("2".equals(it.getCustomer_status())){
                viewModel.registerCustomer(idNumber);
            } else {
                customerId = it.getCustomer_id();
            }
        });
        // The null checks guard isAutoSignEnabled. When enabled, the contract-type row shows and
        // the button switches to preview with uploads hidden; otherwise the row hides and plain
        // submit with uploads is used.
        viewModel.signSettingInfo.observe(this, it -> {
            if (it.getSign_setting() != null && it.getSign_setting().getLabel_enabled_status() != null) {
                if (isAutoSignEnabled()) {
                    binding.llContractType.setVisibility(View.VISIBLE);
                    binding.bottomLayout.button.setText("预览电子合同");
                    binding.picLayout.uploadPicLayout.setVisibility(View.GONE);
                } else {
                    binding.llContractType.setVisibility(View.GONE);
                    binding.bottomLayout.button.setText("提交");
                    binding.picLayout.uploadPicLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful album or camera results. The compressed path of every selected
        // item is uploaded under "custom/" while a loading dialog shows, and UploadCallback
        // receives the outcome.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first item is logged; all items are uploaded below.
            LocalMedia media = selectList.get(0);
            Log.e("", "onActivityResult " + media.getRealPath());
            LoadingDialog.show(this, "上传中");
            ArrayList<String> compressList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                compressList.add(selectList.get(i).getCompressPath());
            }
            UploadManager.getInstance().upload(AddContractAgreementActivity.this, compressList, "custom/", new UploadCallback(AddContractAgreementActivity.this));
        } else if (resultCode == RESULT_CANCELED) {
            Log.e("", "onActivityResult PictureSelector Cancel");
        }
    }

    public final void initRemarkWatcher() {
        // Limits the remark to 150 characters and shows the count
        binding.remarkLayout.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 160 characters keeps the first 150, moves the cursor to the end and
                // shows "150/150". The setText call fires this method again with length 150, which
                // only refreshes the counter.
                int editStart = s.length();
                if (editStart > 150) {
                    int editEnd = 150;
                    String text = s.toString().substring(0, editEnd);
                    editStart = 150;
                    binding.remarkLayout.etRemark.setText(text);
                    binding.remarkLayout.etRemark.setSelection(editStart);
                }
                binding.remarkLayout.tvCount.setText(editStart + "/" + 150);
            }
        });
    }
}
