package com.oblato.viewmodel.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.col._3sl.x4_2;
import com.oblato.Backend;
import com.oblato.data.mode.address.AddressDetailEntity;
import com.oblato.data.mode.classes.ClassesEntity;
import com.oblato.data.mode.group.GroupMangerEntity;
import com.oblato.data.mode.project.ClassListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.HashMap;
import java.util.List;

import server.ApiServer;
import server.Store;

/** Shifts and groups of a project through their view models against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShiftGroupViewModelTest {
    private ApiServer server;
    private Store store;
    private String tower;
    private String leader;
    private ClassexViewModel shifts;
    private GroupViewModel groups;

    @Before
    public void setUp() throws Exception {
        store = new Store();
        String company = (String) store.addCompany("保洁服务公司").get("uuid");
        String me = (String) store.addUser("13800000001", "李主管", "1").get("uuid");
        tower = (String) store.addProject(company, "一号楼").get("uuid");
        store.join(me, company, tower);
        leader = (String) store.addStaff(company, tower, "王芳", "13900000001").get("uuid");
        server = new ApiServer(store).start(0);
        x4_2.b = server.baseUrl();
        Store.Session session = store.newSession(me);
        session.companyUuid = company;
        Backend.signIn(session.token);
        shifts = new ClassexViewModel();
        groups = new GroupViewModel();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T fresh(MutableLiveData<T> data, Runnable request) throws InterruptedException {
        data.setValue(null);
        request.run();
        return Backend.await(data);
    }

    /** what data holds after the request had time to answer (a refused request leaves it empty) */
    private static <T> T settle(MutableLiveData<T> data, Runnable request) throws InterruptedException {
        data.setValue(null);
        request.run();
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    private static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private List<?> shiftList() throws InterruptedException {
        ClassesEntity list = fresh(shifts.classesList, () -> shifts.requestClassesList(1, tower));
        return list.getList();
    }

    @Test
    public void addEditAndDeleteAShift() throws Exception {
        fresh(shifts.saveSuccess, () -> shifts.saveClass(map("project_uuid", tower, "class_name", "早班",
                "work_start_time", "08:00", "work_end_time", "17:00", "work_time_is_today", "1")));
        ClassesEntity list = fresh(shifts.classesList, () -> shifts.requestClassesList(1, tower));
        assertEquals(1, list.getList().size());
        assertEquals("早班", list.getList().get(0).getClass_name());
        assertEquals("08:00-17:00", list.getList().get(0).getClass_time());
        String uuid = list.getList().get(0).getUuid();

        fresh(shifts.saveSuccess, () -> shifts.saveClass(map("uuid", uuid, "project_uuid", tower, "class_name", "晚班",
                "work_start_time", "18:00", "work_end_time", "02:00", "work_time_is_today", "2")));
        ClassListEntity detail = fresh(shifts.classDetail, () -> shifts.requestClassDetail(map("uuid", uuid, "project_uuid", tower)));
        assertEquals("晚班", detail.getClass_name());
        assertEquals("2", detail.getWork_time_is_today());

        fresh(shifts.operationResult, () -> shifts.deleteClasses(uuid, 3));
        assertTrue(shiftList().isEmpty());
    }

    @Test
    public void aShiftNeedsAName() throws Exception {
        assertNull(settle(shifts.saveSuccess, () -> shifts.saveClass(map("project_uuid", tower, "work_start_time", "08:00"))));
        assertTrue(shiftList().isEmpty());
    }

    @Test
    public void addAGroupWithItsShiftDaysAndLeader() throws Exception {
        fresh(shifts.saveSuccess, () -> shifts.saveClass(map("project_uuid", tower, "class_name", "早班",
                "work_start_time", "08:00", "work_end_time", "17:00")));
        String shift = fresh(shifts.classesList, () -> shifts.requestClassesList(1, tower)).getList().get(0).getUuid();

        fresh(groups.saveResult, () -> groups.saveGroup(map("project_uuid", tower, "group_name", "保洁一组",
                "project_class_uuid", shift, "work_day_list", "1,2,5", "group_leader_uuid", leader, "attendance_method", "1")));
        GroupMangerEntity list = fresh(groups.groupListResult, () -> groups.getGroupList(1, tower));
        assertEquals(1, list.getList().size());
        assertEquals("周一,周二,周五", list.getList().get(0).getWork_day_desc());
        assertEquals("08:00-17:00", list.getList().get(0).getIn_class_desc());
        String uuid = list.getList().get(0).getUuid();

        AddressDetailEntity detail = fresh(groups.groupDetail, () -> groups.requestGroupDetail(uuid, tower));
        assertEquals("保洁一组", detail.getGroup_name());
        assertEquals("早班", detail.getProject_class_name());
        assertEquals(List.of("1", "2", "5"), detail.getWork_day_list());
        assertEquals("王芳", detail.getLeader_list().get(0).getUser_name());

        fresh(groups.operationResult, () -> groups.deleteGroup(uuid));
        assertTrue(fresh(groups.groupListResult, () -> groups.getGroupList(1, tower)).getList().isEmpty());
    }
}
