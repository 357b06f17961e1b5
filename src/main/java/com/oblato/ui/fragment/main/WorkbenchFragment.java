/*
 * Builds the home workbench screen: a vertical card list whose header holds a three-column risk
 * grid and quality counters, a footer, and a top bar with notice, balance and scan controls.
 * initView creates the adapters and bindings and sets visibility from the role and restriction
 * flags in StoragePaths. initListener and the observers use those fields, so initView must run
 * first. requestData asks the view model for the balance, the statistics, the grid cards and, when
 * allowed, the project list, and the observers in observeViewModel copy the results into the
 * views. Pull-to-refresh, loadData and a change of App.appViewModel.currentProject all go through
 * requestData.
 */
package com.oblato.ui.fragment.main;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.t_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.app.weight.dialog.PagerApprovePopup;
import com.oblato.data.initconfig.MenuEntity;
import com.oblato.data.mode.todo.TemplateEntity;
import com.oblato.data.mode.workbench.BalanceEntity;
import com.oblato.data.mode.workbench.HomeEntity;
import com.oblato.data.mode.workbench.WindStatistics;
import com.oblato.data.mode.workbench.WorkBenchEntity;
import com.oblato.databinding.FragmentStagingBinding;
import com.oblato.databinding.HeaderHomeBinding;
import com.oblato.databinding.HeaderHomeFooterBinding;
import com.oblato.ui.adapter.BaseMenuAdapter;
import com.oblato.ui.adapter.home.HomeCardAdapter;
import com.oblato.viewmodel.request.HomeVideModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.R;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import permission.PermissionInterceptor;

import java.util.ArrayList;
import java.util.Arrays;

import jc.RefreshListener;

import app.startup.StoragePaths;

/**
 * 首页
 */
public class WorkbenchFragment extends BaseFragment<HomeVideModel, FragmentStagingBinding> {
    //功能列表
    public HomeCardAdapter cardAdapter;
    /**
     * Bound to the inflated header in initView; holds the risk and quality views that
     * updateStatistics and the statistics observer write into.
     */
    public HeaderHomeBinding headerBinding;

    /**
     * Used only to hide footerText once the footer is attached.
     */
    public HeaderHomeFooterBinding footerBinding;
    //风险列表
    public BaseMenuAdapter menuAdapter;
    /**
     * Index of the first child in the footer container, used when an existing footer is replaced.
     */
    public static final int ZERO = 0;

    /**
     * Order matters: the card adapter must exist before the header and footer are attached, and
     * menuAdapter and headerBinding must be set before updateStatistics(null) runs.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        cardAdapter = new HomeCardAdapter();
        binding.layoutBaseList.recyclerView.setAdapter(cardAdapter);
        binding.layoutBaseList.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.layoutBaseList.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(t_2.a(10f)));
        binding.layoutBaseList.recyclerView.setBackgroundResource(2131099694);
        // The header is inflated with a null parent, so it has no parent layout params until it is
        // attached.
        View header = requireActivity().getLayoutInflater().inflate(2131558600, null);
        headerBinding = DataBindingUtil.bind(header);
        cardAdapter.x(header);
        View footer = requireActivity().getLayoutInflater().inflate(2131558601, null);
        footerBinding = DataBindingUtil.bind(footer);
        BaseQuickAdapter adapter = cardAdapter;
        // 已有 footer 时替换第一个，否则新增
        if (adapter.mFooterLayout == null || adapter.mFooterLayout.getChildCount() <= 0) {
            adapter.addFooterView(footer, 0, 1);
        } else {
            // Replaces the child at index 0 with the new footer, so the number of footers stays
            // the same.
            ViewGroup footerLayout = adapter.mFooterLayout;
            footerLayout.removeViewAt(ZERO);
            footerLayout = adapter.mFooterLayout;
            footerLayout.addView(footer, ZERO);
        }
        if (footerBinding != null) {
            footerBinding.footerText.setVisibility(View.GONE);
        }
        menuAdapter = new BaseMenuAdapter();
        headerBinding.riskRecyclerView.setAdapter(menuAdapter);
        // With three columns, the five risk entries fill one row of three and one row of two.
        headerBinding.riskRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        headerBinding.riskRecyclerView.addItemDecoration(new MyGridSpacingItemDecoration(3, t_2.a(10f), false));
        // Shows five zero entries and the no-risk tip before any statistics arrive.
        updateStatistics(null);
        binding.layoutBaseList.refreshLayout.g0 = new RefreshListener() {
            @Override
            public final void onRefresh() {
                requestData(false);
                // Runs right after requestData returns, so the refresh is ended with the fixed
                // arguments (1000, true, false) whatever the request results are.
                binding.layoutBaseList.refreshLayout.finishRefresh(1000, true, false);
            }
        };
        binding.layoutBaseList.refreshLayout.V = true;
        binding.layoutBaseList.refreshLayout.C = false;
        // The risk section shows only for roleId -1, 1, 2, 3, 6 or 7; for example, role "2" sees
        // risks but, per the next line, not the quality section.
        headerBinding.riskLayout.setVisibility(Arrays.asList("-1", "1", "2", "3", "6", "7").contains(StoragePaths.roleId) ? View.VISIBLE : View.GONE);
        headerBinding.qualityLayout.setVisibility(Arrays.asList("-1", "1", "6").contains(StoragePaths.roleId) ? View.VISIBLE : View.GONE);
        // A restricted user or project hides both the notice and the balance entry; otherwise the
        // notice is shown and the balance follows hideBalance.
        if (StoragePaths.restrictedUser || StoragePaths.restrictedProject) {
            binding.firstImage.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
        } else {
            binding.firstImage.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(StoragePaths.hideBalance ? View.GONE : View.VISIBLE);
        }
        // The scan button shows only for roleId -1, 1 or 3; roleId must not be null here, because
        // equals is called on it.
        if (StoragePaths.roleId.equals("-1") || StoragePaths.roleId.equals("1") || StoragePaths.roleId.equals("3")) {
            binding.secondImage.setVisibility(View.VISIBLE);
        } else {
            binding.secondImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        // Reapplied on every resume: a white status bar with dark font, with
        // binding.relativeLayout passed as the title bar.
        super.onResume();
        statusbar.SystemBarStyler statusBar = statusbar.SystemBarStyler.with(this);
        statusBar.titleBar(binding.relativeLayout);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    @Override
    public final void initListener() {

        // Requests only CAMERA, so CameraPermissionCallback's all flag is true whenever the
        // permission is granted; the interceptor gets a rationale about scanning.
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                XXPermissions.with(getHostActivity())
                        .permission(Permission.CAMERA)
                        .interceptor(new PermissionInterceptor("需要打开相机，用于扫码，所以需要用到相机权限"))
                        .request(new CameraPermissionCallback());
            }
        });
        // Each quality card opens qualityMonitoringPage with its own position: complaint 1,
        // postpone 2, no work order 3.
        headerBinding.complaintLayout.setOnClickListener(new ComplaintQualityClickListener());
        headerBinding.postponeLayout.setOnClickListener(new PostponeQualityClickListener());
        headerBinding.noWorkOrderLayout.setOnClickListener(new NoWorkOrderQualityClickListener());
        binding.firstImage.setOnClickListener(new NoticeClickListener());
        binding.textView.setOnClickListener(new BalanceClickListener());
        menuAdapter.f = new RiskItemClickListener();
        cardAdapter.g = new ApproveClickListener();
    }

    /**
     * Every observer here is tied to this fragment's lifecycle through observe(this, ...).
     */
    @Override
    public final void observeViewModel() {
        viewModel.balance.observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                BalanceEntity entity = (BalanceEntity) data;
                // An empty balance leaves the previous text as it is. Example: balance "12.5"
                // gives "余额:12.5元", with the colon at index 2, so the color span runs from 3 to 8
                // and covers the amount and the trailing 元.
                if (!TextUtils.isEmpty(entity.getBalance())) {
                    String text = "余额:" + entity.getBalance() + "元";
                    SpannableString spannable = new SpannableString(text);
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getHostActivity(), 2131099692)),
                            text.indexOf(":") + 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.textView.setText(spannable);
                }
            }
        });
        viewModel.projectList.observe(this, new ProjectManagerObserver());
        viewModel.workbenchStat.observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                WorkBenchEntity entity = (WorkBenchEntity) data;
                // Each section is applied only when present, so a partial response keeps earlier
                // values on screen.
                if (entity.getWind() != null) {
                    updateStatistics(entity.getWind());
                }

                if (entity.getNotice() != null && !TextUtils.isEmpty(entity.getNotice().getUn_read_total())) {
                    // An unread count above zero picks one notice icon and zero or less picks the
                    // other; an empty count changes nothing.
                    if (Integer.parseInt(entity.getNotice().getUn_read_total()) > 0) {
                        binding.firstImage.setImageResource(2131689511);
                    } else {
                        binding.firstImage.setImageResource(2131689512);
                    }
                }

                if (entity.getQuality() != null) {
                    if (!TextUtils.isEmpty(entity.getQuality().getComplaint_project_total())) {
                        headerBinding.complaintTotalText.setText(entity.getQuality().getComplaint_project_total());
                    }

                    if (!TextUtils.isEmpty(entity.getQuality().getPostpone_task_project_total())) {
                        headerBinding.postponeTotalText.setText(entity.getQuality().getPostpone_task_project_total());
                    }

                    if (!TextUtils.isEmpty(entity.getQuality().getNo_work_order_project_total())) {
                        headerBinding.noWorkOrderTotalText.setText(entity.getQuality().getNo_work_order_project_total());
                    }
                }

            }
        });
        viewModel.workbenchGrid.observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                HomeEntity homeEntity = (HomeEntity) data;
                cardAdapter.y(homeEntity.getList());
            }
        });
        viewModel.templateList.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TemplateEntity entity = (TemplateEntity) o;
                // A null template entity is ignored; otherwise a PagerApprovePopup is created for
                // the host activity over entity.getList().
                if (entity != null) {
                    XPopup.Builder builder = new XPopup.Builder(getHostActivity());
                    BasePopupView pagerApprovePopup = new PagerApprovePopup(getHostActivity(), entity.getList());
                    pagerApprovePopup.a = builder.a;
                    pagerApprovePopup.p();
                }
            }
        });
    }


    /**
     * 刷新数据
     */
    @Override
    public final void loadData() {
        // The initial load passes false, as pull-to-refresh does; only the project-change observer
        // in observeAppEvents passes true.
        requestData(false);
    }

    /**
     * Sends up to four view model requests, each given the same hideLoading flag; nothing is
     * returned to the caller.
     */
    public final void requestData(boolean hideLoading) {
        viewModel.requestBalance(hideLoading);
        viewModel.requestWorkbenchStat(hideLoading);
        viewModel.requestWorkbenchGrid(hideLoading);
        // The project list is skipped when the user or project is restricted or when project-list
        // access is denied.
        if (!StoragePaths.restrictedUser && !StoragePaths.restrictedProject && !StoragePaths.noProjectListAccess) {
            viewModel.requestProjectAllList(hideLoading);
        }

    }

    /**
     * Builds the five-entry risk grid and picks the risk or no-risk tip. Null input gives five "0"
     * entries and the no-risk state. Otherwise each count becomes the text of its entry, and any
     * count above zero switches to the risk state; for example, insurance 0 and expired 2 give the
     * risk tip.
     */
    public final void updateStatistics(WindStatistics windStatistics) {
        boolean hasRiskInfo = false;
        ArrayList riskList = new ArrayList();
        if (windStatistics != null) {
            // The entry order (insurance, expired projects, credit, labor agreement, leave
            // agreement) fixes the item positions 0 to 4.
            riskList.add(new MenuEntity(windStatistics.getInsurance_total() + "", "", "缺保险", "#000000"));
            riskList.add(new MenuEntity(windStatistics.getExpired_project_total() + "", "", "到期项目", "#A671CF"));
            riskList.add(new MenuEntity(windStatistics.getCredit_total() + "", "", "信用异常", "#1890FF"));
            riskList.add(new MenuEntity(windStatistics.getEntry_contract_total() + "", "", "缺劳动协议", "#FF801A"));
            riskList.add(new MenuEntity(windStatistics.getLeave_contract_total() + "", "", "缺离职协议", "#FF4040"));
            hasRiskInfo = windStatistics.getInsurance_total() > 0
                    || windStatistics.getExpired_project_total() > 0
                    || windStatistics.getCredit_total() > 0
                    || windStatistics.getLeave_contract_total() > 0
                    || windStatistics.getEntry_contract_total() > 0;

        } else {
            riskList.add(new MenuEntity("0", "", "缺保险", "#000000"));
            riskList.add(new MenuEntity("0", "", "到期项目", "#A671CF"));
            riskList.add(new MenuEntity("0", "", "信用异常", "#1890FF"));
            riskList.add(new MenuEntity("0", "", "缺劳动协议", "#FF801A"));
            riskList.add(new MenuEntity("0", "", "缺离职协议", "#FF4040"));
        }

        // The two tip layouts are always switched opposite each other, and the status image
        // changes with them.
        if (hasRiskInfo) {
            headerBinding.riskTipLayout.setVisibility(View.VISIBLE);
            headerBinding.noRiskTipLayout.setVisibility(View.GONE);
            headerBinding.riskStatusImage.setImageResource(2131689615);
        } else {
            headerBinding.riskTipLayout.setVisibility(View.GONE);
            headerBinding.noRiskTipLayout.setVisibility(View.VISIBLE);
            headerBinding.riskStatusImage.setImageResource(2131689618);
        }

        menuAdapter.y(riskList);
    }

    /**
     * Listens to app-wide LiveData: a template refresh signal triggers requestTemplateList, and a
     * change of the current project reloads everything with hideLoading true.
     */
    @Override
    public final void observeAppEvents() {
        App.appViewModel.templateRefreshLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                viewModel.requestTemplateList();
            }
        });
        App.appViewModel.currentProject.observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                // The new project value itself is not read; only the change matters, because
                // requestData reads its inputs from the view model and StoragePaths.
                requestData(true);
            }
        });
        viewModel.workbenchGrid.observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                HomeEntity homeEntity = (HomeEntity) data;
                cardAdapter.y(homeEntity.getList());
            }
        });
    }

}
