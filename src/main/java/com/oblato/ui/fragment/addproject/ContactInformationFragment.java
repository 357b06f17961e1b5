/*
 * Contact-information form for a project member: it loads the member's contact details, fills the
 * fields, and submits edits through the view model. loadData builds request parameters from
 * memberUuid and the fragment arguments. The detail response fills the form and replaces
 * memberUuid. The relation field offers the relation list from AddProjectActivity.initData and
 * stores the chosen id in exigencyRelationId, which the submit handler sends with the phone
 * fields. After a successful update, type 3 closes AddProjectActivity, and any other type advances
 * the shared nextStep.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.data.mode.init.BaseIDNameEntity;
import com.oblato.data.mode.members.ContactEntity;
import com.oblato.data.mode.members.IDCardMemberEntity;
import com.oblato.databinding.FragmentContactBinding;
import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.viewmodel.request.ProjectMembersViewModel;

import listener.ItemSelectListener;
import dialog.DialogUtils;
import util.ToastUtil;
import app.util.ActivityStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactInformationFragment extends BaseFragment<ProjectMembersViewModel, FragmentContactBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Written from three places: the app-wide memberUuid observer, the "uuid" argument when still
     * empty, and each detail response.
     */
    public String memberUuid = "";
    public String exigencyRelationId;
    /**
     * Read from the "type" argument; 2 and 3 change how the uuid is chosen, how the buttons look
     * and what happens after submit.
     */
    public int type = 0;

    @Override
    public final void observeAppEvents() {
        App.appViewModel.memberUuid.observe(this, uuid -> memberUuid = uuid);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // 电话号码只能输入11位数字
        binding.firstItem.getInputEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.firstItem.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // The fourth item is the member's own phone, the only field the submit handler requires,
        // and it gets the same digits-only, 11-character limit.
        binding.fourthItem.getInputEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.fourthItem.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public final void loadData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The argument is only a fallback: a uuid already received from the app view model is
            // kept.
            if (TextUtils.isEmpty(memberUuid)) memberUuid = bundle.getString("uuid"); // keeps the uuid step 1 created
            type = bundle.getInt("type");
            String applicationNo = bundle.getString("application_no");

            HashMap<String, String> params = new HashMap<>();
            // Empty values are left out of the map rather than sent as empty strings.
            if (!TextUtils.isEmpty(memberUuid)) {
                params.put("uuid", memberUuid);
            }
            if (!TextUtils.isEmpty(applicationNo)) {
                params.put("application_no", applicationNo);
            }
            // 1 表示请求联系人信息
            params.put("is_contact", "1");
            // Both branches send the same request; type 3 only hides the first (back) button and
            // relabels the second.
            if (type == 3) {
                binding.bottomButtons.firstTextView.setVisibility(View.GONE);
                binding.bottomButtons.secondTextView.setText("提交");
                viewModel.requestStaffDetail(params);
            } else {
                viewModel.requestStaffDetail(params);
            }
        }
        binding.fourthItem.getInputEdit().requestFocus(1000);
    }

    @Override
    public final void initListener() {
        binding.thirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without init data or with an empty relation list, the click does nothing.
                if (AddProjectActivity.initData != null && AddProjectActivity.initData.getExigency_user_relation_list().size() > 0) {
                    List<BaseIDNameEntity> relationList = AddProjectActivity.initData.getExigency_user_relation_list();
                    ArrayList<String> names = new ArrayList<>();
                    for (int i = 0; i < relationList.size(); i++) {
                        names.add(relationList.get(i).getName());
                    }
                    DialogUtils.showListDialog(getActivity(),
                            "请选择紧急联系人身份",
                            names,
                            binding.thirdItem.getTvRight(),
                            new ItemSelectListener() {
                                @Override
                                public void onSelect(int position, String itemValue) {
                                    // The position indexes the same list the names were built
                                    // from, so the id matches the displayed name.
                                    exigencyRelationId = AddProjectActivity.initData.getExigency_user_relation_list().get(position).getId();
                                    binding.thirdItem.setTvRightText(itemValue);
                                }
                            });
                }
            }
        });

        binding.bottomButtons.firstTextView.setOnClickListener(new BackClickListener());

        binding.bottomButtons.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.fourthItem.getInputText())) {
                    ToastUtils.a("请输入本人电话");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("op_type", "contact");
                // For type 2 the uuid is read fresh from the app view model rather than from the
                // local field, which detail responses may have overwritten.
                params.put("uuid", type == 2
                        ? App.appViewModel.memberUuid.getValue() : memberUuid);
                params.put("mobile", "" + binding.fourthItem.getInputText());
                params.put("exigency_user_name", "" + binding.secondItem.getInputText());
                params.put("exigency_user_mobile", "" + binding.firstItem.getInputText());
                // No relation chosen or loaded is sent as an empty string.
                params.put("exigency_user_relation", exigencyRelationId == null ? "" : exigencyRelationId);
                viewModel.requestUpdateMembers(type, params);
            }
        });

    }

    @Override
    public final void observeViewModel() {
        viewModel.memberLiveData.observe(this, new Observer<IDCardMemberEntity>() {
            @Override
            public void onChanged(IDCardMemberEntity entity) {
                // type 3 is a single-page edit, so success shows a toast, raises the app-wide
                // refresh flag and closes the activity; other types move the flow on by setting
                // nextStep to 2.
                if (type == 3) {
                    ToastUtil.show("操作成功");
                    App.appViewModel.refreshFlag.setValue(true);
                    ActivityStack.INSTANCE.finishActivity(AddProjectActivity.class);
                } else {
                    App.appViewModel.nextStep.setValue(2);
                }
            }
        });
        viewModel.detailLiveData.observe(this, details -> {
            // Keeping the returned uuid means a later submit targets the member the server
            // returned.
            memberUuid = details.getUuid();
            setMemberDetail(details.getContact());
        });
    }

    private void setMemberDetail(ContactEntity entity) {
        // A response without contact data leaves the fields and the relation id as they are.
        if (null == entity) return;
        binding.fourthItem.setInputText(entity.getMobile());
        binding.firstItem.setInputText(entity.getExigency_user_mobile());
        binding.secondItem.setInputText(entity.getExigency_user_name());
        binding.thirdItem.setTvRightText(entity.getExigency_user_relation_name());
        exigencyRelationId = entity.getExigency_user_relation();
        // Puts the cursor after the loaded own-phone number so editing continues at its end.
        binding.fourthItem.getInputEdit().setSelection(binding.fourthItem.getInputEdit().getText().length());
    }
}
