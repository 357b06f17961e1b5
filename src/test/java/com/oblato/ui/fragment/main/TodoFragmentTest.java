package com.oblato.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.flutter.XmFlutterBoostActivity;
import com.oblato.data.initconfig.BaseStringNumEntity;
import com.oblato.data.mode.todo.PlanListEntity;
import com.oblato.data.mode.todo.TodoItemList;
import com.oblato.databinding.ActivityMainBinding;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.fragment.todo.TodoItemFragment;
import com.oblato.ui.fragment.todo.TodoPlanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Jobs 23 and 24: the to-do tab with its five counted sub-tabs, plan task lists with filters, and the approvals. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TodoFragmentTest {
    private SignedIn in;
    private String worker;
    private Map<String, Object> leave;
    private MainActivity main;
    private TodoFragment todo;

    @Before
    public void setUp() {
        in = SignedIn.start();
        worker = (String) in.store.addUser("13800000002", "王保洁", "2").get("uuid");
        in.store.join(worker, in.company, in.project);
        leave = in.store.addTemplate(in.company, "请假", "0");
    }

    private void openTodoTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomBar.y.get(1).performClick();
        assertTrue(SignedIn.until(() -> (todo = find(TodoFragment.class, f -> true)) != null));
    }

    private <T extends Fragment> T find(Class<T> type, java.util.function.Predicate<T> which) {
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
            if (type.isInstance(f) && f.isResumed() && which.test(type.cast(f))) return type.cast(f);
        }
        return null;
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    private static List<String> contents(List<PlanListEntity> tasks) {
        List<String> list = new ArrayList<>();
        for (PlanListEntity t : tasks) list.add(t.getWork_content());
        return list;
    }

    private static List<String> counts(List<BaseStringNumEntity> tabs) {
        List<String> list = new ArrayList<>();
        for (BaseStringNumEntity t : tabs) list.add(t.getName() + t.getNum());
        return list;
    }

    private static boolean holds(Supplier<Object> actual, Object expected) {
        return SignedIn.until(() -> expected.equals(actual.get()));
    }

    /** clicks the child view id of the list's row at position, as a finger does */
    private static void clickInRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.findViewById(id).performClick();
    }

    @Test
    public void theTabCountsOpenTasksAndTheCleaningListFiltersByStatus() {
        in.store.addPlanTask(in.company, in.project, worker, in.user, "1", "擦窗", day(1));
        in.store.addPlanTask(in.company, in.project, worker, in.user, "1", "拖地", day(-1));
        in.store.addPlanTask(in.company, in.project, worker, in.user, "2", "巡检消防栓", day(1));
        openTodoTab();

        assertTrue(holds(() -> todo.adapter.getData(), List.of("2\n清洁", "1\n巡检", "0\n培训", "0\n工单", "0\n审批")));
        TodoPlanFragment[] clean = new TodoPlanFragment[1];
        assertTrue(SignedIn.until(() -> (clean[0] = find(TodoPlanFragment.class, f -> f.planType == 1)) != null));
        // overdue first: the list opens on its filter
        assertTrue(holds(() -> contents(clean[0].planAdapter.getData()), List.of("拖地")));
        assertTrue(holds(() -> counts(clean[0].summaryAdapter.getData()), List.of("已超时1", "待处理1", "已处理0")));

        clean[0].summaryAdapter.f.onItemClick(clean[0].summaryAdapter, clean[0].binding.recyclerView, 1);
        assertTrue(holds(() -> contents(clean[0].planAdapter.getData()), List.of("擦窗")));
    }

    @Test
    public void theInspectionListStaysAnInspectionListWhenTheSystemRebuildsIt() {
        in.store.addPlanTask(in.company, in.project, worker, in.user, "1", "擦窗", day(1));
        in.store.addPlanTask(in.company, in.project, worker, in.user, "2", "巡检消防栓", day(1));
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TodoPlanFragment(2)).commitNow();
        TodoPlanFragment[] inspect = {(TodoPlanFragment) host.get().getSupportFragmentManager().getFragments().get(0)};
        assertTrue(holds(() -> contents(inspect[0].planAdapter.getData()), List.of("巡检消防栓")));

        // the system makes the page anew, as after a rotation
        host.recreate();
        inspect[0] = (TodoPlanFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(holds(() -> contents(inspect[0].planAdapter.getData()), List.of("巡检消防栓")));
    }

    private List<String> titles(TodoItemFragment approvals) {
        List<String> list = new ArrayList<>();
        for (TodoItemList item : approvals.todoAdapter.getData()) list.add(item.getApplication_title());
        return list;
    }

    @Test
    public void aLeaderAgreesToOneApprovalRejectsAnotherAndTheCountsFollow() {
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "王保洁的请假");
        in.store.addApproval(in.company, leave, worker, in.user, List.of(), "王保洁的调休");
        openTodoTab();

        // no open tasks: the tab opens on the approvals, pending first
        assertTrue(holds(() -> todo.adapter.getData().get(4), "2\n审批"));
        TodoItemFragment approvals = find(TodoItemFragment.class, f -> true);
        assertTrue(holds(() -> titles(approvals), List.of("王保洁的请假", "王保洁的调休")));
        assertTrue(holds(() -> counts(approvals.tabAdapter.getData()).get(0), "待处理2"));

        clickInRow(approvals.binding.layoutBaseList.recyclerView, 0, R.id.todoEditContinue);
        assertTrue(holds(() -> titles(approvals), List.of("王保洁的调休")));
        assertTrue(holds(() -> todo.adapter.getData().get(4), "1\n审批"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list takes one click a second
        clickInRow(approvals.binding.layoutBaseList.recyclerView, 0, R.id.todoEditDelete);
        assertTrue(holds(() -> titles(approvals), List.of()));
        assertTrue(holds(() -> todo.adapter.getData().get(4), "0\n审批"));
        assertEquals("2", in.store.approvals.get("SP100001").get("application_status"));
        assertEquals("3", in.store.approvals.get("SP100002").get("application_status"));

        // "我已处理" lists both, with their outcomes
        approvals.tabAdapter.f.onItemClick(approvals.tabAdapter, approvals.binding.recyclerView, 2);
        assertTrue(holds(() -> titles(approvals), List.of("王保洁的请假", "王保洁的调休")));
    }

    @Test
    public void aCopyIsMarkedReadAndANewApprovalStartsFromATemplate() {
        in.store.addApproval(in.company, leave, worker, worker, List.of(in.user), "抄送的请假");
        openTodoTab();

        // nothing waits for me: the approvals open on "抄送我的"
        assertTrue(holds(() -> todo.adapter.getData().get(4), "1\n审批"));
        TodoItemFragment approvals = find(TodoItemFragment.class, f -> true);
        assertTrue(holds(() -> titles(approvals), List.of("抄送的请假")));
        assertEquals(4, approvals.todoType);
        clickInRow(approvals.binding.layoutBaseList.recyclerView, 0, R.id.todoEditReject); // 已阅
        assertTrue(holds(() -> todo.adapter.getData().get(4), "0\n审批"));
        assertTrue(((List<?>) in.store.approvals.get("SP100001").get("read_user_uuids")).contains(in.user));

        // the templates of the company, each opening its form
        approvals.binding.firstImage.performClick();
        assertTrue(SignedIn.until(() -> Screen.dialog() != null));
        RecyclerView templates = Screen.dialog().findViewById(R.id.rv_list);
        assertTrue(SignedIn.until(() -> templates.getAdapter().getItemCount() == 1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        clickRow(templates, 0);
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(XmFlutterBoostActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("approveTemplatePage", form.getStringExtra("url"));
        assertEquals(leave.get("uuid"), ((Map<?, ?>) form.getSerializableExtra("url_param")).get("uuid"));
    }

    @Test
    public void aCopyOpensItsDetailAsACopy() {
        in.store.addApproval(in.company, leave, worker, worker, List.of(in.user), "抄送的请假");
        openTodoTab();

        // nothing waits for me: the approvals open on "抄送我的", and the detail is told so
        TodoItemFragment[] approvals = new TodoItemFragment[1];
        assertTrue(SignedIn.until(() -> (approvals[0] = find(TodoItemFragment.class, f -> true)) != null));
        assertTrue(holds(() -> titles(approvals[0]), List.of("抄送的请假")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        clickRow(approvals[0].binding.layoutBaseList.recyclerView, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("TodoDetailPage", detail.getStringExtra("url"));
        assertEquals("1", ((Map<?, ?>) detail.getSerializableExtra("url_param")).get("todo_status"));
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
