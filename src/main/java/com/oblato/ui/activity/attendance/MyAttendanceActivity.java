/*
 * Shows a monthly attendance summary for the signed-in user, or for another employee when the
 * launching intent carries a non-empty "uuid" extra. At start it fills a seven-cell statistics
 * grid with zeros and requests the month shown in the month label. The month result refills the
 * grid and marks each listed day on the calendar with a scheme that holds that day's stat uuid. If
 * today is in the list, it also requests today's clock detail. Selecting a date rewrites the month
 * label, refetches only when the month changed, and requests that day's detail through the stat
 * uuid stored as the day's scheme. currentMonth, selectedStatUuid and isOvertimeDay carry state
 * between the calendar listener, the observers and the status-change dialog.
 */
package com.oblato.ui.activity.attendance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.initconfig.MenuEntity;
import com.oblato.data.mode.ImageEntity;
import com.oblato.data.mode.attendance.MyAttendanceDetailClockEntity;
import com.oblato.data.mode.attendance.MyAttendanceEntity;
import com.oblato.data.mode.attendance.MyAttendanceItemEntity;
import com.oblato.databinding.ActivityMyAttendanceBinding;
import com.oblato.ui.adapter.BaseMenuAdapter;
import com.oblato.ui.adapter.attendance.MyAttendanceAdapter;
import com.oblato.viewmodel.request.AttendanceViewModel;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.YearViewPager;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.hgj.mvvmhelper.util.XLog;

/**
 * 考勤统计页面
 */

public class MyAttendanceActivity extends BaseActivity<AttendanceViewModel, ActivityMyAttendanceBinding> {


    /**
     * Position passed to the image preview popup; showClockImagePreview always builds a one-entry
     * list, so 0 is its only valid index.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The "yyyy-MM" month last sent to the server, copied from the month label in
     * loadAttendanceData; the date-select listener compares the label against it to decide whether
     * to refetch. It stays empty until the first load.
     */
    public String currentMonth = "";
    /**
     * Filled from the "uuid" extra; when non-empty, the toolbar title is replaced with the
     * returned user name.
     */
    public String targetUuid;//表示需要看员工的UUID， 如果位空代表看自己的
    /**
     * Stat uuid of the day whose clock detail was last requested, set either from today's entry in
     * the month result or from a tapped day's scheme.
     */
    public String selectedStatUuid;

    public MyAttendanceAdapter attendanceAdapter;
    public BaseMenuAdapter menuAdapter;
    /**
     * True when the selected day is an overtime day; it switches the fifth option of the status
     * dialog between "取消加班" and "改为加班".
     */
    public boolean isOvertimeDay = false;

    @Override
    public void initView(Bundle bundle) {
        if (getIntent()!= null && getIntent().getExtras() != null){
            targetUuid = getIntent().getExtras().getString("uuid");
        }
        toolbar.setTitle("我的考勤统计");
        attendanceAdapter = new MyAttendanceAdapter();
        menuAdapter = new BaseMenuAdapter();
        // Month numbers below 10 get a leading zero, so month 3 shows as year-03;
        // loadAttendanceData sends this label text as stat_month, so the format must stay yyyy-MM.
        int curMonth = binding.layoutCalendar.calendarView.getCurMonth();
        binding.layoutCalendar.monthText.setText(binding.layoutCalendar.calendarView.getCurYear() + "-"+(curMonth < 10 ? "0" + curMonth : String.valueOf(curMonth) ));

        binding.layoutCalendar.menuList.setAdapter(menuAdapter);
        // Five columns, so the seven statistic cells wrap onto two rows.
        binding.layoutCalendar.menuList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.layoutCalendar.menuList.addItemDecoration(new MyGridSpacingItemDecoration(5,v_2.a(10), true));

        binding.attendanceList.setLayoutManager(new LinearLayoutManager(this));
        binding.attendanceList.setAdapter(attendanceAdapter);

        // Shows zeros in every cell until the month request returns.
        updateStatistics(null);
        // Must run after the month label is set, because the request takes its month from the
        // label text.
        loadAttendanceData();
    }

    @Override
    public void observeViewModel() {
        /**我的月考勤信息*/
        viewModel.myAttendance.observe(this, new Observer<MyAttendanceEntity>() {
            @Override
            public void onChanged(MyAttendanceEntity myclockresultEntity) {
                // A null result leaves the grid, the calendar marks and the detail list unchanged.
                if (myclockresultEntity != null) {
                    // The fetched name only replaces the title when someone else's statistics are
                    // viewed.
                    if (!TextUtils.isEmpty(targetUuid)){
                        toolbar.setTitle(myclockresultEntity.getUser_name()+"的考勤统计");
                    }
                    updateStatistics(myclockresultEntity);
                    //日历日期
                    Map<String, Calendar> map = new HashMap<>();
                    // Builds one marked calendar day per entry, keyed by the string form of that
                    // same calendar object. Entries with an empty year, month or day are skipped,
                    // because they cannot be placed on the calendar.
                    for (int i = 0; i < myclockresultEntity.getList().size(); i++) {
                        MyAttendanceItemEntity entity = myclockresultEntity.getList().get(i);
                        String attendance_year = entity.getAttendance_year();
                        String attendance_month = entity.getAttendance_month();
                        String attendance_day = entity.getAttendance_day();
                        if (!TextUtils.isEmpty(attendance_year) && !TextUtils.isEmpty(attendance_month) && !TextUtils.isEmpty(attendance_day)) {
                            map.put(getSchemeCalendar(MyAttendanceActivity.this, Integer.parseInt(attendance_year),
                                            Integer.parseInt(attendance_month),
                                            Integer.parseInt(attendance_day), entity.getStat_uuid(), entity.getIs_attendance(),
                                            entity.getIs_actual_attendance(), entity.getIs_holiday(),
                                            entity.getIs_absenteeism(), entity.getIs_qk(), entity.getIs_overtime(),
                                            entity.getIs_entry(),
                                            entity.getIs_left()).toString(),
                                    getSchemeCalendar(MyAttendanceActivity.this, Integer.parseInt(attendance_year), Integer.parseInt(attendance_month),
                                            Integer.parseInt(attendance_day), entity.getStat_uuid(), entity.getIs_attendance(),
                                            entity.getIs_actual_attendance(), entity.getIs_holiday(),
                                            entity.getIs_absenteeism(), entity.getIs_qk(), entity.getIs_overtime(),
                                            entity.getIs_entry(),
                                            entity.getIs_left()));
                        }
                    }
                    // Replaces the calendar's previous marks with this month's set.
                    binding.layoutCalendar.calendarView.setSchemeDate(map);
                    // Second pass looking for the entry dated today by the calendar view's current
                    // date. The first match requests its detail and stops the loop. If today is
                    // not in the list, the detail area keeps whatever it showed before.
                    for (int i = 0; i < myclockresultEntity.getList().size(); i++) {
                        MyAttendanceItemEntity entity = myclockresultEntity.getList().get(i);
                        if (TextUtils.isEmpty(entity.getAttendance_year()) || TextUtils.isEmpty(entity.getAttendance_month()) || TextUtils.isEmpty(entity.getAttendance_day())) {
                            continue;
                        }
                        if (binding.layoutCalendar.calendarView.getCurYear() == Integer.parseInt(entity.getAttendance_year()) &&
                                binding.layoutCalendar.calendarView.getCurMonth() == Integer.parseInt(entity.getAttendance_month()) &&
                                binding.layoutCalendar.calendarView.getCurDay() == Integer.parseInt(entity.getAttendance_day())) {
                            l.a("有对应的 uuid " + entity.getStat_uuid());
                            selectedStatUuid = entity.getStat_uuid();
                            // "1" is the overtime flag, the same encoding getSchemeCalendar uses
                            // for the 加班 mark.
                            isOvertimeDay = "1".equals(entity.getIs_overtime());
                            viewModel.requestMyAttendanceToday(entity.getStat_uuid());
                            break;
                        }
                    }
                }
            }
        });

        // A day with a non-empty class name shows the clock list under that name as its header;
        // otherwise the list is hidden and the placeholder reads "无需考勤". A null result changes
        // nothing.
        viewModel.myAttendanceToday.observe(this, result -> {
            if (result != null) {
                //更新当日打卡详情
                if (!TextUtils.isEmpty(result.getClass_name())) {
                    binding.attendanceList.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                    attendanceAdapter.headerText = result.getClass_name();
                    attendanceAdapter
                            .y(result.getList());
                } else {
                    binding.attendanceList.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.summaryText.setText("无需考勤");
                }
            }
        });
        // Any value posted here reloads the month currently in the label, so the grid and the
        // marks are refetched after a change.
        viewModel.genericResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                loadAttendanceData();
            }
        });
    }

    /**
     * Always produces seven cells in a fixed order: due, actual, rest, leave, overtime, absent and
     * missed punches. The missed-punch cell counts times (次), and the others count days. The
     * colors match the ones getSchemeCalendar uses for the same states. A null entity gives the
     * same seven cells with "0".
     */
    public void updateStatistics(MyAttendanceEntity entity) {

        List<MenuEntity> menuEntities = new ArrayList<>();
          if (entity != null){
              menuEntities.add(new MenuEntity(entity.getAttendance_days() + "", "天", "应出勤", "#000000"));
              menuEntities.add(new MenuEntity(entity.getActual_attendance_days() + "", "天", "实出勤", "#09BE89"));
              menuEntities.add(new MenuEntity(entity.getRest_days() + "", "天", "休息", "#000000"));
              menuEntities.add(new MenuEntity(entity.getHoliday_days() + "", "天", "休假", "#A671CF"));
              menuEntities.add(new MenuEntity(entity.getOvertime_days() + "", "天", "加班", "#1890FF"));
              menuEntities.add(new MenuEntity(entity.getAbsenteeism_days() + "", "天", "旷工", "#FF4040"));
              menuEntities.add(new MenuEntity(entity.getQk_days() + "", "次", "缺卡", "#FF801A"));
          }else {
              menuEntities.add(new MenuEntity("0", "天", "应出勤", "#000000"));
              menuEntities.add(new MenuEntity("0", "天", "实出勤", "#09BE89"));
              menuEntities.add(new MenuEntity("0", "天", "休息", "#000000"));
              menuEntities.add(new MenuEntity("0", "天", "休假", "#A671CF"));
              menuEntities.add(new MenuEntity("0", "天", "加班", "#1890FF"));
              menuEntities.add(new MenuEntity("0", "天", "旷工", "#FF4040"));
              menuEntities.add(new MenuEntity("0", "次", "缺卡", "#FF801A"));

          }
        menuAdapter
                .y(menuEntities);
    }

    public void loadAttendanceData() {
        HashMap<String, String> params = new HashMap<>();
        // The label is the source of the month, and it is also recorded in currentMonth so a later
        // date selection can detect a month change.
        currentMonth = binding.layoutCalendar.monthText.getText().toString();
        params.put("stat_month", "" + currentMonth);
        // Falls back to the signed-in user's uuid from the app-wide view model when no target
        // employee was passed.
        params.put("uuid", !TextUtils.isEmpty(targetUuid) ? targetUuid :App.appViewModel.userInfo.getValue().getUser().getUuid()+"" );//表示需要看员工的UUID， 如果位空代表看自己的
        viewModel.requestMyAttendance(params);
    }

    /**
     * 创建日历标记数据
     */
    public static Calendar getSchemeCalendar(MyAttendanceActivity activity, int year, int month, int day, String schemeId,
                                       String is_attendance,
                                       String is_actual_attendance,
                                       String is_holiday,
                                       String is_absenteeism,
                                       String is_qk,
                                       String is_overtime,
                                       String is_entry,
                                       String is_left

    ) {
        // The scheme is set to the stat uuid so that a tapped day can hand the id back for the
        // detail request; a day built with an empty stat uuid is treated as having no data. Each
        // flag is compared with "1" or "2" as strings, and several labels can apply to one day.
        // For example, is_actual_attendance "1" together with is_overtime "1" adds 出勤 and then 加班.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xff40db25);
        calendar.setScheme(schemeId);
        //添加多个标记
        if ("2".equals(is_attendance)
                && "2".equals(is_absenteeism)
                && "2".equals(is_qk)){
            calendar.a(Color.parseColor("#000000"), "休息");
        }
        if ("1".equals(is_actual_attendance)) {
            calendar.a(Color.parseColor("#09BE89"), "出勤");
        }
        if ("1".equals(is_holiday)) {
            calendar.a(Color.parseColor("#A671CF"), "休假");
        }
        if ("1".equals(is_absenteeism)) {
            calendar.a(Color.parseColor("#FF4040"), "旷工");
        }
        if ("1".equals(is_qk)) {
            calendar.a(Color.parseColor("#FF801A"), "缺卡");
        }
        if ("1".equals(is_overtime)) {
            calendar.a(Color.parseColor("#1890FF"), "加班");
        }
        if ("1".equals(is_entry)) {
            calendar.a(Color.parseColor("#1890FF"), "入职");
        }
        if ("1".equals(is_left)) {
            calendar.a(Color.parseColor("#1890FF"), "离职");
        }
        return calendar;
    }

    @Override
    public void initListener() {
        binding.layoutCalendar.calendarView.setOnCalendarSelectListener(new CalendarView.e_2() {
            @Override
            public void a(Calendar calendar) {

                // Debug log of the tapped month, day and scheme.
                XLog.a("点击了，日历" + calendar.getMonth() + " - " + calendar.getDay() + " - scheme -> " + calendar.getScheme(), "", 5);
                int month = calendar.getMonth();
                // Zero-pads the month the same way initView does, so the comparison with
                // currentMonth matches text produced by the same format.
                binding.layoutCalendar.monthText.setText(calendar.getYear() + "-" +(month < 10 ? "0" + month : String.valueOf(month) ));
                // Picking another day in the same month does not refetch; moving into a different
                // month does.
                if (!currentMonth.equals(binding.layoutCalendar.monthText.getText().toString())) {
                    loadAttendanceData();
                }
                // An empty scheme means the day was not marked from the month result. The list is
                // cleared and the placeholder is shown instead of a request.
                if (TextUtils.isEmpty(calendar.getScheme())) {
                    isOvertimeDay = false;
                    ToastUtils.a("暂无考勤数据");
                    attendanceAdapter.y(null);
                    binding.attendanceList.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.summaryText.setText("暂无考勤数据");
                } else {
                    // Reset before scanning, so a day without an 加班 scheme entry clears the flag
                    // left by the previous selection; a null scheme list counts as empty.
                    isOvertimeDay = false;
                    for (Calendar.Scheme scheme : calendar.i == null ? new ArrayList<Calendar.Scheme>() : calendar.i) {
                        isOvertimeDay |= "加班".equals(scheme.scheme);
                    }
                    // The scheme string is the stat uuid set by getSchemeCalendar.
                    selectedStatUuid = calendar.getScheme();
                    viewModel.requestMyAttendanceToday(selectedStatUuid);
                }
            }
        });
        initClickListener();
    }
    /**
     * The next and previous buttons page whichever calendar pager is visible, checking the year
     * pager first, then the ViewPager, and otherwise using the month pager. Pages change by one
     * without animation.
     */
    public void initClickListener() {

        binding.layoutCalendar.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当前显示的年、周或月视图翻到下一页
                CalendarView calendarView = binding.layoutCalendar.calendarView;
                if (calendarView.e.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = calendarView.e;
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() + 1, false);
                } else if (calendarView.c.getVisibility() == View.VISIBLE) {
                    ViewPager viewPager = calendarView.c;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                } else {
                    MonthViewPager monthViewPager = calendarView.b;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1, false);
                }
            }
        });
        binding.layoutCalendar.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当前显示的年、周或月视图翻到上一页
                CalendarView calendarView = binding.layoutCalendar.calendarView;
                if (calendarView.e.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = calendarView.e;
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() - 1, false);
                } else if (calendarView.c.getVisibility() == View.VISIBLE) {
                    ViewPager viewPager = calendarView.c;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                } else {
                    MonthViewPager monthViewPager = calendarView.b;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, false);
                }
            }
        });
        // Child clicks on a clock row: the two photo views open a preview of the in or out clock
        // media for row i, and the status view opens the attendance-status choice dialog.
        attendanceAdapter.g = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int i) {
                switch (view.getId()){
                    case R.id.in_photo_view:
                        ImageView imageView1 = view.findViewById(R.id.attendance_result_photo_in);
                        showClockImagePreview(MyAttendanceActivity.this, attendanceAdapter.a.get(i).getIn_class_info().getClock_info());

                        break;
                    case R.id.out_photo_view:
                        ImageView imageView2 = view.findViewById(R.id.attendance_result_photo_in);
                        showClockImagePreview(MyAttendanceActivity.this, attendanceAdapter.a.get(i).getOut_class_info().getClock_info());
                        break;
                    case R.id.item_my_attendance_view2:
                        // The option order is fixed, so the dialog listener's index mapping
                        // depends on it. Only the fifth entry changes, depending on isOvertimeDay.
                        String[] strings = new String[]{"改为休假","改为正常出勤","改为旷工","改为休息","改为加班"};
                        if (isOvertimeDay){
                            strings[4] = "取消加班";
                        }else {
                            strings[4] = "改为加班";

                        }
                        // The listener is given the activity, so it can reach the activity's
                        // public state.
                        DialogUtils.showListDialog(MyAttendanceActivity.this,  "请选择出勤情况", strings, new AttendanceStatusSelectListener(MyAttendanceActivity.this));
                        break;
                }
            }
        };

    }

    /**
     * Wraps one clock record in a single-item list and opens the image and video pager popup on
     * it.
     */
    public static void showClockImagePreview(MyAttendanceActivity activity, MyAttendanceDetailClockEntity entity) {
        ArrayList<ImageEntity> images = new ArrayList<>();
        ImageEntity imageEntity = new ImageEntity();
        // media_type is parsed as an integer, so the value must be numeric.
        imageEntity.setResouceType(Integer.parseInt(entity.getMedia_type()));
        // Type "2" is previewed as a video with its thumbnail as the cover. Every other type is
        // shown as a photo with both the display URL and the original URL.
        if ("2".equals(entity.getMedia_type())) {//视频
            imageEntity.setVideoUrl(entity.getMedia_url());
            imageEntity.setVideoCoverUrl(entity.getPic_thumb());

        } else {//图片
            imageEntity.setPhotoUrl(entity.getMedia_url());
            imageEntity.setOriginalUrl(entity.getOrigin_media_url());
        }
        images.add(imageEntity);
        XPopup.Builder builder = new XPopup.Builder(activity);
        BasePopupView popupView = new CustomImageViewPagerPopup(activity, images, DEFAULT_INDEX);
        popupView.a = builder.a;
        popupView.o();
    }
}
