package com.oblato.ui.activity.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.oblato.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Job 25: a work task's detail, marked done from its bottom button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkTaskDetailActivityTest {

    private static WorkTaskDetailActivity open(Map<String, Object> task) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkTaskDetailActivity.class);
        intent.putExtra("uuid", (String) task.get("uuid"));
        intent.putExtra("task_type", (String) task.get("task_type"));
        return Robolectric.buildActivity(WorkTaskDetailActivity.class, intent).setup().get();
    }

    @Test
    public void myOpenWorkOrderShowsItsDetailAndIsMarkedDone() {
        SignedIn in = SignedIn.start();
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        Map<String, Object> task = in.store.addPlanTask(in.company, in.project, in.user, in.user, "20", "维修水管", tomorrow);
        WorkTaskDetailActivity detail = open(task);

        assertTrue(SignedIn.until(() -> "维修水管".equals(detail.binding.tvSubject.getText().toString())));
        assertEquals(tomorrow, detail.binding.tvEndDate.getText().toString());
        assertEquals("李经理", detail.binding.tvHandler.getText().toString());
        assertEquals("处理完毕", detail.binding.bottomDoubleLongShortButtonLayout.btnHandle.getText().toString());

        detail.binding.bottomDoubleLongShortButtonLayout.btnHandle.performClick();
        assertTrue(SignedIn.until(() -> detail.binding.bottomDoubleLongShortButtonLayout.btnHandle.getText().toString().startsWith("已于")));
        assertEquals("1", task.get("task_status"));
    }

    @Test
    public void someoneElsesTaskCannotBeMarkedDone() {
        SignedIn in = SignedIn.start();
        String worker = (String) in.store.addUser("13800000002", "王保洁", "2").get("uuid");
        in.store.join(worker, in.company, in.project);
        Map<String, Object> task = in.store.addPlanTask(in.company, in.project, in.user, worker, "1", "擦窗", "2099-01-01");
        WorkTaskDetailActivity detail = open(task);
        assertTrue(SignedIn.until(() -> "王保洁".equals(detail.binding.tvHandler.getText().toString())));

        detail.binding.bottomDoubleLongShortButtonLayout.btnHandle.performClick();
        SignedIn.until(() -> !"2".equals(task.get("task_status"))); // the server refuses: waits out the answer
        assertEquals("2", task.get("task_status"));
        assertEquals("处理完毕", detail.binding.bottomDoubleLongShortButtonLayout.btnHandle.getText().toString());
    }
}
