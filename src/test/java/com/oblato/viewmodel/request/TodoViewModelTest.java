package com.oblato.viewmodel.request;

import com.oblato.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.amap.api.col._3sl.x4_2;
import com.oblato.data.mode.todo.PlanEntity;
import com.oblato.data.mode.todo.TodoItemList;
import com.oblato.data.mode.todo.TodoList;
import com.oblato.data.mode.todo.TodoTotalEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import network.ArouterRequest;
import server.ApiServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Approvals and plan tasks through TodoViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TodoViewModelTest {
    private ApiServer server;
    private Store store;
    private String company;
    private String me;
    private String applicant;
    private Map<String, Object> leave;
    private TodoViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        store = new Store();
        company = (String) store.addCompany("保洁服务公司").get("uuid");
        me = (String) store.addUser("13800000001", "李主管", "1").get("uuid");
        applicant = (String) store.addUser("13800000002", "王保洁", "2").get("uuid");
        String project = (String) store.addProject(company, "一号楼").get("uuid");
        store.join(me, company, project);
        store.join(applicant, company, project);
        leave = store.addTemplate(company, "请假", "0");
        server = new ApiServer(store).start(0);
        x4_2.b = server.baseUrl();
        Store.Session session = store.newSession(me);
        session.companyUuid = company;
        // as the start-up's NetworkInit does: the token header on every request
        Backend.signIn(session.token);
        viewModel = new TodoViewModel();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T> T fresh(androidx.lifecycle.MutableLiveData<T> data, Runnable request) throws InterruptedException {
        data.setValue(null);
        request.run();
        return Backend.await(data);
    }

    private List<String> titles(int type) throws InterruptedException {
        TodoList list = fresh(viewModel.todoList, () -> viewModel.requestTodoList(1, type));
        List<String> titles = new ArrayList<>();
        for (TodoItemList item : list.getList()) titles.add(item.getApplication_title());
        return titles;
    }

    private TodoItemList pending(String title) throws InterruptedException {
        TodoList list = fresh(viewModel.todoList, () -> viewModel.requestTodoList(1, 1));
        for (TodoItemList item : list.getList()) if (title.equals(item.getApplication_title())) return item;
        return null;
    }

    private TodoTotalEntity total() throws InterruptedException {
        return fresh(viewModel.todoTotal, viewModel::requestTodoTotal);
    }

    private Map<String, Object> approval(String title, String approver, List<String> cc) {
        return store.addApproval(company, leave, applicant, approver, cc, title);
    }

    @Test
    public void agreeOneRejectAnotherAndTheCountsFollow() throws Exception {
        approval("王保洁的请假", me, List.of());
        approval("王保洁的调休", me, List.of());
        approval("别人的请假", applicant, List.of());

        assertEquals(List.of("王保洁的请假", "王保洁的调休"), titles(1));
        assertEquals("2", total().getSp_wait_total());

        TodoItemList first = pending("王保洁的请假");
        assertNotNull(fresh(viewModel.agreeResult, () -> viewModel.requestTodoAgree(first.getApplication_no(), first.getTask_id(), "同意")));
        assertEquals("1", total().getSp_wait_total());

        TodoItemList second = pending("王保洁的调休");
        assertNotNull(fresh(viewModel.rejectResult, () -> viewModel.requestTodoReject(second.getTask_id(), "时间冲突")));

        TodoTotalEntity after = total();
        assertEquals("0", after.getSp_wait_total());
        assertEquals("0", after.getSp_total());
        assertTrue(titles(1).isEmpty());
        assertEquals(List.of("王保洁的请假", "王保洁的调休"), titles(2));
        TodoList handled = fresh(viewModel.todoList, () -> viewModel.requestTodoList(1, 2));
        assertEquals("2", handled.getList().get(0).getApplication_status());
        assertEquals("3", handled.getList().get(1).getApplication_status());
    }

    @Test
    public void aRejectedApprovalLeavesPendingAndCannotBeAgreedAfterwards() throws Exception {
        approval("王保洁的请假", me, List.of());
        TodoItemList item = pending("王保洁的请假");
        fresh(viewModel.rejectResult, () -> viewModel.requestTodoReject(item.getTask_id(), "不同意"));
        assertNull(pending("王保洁的请假"));

        // the stale list row's agree is refused by the server: no result, the approval stays rejected
        viewModel.agreeResult.setValue(null);
        viewModel.requestTodoAgree(item.getApplication_no(), item.getTask_id(), "");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(viewModel.agreeResult.getValue());
        assertEquals("3", store.approvals.get(item.getApplication_no()).get("application_status"));
        assertEquals("0", total().getSp_wait_total());
    }

    @Test
    public void anEmptyCommentIsTakenWhereTheListSendsNone() throws Exception {
        // the list's agree and reject buttons send "" as the comment; the detail screen sends what was typed
        approval("王保洁的请假", me, List.of());
        approval("王保洁的调休", me, List.of());
        TodoItemList first = pending("王保洁的请假");
        fresh(viewModel.agreeResult, () -> viewModel.requestTodoAgree(first.getApplication_no(), first.getTask_id(), ""));
        TodoItemList second = pending("王保洁的调休");
        fresh(viewModel.rejectResult, () -> viewModel.requestTodoReject(second.getTask_id(), ""));

        assertEquals("2", store.approvals.get(first.getApplication_no()).get("application_status"));
        assertEquals("", store.approvals.get(first.getApplication_no()).get("comment"));
        assertEquals("3", store.approvals.get(second.getApplication_no()).get("application_status"));
    }

    @Test
    public void aCopyCountsUntilItIsRead() throws Exception {
        Map<String, Object> copied = approval("王保洁的请假", applicant, List.of(me));
        assertEquals(List.of("王保洁的请假"), titles(4));
        TodoList cc = fresh(viewModel.todoList, () -> viewModel.requestTodoList(1, 4));
        assertEquals("2", cc.getList().get(0).getRead_status());
        assertEquals("1", total().getSp_copy_total());

        fresh(viewModel.readResult, () -> viewModel.requestRead((String) copied.get("application_no")));
        assertEquals("0", total().getSp_copy_total());
        cc = fresh(viewModel.todoList, () -> viewModel.requestTodoList(1, 4));
        assertEquals("1", cc.getList().get(0).getRead_status());
    }

    @Test
    public void theCreatorCancelsThenDeletesAndTheApproverNoLongerSeesIt() throws Exception {
        Map<String, Object> mine = store.addApproval(company, leave, me, applicant, List.of(), "我的请假");
        String no = (String) mine.get("application_no");
        assertEquals(List.of("我的请假"), titles(3));

        // in progress: cannot be deleted
        viewModel.deleteResult.setValue(null);
        viewModel.requestDel(no);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(viewModel.deleteResult.getValue());
        assertTrue(store.approvals.containsKey(no));

        fresh(viewModel.cancelResult, () -> viewModel.requestTodoCancel(no));
        assertEquals("4", store.approvals.get(no).get("application_status"));
        fresh(viewModel.deleteResult, () -> viewModel.requestDel(no));
        assertFalse(store.approvals.containsKey(no));
        assertTrue(titles(3).isEmpty());
    }

    @Test
    public void templatesOfTheCompanyAreOffered() throws Exception {
        store.addTemplate(company, "物料申领", "3");
        store.addTemplate((String) store.addCompany("别的公司").get("uuid"), "报销", "0");
        List<String> names = new ArrayList<>();
        for (com.oblato.data.mode.todo.TemplateListEntity t : fresh(viewModel.templateListResult, viewModel::requestTemplateList).getList()) {
            names.add(t.getTemplate_name());
        }
        assertEquals(List.of("请假", "物料申领"), names);
    }

    @Test
    public void planTasksAreFilteredByStatusAndTypeWithTheirTotals() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String tomorrow = day.format(new Date(System.currentTimeMillis() + 86400000L));
        String yesterday = day.format(new Date(System.currentTimeMillis() - 86400000L));
        String project = store.projects.keySet().iterator().next();
        store.addPlanTask(company, project, applicant, me, "1", "擦窗", tomorrow);
        store.addPlanTask(company, project, applicant, me, "1", "拖地", yesterday);
        store.addPlanTask(company, project, applicant, me, "2", "巡检消防栓", tomorrow);

        PlanEntity pending = fresh(viewModel.planList, () -> viewModel.requestPlanList(1, 2, 1));
        assertEquals(1, pending.getList().size());
        assertEquals("擦窗", pending.getList().get(0).getWork_content());
        assertEquals(1, pending.getWait_total());
        assertEquals(1, pending.getOver_time_total());

        PlanEntity overdue = fresh(viewModel.planList, () -> viewModel.requestPlanList(1, 3, 1));
        assertEquals("拖地", overdue.getList().get(0).getWork_content());
        assertEquals("3", overdue.getList().get(0).getTask_status());

        // a work order I created for someone else: listed under "created by me", not among my open tasks
        store.addPlanTask(company, project, me, applicant, "20", "维修水管", tomorrow);
        PlanEntity created = fresh(viewModel.planList, () -> viewModel.requestPlanList(1, 4, 20));
        assertEquals("维修水管", created.getList().get(0).getWork_content());
        assertEquals(1, created.getMy_total());
        assertEquals(0, created.getWait_total());

        TodoTotalEntity total = total();
        assertEquals("2", total.getCleaning_total());
        assertEquals("1", total.getInspect_total());
        assertEquals("0", total.getTraining_total());
        assertEquals("0", total.getWord_order_total());
    }
}
