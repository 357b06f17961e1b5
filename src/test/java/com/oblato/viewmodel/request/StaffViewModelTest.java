package com.oblato.viewmodel.request;

import com.oblato.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.col._3sl.x4_2;
import com.oblato.data.mode.roster.RosterEntity;
import com.oblato.data.mode.roster.RosterList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ArouterRequest;
import server.ApiServer;
import server.Store;

/** The rules under the staff screens: roster filters and pages, editing a file, a departure's date (view models against the backend stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StaffViewModelTest {
    private ApiServer server;
    private Store store;
    private String company;
    private String tower;
    private String mall;
    private RosterViewModel roster;
    private ProjectMembersViewModel members;

    @Before
    public void setUp() throws Exception {
        store = new Store();
        company = (String) store.addCompany("保洁服务公司").get("uuid");
        String me = (String) store.addUser("13800000001", "李主管", "1").get("uuid");
        tower = (String) store.addProject(company, "一号楼").get("uuid");
        mall = (String) store.addProject(company, "商场").get("uuid");
        store.join(me, company, tower);
        person(tower, "王芳", "13900000001", "2", "1980-05-01");
        person(tower, "张伟", "13900000002", "1", "1995-03-12");
        person(mall, "王强", "13900000003", "1", "1970-01-20");
        server = new ApiServer(store).start(0);
        x4_2.b = server.baseUrl();
        Store.Session session = store.newSession(me);
        session.companyUuid = company;
        // as the start-up's NetworkInit does: the token header on every request
        Backend.signIn(session.token);
        roster = new RosterViewModel();
        members = new ProjectMembersViewModel();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Map<String, Object> person(String project, String name, String mobile, String sex, String birthday) {
        Map<String, Object> person = store.addStaff(company, project, name, mobile);
        person.put("sex", sex);
        person.put("birthday", birthday);
        return person;
    }

    /** what data holds after the request had time to answer (a refused request leaves it empty) */
    private static <T> T settle(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    private static <T> T fresh(MutableLiveData<T> data, Runnable request) throws InterruptedException {
        data.setValue(null);
        request.run();
        return Backend.await(data);
    }

    /** the roster as RosterFragment asks for it: page 1, the status given, plus the filters */
    private List<String> names(String status, String... filters) throws InterruptedException {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "20");
        params.put("status", status);
        for (int i = 0; i < filters.length; i += 2) params.put(filters[i], filters[i + 1]);
        RosterEntity entity = fresh(roster.rosterLiveData, () -> roster.getRosterList(params));
        List<String> names = new ArrayList<>();
        for (RosterList row : entity.getList()) names.add(row.getUser_name());
        return names;
    }

    private static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void rosterFiltersBySearchProjectSexAndAge() throws Exception {
        assertEquals(List.of("张伟"), names("1", "mobile", "0002"));
        assertEquals(List.of("王强"), names("1", "project_uuid", mall));
        assertEquals(List.of("王芳"), names("1", "sex", "2"));
        assertEquals(List.of("王芳", "王强"), names("1", "min_age", "40"));
        assertEquals(List.of("张伟"), names("1", "max_age", "35"));
        assertEquals(List.of(), names("1", "keyword", "赵"));
        assertEquals(List.of(), names("2"));
    }

    @Test
    public void rosterPagesBySize() throws Exception {
        HashMap<String, String> first = map("page", "1", "size", "2", "status", "1");
        RosterEntity page1 = fresh(roster.rosterLiveData, () -> roster.getRosterList(first));
        assertEquals("3", page1.getTotal());
        assertEquals(2, page1.getList().size());
        HashMap<String, String> second = map("page", "2", "size", "2", "status", "1");
        RosterEntity page2 = fresh(roster.rosterLiveData, () -> roster.getRosterList(second));
        assertEquals(1, page2.getList().size());
    }

    @Test
    public void editAMembersFileChangesWhatTheRosterShows() throws Exception {
        String uuid = fresh(roster.rosterLiveData, () -> roster.getRosterList(map("page", "1", "size", "20", "status", "1", "keyword", "张伟")))
                .getList().get(0).getUuid();
        assertNotNull(fresh(members.memberLiveData, () -> members.requestUpdateMembers(3, map(
                "op_type", "contact", "uuid", uuid, "mobile", "13600000000"))));
        assertEquals(List.of("张伟"), names("1", "mobile", "13600000000"));
    }

    @Test
    public void aDepartureNeedsItsDate() throws Exception {
        String uuid = fresh(roster.rosterLiveData, () -> roster.getRosterList(map("page", "1", "size", "20", "status", "1", "keyword", "王芳")))
                .getList().get(0).getUuid();
        ContractViewModel contract = new ContractViewModel();
        contract.requestMembersDepart(new HashMap<>(map("uuid", uuid)));
        assertNull(settle(contract.membersDepartLiveData));
        assertEquals(List.of(), names("2"));
    }

}
