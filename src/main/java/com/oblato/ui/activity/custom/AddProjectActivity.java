/*
 * Hosts a five-page wizard for adding a project member. When the extras carry type 3, it jumps
 * straight to one page for editing and hides the step bar. The pages are IdCardFragment,
 * ContactInformationFragment, EmploymentInformationFragment, SalaryFragment and OtherFragment, in
 * that order, and each gets the activity's own extras. Swiping is off, so pages move only when the
 * app-wide nextStep or previousStep events deliver an index, which also selects the matching step.
 * initView calls loadInitialData and parses cached init data into the static initData. A
 * work-rules reply is stored by WorkRulesObserver, and addProjectCloseEvent closes the screen
 * through RestartObserver.
 */
package com.oblato.ui.activity.custom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.init.InitDataEntity;
import com.oblato.databinding.ActivityAddProjectBinding;
import com.oblato.ui.adapter.viewpager2.FragmentLazyStateAdapter;
import com.oblato.ui.fragment.addproject.ContactInformationFragment;
import com.oblato.ui.fragment.addproject.EmploymentInformationFragment;
import com.oblato.ui.fragment.addproject.IdCardFragment;
import com.oblato.ui.fragment.addproject.OtherFragment;
import com.oblato.ui.fragment.addproject.SalaryFragment;
import com.oblato.viewmodel.request.ProjectMembersViewModel;

import json.JsonUtils;

import java.util.ArrayList;

import activitystatus.ActivityStatusHelper;

import util.SpUtil;

public class AddProjectActivity extends BaseActivity<ProjectMembersViewModel, ActivityAddProjectBinding> {
    /**
     * Page order must match the step titles added below, because the nextStep and previousStep
     * indices address both the pager and the step bar.
     */
    public ArrayList fragments = new ArrayList<>();
    public int type = 0;
    public int jumpIndex = 0;
    /**
     * Static, so other classes can read the parsed init data without an instance; it is replaced
     * each time initView runs.
     */
    public static InitDataEntity initData;
    public String userName;

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("添加项目成员");
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                userName = bundle.getString("user_name");
                type = bundle.getInt("type", 0);
                jumpIndex = bundle.getInt("jump_index", 0);
                // Type 3 opens a single page for editing instead of the full wizard.
                if (type == 3) {
                    //修改，隐藏步骤条
                    binding.stepView.setVisibility(View.GONE);
                    // Incoming jump_index values differ from pager positions. 0 and 1 map as is,
                    // while 3, 4 and 5 shift down by one to 2, 3 and 4; for example, 4 opens
                    // SalaryFragment. Other values keep their number and the default title.
                    switch (jumpIndex) {
                        case 0:
                            toolbar.setTitle("编辑" + userName + "的身份信息");
                            //身份信息界面
                            break;
                        case 1:
                            toolbar.setTitle("编辑" + userName + "的联系信息");
                            //联系信息界面
                            break;
                        case 3:
                            jumpIndex = 2;
                            toolbar.setTitle("编辑" + userName + "的任职安排");
                            //任职安排
                            break;
                        case 4:
                            jumpIndex = 3;
                            toolbar.setTitle("编辑" + userName + "的薪酬保险");
                            //薪酬保险
                            break;
                        case 5:
                            jumpIndex = 4;
                            toolbar.setTitle("编辑" + userName + "的材料附件");
                            //其他
                            break;
                    }
                }
            }

        }
        viewModel.loadInitialData();
        // Init data is parsed from the cached INIT_DATA JSON string, not from the loadInitialData
        // call above.
        String initDataJson = SpUtil.getString("INIT_DATA");
        initData = JsonUtils.fromJson(InitDataEntity.class, initDataJson);
        ArrayList<String> steps = new ArrayList<>();
        steps.add("身份信息");
        steps.add("联系信息");
        steps.add("任职安排");
        steps.add("薪酬保险");
        steps.add("材料附件");
        binding.stepView.setSteps(steps);
        new ArrayList<>();
        Fragment IdCardFragment = new IdCardFragment();
        Fragment ContactInformationFragment = new ContactInformationFragment();
        Fragment EmploymentInformationFragment = new EmploymentInformationFragment();
        Fragment SalaryFragment = new SalaryFragment();
        Fragment OtherFragment = new OtherFragment();
        // Every page gets the same extras, so user_name, type and jump_index are available to each
        // fragment.
        IdCardFragment.setArguments(getIntent().getExtras());
        ContactInformationFragment.setArguments(getIntent().getExtras());
        EmploymentInformationFragment.setArguments(getIntent().getExtras());
        SalaryFragment.setArguments(getIntent().getExtras());
        OtherFragment.setArguments(getIntent().getExtras());
        fragments.add(IdCardFragment);
        fragments.add(ContactInformationFragment);
        fragments.add(EmploymentInformationFragment);
        fragments.add(SalaryFragment);
        fragments.add(OtherFragment);
        // Swiping is disabled so pages change only through the step events.
        binding.projectViewPager.setUserInputEnabled(false);
        // An offscreen limit equal to the page count keeps all five pages alive while another is
        // shown.
        binding.projectViewPager.setOffscreenPageLimit(fragments.size());
        FragmentLazyStateAdapter fragmentPagerAdapter = new FragmentLazyStateAdapter(this, fragments);
        binding.projectViewPager.setAdapter(fragmentPagerAdapter);
        // Set after the adapter so the target page is shown directly, with no animation.
        binding.projectViewPager.setCurrentItem(jumpIndex, false);
        new ActivityStatusHelper(this);
    }

    @Override
    public final void observeViewModel() {
        viewModel.workRules.observe(this, new WorkRulesObserver());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.addProjectCloseEvent.observe(this, new RestartObserver());
        // Both events carry the target page index, and the step bar and pager are moved together
        // so they stay aligned.
        App.appViewModel.nextStep.observe(this, o -> {
            binding.stepView.selectStep(o, true);
            binding.projectViewPager.setCurrentItem(o, false);
        });
        App.appViewModel.previousStep.observe(this, o -> {
            binding.stepView.selectStep(o, true);
            binding.projectViewPager.setCurrentItem(o, false);
        });

    }
}
