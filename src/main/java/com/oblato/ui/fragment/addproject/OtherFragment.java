/*
 * Runs the media and bank-card step of a member entry flow. It shows three image grids (avatar
 * capped at one picture, health and no-crime certificates at nine each), a bank-card photo, and
 * bank number, bank and name fields. loadData asks the view model for the member's saved detail,
 * and detailLiveData feeds it back into the form through setEntryData. Picked images go through
 * uploadPickedMedia, which uploads them and routes each returned filename to a grid or to the
 * bank-card preview, chosen by a type code from 1 to 4. The submit button sends everything in one
 * update request, and memberLiveData then either closes the flow, finishes with a toast, or opens
 * the signature screen.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.v_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.data.initconfig.BankInfoEntity;
import com.oblato.data.mode.members.BankEntity;
import com.oblato.data.mode.members.HealthyEntity;
import com.oblato.data.mode.members.IdCardPicEntity;
import com.oblato.databinding.FragmentOtherBinding;
import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.ui.activity.personnel.SignHandActivity;
import com.oblato.ui.adapter.GridImageAdapter;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import dialog.DialogUtils;
import app.util.ActivityStack;
import navigation.ActivityNavigator;
import util.SpUtil;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import json.JsonUtils;

import loading.LoadingDialog;

import app.media.ImageLoader;
import upload.UploadManager;


import util.ToastUtil;

public class OtherFragment extends BaseFragment<ProjectMembersViewModel, FragmentOtherBinding> {

    /**
     * The paths list of each adapter is what submit sends, and the add-picture click on each
     * adapter opens the picker with its own type code.
     */
    public GridImageAdapter avatarAdapter, healthyAdapter, noCrimeAdapter;
    /**
     * Index 0 of this choice dialog leads to the camera branch of showPhotoPicker, and any other
     * index leads to the album branch.
     */
    public String[] pickOptions = {"拍照", "相册"};
    /**
     * Filename of the uploaded or previously saved bank-card photo. While it is empty, submit
     * leaves out bank_card_front.
     */
    public String bankCardPath = "";
    /**
     * Set from the app-wide memberUuid, from the arguments when still empty, or from the loaded
     * detail. Whichever writes last wins.
     */
    public String memberUuid = "";
    public static final int DEFAULT_TYPE = 0;
    /**
     * Entry mode from the "type" argument. Type 3 hides the previous-step button and fires the
     * close event after saving. Type 2 makes submit read the app-wide uuid instead of memberUuid.
     */
    public int entryType = 0;
    /**
     * Set from the bank list dialog, the OCR result or the saved detail. Submitted as an empty
     * string while it is still null.
     */
    public String bankCode;//银行代码

    @Override
    public void observeAppEvents() {
        // Keeps memberUuid in step with the app-wide value, so loadData does not overwrite a uuid
        // that arrived this way.
        App.appViewModel.memberUuid.observe(this, member -> memberUuid = member);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All three grids use a four-column layout with the same spacing. Only maxCount differs
        // between them.
        healthyAdapter = new GridImageAdapter(getActivity());
        healthyAdapter.maxCount = 9;
        binding.layoutHealthy.recyclerView.setAdapter(healthyAdapter);
        binding.layoutHealthy.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.layoutHealthy.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));

        avatarAdapter = new GridImageAdapter(getActivity());
        // Only one avatar is kept. uploadPickedMedia uses the cropped file for this grid's type
        // code.
        avatarAdapter.maxCount = 1;
        binding.layoutAvatar.recyclerView.setAdapter(avatarAdapter);
        binding.layoutAvatar.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.layoutAvatar.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));


        noCrimeAdapter = new GridImageAdapter(getActivity());
        noCrimeAdapter.maxCount = 9;
        binding.layoutNoCrime.recyclerView.setAdapter(noCrimeAdapter);
        binding.layoutNoCrime.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.layoutNoCrime.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));

        binding.layoutAvatar.tvTitle.setText("头像");
        binding.layoutAvatar.tvHint.setText("仅限一张，用于花名册展示");
        binding.layoutHealthy.tvTitle.setText("健康证明");
        binding.layoutNoCrime.tvTitle.setText("无犯罪证明");

        // When the flag is false the whole no-crime section is hidden. Its adapter still exists,
        // so submit just finds an empty list and omits no_crime_pic.
        if (!SpUtil.getBoolean("IS_UPLOAD_NOT_GUILTY")) {//是否上传无犯罪记录
            binding.layoutNoCrime.recyclerView.setVisibility(View.GONE);
            binding.layoutNoCrime.uploadPicLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void loadData() {
        if (getArguments() != null) {
            // A uuid already received from the app-wide value takes precedence over the argument.
            if (TextUtils.isEmpty(memberUuid)) memberUuid = getArguments().getString("uuid");//人员id; keeps the uuid step 1 created
            entryType = getArguments().getInt("type");
            String applicationNo = getArguments().getString("application_no");//申请单号
            HashMap<String, String> params = new HashMap<>();
            // Only non-empty identifiers are sent. The three is_ flags ask the detail request to
            // include health, no-crime and bank data.
            if (!TextUtils.isEmpty(memberUuid)) {
                params.put("uuid", memberUuid);
            }
            if (!TextUtils.isEmpty(applicationNo)) {
                params.put("application_no", applicationNo);
            }
            params.put("is_healthy", "1");
            params.put("is_no_crime", "1");
            params.put("is_bank", "1");
            // Both branches request the same detail. They differ only in the bottom buttons: type
            // 3 hides the first button and always shows a plain submit label.
            if (entryType == 3) {
                binding.layoutBottom.firstTextView.setVisibility(View.GONE);
                binding.layoutBottom.secondTextView.setText("提交");
                viewModel.requestStaffDetail(params);
            } else {
                // With the sign flag on, the label announces signing as well, which matches the
                // jump to SignHandActivity in observeViewModel.
                boolean inStalled = SpUtil.getBoolean("IS_ENTRY_SIGN");
                if (!inStalled) {
                    binding.layoutBottom.secondTextView.setText("提交");
                } else {
                    binding.layoutBottom.secondTextView.setText("签字并提交");
                }
                viewModel.requestStaffDetail(params);
            }

        } else {
            // Without arguments no detail is requested, so the form starts empty and only the
            // label is set.
            boolean inStalled = SpUtil.getBoolean("IS_ENTRY_SIGN");
            if (!inStalled) {
                binding.layoutBottom.secondTextView.setText("提交");
            } else {
                binding.layoutBottom.secondTextView.setText("签字并提交");
            }
        }

    }

    @Override
    public void initListener() {
        avatarAdapter.onAddPicClickListener = () -> showPhotoPicker(1, 1);
        // The count passed is the remaining capacity. For example, with 6 health pictures already
        // present, the album allows 9 - 6 = 3 more.
        healthyAdapter.onAddPicClickListener = () -> showPhotoPicker(9 - healthyAdapter.paths.size(), 2);
        //无犯罪记录
        noCrimeAdapter.onAddPicClickListener = () -> showPhotoPicker(9 - noCrimeAdapter.paths.size(), 3);

        // Publishes 3 on the shared previousStep value.
        binding.layoutBottom.firstTextView.setOnClickListener(new ProjectStepClickListener());

        binding.layoutBottom.secondTextView.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("op_type", "media");
            // For type 2 the uuid is read from the app-wide value at click time rather than from
            // the fragment's copy.
            String uuid = entryType == 2 ? App.appViewModel.memberUuid.getValue() : memberUuid;
            params.put("uuid", uuid);
            // Image fields are sent only when present. The multi-image grids go out as one JSON
            // string of their paths, so two health pictures become a single healthy_pic value that
            // holds both filenames.
            if (avatarAdapter.paths.size() > 0) {
                params.put("avatar", "" + avatarAdapter.paths.get(0));
            }
            if (healthyAdapter.paths.size() > 0) {
                params.put("healthy_pic", JsonUtils.toJson(healthyAdapter.paths));
            }
            if (noCrimeAdapter.paths.size() > 0) {
                params.put("no_crime_pic", JsonUtils.toJson(noCrimeAdapter.paths));
            }
            if (!TextUtils.isEmpty(bankCardPath)) {
                params.put("bank_card_front", "" + bankCardPath);
            }
            // The bank number, bank and bank name fields are always sent, even when blank.
            params.put("bank_no", binding.inputBankNo.getInputText() + "");
            params.put("bank_code", bankCode == null ? "" : bankCode);
            params.put("bank", binding.itemBank.getTvRight() + "");
            params.put("bank_name", binding.inputBankName.getInputText() + "");
            viewModel.requestUpdateMembers(entryType, params);
        });
        binding.ivBankCard.setOnClickListener(v -> {//拍摄银行卡
            // Type code 4 marks the bank card, which always selects a single image and uses
            // callbacks that handle cancel.
            showPhotoPicker(1, 4);
        });
        binding.itemBank.setOnClickListener(v -> {//银行名称
            // Does nothing until the static initData of AddProjectActivity is loaded and holds at
            // least one bank.
            if (AddProjectActivity.initData != null && AddProjectActivity.initData.getBank_list().size() > 0) {
                List<BankInfoEntity> bankList = AddProjectActivity.initData.getBank_list();
                ArrayList<String> bankNames = new ArrayList<>();
                for (int i = 0; i < bankList.size(); i++) {
                    bankNames.add(bankList.get(i).getName());
                }
                DialogUtils.showListDialog(getHostActivity(), "请选择银行", bankNames, binding.itemBank.getTvRight(), (index, item) -> {
                    // The dialog index lines up with bankNames, which was built from the same list
                    // in the same order, so it picks the matching bank's code.
                    bankCode = AddProjectActivity.initData.getBank_list().get(index).getCode();
                    binding.itemBank.setTvRightText(item);
                });
            }
        });
    }

    @Override
    public void observeViewModel() {
        viewModel.memberLiveData.observe(this, member -> {
            // Runs after a successful save. Type 3 only fires the app-wide close event.
            if (entryType == 3) {
                App.appViewModel.addProjectCloseEvent.setValue(true);
            } else {
                boolean isSignHand = SpUtil.getBoolean("IS_ENTRY_SIGN");
                // Without signing, the flow ends here: it sets the to-do page flag, fires a
                // refresh and finishes AddProjectActivity. With signing on, the saved member's
                // uuid is passed to SignHandActivity instead.
                if (!isSignHand) {
                    ToastUtil.show("操作成功");
                    SpUtil.putBoolean("JUMP_TODO_PAGE", true);
                    App.appViewModel.refreshEvent.setValue(true);
                    ActivityStack.INSTANCE.finishActivity(AddProjectActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", "" + member.getUuid());
                    ActivityNavigator.startActivity(SignHandActivity.class, bundle);
                }
            }
        });

        viewModel.detailLiveData.observe(this, member -> {
            // Adopts the server's uuid, so a later submit targets the loaded member.
            memberUuid = member.getUuid();
            setEntryData(member.getBank(), member.getHealthy_pic(), member.getAvatar(), member.getNo_crime_pic_list());
        });

        viewModel.bankOcrResult.observe(this, result -> {
            // A null OCR result leaves the bank fields as the user left them.
            if (result != null) {
                binding.inputBankNo.setInputText(result.getBank_card_number());
                binding.itemBank.setTvRightText(result.getBank_name());
                bankCode = result.getBank_code();
            }
        });
    }

    /**
     * 回显录入数据
     *
     * @param bankEntity       银行卡
     * @param healthyPicEntity 健康证
     * @param memberAvatar     用户头像
     * @param crimePicEntity   无犯罪记录证明
     */
    private void setEntryData(BankEntity bankEntity, HealthyEntity healthyPicEntity, String memberAvatar, List<IdCardPicEntity> crimePicEntity) {
        //用户头像
        if (!TextUtils.isEmpty(memberAvatar)) {
            avatarAdapter.addImage(memberAvatar);
        }
        //健康证
        if (null != healthyPicEntity) {
            for (int i = 0; i < healthyPicEntity.getPic_list().size(); i++) {
                healthyAdapter.addImage(healthyPicEntity.getPic_list().get(i).getSource_url());
            }
        }

        //无犯罪记录证明
        for (int j = 0; j < crimePicEntity.size(); j++) {
            noCrimeAdapter.addImage(crimePicEntity.get(j).getSource_url());
        }

        // 银行卡
        if (null != bankEntity) {
            // Only the first bank-card picture is used, and its preview loads only when the url is
            // non-empty.
            if (bankEntity.getPic_list().size() > 0) {
                bankCardPath = bankEntity.getPic_list().get(0).getSource_url();
                if (!TextUtils.isEmpty(bankCardPath)) {
                    ImageLoader.loadPreview(getActivity(), bankCardPath, binding.ivBankCard);
                }
            }
            // The bank code and text fields are filled from the saved record even when it has no
            // picture.
            bankCode = bankEntity.getBank_code();//银行简写
            binding.inputBankNo.setInputText(bankEntity.getBank_no());
            binding.itemBank.setTvRightText(bankEntity.getBank());
            binding.inputBankName.setInputText(bankEntity.getBank_name());

        }

    }

    /**
     * count limits the album selection for the grid types. Type 4 always asks for one image. The
     * type code is passed unchanged to uploadPickedMedia.
     */
    public void showPhotoPicker(int count, int type) {
        DialogUtils.showChoiceDialog(getActivity(), "", pickOptions, (dialog, which) -> {
            if (which == 0) {
                // For the bank card the camera branch uses takePhoto, whose cancel dismisses the
                // loading dialog. The grids use takeCamera with a result-only callback.
                if (type == 4) {
                    UploadManager.getInstance().takePhoto(getActivity(), this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            uploadPickedMedia(type, OtherFragment.this, result);
                        }

                        @Override
                        public void onCancel() {
                            LoadingDialog.dismiss(OtherFragment.this);
                        }
                    });
                } else {
                    UploadManager.getInstance().takeCamera(getActivity(), this, false, result -> uploadPickedMedia(type, OtherFragment.this, result));
                }
            } else {
                if (type == 4) {
                    UploadManager.getInstance().takeAlbum(getActivity(), this, 1, true, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            uploadPickedMedia(type, OtherFragment.this, result);
                        }

                        @Override
                        public void onCancel() {
                            LoadingDialog.dismiss(OtherFragment.this);
                        }
                    });
                } else {
                    UploadManager.getInstance().takeAlbum(getActivity(), this, count, false, result -> uploadPickedMedia(type, OtherFragment.this, result));
                }
            }
        });
    }


    /**
     * Static, so it reaches the adapters, bankCardPath, binding and view model only through the
     * fragment passed in.
     */
    public static void uploadPickedMedia(int type, OtherFragment fragment, ArrayList<LocalMedia> mediaList) {
        LoadingDialog.dismiss(fragment);
        ArrayList<String> filenames = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            // Avatars (type 1) upload the cropped file, and every other type uploads the
            // compressed one.
            String sourceUrl = (type == 1) ? mediaList.get(i).getCutPath() : mediaList.get(i).getCompressPath();
            filenames.add(sourceUrl);
        }
        // Uploads under the "personnel/" prefix. The callback then routes the returned filename by
        // type code, and a code outside 1 to 4 is ignored.
        UploadManager.getInstance().uploadFiles(fragment.getActivity(), filenames, "personnel/", uploadResult -> {
            switch (type) {
                case 1:
                    fragment.avatarAdapter.addImage(uploadResult.getFilename());//头像
                    break;
                case 2:
                    fragment.healthyAdapter.addImage(uploadResult.getFilename());//健康证
                    break;
                case 3:
                    fragment.noCrimeAdapter.addImage(uploadResult.getFilename());//无犯罪
                    break;
                case 4:
                    fragment.bankCardPath = uploadResult.getFilename();
                    ImageLoader.loadPreview(fragment.getActivity(), uploadResult.getFilename(), fragment.binding.ivBankCard);//银行卡
                    // Besides showing the preview, the bank-card filename is sent for OCR. Its
                    // result comes back through bankOcrResult and overwrites the bank number, bank
                    // and bankCode.
                    fragment.viewModel.requestBankCardOcr(uploadResult.getFilename());
                    break;
            }

        });
    }


}
