/*
 * Shows the credit-check step for a member. loadData requests the member's detail with credit and
 * identity data. detailLiveData then fills the name, id number and query time, and either lists
 * the credit records or, when there are none, starts polling by posting a CreditPollRunnable on
 * the fragment's handler. The isPolling flag stops a second runnable from starting, and the back,
 * next and onStop paths all remove the runnable and clear the flag. A creditWind of "0" in the
 * detail triggers a new credit application, and so does the retry button.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import callback.CreditPollRunnable;

import com.blankj.utilcode.util.l;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.databinding.FragmentRiskBinding;
import com.oblato.ui.adapter.addproject.CreditAdapter;
import com.oblato.viewmodel.request.ProjectMembersViewModel;

import java.util.HashMap;

public class RiskFragment extends BaseFragment<ProjectMembersViewModel, FragmentRiskBinding> {
    public CreditAdapter creditAdapter;
    public String memberUuid = "";
    public int entryType = 0;
    public static final int DEFAULT_TYPE = 0;
    public Handler handler = new Handler();
    public CreditPollRunnable pollRunnable;
    /**
     * Reset to "20" whenever an application is sent, so a later check for "0" only sees a fresh
     * server value.
     */
    public String creditWind = "20";
    public String applicationNo;//申请单号
    /**
     * Set only by startPolling, and cleared by the back button, the next button and onStop.
     */
    public boolean isPolling = false;//是否正在轮训

    @Override
    public void observeAppEvents() {
        // Both app-wide values overwrite the fragment's copies, which requestNet and applyCredit
        // read later.
        App.appViewModel.memberUuid.observe(this, memberUuid -> {
            this.memberUuid = memberUuid;
            l.d("--111--uuid---" + this.memberUuid + "=====application_no===" + this.applicationNo);
        });

        App.appViewModel.applicationNo.observe(this, application_no -> {
            this.applicationNo = application_no;
            l.d("--2222--uuid---" + this.memberUuid + "=====application_no===" + this.applicationNo);
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        creditAdapter = new CreditAdapter();
        binding.riskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.riskRecyclerView.setAdapter(creditAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        ImageView emptyImg = emptyView.findViewById(R.id.emptyImg);
        emptyImg.setImageResource(R.drawable.app_icon_no_wind);
        TextView tvNoData = emptyView.findViewById(R.id.tvNoData);
        TextView tvTip = emptyView.findViewById(R.id.tvTip);
        tvTip.setVisibility(View.VISIBLE);
        tvNoData.setText("正在查询中");
        tvTip.setText("可先点击“下一步”完善入职信息，后续再在花名册详情页中查看结果，或点击重新获取结果");
        // Tapping the empty view reloads the detail through requestNet.
        emptyView.setOnClickListener(v -> requestNet());
        creditAdapter.w(emptyView);
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            // The argument uuid always replaces any value that arrived earlier from the app-wide
            // memberUuid.
            memberUuid = getArguments().getString("uuid");
            entryType = getArguments().getInt("type");
            l.d("---uuid--111-" + memberUuid);
            applicationNo = getArguments().getString("application_no");
        }
        // Runs even without arguments, in which case only the is_credit and is_identity flags are
        // sent.
        requestNet();
    }

    @Override
    public void initListener() {
        binding.thirdText.setOnClickListener(v -> {//重新获取结果
            creditWind = "20";
            // isSubmit is "2" for type 3 and "1" otherwise. Type 2 takes the uuid from the
            // app-wide value.
            String isSubmit = entryType == 3 ? "2" : "1";
            viewModel.applyCredit(entryType == 2 ? App.appViewModel.memberUuid.getValue() : memberUuid, isSubmit);
            // Polling starts right after the apply request. startPolling ignores the call if a
            // poll is already running.
            startPolling(this);
        });
        binding.secondText.setOnClickListener(v -> {
            // Leaving the step cancels the pending poll before publishing 5 on previousStep. The
            // next button does the same and publishes 7 on nextStep.
            handler.removeCallbacks(pollRunnable);
            isPolling = false;
            App.appViewModel.previousStep.setValue(5);
        });
        binding.firstText.setOnClickListener(v -> {
            handler.removeCallbacks(pollRunnable);
            isPolling = false;
            App.appViewModel.nextStep.setValue(7);
        });
    }

    @Override
    public void observeViewModel() {
        viewModel.creditApplyError.observe(this, id_number -> creditAdapter.y(null));

        viewModel.detailLiveData.observe(this, member -> {
            creditWind = member.getIs_has_credit_wind();
            memberUuid = member.getUuid();
            binding.sixthText.setText(member.getUser_name());
            binding.fourthText.setText(member.getIdentity().getId_number());
            binding.fifthText.setText(member.getSearch_credit_time());
            // Records that exist are shown directly. An empty list starts polling instead.
            if (member.getCredit_list().size() != 0) {
                creditAdapter.y(member.getCredit_list());
            } else {
                startPolling(this);
            }

            // A creditWind of "0" sends a credit application with the same uuid and isSubmit rules
            // as the retry button, but it does not start polling here.
            if ("0".equals(creditWind)) {
                creditWind = "20";
                String isSubmit = entryType == 3 ? "2" : "1";
                viewModel.applyCredit(entryType == 2 ? App.appViewModel.memberUuid.getValue() : memberUuid, isSubmit);
            }
        });
    }

    public void requestNet() {
        l.d("-----requestNet-----");
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(memberUuid)) {
            params.put("uuid", memberUuid);
        }
        if (!TextUtils.isEmpty(applicationNo)) {
            params.put("application_no", applicationNo);
        }
        params.put("is_credit", "1");
        params.put("is_identity", "1");
        if (entryType == 3) {
            viewModel.requestStaffDetail(params);
        } else {
            viewModel.requestStaffDetail(params);
        }
    }


    /**
     * Static and takes the fragment explicitly. A new runnable replaces pollRunnable only when no
     * poll is running, so the later removeCallbacks calls target the one that was posted.
     */
    public static void startPolling(RiskFragment fragment) {
        if (!fragment.isPolling) {
            fragment.isPolling = true;
            fragment.pollRunnable = new CreditPollRunnable(fragment);
            fragment.handler.post(fragment.pollRunnable);
        } else {
            l.d("已经正在轮训了");
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment cancels the poll and clears the flag, so a detail that arrives
        // after a restart can start a new poll.
        handler.removeCallbacks(pollRunnable);
        isPolling = false;
    }
}
