package com.oblato.ui.activity.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.SignedIn;
import com.oblato.data.mode.todo.TodoItemList;
import com.oblato.databinding.ActivitySelectPersonnelBinding;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Job 25: a template's approval records, withdrawn from the list and filtered on the filter screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApprovalRecordActivityTest {
    private SignedIn in;
    private String worker;
    private Map<String, Object> leave;

    @Before
    public void setUp() {
        in = SignedIn.start();
        worker = (String) in.store.addUser("13800000002", "王保洁", "2").get("uuid");
        in.store.join(worker, in.company, in.project);
        leave = in.store.addTemplate(in.company, "请假", "0");
    }

    private ApprovalRecordActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalRecordActivity.class);
        intent.putExtra("uuid", (String) leave.get("uuid"));
        intent.putExtra("name", "请假");
        return Robolectric.buildActivity(ApprovalRecordActivity.class, intent).setup().get();
    }

    private static List<String> titles(ApprovalRecordActivity records) {
        List<String> list = new ArrayList<>();
        for (TodoItemList item : records.approveAdapter.getData()) list.add(item.getApplication_title() + ":" + item.getApplication_status());
        return list;
    }

    private static void clickInRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void theTemplatesRecordsAreListedAndAPendingOneIsRemindedAndWithdrawn() {
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "王保洁的请假");
        in.store.addApproval(in.company, in.store.addTemplate(in.company, "报销", "0"), worker, in.user, List.of(), "王保洁的报销");
        ApprovalRecordActivity records = open();
        assertTrue(SignedIn.until(() -> titles(records).equals(List.of("王保洁的请假:1"))));

        clickInRow(records.binding.layoutBaseList.recyclerView, 0, R.id.tv_remind); // 催办
        assertTrue(SignedIn.until(() -> Integer.valueOf(1).equals(in.store.approvals.get("SP100001").get("remind_count"))));
        clickInRow(records.binding.layoutBaseList.recyclerView, 0, R.id.todoEditContinue);
        assertTrue(SignedIn.until(() -> titles(records).equals(List.of("王保洁的请假:4"))));
        assertEquals("已撤回", in.store.approvals.get("SP100001").get("application_status_name"));
    }

    @Test
    public void theFilterScreenNarrowsTheRecordsByStatusAndResetClearsIt() {
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "请假一");
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "请假二").put("application_status", "2");
        ApprovalRecordActivity records = open();
        assertTrue(SignedIn.until(() -> titles(records).size() == 2));

        records.binding.firstImageView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApproveFilterActivity.class.getName(), next.getComponent().getClassName());
        ApproveFilterActivity filter = Robolectric.buildActivity(ApproveFilterActivity.class, next).setup().get();
        filter.statusAdapter.f.onItemClick(filter.statusAdapter, filter.binding.secondRecyclerView, 2); // 已通过
        filter.binding.firstTextView.performClick();
        assertTrue(filter.isFinishing());
        assertTrue(SignedIn.until(() -> titles(records).equals(List.of("请假二:2"))));

        ApproveFilterActivity again = Robolectric.buildActivity(ApproveFilterActivity.class, next).setup().get();
        again.binding.secondTextView.performClick();
        assertTrue(SignedIn.until(() -> titles(records).size() == 2));
    }

    @Test
    public void theInitiatorPickedFromTheStaffNarrowsTheRecords() {
        in.store.addStaff(in.company, in.project, "王保洁", "13800000002");
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "王保洁的请假");
        in.store.addApproval(in.company, leave, in.user, worker, List.of(), "李经理的请假");
        ApprovalRecordActivity records = open();
        assertTrue(SignedIn.until(() -> titles(records).size() == 2));

        ApproveFilterActivity filter = Robolectric.buildActivity(ApproveFilterActivity.class).setup().get();
        filter.binding.linearLayout.performClick();
        SelectPersonnelActivity people = Robolectric.buildActivity(SelectPersonnelActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(SignedIn.until(() -> people.personnelAdapter.getData().size() == 1));
        RecyclerView list = ((ActivitySelectPersonnelBinding) people.binding).baseListLayout.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("王保洁", filter.binding.fourthTextView.getText().toString());
        filter.binding.firstTextView.performClick();
        assertTrue(SignedIn.until(() -> titles(records).equals(List.of("王保洁的请假:1"))));
    }

    @Test
    public void thisWeeksRecordsAndASearchNarrowTheList() {
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "本周的请假");
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "上月的请假").put("create_time",
                java.time.LocalDate.now().minusDays(40) + " 09:00:00");
        ApprovalRecordActivity records = open();
        assertTrue(SignedIn.until(() -> titles(records).size() == 2));

        ApproveFilterActivity filter = Robolectric.buildActivity(ApproveFilterActivity.class).setup().get();
        filter.dateAdapter.f.onItemClick(filter.dateAdapter, filter.binding.firstRecyclerView, 1); // 本周
        filter.binding.firstTextView.performClick();
        assertTrue(SignedIn.until(() -> titles(records).equals(List.of("本周的请假:1"))));

        // the search waits a second after the last key
        records.binding.editText.setText("上月");
        assertTrue(SignedIn.until(() -> titles(records).isEmpty()));
        assertEquals("上月", records.keyword);
    }
}
