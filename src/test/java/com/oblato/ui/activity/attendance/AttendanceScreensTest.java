package com.oblato.ui.activity.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.oblato.R;
import com.oblato.data.initconfig.BaseStringNumEntity;
import com.oblato.data.mode.attendance.AttendanceListEntity;
import com.oblato.Screen;
import com.oblato.app.weight.calendar.FullMonthView;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.SignedIn;
import com.oblato.databinding.ActivityMyAttendanceBinding;
import com.oblato.databinding.ActivityProjectAttendanceBinding;
import com.oblato.databinding.FragmentDateAttendanceBinding;
import com.oblato.ui.fragment.attendance.DateAttendanceFragment;
import com.oblato.ui.fragment.attendance.DateAttendanceMonthFragment;

import app.startup.StoragePaths;
import app.ui.popup.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs 26 and 27: a person's attendance calendar and a project's day and month statistics, from the clock-ins the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AttendanceScreensTest {
    private SignedIn in;
    private String worker;
    private String firstGroup;

    @Before
    public void setUp() {
        in = SignedIn.start();
        worker = (String) in.store.addUser("13900000002", "王芳", "0").get("uuid");
        in.store.join(worker, in.company, in.project);
        // both work every day: 王芳 in 保洁一组, the leader in 保洁二组
        firstGroup = group("保洁一组", "13900000002", "王芳");
        group("保洁二组", "13800000001", "李经理");
    }

    @After
    public void tearDown() {
        StoragePaths.hasCompanyPermission = false;
    }

    private String group(String name, String mobile, String person) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("uuid", name);
        group.put("project_uuid", in.project);
        group.put("group_name", name);
        group.put("work_day_list", "1,2,3,4,5,6,7");
        in.store.groups.put(name, group);
        in.store.addStaff(in.company, in.project, person, mobile).put("group_uuid", name);
        return name;
    }

    /** a clock-in photo the camera reported for the user today at hour:minute */
    private void clockIn(String user, int hour, int minute) {
        clockIn(user, in.project, hour, minute);
    }

    private void clockIn(String user, String project, int hour, int minute) {
        String file = "clock" + hour + ".jpg";
        in.store.files.put(file, new byte[]{1, 2, 3});
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("path", "/user/dradaVo/create");
        report.put("act_type", "1");
        report.put("message_type", "1");
        report.put("user_uuid", user);
        report.put("project_uuid", project);
        report.put("media_url", "http://127.0.0.1/files/" + file);
        report.put("pic_thumb", "http://127.0.0.1/files/" + file);
        report.put("take_photo_time", String.valueOf(LocalDate.now().atTime(hour, minute).atZone(ZoneId.systemDefault()).toEpochSecond()));
        in.store.photoReports.add(report);
    }

    /** the row at position of the list, laid out as on a phone */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isClickable()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.performClick();
    }

    @Test
    public void aPersonsCalendarShowsTheDaysClockInsAndTakesAStatusChange() {
        clockIn(worker, 8, 0);
        clockIn(worker, 17, 30);
        MyAttendanceActivity screen = myAttendance();
        ActivityMyAttendanceBinding binding = (ActivityMyAttendanceBinding) screen.binding;
        assertTrue(SignedIn.until(() -> screen.attendanceAdapter.getData().size() == 1));
        View day = row(binding.attendanceList, 0);
        assertTrue(Screen.texts(screen).contains("王芳的考勤统计"));
        assertEquals("打卡时间：08:00:00\n类型：拍照", ((TextView) day.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("打卡时间：17:30:00\n类型：拍照", ((TextView) day.findViewById(R.id.out_clock_info_view)).getText().toString());
        assertEquals(View.VISIBLE, day.findViewById(R.id.in_photo_view).getVisibility());

        // the clock-in photo opens full screen
        day.findViewById(R.id.in_photo_view).performClick();
        CustomImageViewPagerPopup photo = find(Screen.dialog().getWindow().getDecorView(), CustomImageViewPagerPopup.class);
        assertEquals("http://127.0.0.1/files/clock8.jpg", photo.entities.get(0).getPhotoUrl());
        photo.b();

        day.findViewById(R.id.item_my_attendance_view2).performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "改为休假"));
        String today = worker + "_" + in.project + "_" + LocalDate.now().toString().replace("-", "");
        assertTrue(SignedIn.until(() -> in.store.attendanceChanges.containsKey(today)
                && "1".equals(screen.menuAdapter.getData().get(3).getNum())));
        assertEquals("1", in.store.attendanceChanges.get(today).get("attendance_status"));
        assertEquals("李经理", in.store.attendanceChanges.get(today).get("operate_name"));
    }

    /** the month page the calendar shows */
    static View page(CalendarView calendar) {
        View page = null;
        for (int i = 0; i < calendar.b.getChildCount(); i++) {
            if (calendar.b.getChildAt(i).getLeft() == calendar.b.getScrollX()) page = calendar.b.getChildAt(i);
        }
        return page;
    }

    /** taps the day on the month page the calendar shows, as a finger does (weeks start on Sunday) */
    static void tapDay(CalendarView calendar, LocalDate day) {
        View page = page(calendar);
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7, y = (cell / 7 + 0.5f) * page.getHeight() / 6;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** a person's calendar as a row of the project's day list opens it, with the person's uuid */
    private MyAttendanceActivity myAttendance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttendanceActivity.class).putExtra("uuid", worker);
        return Robolectric.buildActivity(MyAttendanceActivity.class, intent).setup().get();
    }

    /** the worker's day changed to 加班 by the manager; answers its stat uuid */
    private String overtime(LocalDate day) {
        String stat = worker + "_" + in.project + "_" + day.toString().replace("-", "");
        in.store.attendanceChanges.put(stat, Map.of("attendance_status", "6", "operate_name", "李经理"));
        return stat;
    }

    /** 取消加班 from the status dialog of the calendar's first row: the change is gone */
    private void cancelOvertime(ActivityMyAttendanceBinding binding, String stat) {
        row(binding.attendanceList, 0).findViewById(R.id.item_my_attendance_view2).performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "取消加班"));
        assertTrue(SignedIn.until(() -> !in.store.attendanceChanges.containsKey(stat)));
    }

    @Test
    public void lastMonthIsPagedToAndAnOvertimeDayThereOffersToCancelTheOvertime() {
        LocalDate day = LocalDate.now().minusMonths(1).withDayOfMonth(2);
        String stat = overtime(day);
        MyAttendanceActivity screen = myAttendance();
        ActivityMyAttendanceBinding binding = (ActivityMyAttendanceBinding) screen.binding;
        assertTrue(SignedIn.until(() -> !"0".equals(screen.menuAdapter.getData().get(0).getNum())));

        // 上一月: the label and the counts follow the month (加班 1 day)
        binding.layoutCalendar.previousButton.performClick();
        assertEquals(day.toString().substring(0, 7), binding.layoutCalendar.monthText.getText().toString());
        assertTrue(SignedIn.until(() -> "1".equals(screen.menuAdapter.getData().get(4).getNum())));
        tapDay(binding.layoutCalendar.calendarView, day);
        assertTrue(SignedIn.until(() -> screen.attendanceAdapter.getData().size() == 1));
        cancelOvertime(binding, stat);
    }

    @Test
    public void theOpeningDaysMarksShowInTheirColoursAndItsOvertimeIsOfferedToBeCancelled() {
        String stat = overtime(LocalDate.now());
        MyAttendanceActivity screen = myAttendance();
        ActivityMyAttendanceBinding binding = (ActivityMyAttendanceBinding) screen.binding;
        assertTrue(SignedIn.until(() -> screen.attendanceAdapter.getData().size() == 1));
        // today's marks 出勤 and 加班 each in its own colour
        List<Integer> colours = new ArrayList<>();
        page(binding.layoutCalendar.calendarView).draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colours.add(paint.getColor());
            }
        });
        assertTrue(colours.toString(), colours.containsAll(List.of(0xFF09BE89, 0xFF1890FF)));

        cancelOvertime(binding, stat);
    }

    @Test
    public void theMonthViewWritesADaysMarksInTheirColours() {
        // a day worked with overtime: 出勤 and 加班
        Calendar day = MyAttendanceActivity.getSchemeCalendar(null, 2024, 5, 6, "stat", "1", "1", "2", "2", "2", "1", "2", "2");
        Map<String, Integer> words = new LinkedHashMap<>();
        new FullMonthView(RuntimeEnvironment.getApplication()).h(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                words.put(text, paint.getColor());
            }
        }, day, 0, 0);
        assertEquals(Map.of("出勤", 0xFF09BE89, "加班", 0xFF1890FF), words);
    }

    /** the project's attendance page as opened for today's day report */
    private ProjectAttendanceActivity projectAttendance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectAttendanceActivity.class)
                .putExtra("isDay", true).putExtra("position", 0)
                .putExtra("date", LocalDate.now().toString()).putExtra("date_month", LocalDate.now().toString().substring(0, 7));
        return Robolectric.buildActivity(ProjectAttendanceActivity.class, intent).setup().get();
    }

    private static List<String> names(List<AttendanceListEntity> rows) {
        List<String> names = new ArrayList<>();
        for (AttendanceListEntity row : rows) names.add(row.getUser_name() + ":" + row.getAttendance_status_name());
        return names;
    }

    @Test
    public void aProjectsDayAndMonthReportsAndTheirExport() throws Exception {
        clockIn(worker, 8, 0);
        clockIn(worker, 17, 30);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        ProjectAttendanceActivity screen = projectAttendance();
        DateAttendanceFragment day = (DateAttendanceFragment) screen.fragments.get(0);
        assertTrue(SignedIn.until(() -> day.attendanceAdapter.getData().size() == 2));
        assertEquals(List.of("李经理:旷工", "王芳:正常"), names(day.attendanceAdapter.getData()));
        // 在岗, 休息, 应出勤, 实出勤, 休假, 加班, 旷工, 缺卡
        List<String> totals = new ArrayList<>();
        for (BaseStringNumEntity card : day.summaryAdapter.getData()) totals.add(card.getNum());
        assertEquals(List.of("2", "0", "2", "1", "0", "0", "1", "0"), totals);

        ((ActivityProjectAttendanceBinding) screen.binding).viewPager.setCurrentItem(1, false);
        DateAttendanceMonthFragment month = (DateAttendanceMonthFragment) screen.fragments.get(1);
        assertTrue(SignedIn.until(() -> month.attendanceAdapter.getData().size() == 2));
        String days = "/" + LocalDate.now().getDayOfMonth();
        assertEquals("出勤天数1" + days, ((TextView) row(month.binding.listLayout.recyclerView, 1).findViewById(R.id.item_circle_tag_view2)).getText().toString());
        assertEquals("出勤天数0" + days, ((TextView) row(month.binding.listLayout.recyclerView, 0).findViewById(R.id.item_circle_tag_view2)).getText().toString());

        // more, export: the month report as a file, downloaded
        ((ActivityProjectAttendanceBinding) screen.binding).rightImage.performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "导出考勤统计报表"));
        File dir = new File(AppHelper.getDownloadDir());
        assertTrue(SignedIn.until(() -> dir.list((d, name) -> name.endsWith(".csv")).length == 1));
        String csv = new String(Files.readAllBytes(dir.listFiles((d, name) -> name.endsWith(".csv"))[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(csv, csv.contains("王芳,保洁一组," + (LocalDate.now().getDayOfMonth()) + ",1,"));
        assertTrue(csv, csv.contains("李经理,保洁二组,"));
    }

    @Test
    public void theGroupFilterListsThatGroupsPeopleOnlyAndTheExportFollowsIt() throws Exception {
        clockIn(worker, 8, 0);
        ProjectAttendanceActivity screen = projectAttendance();
        DateAttendanceFragment day = (DateAttendanceFragment) screen.fragments.get(0);
        assertTrue(SignedIn.until(() -> day.attendanceAdapter.getData().size() == 2 && day.viewModel.groupList.getValue() != null));
        FragmentDateAttendanceBinding binding = (FragmentDateAttendanceBinding) day.binding;
        binding.header.partShadowButton.performClick();
        RecyclerView groups = Screen.dialog().findViewById(R.id.recycler_view);
        assertTrue(SignedIn.until(() -> groups.getAdapter().getItemCount() == 2));
        row(groups, 0).performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> day.attendanceAdapter.getData().size() == 1));
        assertEquals(List.of("王芳:缺卡"), names(day.attendanceAdapter.getData()));
        assertEquals("保洁一组", binding.header.groupText.getText().toString());
        assertEquals("1", day.summaryAdapter.getData().get(0).getNum());
        assertEquals("王芳", exported(screen));

        // the month report's filter, 保洁二组, and its export
        ((ActivityProjectAttendanceBinding) screen.binding).viewPager.setCurrentItem(1, false);
        DateAttendanceMonthFragment month = (DateAttendanceMonthFragment) screen.fragments.get(1);
        assertTrue(SignedIn.until(() -> month.attendanceAdapter.getData().size() == 2 && month.viewModel.groupList.getValue() != null));
        month.binding.header.partShadowButton.performClick();
        RecyclerView monthGroups = Screen.dialog().findViewById(R.id.recycler_view);
        assertTrue(SignedIn.until(() -> monthGroups.getAdapter().getItemCount() == 2));
        row(monthGroups, 1).performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> month.attendanceAdapter.getData().size() == 1));
        assertEquals("李经理", exported(screen));
    }

    /** the names in the month report exported from the page's menu */
    private static String exported(ProjectAttendanceActivity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ((ActivityProjectAttendanceBinding) screen.binding).rightImage.performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "导出考勤统计报表"));
        File dir = new File(AppHelper.getDownloadDir());
        assertTrue(SignedIn.until(() -> dir.list((d, name) -> name.endsWith(".csv")).length == 1));
        File file = dir.listFiles((d, name) -> name.endsWith(".csv"))[0];
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        file.delete();
        List<String> names = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) names.add(line.substring(0, line.indexOf(',')));
        return String.join(",", names);
    }

    @Test
    public void overtimeSetFromTheDayListIsFilteredAndCancelledThere() {
        clockIn(worker, 8, 0);
        clockIn(worker, 17, 30);
        ProjectAttendanceActivity screen = projectAttendance();
        DateAttendanceFragment day = (DateAttendanceFragment) screen.fragments.get(0);
        FragmentDateAttendanceBinding binding = (FragmentDateAttendanceBinding) day.binding;
        RecyclerView list = binding.listLayout.recyclerView;
        assertTrue(SignedIn.until(() -> day.attendanceAdapter.getData().size() == 2));
        row(list, 1).findViewById(R.id.chat_right_iv2).performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "改为加班"));
        assertTrue(SignedIn.until(() -> names(day.attendanceAdapter.getData()).contains("王芳:加班")));

        // the 加班 card lists the overtime only; there the change offers to cancel it
        row(binding.header.summaryRecyclerView, 5).performClick();
        assertTrue(SignedIn.until(() -> day.attendanceAdapter.getData().size() == 1));
        row(list, 0).findViewById(R.id.chat_right_iv2).performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "取消加班"));
        assertTrue(SignedIn.until(() -> day.attendanceAdapter.getData().isEmpty()));
        assertTrue(in.store.attendanceChanges.isEmpty());
    }

    @Test
    public void theProjectDrawerSwitchesTheReportToAnotherProject() {
        String second = (String) in.store.addProject(in.company, "二号楼").get("uuid");
        clockIn(worker, second, 9, 0);
        StoragePaths.hasCompanyPermission = true;
        ProjectAttendanceActivity screen = projectAttendance();
        DateAttendanceFragment day = (DateAttendanceFragment) screen.fragments.get(0);
        assertTrue(SignedIn.until(() -> names(day.attendanceAdapter.getData()).contains("王芳:旷工")));
        ((FragmentDateAttendanceBinding) day.binding).header.drawerButton.performClick();
        PagerDrawerPopup drawer = find(Screen.dialog().getWindow().getDecorView(), PagerDrawerPopup.class);
        assertTrue(SignedIn.until(() -> drawer.adapter.getData().size() == 2));
        drawer.adapter.f.onItemClick(drawer.adapter, drawer.recyclerView, 1);
        assertTrue(SignedIn.until(() -> names(day.attendanceAdapter.getData()).contains("王芳:缺卡")));
        assertEquals("二号楼", ((FragmentDateAttendanceBinding) day.binding).header.projectNameText.getText().toString());
    }
}
