/*
 * Drives the contract step of adding a project member: it loads the entry-contract settings and
 * the member's stored details, then fills in the contract type, end date, signing method and
 * contract photos, and submits them. Loading is chained through view model LiveData. loadData asks
 * for the settings, the settings observer asks for member details, and the details observer looks
 * up the signing customer by ID number, registering one when the lookup reports status "2".
 * Submission takes one of two paths. An electronic contract under auto-signing fetches a template,
 * creates a contract and opens the signing web page. Every other case saves the form directly
 * through saveMemberInfo. Fields such as uuid, entryType, contractType, idNumber and customerId
 * are filled by these observers and read later by click handlers and buildParams, so the handlers
 * depend on the earlier responses having arrived.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.x_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.data.mode.members.ContractEntity;
import com.oblato.data.mode.members.ContractInfoEntity;
import com.oblato.data.mode.members.ContractTagEntity;
import com.oblato.data.mode.members.ContractTemplateListEntity;
import com.oblato.data.mode.members.IdCardPicEntity;
import com.oblato.databinding.FragmentAddProjectContractBinding;
import com.oblato.ui.activity.custom.ContractSignWebActivity;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.activity.personnel.SignHandActivity;
import com.oblato.ui.adapter.BaseStringAdapter;
import com.oblato.ui.adapter.GridImageAdapter;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import json.JsonUtils;
import picker.DatePickListener;
import listener.ItemSelectListener;

import dialog.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import upload.UploadManager;

import callback.UploadCallback;

import navigation.ActivityNavigator;
import util.SpUtil;

import util.ToastUtil;

/**
 * Description 添加项目 合同信息页面
 */
public class ContractFragment extends BaseFragment<ProjectMembersViewModel, FragmentAddProjectContractBinding> {
    /**
     * Member identifier sent with the form; it is overwritten by fragment arguments, by the
     * app-wide LiveData, or by the loaded member detail, whichever writes last.
     */
    public String uuid = "";
    /**
     * Comes from the "type" argument; the code branches on 2, where the uuid is taken from
     * app-wide state, and on 3, where a plain save replaces the signing flow and button texts.
     */
    public int entryType = 0;//录入的类型
    public final static int DEFAULT_INDEX = 0;
    public GridImageAdapter imageAdapter;
    public BaseStringAdapter signTypeAdapter;
    /**
     * contractType holds the code of the chosen tag, not its display name; customerId is set only
     * after a customer lookup or registration succeeds; idNumber comes from the member's identity.
     */
    public String contractType = "", customerId, idNumber;
    public String applicationNo;
    /**
     * Kept index-aligned with subLabels, so a position picked in the type dialog also indexes
     * subLabels.
     */
    public ArrayList<String> contractTypeNames = new ArrayList<>();
    //底部的弹框内容
    public String[] photoOptions = new String[]{"拍照", "相册"};
    /**
     * Sub-labels from the last contract tag response; the first one becomes defaultTag.
     */
    public List<ContractTagEntity> subLabels;
    public ContractTagEntity defaultTag;

    @Override
    public final void observeAppEvents() {
        // These app-wide values are the fallback source of uuid and application number when the
        // fragment has no arguments.
        App.appViewModel.memberUuid.observe(this, uuid -> this.uuid = uuid);
        App.appViewModel.applicationNo.observe(this, applicationNo -> {
            this.applicationNo = applicationNo;
            LogUtils.d("--2222--uuid---" + uuid + "=====application_no===" + this.applicationNo);
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // A stored flag decides whether submitting also leads to a hand-signature screen, so the
        // label says "sign and submit" instead of "submit".
        binding.layoutBottom.btnSubmit.setText(SpUtil.getBoolean("IS_ENTRY_SIGN") ? "签字并提交" : "提交");
        imageAdapter = new GridImageAdapter(getActivity());
        // Allows at most nine contract photos.
        imageAdapter.selectMax = 9;
        binding.layoutContractPic.recyclerView.setAdapter(imageAdapter);
        binding.layoutContractPic.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.layoutContractPic.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10.0F), false));
        binding.layoutContractPic.tvTitle.setText("合同照片");
        signTypeAdapter = new BaseStringAdapter(1);
        binding.recyclerSignType.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerSignType.addItemDecoration(new MyGridSpacingItemDecoration(4, 20, false));
        binding.recyclerSignType.setAdapter(signTypeAdapter);
        //合同签署方式
        ArrayList<String> list = new ArrayList<>();
        list.add("电子合同");
        list.add("纸质合同");
        // Position 0 is the electronic contract and position 1 the paper contract; later code
        // relies on this order when it checks for position 0.
        signTypeAdapter.y(list);
        signTypeAdapter.setSelectPosition(DEFAULT_INDEX);
        // Photos are hidden at first because the default selection is the electronic contract.
        binding.layoutContractPic.llRoot.setVisibility(View.GONE);
    }

    @Override
    public final void loadData() {
        //默认合约结束日期为一年后
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1 on the month below.
        calendar.add(Calendar.YEAR, 1);
        int yearOne = calendar.get(Calendar.YEAR);
        int monthOne = calendar.get(Calendar.MONTH) + 1;
        int dayOne = calendar.get(Calendar.DAY_OF_MONTH);
        String endDate = yearOne + "-" + monthOne + "-" + dayOne;
        // The unpadded string is reparsed and reformatted so that, for example, month 3 and day 5
        // display as "03" and "05".
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = oldFormat.parse(endDate);
            binding.itemEndTime.setTvRightText(newFormat.format(date));
        } catch (ParseException e1) {
            e1.printStackTrace();
            // On a parse failure the end date is left empty, and submitContract then refuses to
            // submit.
            binding.itemEndTime.setTvRightText(null);
        }
        // The settings response starts the chain that loads member details; see the
        // contractSettingInfo observer.
        viewModel.getContractSettingInfo("EntryContract");
        // This first lookup passes an empty ID number; a second lookup with the real ID number
        // follows once member details arrive.
        viewModel.getContractCustomer("2", "");
    }

    @Override
    public final void initListener() {
        // Choosing a signing method switches the button text and photo section: paper shows
        // photos, electronic hides them and offers a preview, and entry type 3 always shows
        // "save".
        signTypeAdapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                signTypeAdapter.setSelectPosition(position);
                if ("纸质合同".equals(signTypeAdapter.a.get(position))) {
                    if (entryType == 3) {
                        binding.layoutBottom.btnSubmit.setText("保存");
                    } else {
                        binding.layoutBottom.btnSubmit.setText(SpUtil.getBoolean("IS_ENTRY_SIGN") ? "签字并提交" : "提交");
                    }
                    binding.layoutContractPic.llRoot.setVisibility(View.VISIBLE);
                } else {
                    if (entryType == 3) {
                        binding.layoutBottom.btnSubmit.setText("保存");
                    } else {
                        binding.layoutBottom.btnSubmit.setText("预览电子合同");
                    }
                    binding.layoutContractPic.llRoot.setVisibility(View.GONE);
                }

            }
        };

        binding.itemContractType.setOnClickListener(v -> {
            // Without loaded contract type names there is nothing to pick, so the click is
            // ignored.
            if (contractTypeNames.size() == 0) {
                return;
            }
            DialogUtils.showListDialog(getHostActivity(), "请选择合同类型", contractTypeNames, binding.itemContractType.getTvRight(), (position, val) -> {
                binding.itemContractType.setTvRightText(val);
                if (subLabels != null) {
                    // The dialog position maps straight into subLabels because contractTypeNames
                    // was built from it in the same order.
                    contractType = subLabels.get(position).getCode();
                }
            });
        });

        //结束时间
        binding.itemEndTime.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            Date date;
            // When an end date is already shown, the picker opens on it; otherwise it opens one
            // year from today.
            if (!TextUtils.isEmpty(binding.itemEndTime.getTvRight())) {
                date = x_2.d(binding.itemEndTime.getTvRight(), "yyyy-MM-dd");
            } else {
                calendar.add(Calendar.YEAR, 1);
                date = calendar.getTime();
            }
            calendar.setTime(date);
            // The picker is limited to the years 2000 to 2099 and shows year, month and day;
            // cancelling keeps the previous date.
            DialogUtils.showTimePicker(getHostActivity(), "合约结束日期", calendar, 2000, 2099, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
                @Override
                public void onDateSelected(Date date) {
                    binding.itemEndTime.setTvRightText(x_2.a("yyyy-MM-dd", date));
                }

                @Override
                public void onCancel() {

                }
            });
        });
        //合同照片的监听
        imageAdapter.addPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens a choice between camera ("拍照") and album ("相册") for adding contract
                // photos.
                DialogUtils.showListDialog(getActivity(), "", photoOptions, new PhotoOptionCallback(ContractFragment.this));
            }
        };
        binding.layoutBottom.btnCancel.setOnClickListener(new CancelClickListener());
        //提交按钮
        binding.layoutBottom.btnSubmit.setOnClickListener(v -> {
            // Entry type 3 always saves directly, whatever signing method is selected.
            if (entryType == 3) {
                submitContract(this);
            } else {
                //判断是否为自动签署 为自动签署后 签署方式为电子合同
                if (isAutoSignEnabled() && signTypeAdapter.getSelectPosition() == 0) {
                    if (TextUtils.isEmpty(contractType)) {
                        ToastUtils.a("请选择合同类型");
                        return;
                    }
                    if (TextUtils.isEmpty(idNumber)) {
                        ToastUtils.a("档案身份为空");
                        return;
                    }
                    // The contractTemplate observer continues this path by creating the contract.
                    viewModel.getContractTemplate("EntryContract", contractType);
                } else {
                    submitContract(this);
                }
            }
        });
    }

    /**
     * Static helper that validates the end date and the signing-method selection, then saves the
     * form under the "ID_CONTRACT" key; the saveMemberResult observer handles the reply.
     */
    public static void submitContract(ContractFragment fragment) {
        if (TextUtils.isEmpty(fragment.binding.itemEndTime.getTvRight())) {
            ToastUtils.a("请选择合约结束日期");
            return;
        }

        // A negative position means no signing method is selected.
        if (fragment.signTypeAdapter.getSelectPosition() < 0) {
            ToastUtils.a("请选择合同签署方式");
            return;
        }

        HashMap<String, String> map = fragment.buildParams();
        fragment.viewModel.saveMemberInfo("ID_CONTRACT", fragment.entryType, map);
    }

    //上传图片到服务器
    public static void uploadImages(ContractFragment fragment, ArrayList<LocalMedia> mPaths) {
        // 上传图片
        ArrayList<String> localImages = new ArrayList<>();
        for (int i = 0; i < mPaths.size(); i++) {
            // Uses the compressed file when one was produced, otherwise the original file path.
            String path = mPaths.get(i).isCompressed() ? mPaths.get(i).getCompressPath() : mPaths.get(i).getRealPath();
            localImages.add(path);
        }
        // Files are uploaded under the "personnel/" prefix, and the result is handled by
        // UploadCallback for this fragment.
        UploadManager.getInstance().upload(fragment.getActivity(), localImages, "personnel/", new UploadCallback(fragment));
    }

    @NonNull
    public final HashMap<String, String> buildParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("op_type", "contract");
        // For entry type 2 the uuid is read from the app-wide LiveData instead of this fragment's
        // field.
        map.put("uuid", entryType == 2 ? App.appViewModel.memberUuid.getValue() : uuid);
        map.put("contract_type", contractType);
        //判断是自动签署模式
        if (isAutoSignEnabled()) {
            if (!"纸质合同".equals(signTypeAdapter.a.get(signTypeAdapter.getSelectPosition()))) {
                map.put("contract_sign_type", "1");
            } else {
                map.put("contract_sign_type", "2");
            }
        } else {
            map.put("contract_sign_type", "2");
        }
        map.put("work_end_time", "" + binding.itemEndTime.getTvRight());
        // Photos are sent as JSON only for paper signing and only when at least one image exists.
        if ("2".equals(map.get("contract_sign_type")) && imageAdapter.images.size() > 0) {
            map.put("contract_pic", "" + JsonUtils.toJson(imageAdapter.images));
        }
        return map;
    }

    public final boolean isAutoSignEnabled() {
        ContractInfoEntity settingInfo = viewModel.contractSettingInfo.getValue();
        String signStatus = settingInfo.getSeal_auto_sign_status();
        // True only when the entry-contract label is enabled in the sign settings and the
        // auto-sign status equals "1"; the settings must already have loaded.
        return settingInfo.getSign_setting().getLabel_enabled_status().isEntryContract() && "1".equals(signStatus);
    }

    @Override
    public final void observeViewModel() {
            //提交成功
        viewModel.saveMemberResult.observe(this, mDetailEntity -> {
            // A successful save under entry type 3 only signals the add-project screen to close.
            if (entryType == 3) {
                App.appViewModel.addProjectCloseEvent.setValue(true);
            } else {
                // Without the sign flag the user returns to the main screen with a to-do jump flag
                // set; with it, the saved member's uuid goes to the hand-signature screen.
                if (!SpUtil.getBoolean("IS_ENTRY_SIGN")) {
                    App.appViewModel.refreshEvent.setValue(true);
                    ToastUtils.a("操作成功");
                    SpUtil.putBoolean("JUMP_TODO_PAGE", true);
                    ActivityNavigator.startActivityClearTop(MainActivity.class, new Bundle());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", mDetailEntity.getUuid() + "");
                    ActivityNavigator.startActivity(SignHandActivity.class, bundle);
                }
            }
        });
        //获取详情成功
        viewModel.memberDetail.observe(this, mBean -> {
            LogUtils.d("----------membersDetailEntity------" + mBean);
            // An empty uuid in the detail keeps the uuid already held.
            if (!mBean.getUuid().isEmpty()) {
                uuid = mBean.getUuid();
            }
            if (mBean.getIdentity() != null) {
                idNumber = mBean.getIdentity().getId_number();
                // A lookup with the member's ID number decides whether the customer must be
                // registered; see the contractCustomer observer.
                viewModel.getContractCustomer("1", idNumber);
            }
            if (mBean.getContract() != null) {
                ContractEntity mData = mBean.getContract();
                //接收回调到内存中，提交的时候用
                if (!Objects.equals(mData.getContract_type(), "")) {
                    contractType = mData.getContract_type();
                    binding.itemContractType.setTvRightText(mData.getContract_type_name());
                } else {
                    if (defaultTag != null) {
                        contractType = defaultTag.getCode();
                        binding.itemContractType.setTvRightText(defaultTag.getLabel_name());
                    }
                }
                //合同开始时间
                binding.tvStartTime.setText(mData.getStart_time());
                //工作结束时间
                if (!mData.getEnd_time().isEmpty()) {
                    binding.itemEndTime.setTvRightText(mData.getEnd_time());
                }

                String signType = mData.getContract_sign_type();
                //合同签署方式
                if (entryType == 3) {
                    binding.llSignType.setVisibility(View.VISIBLE);
                    binding.layoutBottom.btnSubmit.setText("提交");
                    LogUtils.d("----contractSignType---" + signType);
                    // The previous selection is cleared and redrawn before the stored sign type is
                    // applied.
                    signTypeAdapter.selectList.clear();
                    signTypeAdapter.notifyDataSetChanged();
                    if (!"1".equals(signType)) {
                        signTypeAdapter.setSelectPosition(1);
                        binding.layoutContractPic.llRoot.setVisibility(View.VISIBLE);
                    } else {
                        signTypeAdapter.setSelectPosition(0);
                        binding.layoutContractPic.llRoot.setVisibility(View.GONE);
                    }
                } else {
                    //自动签署为未开启状态
                    if (!isAutoSignEnabled()) {
                        binding.llSignType.setVisibility(View.GONE);
                        binding.layoutContractPic.llRoot.setVisibility(View.VISIBLE);
                    } else {
                        //自动签署为开启状态
                        binding.llSignType.setVisibility(View.VISIBLE);
                        signTypeAdapter.selectList.clear();
                        signTypeAdapter.notifyDataSetChanged();
                        // Same mapping as above, and the button text also follows the selection,
                        // as in the sign-type click listener.
                        if (!"1".equals(signType)) {
                            signTypeAdapter.setSelectPosition(1);
                            binding.layoutBottom.btnSubmit.setText(SpUtil.getBoolean("IS_ENTRY_SIGN") ? "签字并提交" : "提交");
                            binding.layoutContractPic.llRoot.setVisibility(View.VISIBLE);
                        } else {
                            signTypeAdapter.setSelectPosition(0);
                            binding.layoutBottom.btnSubmit.setText("预览电子合同");
                            binding.layoutContractPic.llRoot.setVisibility(View.GONE);
                        }
                    }
                }
                // Each stored photo's source URL is appended to the photo grid.
                for (int i = 0; i < mData.getPic_list().size(); i++) {
                    String pic = ((IdCardPicEntity) mData.getPic_list().get(i)).getSource_url();
                    imageAdapter.addImage(pic);
                }
            }
        });
        // Rebuilds the type names from each tag response and keeps subLabels and the names in the
        // same order.
        viewModel.contractTag.observe(this, entity -> {
            //合同类型
            contractTypeNames.clear();
            subLabels = entity.getSub_label_list();
            for (ContractTagEntity item : subLabels) {
                contractTypeNames.add(item.getLabel_name());
            }
            if (!subLabels.isEmpty()) {
                defaultTag = subLabels.get(0);
                //合同类型未选中时，使用默认
                if (binding.itemContractType.getTvRight().isEmpty()) {
                    contractType = defaultTag.getCode();
                    binding.itemContractType.setTvRightText(defaultTag.getLabel_name());
                }
            }
        });
        //合同生成成功
        viewModel.contractCreate.observe(this, info -> {
            //客户id为空时无法签署
            if (TextUtils.isEmpty(customerId)) {
                ToastUtils.a("用户信息异常，无法签署");
                return;
            }
            Bundle bundle = new Bundle();
            // The same form parameters used for a direct save are passed to the signing page, with
            // the created contract's uuid added.
            bundle.putInt("type", 100);
            bundle.putString("url", info.getContract_url());
            bundle.putString("customer_id", customerId);
            bundle.putString("contract_uuid", info.getContract_uuid());
            HashMap<String, String> map = buildParams();
            map.put("contract_uuid", info.getContract_uuid());
            bundle.putSerializable("hashMap", map);
            bundle.putInt("entry_type", entryType);
            ActivityNavigator.startActivity(ContractSignWebActivity.class, bundle);
        });
        //用户查询成功
        viewModel.contractCustomer.observe(this, info -> {
            //客户状态为2时注册用户
            if ("2".equals(info.getCustomer_status())) {
                viewModel.registerCustomer(idNumber);
            } else {
                customerId = info.getCustomer_id();
            }
        });
        // The settings response must come before member details because the detail observer calls
        // isAutoSignEnabled, which reads these settings.
        viewModel.contractSettingInfo.observe(this, settingInfo -> {
            LogUtils.d("====getContractSettingInfo=====");
            //进入配置信息成功
            if (getArguments() != null) {
                uuid = getArguments().getString("uuid");
                entryType = getArguments().getInt("type");
                String application_no = getArguments().getString("application_no");
                HashMap<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(uuid)) {
                    map.put("uuid", uuid);
                }
                if (!TextUtils.isEmpty(application_no)) {
                    map.put("application_no", application_no);
                }
                map.put("is_identity", "1");
                map.put("is_contract", "1");
                if (entryType == 3) {
                    viewModel.getReEntryMemberDetail(map);
                } else {
                    viewModel.getMemberDetail(map);
                }
            } else {
                // Without arguments the uuid and application number come from the app-wide
                // LiveData kept by observeAppEvents.
                HashMap<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(uuid)) {
                    map.put("uuid", uuid);
                }
                if (!TextUtils.isEmpty(applicationNo)) {
                    map.put("application_no", applicationNo);
                }
                map.put("is_identity", "1");
                map.put("is_contract", "1");
                viewModel.getMemberDetail(map);
            }
        });

        //获取合同模板
        viewModel.contractTemplate.observe(this, entity -> {
            for (ContractTemplateListEntity item : entity.getList()) {
                // Only the first template marked as the default signing template is used; if none
                // is marked, no contract is created.
                if (item.getSetting().isLabel_default_sign_template()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("template_uuid", "" + item.getUuid());
                    map.put("customer_id_card", idNumber + "");
                    map.put("left_date", binding.itemEndTime.getTvRight() + "");//合同结束时间
                    viewModel.createContract(map);
                    break;
                }
            }
        });

        //注册用户
        viewModel.registerResult.observe(this, info -> {
            // Code "1" means registration succeeded and the returned data is the customer id;
            // otherwise the server message is shown.
            if ("1".equals(info.getCode())) {
                customerId = info.getData();
                LogUtils.a("注册成功了，id --》 " + customerId);
            } else {
                ToastUtil.show(info.getMsg());
            }
        });
    }
}
