/*
 * Runs the salary and insurance step for a member: the user enters a salary and picks one of three
 * insurance modes, existing settings are loaded to prefill the form, and both values are
 * submitted. Grid positions 0, 1 and 2 map to insuranceType "3", "2" and "1", and the
 * commercial-plan views show only for "3". loadData reads the arguments and then calls
 * requestMemberInfo; detailLiveData fills the form and memberLiveData reacts to a successful
 * update. When type is 3, a submit closes the activity; otherwise success advances the shared step
 * value to 4.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.data.mode.init.InitDataEntity;
import com.oblato.data.mode.members.IDCardMemberEntity;
import com.oblato.data.mode.members.MembersDetailEntity;
import com.oblato.databinding.FragmentSalaryBinding;
import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.ui.adapter.BaseStringAdapter;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;

import listener.ConfirmListener;
import util.SpUtil;
import dialog.DialogUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import util.ToastUtil;
import app.util.ActivityStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 投保方案
 */
public class SalaryFragment extends BaseFragment<ProjectMembersViewModel, FragmentSalaryBinding> {
    /**
     * Member id sent with requests, set by the app-wide memberUuid, the arguments or the loaded
     * detail, whichever comes last.
     */
    public String uuid = "";
    public BaseStringAdapter adapter;
    public String applicationNo = "";
    /**
     * Taken from the arguments: 3 means editing, with a single Submit button and closing on
     * success; 2 makes submitSalary use the app-wide memberUuid.
     */
    public int type = 0;
    public String insuranceType = "3";//参保方式 1：不参保，2：社保，3：商业保险
    /**
     * onResume refreshes the detail only once this is true.
     */
    public boolean loaded = false;//是否已经加载
    /**
     * Set in onStop from isMenuVisible; when true, the next onResume skips one refresh and then
     * clears it.
     */
    private boolean stopped = false;//停在本页时是否离开过（切到后台等）

    @Override
    public final void observeAppEvents() {
        // Keeps uuid in step with the member chosen or created in an earlier step, for as long as
        // this fragment's lifecycle lasts.
        App.appViewModel.memberUuid.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                uuid = str;
            }
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        //职位薪资
        binding.itemView.getInputEdit().setInputType(InputType.TYPE_CLASS_NUMBER);//工作收入键盘
        adapter = new BaseStringAdapter();
        adapter.replaceOnSelect = true;
        binding.salaryRecyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
        binding.salaryRecyclerView.addItemDecoration(new MyGridSpacingItemDecoration(3, 10, true));
        binding.salaryRecyclerView.setAdapter(adapter);
        // The order matters: the click listener and the detail observer both map positions 0, 1
        // and 2 to insuranceType "3", "2" and "1".
        List<String> sub = new ArrayList<>();
        sub.add("商业保险");
        sub.add("社保");
        sub.add("不参保");
        adapter.setList(sub);
        // Matches the starting insuranceType "3".
        adapter.toggleSelection(0);
        binding.salaryFirstText.setTextColor(ContextCompat.getColor(getActivity(), 2131099712));
    }

    @Override
    public final void loadData() {
        if (getArguments() != null) {
            if (TextUtils.isEmpty(uuid)) uuid = getArguments().getString("uuid"); // keeps the uuid step 1 created
            type = getArguments().getInt("type");
            applicationNo = getArguments().getString("application_no");
        } else {
            // With no arguments the locally saved salary is used; requestMemberInfo and the detail
            // response may replace it.
            binding.itemView.setInputText(SpUtil.getString("WORK_JOB_SALARY"));
        }
        // Must run after the arguments are read, because the request depends on uuid,
        // applicationNo and type.
        requestMemberInfo();
        binding.itemView.getInputEdit().requestFocus(1000);
        loaded = true;
    }

    @Override
    public final void initListener() {
        adapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                // Named through the outer class because the parameter shadows the adapter field.
                SalaryFragment.this.adapter.toggleSelection(pos);
                switch (pos) {
                    case 0:
                        insuranceType = "3";
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.salarySecondText.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        insuranceType = "2";
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.salarySecondText.setVisibility(View.GONE);
                        break;
                    case 2:
                        insuranceType = "1";
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.salarySecondText.setVisibility(View.GONE);
                        break;
                }
            }
        };
        binding.doubleButtonLayout.firstTextView.setOnClickListener(new SetStateOnClick());//上一步
        binding.doubleButtonLayout.secondTextView.setOnClickListener(new View.OnClickListener() {//下一步
            @Override
            public void onClick(View v) {
                // The user must confirm only in edit mode (type 3) and only when the choice is not
                // commercial insurance ("3"); in every other case the submit goes out directly.
                if (!insuranceType.equals("3") && type == 3) {
                    DialogUtils.showConfirmDialog(getActivity(),
                            "提示",
                            "确定该员工不需要商业保险吗？\n请勿在同一天内反复修改该员工的\"参保方式\"可能会导致员工重复购买保险，给公司带来损失。",
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    submitSalary(SalaryFragment.this);
                                }
                            });
                } else {
                    submitSalary(SalaryFragment.this);
                }
            }
        });
    }

    @Override
    public final void observeViewModel() {
        // Fires after requestUpdateMembers succeeds; the payload is not read.
        viewModel.memberLiveData.observe(this, new Observer<IDCardMemberEntity>() {
            @Override
            public void onChanged(IDCardMemberEntity booleanResultBaseData) {
                if (type == 3) {
                    ToastUtil.show("操作成功");
                    // In edit mode the flow ends: the shared close event is posted and
                    // AddProjectActivity is finished.
                    App.appViewModel.addProjectCloseEvent.setValue(true);
                    ActivityStack.INSTANCE.finishActivity(AddProjectActivity.class);
                } else {
                    // In the wizard, the shared nextStep value moves the flow on to step 4.
                    App.appViewModel.nextStep.setValue(4);
                }
            }
        });

        viewModel.detailLiveData.observe(this, new Observer<MembersDetailEntity>() {
            @Override
            public void onChanged(MembersDetailEntity mode) {
                // Takes the server's uuid so that a later submit targets the loaded member.
                uuid = mode.getUuid();
                if (mode.getSalary_insurance() != null) {
                    //职位薪资
                    if (!TextUtils.isEmpty(mode.getSalary_insurance().getSalary())) {
                        binding.itemView.setInputText(mode.getSalary_insurance().getSalary());
                        //设置光标
                        binding.itemView.getInputEdit().setSelection(binding.itemView.getInputEdit().getText().length());
                    }
                    //商保 方案
                    if (TextUtils.isEmpty(mode.getSalary_insurance().getInsurance_product_name())) {
                        binding.salaryFirstText.setText("未匹配到参保方案，请向上级反馈");
                    } else {
                        binding.salaryFirstText.setText(mode.getSalary_insurance().getInsurance_product_name());
                    }

                    if (!TextUtils.isEmpty(mode.getSalary_insurance().getInsurance_type())) {
                        // Server codes map back to grid positions the same way clicks do ("1" to
                        // 2, "2" to 1, "3" to 0); any other code leaves the current choice
                        // unchanged.
                        switch (mode.getSalary_insurance().getInsurance_type()) {
                            case "1":
                                insuranceType = "1";
                                adapter.toggleSelection(2);
                                binding.linearLayout.setVisibility(View.GONE);
                                binding.salarySecondText.setVisibility(View.GONE);
                                break;
                            case "2":
                                insuranceType = "2";
                                adapter.toggleSelection(1);
                                binding.linearLayout.setVisibility(View.GONE);
                                binding.salarySecondText.setVisibility(View.GONE);
                                break;
                            case "3":
                                insuranceType = "3";
                                adapter.toggleSelection(0);
                                binding.linearLayout.setVisibility(View.VISIBLE);
                                binding.salarySecondText.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                }
            }
        });
    }

    /**
     * 提交薪资和参保方式
     */
    public static void submitSalary(SalaryFragment fragment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("op_type", "salary");//操作类型
        // With type 2 the member id comes from the app-wide value instead of this fragment's uuid
        // field.
        map.put("uuid", fragment.type == 2 ? App.appViewModel.memberUuid.getValue() : fragment.uuid); //人员uuid
        // Salary is added only when it is not empty, while insurance_type is always sent.
        if (!TextUtils.isEmpty(fragment.binding.itemView.getInputText())) {
            map.put("salary", "" + fragment.binding.itemView.getInputText());
        }
        map.put("insurance_type", fragment.insuranceType); //参保方案
        InitDataEntity initData = AddProjectActivity.initData;
        // The result comes back through memberLiveData, which observeViewModel handles.
        fragment.viewModel.requestUpdateMembers(fragment.type, map);
    }

    /**
     * 请求职业信息
     */
    public final void requestMemberInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Empty identifiers are left out of the request instead of being sent as blanks.
        if (!TextUtils.isEmpty(uuid)) {
            map.put("uuid", uuid);
        }
        if (!TextUtils.isEmpty(applicationNo)) {
            map.put("application_no", applicationNo);
        }
        // Both flags ask the detail call to include the work info and the salary-insurance data.
        map.put("is_work_info", "1");
        map.put("is_salary_insurance", "1");
        if (type == 3) {
            // Edit mode hides the Back button and relabels Next as Submit.
            binding.doubleButtonLayout.firstTextView.setVisibility(View.GONE);
            binding.doubleButtonLayout.secondTextView.setText("提交");
            viewModel.requestStaffDetail(map);
        } else {
            viewModel.requestStaffDetail(map);
            // The saved local salary appears at once; a detail response that carries a salary
            // replaces it later.
            binding.itemView.setInputText(SpUtil.getString("WORK_JOB_SALARY"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes when the page comes back, but skips once if the fragment stopped while it was
        // the visible page.
        if (loaded && !stopped) {
            requestMemberInfo();
        }
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records whether this was the visible page at the moment it stopped.
        stopped = isMenuVisible();
    }

}
