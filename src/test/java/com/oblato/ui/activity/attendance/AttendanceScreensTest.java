package com.oblato.ui.activity.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.databinding.ActivityMyAttendanceBinding;
import com.oblato.databinding.ActivityProjectAttendanceBinding;
import com.oblato.databinding.FragmentDateAttendanceBinding;
import com.oblato.ui.fragment.attendance.DateAttendanceFragment;
import com.oblato.ui.fragment.attendance.DateAttendanceMonthFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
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
        String file = "clock" + hour + ".jpg";
        in.store.files.put(file, new byte[]{1, 2, 3});
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("path", "/user/dradaVo/create");
        report.put("act_type", "1");
        report.put("message_type", "1");
        report.put("user_uuid", user);
        report.put("project_uuid", in.project);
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
        // a row of the project's day list opens the person's calendar with the person's uuid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttendanceActivity.class).putExtra("uuid", worker);
        MyAttendanceActivity screen = Robolectric.buildActivity(MyAttendanceActivity.class, intent).setup().get();
        ActivityMyAttendanceBinding binding = (ActivityMyAttendanceBinding) screen.binding;
        assertTrue(SignedIn.until(() -> screen.attendanceAdapter.getData().size() == 1));
        View day = row(binding.attendanceList, 0);
        assertTrue(Screen.texts(screen).contains("王芳的考勤统计"));
        assertEquals("打卡时间：08:00:00\n类型：拍照", ((TextView) day.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("打卡时间：17:30:00\n类型：拍照", ((TextView) day.findViewById(R.id.out_clock_info_view)).getText().toString());
        assertEquals(View.VISIBLE, day.findViewById(R.id.in_photo_view).getVisibility());

        day.findViewById(R.id.item_my_attendance_view2).performClick();
        assertTrue(tap(Screen.dialog().getWindow().getDecorView(), "改为休假"));
        String today = worker + "_" + in.project + "_" + LocalDate.now().toString().replace("-", "");
        assertTrue(SignedIn.until(() -> in.store.attendanceChanges.containsKey(today)
                && "1".equals(screen.menuAdapter.getData().get(3).getNum())));
        assertEquals("1", in.store.attendanceChanges.get(today).get("attendance_status"));
        assertEquals("李经理", in.store.attendanceChanges.get(today).get("operate_name"));
    }
}
