/*
 * Shows a paged list of people that can be narrowed by a project selector, a typed search and a
 * filter object held in app-wide state. Every trigger (project change, refresh event, new filter,
 * search type, project pick, pull to refresh, first load) ends in refresh(). refresh() resets to
 * page 1 and sends buildQueryParams() to the view model. The rosterLiveData result rebuilds the
 * project selector and then replaces or appends the list, depending on loadMode. StoragePaths role
 * flags decide which controls show and which clicks go through, and typing is debounced through
 * searchSubject.
 */
package com.oblato.ui.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import navigation.ActivityNavigator;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.o_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.app.weight.dialog.CustomEditTextBottomPopup;
import com.oblato.data.mode.BaseDownLoadEntity;
import com.oblato.data.mode.MenuBean;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.data.mode.roster.RosterEntity;
import com.oblato.data.mode.roster.RosterFilterData;
import com.oblato.databinding.FragmentRosterBinding;
import com.oblato.ui.activity.personnel.PersonnelDetailActivity;
import com.oblato.ui.adapter.roster.RosterAdapter;
import com.oblato.ui.adapter.roster.RosterRowAdapter;
import com.oblato.viewmodel.request.RosterViewModel;
import com.just.agentweb.R;
import com.lxj.xpopup.XPopup;

import app.media.Downloader;
import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;

import json.JsonUtils;

import t8.h_2;
import t8.b_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refresh.OnRefreshLoadMoreListener;

import dropdown.DropDownMenu;

import util.AttendanceListHelper;

import statusbar.SystemBarStyler;

import callback.InputCallback;

public class RosterFragment extends BaseFragment<RosterViewModel, FragmentRosterBinding> {

    /**
     * Set to 1 by refresh() and to 2 by load more before each request; the rosterLiveData observer
     * replaces the list for 1, appends for 2, and leaves it alone for any other value.
     */
    public int loadMode;
    public RosterAdapter rosterAdapter;
    public RosterRowAdapter rowAdapter;
    /**
     * One-based page number sent as "page"; refresh() resets it to 1 and load more increments it.
     */
    public int page = 1;

    /**
     * Empty means no project_uuid key is sent; selectProject() sets it, and initView() sets it for
     * some roles.
     */
    public String projectUuid = "";
    /**
     * Sent as is_head_office: "0" all rosters, "1" head office only, "2" the project in
     * projectUuid.
     */
    public String headOfficeType = "0";

    /**
     * Used as the starting search type (name), as the code of every search menu item and as the
     * first argument to addPersonnel.
     */
    public static final int defaultCode = 0;

    /**
     * Time in milliseconds of the last accepted roster row click, used by the one-second click
     * guard.
     */
    public long lastClickTime = 0;
    /**
     * Dropdown position of the search type: 0 name, 1 mobile, 2 ID number; it picks which query
     * key carries the search text.
     */
    public int searchType = defaultCode;

    @Override
    public final void observeAppEvents() {
        // Both events only reload; the query is rebuilt from the fragment's current fields.
        App.appViewModel.currentProject.observe(this, refresh -> refresh());
        App.appViewModel.refreshEvent.observe(this, refresh -> refresh());
        // A reset filter nulls filterData so buildQueryParams adds no filter keys; otherwise the
        // new object replaces the old one, and the list reloads in both cases.
        App.appViewModel.rosterFilter.observe(this, filterData -> {
            // 设置筛选图标： 筛选  V 已筛选
            binding.ivFilter.setImageResource(filterData.isReset() ? com.oblato.R.mipmap.ic_filter_user : com.oblato.R.mipmap.ic_user_filtered);
            // reset，则筛选数据置空
            if (filterData.isReset()) {
                this.filterData = null;
            } else {
                LogUtils.b(this.filterData);
                this.filterData = filterData;
            }
            refresh();
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is pushed on each edit; the subscriber ignores the value
                // because buildQueryParams reads etSearch itself.
                searchSubject.onNext(editable.toString());
            }
        });

        // debounce lets a value through only after one quiet second, e.g. typing "abc" with 300 ms
        // gaps gives one refresh about 1 s after "c". Results are observed on the main thread
        // because refresh() reads and writes views.
        searchDisposable = searchSubject.debounce(1, TimeUnit.SECONDS) // 设置防抖时间为1秒
                .subscribeOn(Schedulers.io()) // 输入事件在IO线程处理
                .observeOn(AndroidSchedulers.mainThread()) // 结果在主线程处理
                .subscribe(query -> refresh(), throwable -> LogUtils.b("search error " + throwable));
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late debounced value from calling refresh() after the view and binding
        // are gone.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        rosterAdapter = new RosterAdapter();// 花名册列表
        binding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.layoutList.recyclerView.addItemDecoration(new DividerItemDecoration(getHostActivity()));
        binding.layoutList.recyclerView.setAdapter(rosterAdapter);
        binding.layoutList.recyclerView.setBackgroundResource(R.color.white);
        // The item_roster row layout is inflated with no parent and given to the adapter through
        // x().
        View headView = getLayoutInflater().inflate(com.oblato.R.layout.item_roster, null);
        rosterAdapter.x(headView);

        rowAdapter = new RosterRowAdapter();//花名册项目
        // 设置项目列表Adapter
        binding.rvProject.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvProject.setAdapter(rowAdapter);

        // Pull to refresh restarts at page 1. Load more bumps page before building the params, so
        // from page 1 the request asks for page 2, in append mode.
        binding.layoutList.refreshLayout.setOnRefreshLoadListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                page++;
                viewModel.getRosterList(buildQueryParams());
            }
        });

        // 按角色控制按钮展示
        if (StoragePaths.isAgentMember || StoragePaths.isContractorMember) {
            // 筛选 条件控制
            binding.ivFilter.setVisibility(View.GONE);
            // 设置菜单控制
            binding.ivMenu.setVisibility(View.GONE);
            // 下载花名册 条件控制
            binding.btnDownload.setVisibility(View.GONE);
            // 添加按钮
            binding.btnAdd.setVisibility(StoragePaths.isContractorMember ? View.VISIBLE : View.GONE);
        } else {
            // Space companies never get the menu toggle here.
            if (StoragePaths.isSpaceCompany) {
                binding.ivMenu.setVisibility(View.GONE);
            } else {
                binding.ivMenu.setVisibility(View.VISIBLE);
                // 读取缓存设置菜单状态
                boolean rosterMenuStatus = DeviceSecurityHelper.getBoolean("ROSTER_MENU_STATUS", false);
                // The panel state is stored under ROSTER_MENU_STATUS, the same key the ivMenu
                // click writes, so the panel comes back as the user left it; with nothing stored
                // it starts hidden.
                if (rosterMenuStatus) {
                    // 显示菜单
                    binding.ivMenu.setImageResource(com.oblato.R.mipmap.ic_setting);
                    binding.llMenu.setVisibility(View.VISIBLE);
                } else {
                    // 隐藏菜单
                    binding.llMenu.setVisibility(View.GONE);
                    binding.ivMenu.setImageResource(com.oblato.R.mipmap.ic_off);
                }
            }
        }

        // 如果官方特殊权限，展示
        LogUtils.b("Roster 是否特殊权限 " + StoragePaths.isSpecialAccess);
        // Special access brings back the filter icon that the role branch hid.
        if (binding.ivFilter.getVisibility() == View.GONE) {
            // 特殊权限 true： 显示筛选
            if (StoragePaths.isSpecialAccess) {
                binding.ivFilter.setVisibility(View.VISIBLE);
            }
        }
        // 如果官方特殊权限，展示
        if (binding.ivMenu.getVisibility() == View.GONE) {
            // With special access a hidden toggle is shown and the panel is forced open, whatever
            // ROSTER_MENU_STATUS holds.
            if (StoragePaths.isSpecialAccess) {
                binding.ivMenu.setVisibility(View.VISIBLE);
                binding.ivMenu.setImageResource(com.oblato.R.mipmap.ic_setting);
                // 显示菜单
                binding.llMenu.setVisibility(View.VISIBLE);
            }
        }

        // Without special access these roles are tied to the current project uuid, while
        // headOfficeType stays "0".
        if (!StoragePaths.isSpecialAccess) {
            // 使用指定Uuid 获取花名册
            if (StoragePaths.isSpaceCompany || StoragePaths.isContractorMember) {
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
            } else if (StoragePaths.isAgentMember && App.appViewModel.currentProject != null) {
                projectUuid = App.appViewModel.currentProject.getValue().getUuid();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on every resume.
        SystemBarStyler.with(this)
                .titleBar(binding.titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public final void initListener() {
        binding.tvSearchType.setOnClickListener(view -> {
            // All three items share the code defaultCode, so a choice is told apart only by its
            // position.
            List<MenuBean> menuBeans = new ArrayList<>();
            menuBeans.add(new MenuBean(defaultCode, "姓名"));
            menuBeans.add(new MenuBean(defaultCode, "手机号"));
            menuBeans.add(new MenuBean(defaultCode, "身份证"));
            // 搜索类型
            DropDownMenu dropDownMenu = new DropDownMenu(getHostActivity(), binding.tvSearchType, menuBeans);
            if (dropDownMenu.activity != null && dropDownMenu.popupWindow != null) {
                // Right-aligns the popup's 110 dp width to the anchor, e.g. anchor 400 px wide on
                // a 3x screen: 110 dp is 330 px, offset 70 px.
                int xOffset = dropDownMenu.anchorView.getWidth() - SizeUtils.dp2px(110.0F);
                int yOffset = SizeUtils.dp2px(6.0F);
                dropDownMenu.popupWindow.showAsDropDown(dropDownMenu.anchorView, xOffset, yOffset, Gravity.START);
                WindowManager.LayoutParams attributes = dropDownMenu.activity.getWindow().getAttributes();
                // Alpha is set to 1.0 while FLAG_DIM_BEHIND is added, so the window itself stays
                // fully opaque.
                attributes.alpha = 1.0F;
                dropDownMenu.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dropDownMenu.activity.getWindow().setAttributes(attributes);
            }
            dropDownMenu.listener = new DropDownMenu.OnSelectListener() {
                @Override
                public void onSelect(int position, MenuBean item) {
                    // The position becomes the search type and the list reloads at once with the
                    // current text.
                    searchType = position;
                    refresh();
                }
            };
        });

        binding.llProjectSearch.setOnClickListener(view -> {
            // The popup starts with the current project search text, and filtering happens on the
            // adapter's data in memory.
            new XPopup.Builder(getHostActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(new CustomEditTextBottomPopup(getHostActivity(), binding.tvProjectSearch.getText().toString(), new InputCallback() {
                        @Override
                        public void onInput(String input) {
                            if (rowAdapter != null) {
                                // 如果源数据列表为空，则初始化源数据
                                if (rowAdapter.rosterList == null) {
                                    rowAdapter.rosterList = new ArrayList<>(rowAdapter.getData());
                                }
                                // 清空筛选列表
                                rowAdapter.checkedList.clear();
                                // 如果输入框内容为空，则展示所有数据
                                if (TextUtils.isEmpty(input)) {
                                    rowAdapter.setList(rowAdapter.rosterList);
                                } else {
                                    for (ProjectMangerList projectMangerList : rowAdapter.rosterList) {
                                        String project_short_name = projectMangerList.getProject_short_name();
                                        String project_name = projectMangerList.getProject_name();
                                        // Case-insensitive substring match on the short or full
                                        // name, e.g. input "tow" matches "North Tower"; empty or
                                        // null names are skipped.
                                        if ((!TextUtils.isEmpty(project_short_name) && project_short_name.toLowerCase().contains(input.toLowerCase()))
                                                || (!TextUtils.isEmpty(project_name) && project_name.toLowerCase().contains(input.toLowerCase()))) {
                                            rowAdapter.checkedList.add(projectMangerList);
                                        }
                                    }
                                    rowAdapter.setList(rowAdapter.checkedList);
                                }
                                // 默认选中第一个
                                if (rowAdapter != null && rowAdapter.getData().size() > 0) {
                                    selectProject(rowAdapter.getData().get(0).getUuid());
                                }
                            }
                            // The label shows the input, or becomes empty when the input is empty.
                            if (!TextUtils.isEmpty(input)) {
                                binding.tvProjectSearch.setText(input);
                            } else {
                                binding.tvProjectSearch.setText("");
                            }
                        }
                    })).show();
        });

        // 筛选
        binding.ivFilter.setOnClickListener(view -> {
            // The current filter goes as JSON under "filterData" so the page can start from it;
            // with no filter the params map is empty.
            HashMap<String, Object> params = new HashMap<>();
            if (filterData != null) {
                String filterJson = JsonUtils.toJson(filterData);
                params.put("filterData", filterJson);
            }
            h_2.a_2 route = new h_2.a_2();
        route.a = "RosterFilterRulesPage";
        route.b = params;
        b_2.b_3.a.c(route.a());
        });

        // 选择项目
        rowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a row goes through selectProject, which maps the special uuids "0" and "1".
            selectProject(rowAdapter.getData().get(position).getUuid());
        });

        rosterAdapter.setOnItemChildClickListener((view, position) -> {
            if (view.getId() == com.oblato.R.id.btn_copy_mobile) {
                o_2.a(rosterAdapter.getData().get(position).getMobile());
            }
        });

        rosterAdapter.setOnItemClickListener((adapter, view, position) -> {
            long currentTime = System.currentTimeMillis(); // 获取当前时间

            // 检查是否在指定时间内（例如1000毫秒）
            if (currentTime - lastClickTime < 1000) {
                return;
            }

            // 更新上次点击的时间
            lastClickTime = currentTime;

            // Agent members and space staff never open the detail page.
            if (StoragePaths.isAgentMember || StoragePaths.isSpaceStaff) {
                ToastUtils.a("暂无权限操作");
                return;
            }
            // Role "2" is blocked only on rows whose is_project_manager is "1".
            if (StoragePaths.roleId.equals("2")) {
                if (rosterAdapter.getData().get(position).getIs_project_manager().equals("1")) {
                    ToastUtils.a("暂无权限操作");
                    return;
                }
            }
            // The row's uuid is passed to the detail page under the key "uuid".
            Bundle bundle = new Bundle();
            bundle.putString("uuid", rosterAdapter.getData().get(position).getUuid());
            ActivityNavigator.startActivity(PersonnelDetailActivity.class, bundle);

        });

        binding.ivMenu.setOnClickListener(view -> {
            // Roles "5", "4" and "2" cannot toggle the panel unless they have special access.
            if (!StoragePaths.isSpecialAccess) {
                if (StoragePaths.roleId.equals("5")
                        || StoragePaths.roleId.equals("4")
                        || StoragePaths.roleId.equals("2")) {
                    ToastUtils.a("暂无权限操作");
                    return;
                }
            }
            // Each toggle flips the icon and stores the new state for initView to restore.
            if (binding.llMenu.getVisibility() == View.VISIBLE) {
                binding.llMenu.setVisibility(View.GONE);
                binding.ivMenu.setImageResource(com.oblato.R.mipmap.ic_off);
                DeviceSecurityHelper.putBoolean("ROSTER_MENU_STATUS", false);
            } else {
                binding.llMenu.setVisibility(View.VISIBLE);
                binding.ivMenu.setImageResource(com.oblato.R.mipmap.ic_setting);
                DeviceSecurityHelper.putBoolean("ROSTER_MENU_STATUS", true);
            }
        });
        binding.btnAdd.setOnClickListener(view -> {
            // Role "5" cannot add; everyone else calls addPersonnel with defaultCode and two empty
            // strings.
            if (StoragePaths.roleId.equals("5")) {
                ToastUtils.a("暂无权限操作");
                return;
            }
            PersonnelActions.addPersonnel(defaultCode, "", "");
        });

        // This button only shows a notice dialog, and no download request is made here.
        binding.btnDownload.setOnClickListener(view -> {
            // 下载花名册
            AppHelper.showSimpleConfirm(getHostActivity(), "提示", "请到PC端（admin.example）导出花名册", "我知道了", new RosterConfirmListener());
        });
    }

    /**
     * Maps a selector uuid to query fields: "0" gives all (projectUuid empty, type "0"), "1" gives
     * head office (type "1"), and any other value such as "p9" gives type "2" with projectUuid
     * "p9". It then marks the row as selected and reloads.
     */
    public final void selectProject(String uuid) {
        switch (uuid) {
            case "0":// 默认获取所有花名册
                projectUuid = "";
                headOfficeType = "0";
                break;
            case "1":// 默认获取总部花名册
                projectUuid = "";
                headOfficeType = "1";
                break;
            default:// 获取指定项目花名册
                headOfficeType = "2";
                projectUuid = uuid;
                break;
        }
        rowAdapter.selectedUuid = uuid;
        // A full rebind is used because both the old and the new selected rows must redraw.
        rowAdapter.notifyDataSetChanged();
        refresh();
    }

    @Override
    public final void observeViewModel() {
        // 列表
        viewModel.rosterLiveData.observe(this, entity -> {
            // 设置筛选列表项目选择器
            List<ProjectMangerList> filterList = entity.getFilter_list();
            // The selector is rebuilt only while the project search text is empty, so a server
            // response does not overwrite a filtered selector.
            if (TextUtils.isEmpty(binding.tvProjectSearch.getText().toString())) {
                if (filterList != null) {
                    for (ProjectMangerList projectMangerList : filterList) {
                        // The "全部" (all) and "总部" (head office) rows get the uuids "0" and "1" so
                        // selectProject's switch knows them.
                        if ("全部".equals(projectMangerList.getProject_short_name())) {
                            projectMangerList.setUuid("0");
                        } else if ("总部".equals(projectMangerList.getProject_short_name())) {
                            projectMangerList.setUuid("1");
                        }
                    }
                    rowAdapter.setList(filterList);
                } else {
                    rowAdapter.setList(null);
                }
            }

            // The helpers return whether the list data should be applied; only then is it replaced
            // (mode 1) or appended (mode 2).
            switch (loadMode) {
                case 1:// 刷新模式
                    if (AttendanceListHelper.handleRefresh(entity.getList(), rosterAdapter, binding.layoutList.refreshLayout)) {
                        rosterAdapter.setList(entity.getList());
                    }
                    break;
                case 2:// 加载更多模式
                    if (AttendanceListHelper.handleLoadMore(entity.getList(), rosterAdapter, binding.layoutList.refreshLayout)) {
                        rosterAdapter.addData(entity.getList());
                    }
                    break;
            }
        });

        viewModel.downloadLiveData.observe(this, entity -> {
            // The file name is the company name, "_花名册_" (roster), then the result of TimeUtils.a
            // on the current Date with the pattern yyyy-MM-dd-HH-mm.
            String company_name = App.appViewModel.userInfo.getValue().getCompany().getCompany_name();
            String excelName = company_name + "_花名册_"
                    + TimeUtils.a("yyyy-MM-dd-HH-mm", new Date());
            Downloader.download(getActivity(), entity.getDownload_url(), excelName, true, null);
        });
    }

    /**
     * Null means no filter, which is the case at start and after a reset.
     */
    public RosterFilterData filterData;

    /**
     * Reads fields and view text at call time, with a fixed size of 20 and status "1". Example:
     * page 3, type "2", projectUuid "p9", searchType 1, text "138" gives page=3, size=20,
     * status=1, is_head_office=2, project_uuid=p9, mobile=138, plus is_head_office_project.
     */
    public final HashMap<String, String> buildQueryParams() {//获取花名册列表
        HashMap<String, String> map = new HashMap<>();
        // 页码
        map.put("page", "" + page);
        // 数量
        map.put("size", "20");
        // 状态
        map.put("status", "1");
        map.put("is_head_office", "" + headOfficeType);
        if (!TextUtils.isEmpty(projectUuid)) {
            map.put("project_uuid", "" + projectUuid);
        }

        // At most one search key is sent, and only for non-empty text; any other searchType sends
        // none.
        switch (searchType) {
            case 0:// 姓名
                if (binding.etSearch.getText().length() > 0) {
                    map.put("keyword", "" + binding.etSearch.getText().toString());
                }
                break;
            case 1:// 手机号
                if (binding.etSearch.getText().length() > 0) {
                    map.put("mobile", "" + binding.etSearch.getText().toString());
                }
                break;
            case 2:// 身份证
                if (binding.etSearch.getText().length() > 0) {
                    map.put("id_number", "" + binding.etSearch.getText().toString());
                }
                break;
        }
        // 管理员或特定角色传1，否则传2
        map.put("is_head_office_project", (AppHelper.hasAdminRole() || StoragePaths.isSpaceStaff) ? "1" : "2");

        // Each filter field is added only when it is non-empty, so blank choices do not narrow the
        // list.
        if (filterData != null) {
            if (!TextUtils.isEmpty(filterData.getSex())) {
                map.put("sex", "" + filterData.getSex());
            }
            if (!TextUtils.isEmpty(filterData.getMin_age())) {
                map.put("min_age", "" + filterData.getMin_age());
            }
            if (!TextUtils.isEmpty(filterData.getMax_age())) {
                map.put("max_age", "" + filterData.getMax_age());
            }
            if (!TextUtils.isEmpty(filterData.getStart_date())) {
                LogUtils.b("我是合约开始日期 + " + filterData.getStart_date());
                LogUtils.b("我是合约开始日期 + " + filterData.getStart_date().replace(" ~ ", "#"));
                // A range "A ~ B" is sent as "A#B".
                map.put("contract_start_date", "" + filterData.getStart_date().replace(" ~ ", "#"));
            }
            if (!TextUtils.isEmpty(filterData.getEnd_date())) {
                map.put("contract_end_date", "" + filterData.getEnd_date().replace(" ~ ", "#"));
            }
            if (!TextUtils.isEmpty(filterData.getPic_status())) {
                map.put("is_has_avatar", "" + filterData.getPic_status());
            }
            if (!TextUtils.isEmpty(filterData.getBank_status())) {
                map.put("is_has_bank_card", "" + filterData.getBank_status());
            }
            if (!TextUtils.isEmpty(filterData.getHealth_status())) {
                map.put("is_has_healthy_card", "" + filterData.getHealth_status());
            }
            if (!TextUtils.isEmpty(filterData.getRecode_check())) {
                map.put("is_has_no_crime", "" + filterData.getRecode_check());
            }
            if (!TextUtils.isEmpty(filterData.getIs_has_contract())) {
                map.put("is_has_contract", "" + filterData.getIs_has_contract());
            }
            // 角色id
            if (!TextUtils.isEmpty(filterData.getRole_id())) {
                map.put("role_id", "" + filterData.getRole_id());
            }
            // 班组uuid
            if (!TextUtils.isEmpty(filterData.getGroup_uuid())) {
                map.put("group_uuid", "" + filterData.getGroup_uuid());
            }
            if (!TextUtils.isEmpty(filterData.getInsure_status())) {
                map.put("insurance_status", "" + filterData.getInsure_status());
            }
            if (!TextUtils.isEmpty(filterData.getInsurance_type())) {
                map.put("insurance_type", "" + filterData.getInsurance_type());
            }
            if (!TextUtils.isEmpty(filterData.getIs_has_id_card())) {
                map.put("is_has_id_card", "" + filterData.getIs_has_id_card());
            }
            // The value is inverted: "1" sends is_has_credit_wind "2", and any other non-empty
            // value sends "1".
            if (!TextUtils.isEmpty(filterData.getCredit_inquiry_status())) {
                if ("1".equals(filterData.getCredit_inquiry_status())) {
                    map.put("is_has_credit_wind", "2");
                } else {
                    map.put("is_has_credit_wind", "1");
                }
            }
        }
        return map;
    }

    /**
     * The first load uses the same path as every later reload.
     */
    @Override
    public final void loadData() {
        refresh();
    }

    /**
     * Going back to mode 1 and page 1 makes the result replace the list instead of being appended.
     */
    public final void refresh() {
        loadMode = 1;
        page = 1;
        viewModel.getRosterList(buildQueryParams());
    }

    /**
     * Carries the search text into the debounced pipeline set up in observeAppEvents.
     */
    public PublishSubject<String> searchSubject = PublishSubject.create();

    /**
     * Held so that onDestroyView can dispose the debounced subscription.
     */
    private Disposable searchDisposable;
}
