/*
 * Shows one month of attendance statistics for the current project. A ten-tile summary grid also
 * works as a status filter, and a paged list of people sits below it. Project changes, month
 * picks, tile taps, pull to refresh and resume all lead to refreshList or to the load-more
 * callback. Both send the same fields (listType, projectUuid, searchKeyword, searchMonth, pageNo,
 * statStatus) to getAttendanceStat. The attendanceStat observer then rebuilds the summary, and
 * loadType picks how the list is updated, while filterData copies the month, project and status
 * into the app-wide monthAttendanceFilter after each change.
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
import com.oblato.ui.adapter.attendance.DateAttendanceMonthAdapter;
import com.oblato.viewmodel.request.AttendanceViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;

import picker.DatePickListener;

import dialog.DialogUtils;
import recycler.RecyclerViewBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import callback.AttendanceFilterListener;
import callback.DefaultPopupListener;

import navigation.ActivityNavigator;
import util.AttendanceListHelper;

import refresh.OnRefreshLoadMoreListener;

import app.startup.StoragePaths;

public class DateAttendanceMonthFragment extends BaseFragment<AttendanceViewModel, FragmentDateAttendanceBinding> {
    /**
     * Tile selected when no other selection applies. updateStatStatus maps position 0 to the
     * status string "0".
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Passed as the first argument of every getAttendanceStat call. initView restores the
     * activity's stored tile selection only while this equals 2.
     */
    public int listType = 2;
    public String projectUuid = "";//项目id
    public String searchKeyword = "";
    /**
     * Month as "yyyy-MM" text, taken from the "date_month" argument, the current time, or the
     * month picker.
     */
    public String searchMonth = "";
    /**
     * No code here reassigns it, so refresh and load-more requests both carry "1".
     */
    public String pageNo = "1";
    /**
     * Status code set by updateStatStatus. It stays empty until a tile selection sets it, so
     * earlier requests carry "".
     */
    public String statStatus = "";

    /**
     * Set just before each request so the attendanceStat observer knows which branch to take. Its
     * default of 0 matches neither case, so a result arriving then only updates the summary.
     */
    public int loadType;//1刷新 2加载

    public DateAttendanceMonthAdapter attendanceAdapter;
    public BaseStringNumAdapter summaryAdapter = new BaseStringNumAdapter();
    public FilterAttendanceData filterData = new FilterAttendanceData();


    @Override
    public final void observeAppEvents() {
        // Runs on every project change, and also once when the observer becomes active, because
        // LiveData delivers its latest value to a new active observer.
        App.appViewModel.currentProject.observe(this, projectMangerList -> {
            projectUuid = projectMangerList.getUuid();
            binding.header.projectNameText.setText(projectMangerList.getProject_short_name());

            //刷新当前列表
            if (filterData != null) {
                filterData.setProject_uuid(projectUuid);
            }

            // The group label and keyword are reset before the request, so refreshList is not
            // narrowed by the previous project's selection. getGroupAll then reloads groups for
            // the new project.
            binding.header.groupText.setText("全部小组");
            searchKeyword = "";

            // Publishing after setting the project uuid keeps monthAttendanceFilter observers in
            // step with the shown project.
            App.appViewModel.monthAttendanceFilter.setValue(filterData);

            refreshList();
            viewModel.getGroupAll(projectUuid);
        });

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        attendanceAdapter = new DateAttendanceMonthAdapter();

        binding.listLayout.recyclerView.addItemDecoration(new DividerItemDecoration(getHostActivity()));
        RecyclerViewBinder.bind(binding.listLayout.recyclerView, attendanceAdapter);

        // Relies on currentProject already holding a value; a null getValue() here would throw.
        binding.header.projectNameText.setText(App.appViewModel.currentProject.getValue().getProject_short_name());
        projectUuid = App.appViewModel.currentProject.getValue().getUuid();
        filterData.setProject_uuid(projectUuid);

        // A "date_month" argument wins over the current month. Its text is shown as is, so it
        // should already be in "yyyy-MM" form for the picker to parse it later.
        if (getArguments() != null) {
            searchMonth = getArguments().getString("date_month");
            l.a("search_date days ->" + searchMonth);
            binding.header.dateText.setText(searchMonth);
        } else {
            binding.header.dateText.setText(x_2.c(System.currentTimeMillis(), "yyyy-MM"));
            searchMonth = binding.header.dateText.getText().toString();
        }
        // Both branches leave the same text in the label, in searchMonth and in filterData.
        if (filterData != null) {
            filterData.setSearch_month(binding.header.dateText.getText().toString());
        }

        // Ten tiles in a five-column grid make two rows of five.
        binding.header.summaryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.header.summaryRecyclerView.setAdapter(summaryAdapter);
        binding.header.summaryRecyclerView.addItemDecoration(new MyGridSpacingItemDecoration(5, v_2.a(10.0F), false));
        // Zero-valued tiles are drawn before any data arrives, so every selectable position exists
        // from the start.
        updateSummary(null);
        summaryAdapter.setSelectedPosition(DEFAULT_INDEX);

        // In month mode the tile the activity last stored is reselected and its status applied, so
        // switching views keeps the filter. For example, a stored position of 3 selects the fourth
        // tile and sets statStatus to "5".
        if (!ProjectAttendanceActivity.isDayMode && 2 == listType) {
            summaryAdapter.setSelectedPosition(ProjectAttendanceActivity.selectedPosition);
            updateStatStatus(ProjectAttendanceActivity.selectedPosition);
        }


        binding.listLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoadMore() {
                // Marks append mode, then sends exactly the arguments refreshList sends.
                loadType = 2;
                viewModel.getAttendanceStat(listType, projectUuid, searchKeyword, searchMonth, pageNo, statStatus);
            }
        });

    }

    @Override
    public final void initListener() {
        //选择月份
        binding.header.datePickerLayout.setOnClickListener(v1 -> {
            // Opens at today when the label is empty, otherwise at the month shown.
            Calendar calendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(binding.header.dateText.getText())) {
                String date = binding.header.dateText.getText().toString();
                calendar.setTime(x_2.d(date, "yyyy-MM"));
            }

            // Year-month picker limited to three calendar years: the previous, current and next.
            DialogUtils.showTimePicker(getHostActivity(), "", calendar, Calendar.getInstance().get(Calendar.YEAR) - 1, Calendar.getInstance().get(Calendar.YEAR) + 1, null, CustomTimePickerPopup.Mode.YM, new DatePickListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onDateSelected(Date date) {
                    //获取日期
                    binding.header.dateText.setText(x_2.a("yyyy-MM", date));
                    searchMonth = binding.header.dateText.getText().toString();
                    if (filterData != null) {
                        filterData.setSearch_month(searchMonth);
                    }

                    // Publishing before the request lets filter observers see the new month
                    // alongside the list reload.
                    App.appViewModel.monthAttendanceFilter.setValue(filterData);
                    refreshList();
                }

            });
        });

        //状态筛选
        summaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selection, then status code, then request: this order makes the request carry
                // the new statStatus.
                summaryAdapter.setSelectedPosition(position);
                updateStatStatus(position);
                refreshList();
            }
        });


        binding.header.drawerButton.setOnClickListener(v1 -> {
            // The drawer opens only when at least one of the three permission flags is set;
            // otherwise the tap does nothing.
            if (StoragePaths.hasCompanyPermission || StoragePaths.hasRegionPermission || StoragePaths.hasProjectPermission) {
                new XPopup.Builder(getContext())
                        .asCustom(new PagerDrawerPopup(getHostActivity()))
                        .show();
            }
        });

        //更多筛选
        binding.header.partShadowButton.setOnClickListener(v -> {
            // The filter popup needs the group list from getGroupAll, so taps before it arrives
            // are ignored. The popup's listener receives this fragment.
            if (viewModel.groupList.getValue() != null) {
                new XPopup.Builder(getActivity())
                        .atView(v)
                        .setPopupCallback(new DefaultPopupListener())
                        .asCustom(new CustomAttendancePartShadowPopup(getActivity(), viewModel.groupList.getValue().getList(), new AttendanceFilterListener(this)))
                        .show();
            }
        });

        //列表跳转
        attendanceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so the row's user_uuid is passed
                // under the key "uuid".
                bundle.putString("uuid", attendanceAdapter.getData().get(position).getUser_uuid());
                ActivityNavigator.startActivity(MyAttendanceActivity.class, bundle);
            }
        });
    }

    @Override
    public final void observeViewModel() {
        viewModel.attendanceStat.observe(this, attendanceEntity -> {
            // The summary is rebuilt for every result, in both load modes, before the list branch
            // runs.
            updateSummary(attendanceEntity);

            switch (loadType) {
                case 1:
                    // The helper's return value decides whether the new items are handed to the
                    // adapter.
                    if (AttendanceListHelper.handleRefresh(attendanceEntity.getList(), attendanceAdapter, binding.listLayout.refreshLayout)) {
                        attendanceAdapter.y(attendanceEntity.getList());
                    }
                    break;
                case 2:
                    if (AttendanceListHelper.handleLoadMore(attendanceEntity.getList(), attendanceAdapter, binding.listLayout.refreshLayout)) {
                        attendanceAdapter.d(attendanceEntity.getList());
                    }
                    break;
            }
        });

    }

    /**
     * The tile order here fixes the positions that updateStatStatus maps, so adding or reordering
     * tiles means changing both together. A null item yields the same ten tiles with "0" counts
     * and identical colors, so positions and selection stay valid.
     */
    public final void updateSummary(AttendanceEntity item) {
        //总数(在岗1，入职2，离职3，休息4，应出勤5，实出勤6，休假7，加班8，旷工9，缺卡10）
        List<BaseStringNumEntity> summaryList = new ArrayList<>();
        if (item != null) {
            // Each tile takes a label, its count as text, a background color and a text color. The
            // last five tiles each have their own color pair.
            summaryList.add(new BaseStringNumEntity("在岗", item.getAll_total() + "", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("入职", item.getEntry_total() + "", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("离职", item.getLeft_total() + "", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("休息", item.getRest_total() + "", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("应出勤", item.getShould_attendance_total() + "", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("实出勤", item.getActual_attendance_total() + "", "#E4F9F2", "#09BE89"));
            summaryList.add(new BaseStringNumEntity("休假", item.getHoliday_total() + "", "#F5F2F9", "#A671CF"));
            summaryList.add(new BaseStringNumEntity("加班", item.getOvertime_total() + "", "#EFF8FF", "#1890FF"));
            summaryList.add(new BaseStringNumEntity("旷工", item.getAbsenteeism_total() + "", "#FFEFF2", "#FF4040"));
            summaryList.add(new BaseStringNumEntity("缺卡", item.getQk_total() + "", "#FEF6F3", "#FE6B03"));
        } else {
            summaryList.add(new BaseStringNumEntity("在岗", "0", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("入职", "0", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("离职", "0", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("休息", "0", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("应出勤", "0", "#F8F7FC", "#8D8E99"));
            summaryList.add(new BaseStringNumEntity("实出勤", "0", "#E4F9F2", "#09BE89"));
            summaryList.add(new BaseStringNumEntity("休假", "0", "#F5F2F9", "#A671CF"));
            summaryList.add(new BaseStringNumEntity("加班", "0", "#EFF8FF", "#1890FF"));
            summaryList.add(new BaseStringNumEntity("旷工", "0", "#FFEFF2", "#FF4040"));
            summaryList.add(new BaseStringNumEntity("缺卡", "0", "#FEF6F3", "#FE6B03"));
        }
        summaryAdapter.y(summaryList);
    }

    /**
     * Example: tapping position 4, the fifth tile, sets "10". Positions outside 0 to 9 keep the
     * previous statStatus, but filterData is still published.
     */
    public final void updateStatStatus(int position) {
        // Maps the selected summary position to the status code sent with the request
        switch (position) {
            case 0:
                // Position 0 becomes "0" through string concatenation.
                statStatus = position + "";
                break;
            case 1:
                statStatus = "11";
                break;
            case 2:
                statStatus = "12";
                break;
            case 3:
                statStatus = "5";
                break;
            case 4:
                statStatus = "10";
                break;
            case 5:
                statStatus = "2";
                break;
            case 6:
                statStatus = "1";
                break;
            case 7:
                statStatus = "6";
                break;
            case 8:
                statStatus = "4";
                break;
            case 9:
                statStatus = "3";
                break;
        }

        if (filterData != null) {
            filterData.setStat_status(statStatus);
        }
        App.appViewModel.monthAttendanceFilter.setValue(filterData);
    }

    public final void refreshList() {
        // Marks replace mode before the request, so the observer takes the refresh branch.
        loadType = 1;
        viewModel.getAttendanceStat(listType, projectUuid, searchKeyword, searchMonth, pageNo, statStatus);
    }

    @Override
    public final void loadData() {
        // Requests the group list with a null project, separate from the project-specific reload
        // in observeAppEvents.
        viewModel.getGroupAll(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume refetches the list with the current filters, including on return from
        // MyAttendanceActivity.
        refreshList();
    }
}
