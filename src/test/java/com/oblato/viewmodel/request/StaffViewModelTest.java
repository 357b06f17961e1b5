package com.oblato.viewmodel.request;

import com.oblato.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.col._3sl.x4_2;
import com.oblato.data.mode.members.IDCardMemberEntity;
import com.oblato.data.mode.members.MembersDetailEntity;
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

/** Staff files through the roster, file and add-member view models against the backend stand-in. */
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

    private MembersDetailEntity detail(String uuid) throws InterruptedException {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("is_identity", "1");
        params.put("is_work_info", "1");
        return fresh(members.detailLiveData, () -> members.requestStaffDetail(params));
    }

    private static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void findAPersonInTheRosterAndOpenTheFile() throws Exception {
        assertEquals(List.of("王芳", "王强"), names("1", "keyword", "王"));
        HashMap<String, String> params = map("page", "1", "size", "20", "status", "1", "keyword", "张伟");
        RosterList row = fresh(roster.rosterLiveData, () -> roster.getRosterList(params)).getList().get(0);
        assertEquals("13900000002", row.getMobile());
        assertEquals("一号楼", row.getProject_short_name());

        MembersDetailEntity file = detail(row.getUuid());
        assertEquals("张伟", file.getIdentity().getUser_name());
        assertEquals("13900000002", file.getContact().getMobile());
        assertEquals(tower, file.getWork_info().getProject_uuid());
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
    public void addAMemberThroughTheWizardSteps() throws Exception {
        IDCardMemberEntity created = fresh(members.createSuccess, () -> members.addMember(map(
                "user_name", "赵敏", "id_number", "110101199001011234", "sex", "2", "birthday", "1990-01-01", "marriage_status", "2")));
        String uuid = created.getUuid();
        assertNotNull(uuid);
        // each later step updates the draft: contact, post, salary, attachments
        assertNotNull(fresh(members.memberLiveData, () -> members.requestUpdateMembers(0, map(
                "op_type", "contact", "uuid", uuid, "mobile", "13700000009", "exigency_user_name", "赵父"))));
        assertNotNull(fresh(members.memberLiveData, () -> members.requestUpdateMembers(0, map(
                "op_type", "work_info", "uuid", uuid, "project_uuid", tower, "job_uuid", "j1", "work_start_time", "2024-03-01", "role_id", "5"))));
        assertNotNull(fresh(members.memberLiveData, () -> members.requestUpdateMembers(0, map(
                "op_type", "salary", "uuid", uuid, "salary", "4500", "insurance_type", "3"))));
        assertNotNull(fresh(members.memberLiveData, () -> members.requestUpdateMembers(0, map(
                "op_type", "media", "uuid", uuid, "bank_no", "6222000011112222", "bank_name", "北京分行"))));

        assertTrue(names("1", "project_uuid", tower).contains("赵敏"));
        MembersDetailEntity file = detail(uuid);
        assertEquals("110101199001011234", file.getIdentity().getId_number());
        assertEquals("13700000009", file.getContact().getMobile());
        assertEquals("2024-03-01", file.getWork_info().getWork_start_time());
        assertEquals("4500", file.getSalary_insurance().getSalary());
        assertEquals("6222000011112222", file.getBank().getBank_no());
    }

    @Test
    public void theWizardsFirstStepNeedsNameAndIdNumber() throws Exception {
        members.addMember(map("user_name", "孙丽"));
        assertNull(settle(members.createSuccess));
        members.addMember(map("id_number", "110101199001011234"));
        assertNull(settle(members.createSuccess));
        assertFalse(names("1").contains("孙丽"));
        // and the contact step needs the member's own mobile
        String uuid = fresh(members.createSuccess, () -> members.addMember(map("user_name", "孙丽", "id_number", "110101199202021234"))).getUuid();
        members.requestUpdateMembers(0, map("op_type", "contact", "uuid", uuid, "mobile", ""));
        assertNull(settle(members.memberLiveData));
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
    public void deleteRemovesTheFile() throws Exception {
        String uuid = fresh(roster.rosterLiveData, () -> roster.getRosterList(map("page", "1", "size", "20", "status", "1", "keyword", "王强")))
                .getList().get(0).getUuid();
        fresh(members.resultLiveData, () -> members.requestDeleteStaff(uuid));
        assertEquals(List.of("王芳"), names("1", "keyword", "王"));
        members.requestStaffDetail(map("uuid", uuid));
        assertNull(settle(members.detailLiveData));
    }

    @Test
    public void aDepartureMovesTheMemberToTheDepartedList() throws Exception {
        String uuid = fresh(roster.rosterLiveData, () -> roster.getRosterList(map("page", "1", "size", "20", "status", "1", "keyword", "王芳")))
                .getList().get(0).getUuid();
        ContractViewModel contract = new ContractViewModel();
        HashMap<String, String> depart = map("uuid", uuid, "work_end_time", "2024-06-30", "reason", "1", "remark", "回老家");
        assertNotNull(fresh(contract.membersDepartLiveData, () -> contract.requestMembersDepart(new HashMap<>(depart))));

        assertEquals(List.of("王强"), names("1", "keyword", "王"));
        assertEquals(List.of("王芳"), names("2"));
        MembersDetailEntity file = detail(uuid);
        assertEquals("2024-06-30", file.getLeft_date());
        assertEquals("回老家", file.getLeft_reason_remark());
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

    @Test
    public void theRolePickerListsTheRolesOfItsChannel() throws Exception {
        store.roles.add(new HashMap<>(Map.of("id", "5", "name", "保洁员", "role_desc", "拍照打卡", "channel", "0")));
        store.roles.add(new HashMap<>(Map.of("id", "2", "name", "项目负责人", "role_desc", "管理项目", "channel", "0")));
        store.roles.add(new HashMap<>(Map.of("id", "3", "name", "人事", "role_desc", "管理花名册", "channel", "1")));
        PermissionsViewModel permissions = new PermissionsViewModel();
        List<String> project = new ArrayList<>();
        for (com.oblato.data.mode.permission.PermissionData role : fresh(permissions.permissionResult, () -> permissions.getPermissionList("0")).getList()) {
            project.add(role.getTitle());
        }
        assertEquals(List.of("保洁员", "项目负责人"), project);
        assertEquals(1, fresh(permissions.permissionResult, () -> permissions.getPermissionList("1")).getList().size());
    }
}
