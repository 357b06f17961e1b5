/*
 * Hosts the project attendance screen as two tabs in one ViewPager tied to a TabLayout: a daily
 * report and a monthly report. Intent extras choose the starting tab and seed the date fields, and
 * the same extras are handed to both fragments. Each tab has a filter object that comes from
 * app-wide LiveData when it emits; otherwise initView builds a default. The more menu exports a
 * report using the filter of the visible tab. It asks for storage permission, sends the request
 * through the view model, and the downloadExcel observer then downloads the returned URL under a
 * generated file name.
 */
package com.oblato.ui.activity.attendance;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.x_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.BaseDownLoadEntity;
import com.oblato.data.mode.attendance.FilterAttendanceData;
import com.oblato.databinding.ActivityProjectAttendanceBinding;
import com.oblato.ui.activity.address.AddressManagerActivity;
import com.oblato.ui.activity.classes.ClassesMangerActivity;
import com.oblato.ui.activity.group.GroupManagerActivity;
import com.oblato.ui.adapter.viewpager2.FragmentLazyPagerAdapter;
import com.oblato.ui.fragment.attendance.DateAttendanceFragment;
import com.oblato.ui.fragment.attendance.DateAttendanceMonthFragment;
import com.oblato.viewmodel.request.AttendanceViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.media.Downloader;

import navigation.ActivityNavigator;

import statusbar.SystemBarStyler;

/**
 * 项目考勤管理  日报+月报
 */
public class ProjectAttendanceActivity extends BaseActivity<AttendanceViewModel, ActivityProjectAttendanceBinding> {

    /**
     * These are parallel lists: index 0 holds the daily fragment and its title, and index 1 the
     * monthly ones. The adapter, setCurrentItem and the export branch all rely on this order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> pageTitles = new ArrayList<>();
    /**
     * Because this is static, the value set by the last opening intent is shared by every instance
     * of this activity.
     */
    public static int selectedPosition = 0;

    /**
     * These are the filters for the monthly and daily tabs. Each is replaced whenever its app-wide
     * LiveData emits, so export always reads whatever was last posted.
     */
    public FilterAttendanceData monthFilter;
    public FilterAttendanceData dayFilter;
    /**
     * True selects tab 0 (daily) and false selects tab 1 (monthly). Because it is static, it keeps
     * its earlier value when an intent carries no extras.
     */
    public static boolean isDayMode = false;

    //监听筛选条件
    @Override
    public final void observeAppEvents() {
        // The emitted object is assigned by reference, so this field and the LiveData share the
        // same instance.
        App.appViewModel.monthAttendanceFilter.observe(this, (openAlbumData -> {
            monthFilter = openAlbumData;
        }));

        App.appViewModel.dayAttendanceFilter.observe(this, (openAlbumData -> {
            dayFilter = openAlbumData;
        }));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        //传入日报/月报的判断
        if (getIntent() != null){
            if (getIntent().getExtras() != null) {
                // getInt and getBoolean return 0 and false for a missing key, so an intent without
                // "isDay" opens the monthly tab.
                int position = getIntent().getExtras().getInt("position");
                selectedPosition = position;
                isDayMode = getIntent().getExtras().getBoolean("isDay");
            }
        }

        //初始化筛选条件
        if (monthFilter == null) {
            // A default is built only when no filter has arrived yet. The project uuid comes from
            // the current project. The month is the "date_month" extra, or else the x_2.c result
            // for the current time with the pattern yyyy-MM.
            monthFilter = new FilterAttendanceData();
            monthFilter.setProject_uuid(App.appViewModel.currentProject.getValue().getUuid());
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("date_month") !=null){
                monthFilter.setSearch_month(getIntent().getExtras().getString("date_month"));
            }else {
                monthFilter.setSearch_month(x_2.c(System.currentTimeMillis(), "yyyy-MM"));
            }
        }
        if (dayFilter == null) {
            dayFilter = new FilterAttendanceData();
            dayFilter.setProject_uuid(App.appViewModel.currentProject.getValue().getUuid());
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("date") !=null){
                // The daily filter also stores its date in search_month. It takes the "date" extra
                // as given, which may be longer than yyyy-MM, and the export step trims it.
                dayFilter.setSearch_month(getIntent().getExtras().getString("date"));
            }else {
                dayFilter.setSearch_month(x_2.c(System.currentTimeMillis(), "yyyy-MM"));
            }
        }

        DateAttendanceFragment attendanceFragment = new DateAttendanceFragment();
        // Both fragments receive the same extras Bundle, so each reads its own keys from it.
        attendanceFragment.setArguments(getIntent().getExtras());
        DateAttendanceMonthFragment attendanceMonthFragment = new DateAttendanceMonthFragment();
        attendanceMonthFragment.setArguments(getIntent().getExtras());

        pageTitles.add("日报");
        pageTitles.add("月报");
        fragments.add(attendanceFragment);
        fragments.add(attendanceMonthFragment);
        // 设置viewpager的缓存界面数
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        //设置adapter
        binding.viewPager.setAdapter(new FragmentLazyPagerAdapter(getSupportFragmentManager(), fragments, pageTitles));
        // Passing false switches tabs without the scroll animation. Index 0 is daily because that
        // fragment was added first.
        binding.viewPager.setCurrentItem(isDayMode ? 0 : 1,false);
        //关联TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager);



    }


    @Override
    public final void observeViewModel() {
        // The file name joins three parts with underscores: the company name, the project short
        // name, and the x_2.a result for the given pattern string and the current Date.
        viewModel.downloadExcel.observe(this, (BaseDownLoadEntity data) -> {

            String fileName = App.appViewModel.userInfo.getValue().getCompany().getCompany_name() +"_"+
                    App.appViewModel.currentProject.getValue().getProject_short_name();
            fileName+="_"+x_2.a("yyyy-MM-dd HH时mm分ss秒",new Date())
            ;
            Downloader.download(ProjectAttendanceActivity.this, data.getDownload_url(), fileName, true, null);
        });
    }

    @Override
    public final boolean isTitleBarVisible() {
        // The layout supplies its own header with back and more buttons, so the base title bar is
        // hidden.
        return false;
    }

    @Override
    public final void initStatusBar() {
        SystemBarStyler statusBarHelper = SystemBarStyler.with(this);
        // The header view and dark status-bar font are set on the styler before init() is called.
        statusBarHelper.titleBar(binding.headerLayout);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.init();
    }

    @Override
    public final void initListener() {
        binding.leftImage.setOnClickListener(v -> finish());


        binding.rightImage.setOnClickListener(v -> {
            //更多操作
            String hint = "";
            String[] listData = {
                    "导出考勤统计报表",
                    "小组管理",
                    "班次管理",
                    "打卡地点管理"
            };

            DialogUtils.showListDialog(ProjectAttendanceActivity.this, hint,
                    listData, (index, text) -> {
                switch (index) {
                    case 0:
                        // Export goes ahead only from onGranted with allGranted true; any other
                        // outcome sends no request.
                        XXPermissions.with(ProjectAttendanceActivity.this)
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                if (allGranted){
                                    HashMap<String, String> params = new HashMap<>();
                                    // The visible tab picks the filter: item 0 uses the daily
                                    // filter and any other item the monthly one.
                                    if (binding.viewPager.getCurrentItem() == 0) {
                                        params.put("project_uuid", dayFilter.getProject_uuid() + "");
                                        params.put("group_uuid", dayFilter.getGroup_uuid() + "");
                                        // Only the first seven characters are sent, so a daily
                                        // value in yyyy-MM-dd form becomes yyyy-MM. A value of six
                                        // characters or fewer leaves search_month out entirely.
                                        if (!TextUtils.isEmpty(dayFilter.getSearch_month()) && dayFilter.getSearch_month().length() > 6) {
                                            params.put("search_month", dayFilter.getSearch_month().substring(0, 7) + "");
                                        }
                                        params.put("stat_status", dayFilter.getStat_status() + "");
                                    } else {
                                        params.put("project_uuid", monthFilter.getProject_uuid() + "");
                                        params.put("group_uuid", monthFilter.getGroup_uuid() + "");
                                        params.put("search_month", monthFilter.getSearch_month() + "");
                                        params.put("stat_status", monthFilter.getStat_status() + "");
                                    }
                                    // Both tabs send the same op_type, so the requests differ only
                                    // in their filter values.
                                    params.put("op_type", "month_attendance");
                                    viewModel.requestDownloadExcel(params);
                                }
                            }
                        });

                        break;
                    // The other menu entries open management screens without passing any
                    // arguments.
                    case 1:
                        //小组管理
                        ActivityNavigator.startActivity(GroupManagerActivity.class);
                        break;
                    case 2:
                        //班次管理
                        ActivityNavigator.startActivity(ClassesMangerActivity.class);
                        break;
                    case 3:
                        //打卡地点管理
                        ActivityNavigator.startActivity(AddressManagerActivity.class);
                        break;
                }
            });
        });
    }
}
