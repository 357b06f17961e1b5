package com.oblato.ui.activity.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.oblato.SignedIn;
import com.oblato.databinding.ActivityTodoDetailBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.Map;

/** Job 25: the to-do detail opened as the Flutter page's "todo detail" call opens it; agree, reject with a reason, copies read. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TodoDetailActivityTest {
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

    /** the extras FlutterMethodHandler puts in the bundle for the approval as the list shows it in the tab type */
    private TodoDetailActivity open(Map<String, Object> approval, String type, String readStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TodoDetailActivity.class);
        intent.putExtra("application_type", String.valueOf(approval.get("application_type")));
        intent.putExtra("application_no", (String) approval.get("application_no"));
        intent.putExtra("application_status", (String) approval.get("application_status"));
        intent.putExtra("task_id", (String) approval.get("task_id"));
        intent.putExtra("read_status", readStatus);
        intent.putExtra("type", type);
        intent.putExtra("show_bottom_button", true);
        return Robolectric.buildActivity(TodoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aPendingApprovalIsRejectedWithTheTypedReasonAndAnotherAgreed() {
        Map<String, Object> first = in.store.addApproval(in.company, leave, worker, in.user, List.of(), "王保洁的请假");
        Map<String, Object> second = in.store.addApproval(in.company, leave, worker, in.user, List.of(), "王保洁的调休");

        TodoDetailActivity detail = open(first, "1", "1");
        ActivityTodoDetailBinding binding = detail.binding;
        assertEquals(View.VISIBLE, binding.f.getVisibility());
        assertEquals("拒绝", binding.a.getText().toString());
        // the applicant, read from getOne
        assertTrue(SignedIn.until(() -> worker.equals(detail.uuid)));
        binding.d.setText("时间冲突");
        binding.a.performClick();
        assertTrue(SignedIn.until(detail::isFinishing));
        assertEquals("3", first.get("application_status"));
        assertEquals("时间冲突", first.get("comment"));

        TodoDetailActivity other = open(second, "1", "1");
        other.binding.b.performClick();
        assertTrue(SignedIn.until(other::isFinishing));
        assertEquals("2", second.get("application_status"));
    }

    @Test
    public void aHandledApprovalOffersNoButtonsAndMyOwnPendingOneOffersCancel() {
        Map<String, Object> handled = in.store.addApproval(in.company, leave, worker, in.user, List.of(), "王保洁的请假");
        handled.put("application_status", "2");
        assertEquals(View.GONE, open(handled, "2", "1").binding.f.getVisibility());

        Map<String, Object> mine = in.store.addApproval(in.company, leave, in.user, worker, List.of(), "我的请假");
        TodoDetailActivity detail = open(mine, "3", "1");
        assertEquals(View.GONE, detail.binding.f.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.c.getVisibility());
        detail.binding.k.performClick();
        assertTrue(SignedIn.until(detail::isFinishing));
        assertEquals("4", mine.get("application_status"));
    }

    @Test
    public void openingAnUnreadCopyMarksItRead() {
        Map<String, Object> copied = in.store.addApproval(in.company, leave, worker, worker, List.of(in.user), "抄送的请假");
        open(copied, "4", "2");
        assertTrue(SignedIn.until(() -> ((List<?>) copied.get("read_user_uuids")).contains(in.user)));
    }
}
