/*
 * Shows one day's attendance for the current project as eight summary cards with counts above a
 * refreshable list of workers. Requests go through reloadData or the load-more handler, which pass
 * the shared fields projectUuid, searchKeyword, date, sortOrder and statStatus to the view model.
 * The attendanceStat result then fills both the cards and the list, and loadType decides whether
 * the list is refreshed or extended. Changing the project, the date or the selected card updates
 * those fields and filterData, publishes filterData to the app-wide dayAttendanceFilter, and
 * reloads. initListener wires the date, group and drawer popups, navigation from a row, and the
 * status-change dialog.
 */
package com.oblato.ui.fragment.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.x_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.app.weight.dialog.CustomAttendancePartShadowPopup;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.initconfig.BaseStringNumEntity;
import com.oblato.data.mode.attendance.AttendanceEntity;
import com.oblato.data.mode.attendance.FilterAttendanceData;
import com.oblato.databinding.FragmentDateAttendanceBinding;
import com.oblato.ui.activity.attendance.MyAttendanceActivity;
import com.oblato.ui.activity.attendance.ProjectAttendanceActivity;
import com.oblato.ui.adapter.BaseStringNumAdapter;
import com.oblato.ui.adapter.attendance.DateAttendanceAdapter;
import com.oblato.viewmodel.request.AttendanceViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import picker.DatePickListener;

import app.startup.StoragePaths;

import dialog.DialogUtils;
import recycler.RecyclerViewBinder;

import popup.PopupConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import o4.PartSelectListener;
import callback.DefaultPopupListener;

import navigation.ActivityNavigator;
import util.AttendanceListHelper;

import refresh.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Each request sends the current values of the fields below, so a field must be updated before
 * reloadData is called or the request uses the old value.
 */
public class DateAttendanceFragment extends BaseFragment<AttendanceViewModel, FragmentDateAttendanceBinding> {
    /**
     * Worker list adapter, created in initView. initListener sets its click listeners, so initView
     * has to run before initListener.
     */
    public DateAttendanceAdapter attendanceAdapter;
    /**
     * Starts empty and is filled from the app's current project in initView and again on every
     * project switch.
     */
    public String projectUuid = "";
    public String searchKeyword = "";
    /**
     * Day being viewed, as a "yyyy-MM-dd" string taken from the "date" argument or today's date;
     * it is also stored in filterData as the search month.
     */
    public String date = "";
    public static final int DEFAULT_CODE = 0x00;
    /**
     * Passed unchanged as the sort parameter of every attendance request; nothing shown here
     * changes it.
     */
    public String sortOrder = "1";
    /**
     * Status code chosen by selectStatusFilter from the selected card position. It is empty until
     * a card is chosen, and "6" changes the wording of the last edit option.
     */
    public String statStatus = "";
    /**
     * Adapter for the summary card grid. Its item order must match the position-to-status mapping
     * in selectStatusFilter.
     */
    public BaseStringNumAdapter summaryAdapter = new BaseStringNumAdapter();

    /**
     * Shared filter state that is republished to App.appViewModel.dayAttendanceFilter whenever the
     * project, date or status changes.
     */
    public FilterAttendanceData filterData = new FilterAttendanceData();

    // 1 为刷新，2 为加载更多
    public int loadType;

    /**
     * Sent as the page number of every request, including load-more; nothing shown here changes it
     * from 1.
     */
    public int pageNum = 1;

    @Override
    public void observeViewModel() {
        // One response feeds both views: the summary cards are always rebuilt, then the list is
        // handled according to the loadType set just before the request.
        viewModel.attendanceStat.observe(this, table -> {
            updateSummaryCards(table);
            switch (loadType) {
                case 1:
                    // The list adapter is given the rows only when the helper's check on the
                    // returned list and the refresh layout passes.
                    if (AttendanceListHelper.handleRefresh(table.getList(), attendanceAdapter, binding.listLayout.refreshLayout)) {
                        attendanceAdapter.y(table.getList());
                    }

                    break;
                case 2:
                    // Load-more path: the rows go to the adapter only when the helper's load-more
                    // check passes.
                    if (AttendanceListHelper.handleLoadMore(table.getList(), attendanceAdapter, binding.listLayout.refreshLayout)) {
                        attendanceAdapter.d(table.getList());
                    }
                    break;
            }
        });

        // Any emission, whatever its payload, starts a full refresh so the cards and list show the
        // server's current state.
        viewModel.genericResult.observe(this, o -> {
            reloadData();
        });

    }

    @Override
    public void observeAppEvents() {
        // When the project switches, the group label goes back to all groups, the search keyword
        // is cleared, the filter is republished, the list reloads and the new project's groups are
        // fetched.
        App.appViewModel.currentProject.observe(this, groupModeTest -> {
            projectUuid = groupModeTest.getUuid();
            binding.header.projectNameText.setText(groupModeTest.getProject_short_name());
            binding.header.groupText.setText("全部小组");
            filterData.setProject_uuid(projectUuid);
            App.appViewModel.dayAttendanceFilter.setValue(filterData);

            searchKeyword = "";
            reloadData();

            viewModel.getGroupAll(projectUuid);

        });
    }

    @Override
    public void initView(Bundle state) {
        attendanceAdapter = new DateAttendanceAdapter();
        binding.listLayout.recyclerView.addItemDecoration(new DividerItemDecoration(getHostActivity()));
        RecyclerViewBinder.bind(binding.listLayout.recyclerView, attendanceAdapter);

        // Reads the current project synchronously, so that value must already be set before this
        // fragment's view is created.
        binding.header.projectNameText.setText(App.appViewModel.currentProject.getValue().getProject_short_name());
        projectUuid = App.appViewModel.currentProject.getValue().getUuid();
        filterData.setProject_uuid(projectUuid);

        // A caller-supplied "date" argument wins. Without arguments, today is formatted as
        // "yyyy-MM-dd" and read back from the label, so the field and the label always match.
        if (getArguments() != null) {
            date = getArguments().getString("date");
            l.a("拿到的日期 days ->" + date);
            binding.header.dateText.setText(date);
        } else {
            binding.header.dateText.setText(x_2.c(System.currentTimeMillis(), "yyyy-MM-dd"));
            date = binding.header.dateText.getText().toString();
        }
        // The full day string is stored in the month field of the filter, for example "2024-05-03"
        // rather than just the month.
        filterData.setSearch_month(date);


        // Five columns for eight cards gives two rows: five cards on the first and three on the
        // second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);

        binding.header.summaryRecyclerView.setLayoutManager(gridLayoutManager);
        binding.header.summaryRecyclerView.setAdapter(summaryAdapter);
        binding.header.summaryRecyclerView.addItemDecoration(
                new MyGridSpacingItemDecoration(5, v_2.a(10.0F), false));

        // Draws eight zero-valued cards right away, so the grid has the same layout before the
        // first response arrives.
        updateSummaryCards(null);

        // In day mode the card chosen in the host activity is restored: it is highlighted and its
        // status code becomes the current filter before the first load.
        if (ProjectAttendanceActivity.isDayMode && 1 == pageNum) {
            summaryAdapter.setSelectedPosition(ProjectAttendanceActivity.selectedPosition);
            selectStatusFilter(ProjectAttendanceActivity.selectedPosition);
        }


        binding.listLayout.refreshLayout
                .r(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }

                    @Override
                    public void onLoadMore() {
                        // Marks the next attendanceStat result as an append rather than a
                        // replacement of the list.
                        loadType = 2;
                        viewModel.getAttendanceStat(pageNum,
                                projectUuid,
                                searchKeyword,
                                date,
                                sortOrder,
                                statStatus);
                    }
                });

    }


    /**
     * 状态映射
     */
    public void selectStatusFilter(int position) {
        // Position is the index of a tapped summary card in updateSummaryCards' order. For
        // example, position 3 ("实出勤") gives "2", while position 0 passes through as "0". Any
        // position above 7 leaves statStatus unchanged.
        switch (position) {
            case 0:
                statStatus = String.valueOf(position);
                break;
            case 1:
                // 休息
                statStatus = "5";
                break;
            case 2:
                // 应出勤
                statStatus = "10";
                break;
            case 3:
                // 实出勤
                statStatus = "2";
                break;
            case 4:
                // 休假
                statStatus = "1";
                break;
            case 5:
                // 加班
                statStatus = "6";
                break;
            case 6:
                // 旷工
                statStatus = "4";
                break;
            case 7:
                // 缺卡
                statStatus = "3";
                break;
        }

        /** 赋值给 filterData */
        if (null != filterData) {
            filterData.setStat_status(statStatus);
        }

        // Republished even when filterData is null-checked above, so observers of the day filter
        // always see the latest status.
        App.appViewModel.dayAttendanceFilter.setValue(filterData);


    }

    /**
     * 刷新数据
     */
    public void reloadData() {
        // Marks the result as a refresh, so the observer replaces the list instead of appending to
        // it.
        loadType = 1;
        viewModel.getAttendanceStat(pageNum,
                projectUuid,
                searchKeyword,
                date,
                sortOrder,
                statStatus);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, including returns from the detail or edit screens, so changes
        // made elsewhere are shown.
        super.onResume();
        //重新刷页面
        reloadData();
    }

    @Override
    public void loadData() {
        // Passes null as the project, unlike the project-switch handler, which passes projectUuid.
        viewModel.getGroupAll(null);

    }

    /**
     * 点击监聽
     */
    @Override
    public void initListener() {

        /** 时间筛选 */
        binding.header.datePickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the displayed day when the label has text, and on today
                // otherwise.
                Calendar nowCalendar = Calendar.getInstance();
                if (!TextUtils.isEmpty(binding.header.dateText.getText())) {
                    nowCalendar.setTime(x_2.d(binding.header.dateText.getText().toString(), "yyyy-MM-dd"));
                }
                // Only dates from one year before to one year after the current year can be
                // chosen. For example, if the current year is 2024, the range is 2023 to 2025.
                DialogUtils.showTimePicker(getHostActivity(), "", nowCalendar,
                        Calendar.getInstance().get(Calendar.YEAR) - 1,
                        Calendar.getInstance().get(Calendar.YEAR) + 1,
                        null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                binding.header.dateText.setText(x_2.a("yyyy-MM-dd", date));
                                // 整理为需要的数据

                                DateAttendanceFragment.this.date = binding.header.dateText.getText().toString();

                                // Order matters here: date and filterData are updated and
                                // published first, and only then does reloadData read the new
                                // date.
                                filterData.setSearch_month(DateAttendanceFragment.this.date);

                                App.appViewModel.dayAttendanceFilter.setValue(filterData);

                                // 然后请求接口
                                reloadData();

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });


        // recyclerView 的点击事件
        summaryAdapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped card is highlighted first, then its status code is set, and then the
                // list reloads with that code.
                summaryAdapter.setSelectedPosition(position);
                selectStatusFilter(position);
                reloadData();
            }
        };

        // 筛选抽屉
        binding.header.drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter drawer opens only if at least one of the company, region or project
                // permission flags is set; otherwise the tap does nothing.
                if (StoragePaths.hasCompanyPermission || StoragePaths.hasRegionPermission || StoragePaths.hasProjectPermission) {

                    XPopup.Builder builder = new XPopup.Builder(getContext());

                    BasePopupView popupView = new PagerDrawerPopup(getHostActivity());
                    popupView.a = builder.a;
                    popupView.o();

                }
            }
        });

        // 小组筛选
        binding.header.partShadowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the group list has loaded, so the popup is never built
                // without its list.
                if (viewModel.groupList.getValue() != null) {
                    XPopup.Builder builder = new XPopup.Builder(getActivity());

                    CustomAttendancePartShadowPopup clearCustomPopup = new CustomAttendancePartShadowPopup(
                            getActivity(),
                            viewModel.groupList.getValue().getList(),
                            new PartSelectListener(DateAttendanceFragment.this));

                    PopupConfig popupInfo = builder.a;
                    // Anchors the popup to the tapped button so it opens below it.
                    popupInfo.e = v; // 设置锚点 View
                    popupInfo.l = new DefaultPopupListener();

                    clearCustomPopup.a = builder.a;
                    clearCustomPopup.o();
                }

            }
        });

        attendanceAdapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's user uuid under the "uuid" key to the personal
                // attendance screen.
                bundle.putString("uuid", attendanceAdapter.a.get(position).getUser_uuid());
                ActivityNavigator.startActivity(MyAttendanceActivity.class, bundle);
            }
        };


        /** 点击编辑 */
        attendanceAdapter.g = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                if (view.getId() == R.id.chat_right_iv2) {
                    /**
                     * 0 -> 休假
                     * 1 -> 正常
                     * 2 -> 旷工
                     * 3 -> 休息
                     * 4 -> 加班
                     */
                    String[] arr = new String[]{"改为休假", "改为正常出勤", "改为旷工", "改为休息", "改为加班"};
                    // While the overtime card (code "6") is selected, the rows are overtime
                    // entries, so the fifth option offers to cancel overtime instead of adding it.
                    if ("6".equals(statStatus)) {
                        arr[4] = "取消加班";
                    } else {
                        arr[4] = "改为加班";
                    }
                    // The dialog title contains the worker's name, and the callback is given the
                    // row position so it can act on that row.
                    DialogUtils.showListDialog(getHostActivity(),
                            "请选择" + attendanceAdapter.a.get(position).getUser_name() + "出勤情况",
                            arr,
                            new StatusChoiceCallback(DateAttendanceFragment.this, position));
                }
            }
        };


    }


    /**
     * 设置记载的头部数据
     */
    public void updateSummaryCards(AttendanceEntity attendanceEntity) {

        List<BaseStringNumEntity> datas = new ArrayList<>();
        // The order of the cards is the contract for selectStatusFilter: index 0 to 7 maps to 在岗,
        // 休息, 应出勤, 实出勤, 休假, 加班, 旷工, 缺卡.
        if (null != attendanceEntity) {
            // Each count is turned into a string by concatenating it with an empty string; the
            // last two arguments give each card its background and text colors.
            datas.add(new BaseStringNumEntity("在岗", attendanceEntity.getAll_total() + "", "#F8F7FC", "#8D8E99"));
            datas.add(new BaseStringNumEntity("休息", attendanceEntity.getRest_total() + "", "#F8F7FC", "#8D8E99"));
            datas.add(new BaseStringNumEntity("应出勤", attendanceEntity.getShould_attendance_total() + "", "#F8F7FC", "#8D8E99"));
            datas.add(new BaseStringNumEntity("实出勤", attendanceEntity.getActual_attendance_total() + "", "#E4F9F2", "#09BE89"));
            datas.add(new BaseStringNumEntity("休假", attendanceEntity.getHoliday_total() + "", "#F5F2F9", "#A671CF"));
            datas.add(new BaseStringNumEntity("加班", attendanceEntity.getOvertime_total() + "", "#EFF8FF", "#1890FF"));
            datas.add(new BaseStringNumEntity("旷工", attendanceEntity.getAbsenteeism_total() + "", "#FFEFF2", "#FF4040"));
            datas.add(new BaseStringNumEntity("缺卡", attendanceEntity.getQk_total() + "", "#FEF6F3", "#FE6B03"));
        } else {
            // With no data, the same eight cards are shown with "0", in the same order and colors,
            // so positions stay aligned.
            datas.add(new BaseStringNumEntity("在岗", "0", "#F8F7FC", "#8D8E99"));
            datas.add(new BaseStringNumEntity("休息", "0", "#F8F7FC", "#8D8E99"));
            datas.add(new BaseStringNumEntity("应出勤", "0", "#F8F7FC", "#8D8E99"));
            datas.add(new BaseStringNumEntity("实出勤", "0", "#E4F9F2", "#09BE89"));
            datas.add(new BaseStringNumEntity("休假", "0", "#F5F2F9", "#A671CF"));
            datas.add(new BaseStringNumEntity("加班", "0", "#EFF8FF", "#1890FF"));
            datas.add(new BaseStringNumEntity("旷工", "0", "#FFEFF2", "#FF4040"));
            datas.add(new BaseStringNumEntity("缺卡", "0", "#FEF6F3", "#FE6B03"));
        }
        // The grid is rebuilt on every call, whether it is the initial zero fill or a server
        // response.
        summaryAdapter.y(datas);
    }
}
