package com.oblato.ui.activity.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.oblato.Backend;
import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.databinding.ActivityAddClassesBinding;
import com.oblato.databinding.ActivityAddressManagerBinding;
import com.oblato.databinding.ActivitySelectPersonnelBinding;
import com.oblato.ui.activity.address.AddressManagerActivity;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;
import com.oblato.databinding.ActivityAddGroupBinding;
import com.oblato.databinding.ActivityClassesMangerBinding;
import com.oblato.databinding.ActivityGroupManagerBinding;
import com.oblato.ui.activity.group.AddGroupActivity;
import com.oblato.ui.activity.group.GroupManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.security.util.DeviceSecurityHelper;
import app.util.ActivityStack;

/** Jobs 28 and 29: a project's shifts and groups, opened from the attendance page's menu (the current project, no extras). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShiftGroupScreensTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
        ActivityStack.INSTANCE.getActivities().clear();
        // the clock-in windows the main screen keeps from the app's init data
        String window = "{\"before_list\":[{\"id\":\"1\",\"name\":\"提前15分钟\"},{\"id\":\"2\",\"name\":\"提前30分钟\"},{\"id\":\"3\",\"name\":\"提前1小时\"},"
                + "{\"id\":\"4\",\"name\":\"提前2小时\"}],\"after_list\":[{\"id\":\"5\",\"name\":\"延后15分钟\"},{\"id\":\"6\",\"name\":\"延后30分钟\"},"
                + "{\"id\":\"7\",\"name\":\"延后1小时\"},{\"id\":\"8\",\"name\":\"延后2小时\"}]}";
        DeviceSecurityHelper.putString("IN_CLASS_TIME_LIST", window);
        DeviceSecurityHelper.putString("OUT_CLASS_TIME_LIST", window);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Map<String, Object> only(Map<String, Map<String, Object>> records) {
        return records.values().iterator().next();
    }

    /** an 08:00-17:00 shift 早班 of the project, with every field its edit form fills, saved in the store */
    private Map<String, Object> editableShift(String uuid, String project) {
        Map<String, Object> shift = new LinkedHashMap<>(Map.of("uuid", uuid, "project_uuid", project, "class_name", "早班",
                "work_start_time", "08:00", "work_end_time", "17:00", "work_time_is_today", "1", "rest_start_time_is_today", "1",
                "rest_end_time_is_today", "1", "in_class_start_type", "4", "in_class_end_type", "5"));
        shift.putAll(Map.of("out_class_start_type", "1", "out_class_end_type", "8"));
        in.store.classes.put(uuid, shift);
        return shift;
    }

    @Test
    public void aShiftIsAddedWithItsTimePickersEditedAndDeleted() {
        ClassesMangerActivity manager = Robolectric.buildActivity(ClassesMangerActivity.class).setup().get();
        RecyclerView list = ((ActivityClassesMangerBinding) manager.binding).layoutBaseList.recyclerView;
        ((ActivityClassesMangerBinding) manager.binding).bottomButtonLayout.button.performClick();
        Intent add = next();
        assertEquals(in.project, add.getStringExtra("project_uuid"));

        AddClassesActivity form = Robolectric.buildActivity(AddClassesActivity.class, add).setup().get();
        ActivityAddClassesBinding binding = (ActivityAddClassesBinding) form.binding;
        binding.itemClassName.getInputEdit().setText("早班");
        binding.itemWorkTime.performClick();
        Dialog picker = Screen.dialog();
        ((WheelView) picker.findViewById(R.id.secondWheel)).setCurrentItem(8);
        ((WheelView) picker.findViewById(R.id.sixthWheel)).setCurrentItem(17);
        ((WheelView) picker.findViewById(R.id.seventhWheel)).setCurrentItem(6);
        picker.findViewById(R.id.tvWheelConfirm).performClick();
        assertEquals("08:00-17:30", binding.itemWorkTime.getTvRight());
        binding.itemInClock.performClick();
        Screen.dialog().findViewById(R.id.confirmBtn).performClick();
        assertEquals("提前2小时-延后15分钟", binding.itemInClock.getTvRight());
        binding.layoutBottom.button.performClick();
        assertTrue(SignedIn.until(() -> !in.store.classes.isEmpty() && manager.adapter.getData().size() == 1));
        assertEquals("08:00", only(in.store.classes).get("work_start_time"));
        assertEquals("4", only(in.store.classes).get("in_class_start_type"));
        assertEquals("早班", text(row(list, 0), R.id.classes_name_text));
        assertEquals("08:00-17:30", text(row(list, 0), R.id.classes_time_text));

        only(in.store.classes).putAll(Map.of("rest_start_time", "11:30", "rest_end_time", "12:05"));
        row(list, 0).findViewById(R.id.edit_text).performClick();
        AddClassesActivity edit = Robolectric.buildActivity(AddClassesActivity.class, next()).setup().get();
        ActivityAddClassesBinding editing = (ActivityAddClassesBinding) edit.binding;
        assertTrue(SignedIn.until(() -> "早班".equals(editing.itemClassName.getInputText())));
        assertEquals("08:00-17:30", editing.itemWorkTime.getTvRight());
        assertEquals("11:30-12:05", editing.tvRestTime.getText().toString());
        editing.ivClearRest.performClick();
        editing.itemClassName.getInputEdit().setText("晚班");
        editing.layoutBottom.button.performClick();
        assertTrue(SignedIn.until(() -> "晚班".equals(manager.adapter.getData().get(0).getClass_name())));
        assertFalse(only(in.store.classes).containsKey("rest_start_time"));
        assertEquals(1, in.store.classes.size());

        row(list, 0).findViewById(R.id.del_text).performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> in.store.classes.isEmpty() && manager.adapter.getData().isEmpty()));
    }

    @Test
    public void aGroupIsAddedWithItsShiftWorkDaysAddressAndLeaderEditedAndDeleted() {
        Map<String, Object> shift = new LinkedHashMap<>(Map.of("uuid", "s1", "project_uuid", in.project, "class_name", "早班",
                "work_start_time", "08:00", "work_end_time", "17:00"));
        in.store.classes.put("s1", shift);
        Map<String, Object> address = new LinkedHashMap<>(Map.of("uuid", "a1", "project_uuid", in.project, "address", "科技园大厦",
                "address_desc", "南山区科技园南路", "lat", "22.54", "lnt", "113.95", "clock_in_range", "300"));
        in.store.addresses.put("a1", address);
        Map<String, Object> leader = in.store.addStaff(in.company, in.project, "王芳", "13900000002");
        leader.put("role_id", "4");
        GroupManagerActivity manager = Robolectric.buildActivity(GroupManagerActivity.class).setup().get();
        RecyclerView list = ((ActivityGroupManagerBinding) manager.binding).baseListLayout.recyclerView;
        ((ActivityGroupManagerBinding) manager.binding).bottomButtonLayout.button.performClick();
        AddGroupActivity form = Robolectric.buildActivity(AddGroupActivity.class, next()).setup().get();
        ActivityAddGroupBinding binding = (ActivityAddGroupBinding) form.binding;
        binding.inputGroupName.getInputEdit().setText("保洁一组");
        row(binding.rvWorkDay, 0).performClick();
        row(binding.rvWorkDay, 4).performClick();
        row(binding.rvAttendance, 0).performClick();

        // the clock-in addresses and the leaders are chosen from the project's
        binding.llAddress.performClick();
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class, next()).setup().get();
        assertTrue(SignedIn.until(() -> addresses.adapter.getData().size() == 1));
        row(((ActivityAddressManagerBinding) addresses.binding).layoutBaseList.recyclerView, 0).performClick();
        ((ActivityAddressManagerBinding) addresses.binding).bottomDoubleButtonLayout.btnComplete.performClick();
        assertEquals("科技园大厦", binding.tvAddress.getText().toString());
        binding.itemLeader.performClick();
        SelectPersonnelActivity people = Robolectric.buildActivity(SelectPersonnelActivity.class, next()).setup().get();
        assertTrue(SignedIn.until(() -> people.personnelAdapter.getData().size() == 1));
        row(((ActivitySelectPersonnelBinding) people.binding).baseListLayout.recyclerView, 0).performClick();
        ((ActivitySelectPersonnelBinding) people.binding).bottomButtonLayout.button.performClick();
        assertEquals("王芳", binding.itemLeader.getTvRight());

        // the shift is chosen from the project's shifts
        binding.itemClasses.performClick();
        Intent choose = next();
        assertTrue(choose.getBooleanExtra("isSelected", false));
        ClassesMangerActivity shifts = Robolectric.buildActivity(ClassesMangerActivity.class, choose).setup().get();
        assertTrue(SignedIn.until(() -> shifts.adapter.getData().size() == 1));
        row(((ActivityClassesMangerBinding) shifts.binding).layoutBaseList.recyclerView, 0).performClick();
        assertEquals("早班", binding.itemClasses.getTvRight());

        binding.layoutBottom.button.performClick();
        assertTrue(SignedIn.until(() -> !in.store.groups.isEmpty() && manager.adapter.getData().size() == 1));
        assertEquals("1,5", only(in.store.groups).get("work_day_list"));
        assertEquals("1", only(in.store.groups).get("attendance_method"));
        assertEquals("a1", only(in.store.groups).get("address_uuid_list"));
        assertEquals(leader.get("uuid"), only(in.store.groups).get("group_leader_uuid"));
        assertEquals("周一,周五", text(row(list, 0), R.id.item_work_time));
        assertEquals("08:00-17:00", text(row(list, 0), R.id.item_sign_time));
        assertEquals("科技园大厦", text(row(list, 0), R.id.item_sign_range));

        row(list, 0).findViewById(R.id.add_group).performClick();
        AddGroupActivity edit = Robolectric.buildActivity(AddGroupActivity.class, next()).setup().get();
        ActivityAddGroupBinding editing = (ActivityAddGroupBinding) edit.binding;
        assertTrue(SignedIn.until(() -> "保洁一组".equals(editing.inputGroupName.getInputText())));
        assertEquals("早班", editing.itemClasses.getTvRight());
        assertEquals("科技园大厦", editing.tvAddress.getText().toString());
        assertEquals("王芳", editing.itemLeader.getTvRight());
        row(editing.rvWorkDay, 5).performClick();
        editing.layoutBottom.button.performClick();
        assertTrue(SignedIn.until(() -> "周一,周五,周六".equals(manager.adapter.getData().get(0).getWork_day_desc())));
        assertEquals(leader.get("uuid"), only(in.store.groups).get("group_leader_uuid"));

        row(list, 0).findViewById(R.id.delete_group).performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> in.store.groups.isEmpty() && manager.adapter.getData().isEmpty()));
    }

    /** the network fails while a shift or a group is saved: a message shows and the form stays open, unsaved */
    @Test
    public void aSaveThatCannotReachTheServerShowsWhyAndKeepsTheForm() {
        Map<String, Object> shift = editableShift("s1", in.project);
        in.store.groups.put("g1", new LinkedHashMap<>(Map.of("uuid", "g1", "project_uuid", in.project, "group_name", "保洁一组",
                "project_class_uuid", "s1", "work_day_list", "1", "attendance_method", "2")));
        Intent editShift = new Intent().putExtra("uuid", "s1").putExtra("project_uuid", in.project);
        AddClassesActivity shiftForm = Robolectric.buildActivity(AddClassesActivity.class, editShift).setup().get();
        ActivityAddClassesBinding shiftBinding = (ActivityAddClassesBinding) shiftForm.binding;
        Intent editGroup = new Intent().putExtra("uuid", "g1").putExtra("project_uuid", in.project);
        AddGroupActivity groupForm = Robolectric.buildActivity(AddGroupActivity.class, editGroup).setup().get();
        ActivityAddGroupBinding groupBinding = (ActivityAddGroupBinding) groupForm.binding;
        assertTrue(SignedIn.until(() -> "早班".equals(shiftBinding.itemClassName.getInputText())
                && "保洁一组".equals(groupBinding.inputGroupName.getInputText())));
        assertEquals(0, ShadowToast.shownToastCount());

        Backend.server.stop();
        shiftBinding.itemClassName.getInputEdit().setText("晚班");
        shiftBinding.layoutBottom.button.performClick();
        assertTrue(SignedIn.until(() -> ShadowToast.shownToastCount() == 1));
        assertFalse(shiftForm.isFinishing());
        groupBinding.layoutBottom.button.performClick();
        assertTrue(SignedIn.until(() -> ShadowToast.shownToastCount() == 2));
        assertFalse(groupForm.isFinishing());
        assertEquals("早班", shift.get("class_name"));
    }

    /** a shift of another project than the current one, opened from that project's shift list by its row, is saved on its project */
    @Test
    public void aShiftOfAnotherProjectOpenedByItsRowStaysOnItsProject() {
        String other = (String) in.store.addProject(in.company, "二号楼").get("uuid");
        Map<String, Object> shift = editableShift("s2", other);
        Intent open = new Intent().putExtra("project_uuid", other).putExtra("project_name", "二号楼");
        ClassesMangerActivity manager = Robolectric.buildActivity(ClassesMangerActivity.class, open).setup().get();
        RecyclerView list = ((ActivityClassesMangerBinding) manager.binding).layoutBaseList.recyclerView;
        assertTrue(SignedIn.until(() -> manager.adapter.getData().size() == 1));
        row(list, 0).performClick();
        AddClassesActivity edit = Robolectric.buildActivity(AddClassesActivity.class, next()).setup().get();
        ActivityAddClassesBinding editing = (ActivityAddClassesBinding) edit.binding;
        assertTrue(SignedIn.until(() -> "早班".equals(editing.itemClassName.getInputText())));
        editing.itemClassName.getInputEdit().setText("晚班");
        editing.layoutBottom.button.performClick();
        assertTrue(SignedIn.until(edit::isFinishing));
        assertEquals("晚班", shift.get("class_name"));
        assertEquals(other, shift.get("project_uuid"));
    }
}
