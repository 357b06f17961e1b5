/*
 * A step in adding a project that edits a member's bank details: a bank picked from
 * AddProjectActivity.initData, the second field sent as bank_name, a card number and a front
 * photo. loadData requests staff detail with is_bank=1, and the detail observer fills the form and
 * records the member uuid; an OCR result fills the number, bank name and code. Saving sends
 * op_type=bank through requestUpdateMembers, and a memberLiveData emission moves the shared app
 * view model to step 3. The first bottom button goes back by setting previousStep to 1, and
 * memberUuid also follows the app-wide memberUuid.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.data.initconfig.BankInfoEntity;
import com.oblato.data.mode.members.BankEntity;
import com.oblato.data.mode.members.IDCardMemberEntity;
import com.oblato.data.mode.members.MembersDetailEntity;
import com.oblato.data.mode.members.OCRBankInfoEntity;
import com.oblato.databinding.FragmentBankCardBinding;
import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import listener.ItemSelectListener;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.media.ImageLoader;
import upload.UploadManager;

import loading.LoadingDialog;

public class BankCardFragment extends BaseFragment<ProjectMembersViewModel, FragmentBankCardBinding> {

    public static final int DEFAULT_TYPE = 0;
    public String[] photoOptions = {"拍照", "相册"};
    /**
     * Code of the chosen bank, set by the picker, an OCR result or the loaded detail; it is sent
     * as "" when never set.
     */
    public String bankCode;
    /**
     * URL of the uploaded or loaded card photo; while it is empty, no bank_card_front key is sent.
     */
    public String frontPicPath = "";
    public String memberUuid = "";
    /**
     * Read from the arguments; when it is 2, saving takes the uuid from the app-wide value instead
     * of this fragment's.
     */
    public int type = DEFAULT_TYPE;

    @Override
    public void loadData() {
        // Without arguments nothing is requested. The uuid and application_no keys are added only
        // when non-empty, and is_bank is always "1".
        if (getArguments() != null) {
            memberUuid = getArguments().getString("uuid");
            type = getArguments().getInt("type");
            String applicationNo = getArguments().getString("application_no");
            HashMap<String, String> map = new HashMap<>();
            if(!TextUtils.isEmpty(memberUuid)){
                map.put("uuid",memberUuid);
            }
            if(!TextUtils.isEmpty(applicationNo)){
                map.put("application_no",applicationNo);
            }
            map.put("is_bank", "1");
            if(type == 3){
                viewModel.requestStaffDetail(map);
            }else {
                viewModel.requestStaffDetail(map);
            }
        }
    }

    @Override
    public void initListener() {
        binding.cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showListDialog(getActivity(), "", photoOptions, new PhotoOptionListener(BankCardFragment.this));
            }
        });
        binding.firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker does nothing when init data is missing or the bank list is empty. The
                // chosen position indexes the same list the names were built from, so each name
                // maps to its own code.
                if (AddProjectActivity.initData == null || AddProjectActivity.initData.getBank_list().size() <= 0) {
                    return;
                }
                DialogUtils.showListDialog(getHostActivity(), "请选择银行", getNameArrayByEntity(AddProjectActivity.initData.getBank_list()), binding.firstItem.getTvRight(), new ItemSelectListener() {
                    @Override
                    public void onSelect(int position, String name) {
                        bankCode = AddProjectActivity.initData.getBank_list().get(position).getCode();
                        binding.firstItem.setTvRightText(name);
                    }

                });
            }
        });

        binding.bottomButtons.firstTextView.setOnClickListener(new ClickListener());
        binding.bottomButtons.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing entered at all: move on without saving
                if ("请选择".equals(binding.firstItem.getTvRight()) && TextUtils.isEmpty(binding.secondItem.getInputText()) && TextUtils.isEmpty(binding.thirdItem.getInputText())) {
                    App.appViewModel.nextStep.setValue(3);
                    return;
                }
                // Once any field has content, all fields are sent, and a missing bank code is sent
                // as "".
                HashMap<String, String> map = new HashMap<>();
                map.put("op_type", "bank");
                map.put("uuid", type == 2?App.appViewModel.memberUuid.getValue():memberUuid);
                if (!TextUtils.isEmpty(frontPicPath)) {
                    map.put("bank_card_front", "" + frontPicPath);
                }
                map.put("bank_no", "" + binding.thirdItem.getInputText());
                map.put("bank_code", bankCode == null ? "" : bankCode);
                map.put("bank", "" + binding.firstItem.getTvRight());
                map.put("bank_name", "" + binding.secondItem.getInputText());
                // Moving to step 3 after saving happens only when memberLiveData emits, which
                // IdCardObserver handles.
                viewModel.requestUpdateMembers(type, map);
            }
        });
    }

    @Override
    public void observeAppEvents() {
        App.appViewModel.memberUuid.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String uuid) {
                memberUuid = uuid;
            }
        });
    }

    @Override
    public void observeViewModel() {
        viewModel.memberLiveData.observe(this, new IdCardObserver());
        viewModel.detailLiveData.observe(this, new Observer<MembersDetailEntity>() {
            @Override
            public void onChanged(@Nullable MembersDetailEntity entity) {
                // The detail response overwrites memberUuid, so later saves use the uuid it
                // returned.
                memberUuid = entity.getUuid();
                setBankInfo(entity.getBank());
            }
        });
        viewModel.bankOcrResult.observe(this, new Observer<OCRBankInfoEntity>() {
            @Override
            public void onChanged(@Nullable OCRBankInfoEntity entity) {
                // A null OCR result leaves the form unchanged.
                if(entity!=null){
                    binding.thirdItem.setInputText(entity.getBank_card_number());
                    binding.firstItem.setTvRightText(entity.getBank_name());
                    bankCode = entity.getBank_code();
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Restricts the card number field to numeric input.
        binding.thirdItem.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private ArrayList<String> getNameArrayByEntity(List<BankInfoEntity> bankList) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < bankList.size(); i++) {
            names.add(bankList.get(i).getName());
        }
        return names;
    }

    /**
     * 上传照片
     */
    public static void uploadPhotos(BankCardFragment fragment, ArrayList<LocalMedia> localMedia) {
        LoadingDialog.show(fragment);
        final ArrayList<String> filePaths = new ArrayList<>();
        for (int i = 0; i < localMedia.size(); i++) {
            if (localMedia.get(i).isCompressed()) {
                filePaths.add(localMedia.get(i).getCompressPath());
            } else {
                filePaths.add(localMedia.get(i).getRealPath());
            }
        }

        UploadManager.getInstance().uploadPhotos(fragment.getActivity(), filePaths, "personnel/", new UploadManager.onUploadPhotoListener() {

            @Override
            public void uploadSuccess(ArrayList<String> photos) {
                if (photos.size() > 0) {
                    fragment.frontPicPath = photos.get(0);
                    ImageLoader.loadPreview(fragment.getActivity(), fragment.frontPicPath, fragment.binding.cardImage);
                }
            }
        });
    }

    /**
     * A null bank leaves the form as it is. The photo comes from the first pic_list entry, and
     * only when that list is non-empty; an empty source URL skips the preview but still replaces
     * frontPicPath.
     */
    private void setBankInfo(BankEntity bank) {
        if (bank != null) {
            if (bank.getPic_list().size() > 0) {
                this.frontPicPath = bank.getPic_list().get(0).getSource_url();
                if (!TextUtils.isEmpty(frontPicPath)) {
                    ImageLoader.loadPreview(getActivity(), frontPicPath, binding.cardImage);
                }
            }
            this.bankCode = bank.getBank_code();
            binding.thirdItem.setInputText(bank.getBank_no());
            binding.firstItem.setTvRightText(bank.getBank());
            binding.secondItem.setInputText(bank.getBank_name());
        }
    }

    /**
     * Static handler for the first bottom button; it goes back by posting 1 to the app-wide
     * previousStep.
     */
    public static final class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            App.appViewModel.previousStep.setValue(1);
        }
    }

    /**
     * Any member emission, including null, advances the flow by posting 3 to nextStep.
     */
    public static final class IdCardObserver implements Observer<IDCardMemberEntity> {
        @Override
        public void onChanged(@Nullable IDCardMemberEntity entity) {
            App.appViewModel.nextStep.setValue(3);
        }
    }


}
