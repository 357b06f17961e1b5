// Stand-in backend's in-memory store (part of stubs/server, the replacement of the app's backend). Records are
// maps whose keys are the field names of the app's entity classes; tests seed them through the add/join calls.
package server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** a signed-in user: the token the app sends, the login id selectCompany takes, the company chosen */
    public static final class Session {
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public final String loginUserUuid = UUID.randomUUID().toString();
        public final String userUuid;
        public String companyUuid;
        public long expiresAt;

        Session(String userUuid) {
            this.userUuid = userUuid;
        }

        public String expireTime() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expiresAt));
        }
    }

    /** how long a token lives */
    public static final long TOKEN_LIFE_MS = 30L * 24 * 3600 * 1000;

    /** by uuid: CompanyEntity fields */
    public final Map<String, Map<String, Object>> companies = new LinkedHashMap<>();
    /** by uuid: UserEntity fields (mobile among them) */
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** by uuid: ProjectMangerList fields */
    public final Map<String, Map<String, Object>> projects = new LinkedHashMap<>();
    /** project uuid -> company uuid */
    public final Map<String, String> projectCompany = new LinkedHashMap<>();
    /** user uuid -> the companies the user belongs to */
    public final Map<String, List<String>> memberships = new HashMap<>();
    /** user uuid + "/" + company uuid -> the user's current project there */
    public final Map<String, String> currentProject = new HashMap<>();
    /** company uuid -> CameraConfigData fields */
    public final Map<String, Map<String, Object>> configurations = new HashMap<>();
    /** company uuid -> WorkRulesEntity fields (project_list is added when read) */
    public final Map<String, Map<String, Object>> settings = new HashMap<>();
    /** map_code -> the map SDK key */
    public final Map<String, String> sdkKeys = new HashMap<>();
    /** InitDataEntity fields: bank_list, dimission_reason_list ... */
    public final Map<String, Object> metadata = new LinkedHashMap<>();
    /** mobile -> the verification code last sent */
    public final Map<String, String> codes = new HashMap<>();
    /** the mobile number of the device's line, as the carrier gateway sees it (null: none) */
    public String lineMobile;
    /** one-tap token -> process_id + "/" + the mobile it was issued for */
    public final Map<String, String> oneLoginTokens = new HashMap<>();
    /** by uuid: a staff file, flat (RosterList and the MembersDetailEntity parts' fields) plus company_uuid, status (1 in post, 2 left) */
    public final Map<String, Map<String, Object>> staff = new LinkedHashMap<>();
    /** PermissionData fields (id, name, role_desc) plus channel (0 project roles, 1 head-office roles) */
    public final List<Map<String, Object>> roles = new ArrayList<>();
    /** project uuid -> its posts: JobListEntity fields (uuid, job_name, job_salary) */
    public final Map<String, List<Map<String, Object>>> jobs = new HashMap<>();
    /** files by name or storage key -> bytes: uploads and the exports the server made */
    public final Map<String, byte[]> files = new HashMap<>();
    /** posted photo/video reports: the form fields, plus uuid, user_uuid, company_uuid and path (the endpoint) */
    /** posted photo/video reports: the form fields, plus uuid (new, or the task's), user_uuid, company_uuid and path (the endpoint) */
    public final List<Map<String, Object>> photoReports = new ArrayList<>();
    /** token -> session */
    public final Map<String, Session> sessions = new HashMap<>();
    /** by application_no: TodoItemList fields, plus create_user_uuid, approve_user_uuid, copy_user_uuids,
     *  read_user_uuids, handle_user_uuids, comment and company_uuid */
    public final Map<String, Map<String, Object>> approvals = new LinkedHashMap<>();
    /** by uuid: TemplateListEntity fields, plus company_uuid */
    public final Map<String, Map<String, Object>> templates = new LinkedHashMap<>();
    /** by uuid: PlanListEntity fields, plus execute_user_uuid, create_user_uuid and company_uuid */
    public final Map<String, Map<String, Object>> planTasks = new LinkedHashMap<>();
    /** by uuid: working-circle photos, ChatMessage fields plus user_uuid, project_uuid and company_uuid */
    public final Map<String, Map<String, Object>> photos = new LinkedHashMap<>();
    /** NewVersionInfo fields of the app versions released, oldest first */
    public final List<Map<String, Object>> versions = new ArrayList<>();
    /** company uuid -> BalanceEntity fields */
    public final Map<String, Map<String, Object>> balances = new HashMap<>();
    /** company uuid -> the workbench counters: WorkBenchEntity's notice, quality and wind parts */
    public final Map<String, Map<String, Object>> workbench = new HashMap<>();
    /** the workbench's application groups: HomeGridList fields, application_menu_list holding HomeGridItem fields */
    public final List<Map<String, Object>> applicationGroups = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public synchronized Map<String, Object> addCompany(String companyName) {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("uuid", UUID.randomUUID().toString());
        company.put("full_name", companyName);
        company.put("company_name", companyName);
        companies.put((String) company.get("uuid"), company);
        return company;
    }

    public synchronized Map<String, Object> addUser(String mobile, String userName, String roleId) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uuid", UUID.randomUUID().toString());
        user.put("user_name", userName);
        user.put("mobile", mobile);
        user.put("role_id", roleId);
        users.put((String) user.get("uuid"), user);
        return user;
    }

    public synchronized Map<String, Object> addProject(String companyUuid, String projectName) {
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("uuid", UUID.randomUUID().toString());
        project.put("project_name", projectName);
        project.put("project_short_name", projectName);
        project.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        projects.put((String) project.get("uuid"), project);
        projectCompany.put((String) project.get("uuid"), companyUuid);
        return project;
    }

    /** makes the user a member of the company, working on the project (may be null) */
    public synchronized void join(String userUuid, String companyUuid, String projectUuid) {
        memberships.computeIfAbsent(userUuid, k -> new ArrayList<>()).add(companyUuid);
        if (projectUuid != null) currentProject.put(userUuid + "/" + companyUuid, projectUuid);
    }

    /** a staff file in post on the project (may be null: head office) */
    public synchronized Map<String, Object> addStaff(String companyUuid, String projectUuid, String userName, String mobile) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("uuid", UUID.randomUUID().toString());
        person.put("company_uuid", companyUuid);
        person.put("project_uuid", projectUuid);
        person.put("is_head_office", projectUuid == null ? "1" : "2");
        person.put("user_name", userName);
        person.put("mobile", mobile);
        person.put("status", "1");
        person.put("role_id", "0");
        staff.put((String) person.get("uuid"), person);
        return person;
    }

    public synchronized Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> user : users.values()) {
            if (mobile.equals(user.get("mobile"))) return user;
        }
        return null;
    }

    public synchronized List<Map<String, Object>> companiesOf(String userUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uuid : memberships.getOrDefault(userUuid, new ArrayList<>())) list.add(companies.get(uuid));
        return list;
    }

    public synchronized List<Map<String, Object>> projectsOf(String companyUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : projectCompany.entrySet()) {
            if (e.getValue().equals(companyUuid)) list.add(projects.get(e.getKey()));
        }
        return list;
    }

    /** a new six-digit code for the mobile; it replaces the one sent before */
    public synchronized String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        return code;
    }

    public synchronized Session newSession(String userUuid) {
        Session session = new Session(userUuid);
        session.expiresAt = System.currentTimeMillis() + TOKEN_LIFE_MS;
        sessions.put(session.token, session);
        return session;
    }

    /** the live session of the token, or null when the token is unknown or expired */
    public synchronized Session session(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null || session.expiresAt < System.currentTimeMillis() ? null : session;
    }

    /** an approval in progress ("1"), started by creator from the template, waiting for approver; cc may be empty */
    public synchronized Map<String, Object> addApproval(String companyUuid, Map<String, Object> template, String creatorUuid,
                                                        String approverUuid, List<String> ccUuids, String title) {
        Map<String, Object> approval = new LinkedHashMap<>();
        approval.put("application_no", "SP" + (100000 + approvals.size() + 1));
        approval.put("application_status", "1");
        approval.put("application_status_name", "审批中");
        approval.put("application_title", title);
        approval.put("application_type", template.get("template_type"));
        approval.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        approval.put("task_id", UUID.randomUUID().toString());
        approval.put("template_name", template.get("template_name"));
        approval.put("template_uuid", template.get("uuid"));
        approval.put("summary_list", new ArrayList<>());
        approval.put("company_uuid", companyUuid);
        approval.put("create_user_uuid", creatorUuid);
        approval.put("approve_user_uuid", approverUuid);
        approval.put("copy_user_uuids", new ArrayList<>(ccUuids));
        approval.put("read_user_uuids", new ArrayList<String>());
        approval.put("handle_user_uuids", new ArrayList<String>());
        approvals.put((String) approval.get("application_no"), approval);
        return approval;
    }

    public synchronized Map<String, Object> addTemplate(String companyUuid, String templateName, String templateType) {
        Map<String, Object> template = new LinkedHashMap<>();
        template.put("uuid", UUID.randomUUID().toString());
        template.put("template_name", templateName);
        template.put("template_type", templateType);
        template.put("is_system", "1");
        template.put("icon", "");
        template.put("company_uuid", companyUuid);
        templates.put((String) template.get("uuid"), template);
        return template;
    }

    /** a pending ("2") plan task of taskType (1 clean, 2 inspect, 3 train, 20 work order) due on endDate (yyyy-MM-dd) */
    public synchronized Map<String, Object> addPlanTask(String companyUuid, String projectUuid, String creatorUuid,
                                                        String executorUuid, String taskType, String workContent, String endDate) {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("uuid", UUID.randomUUID().toString());
        task.put("plan_uuid", UUID.randomUUID().toString());
        task.put("task_type", taskType);
        task.put("task_status", "2");
        task.put("work_content", workContent);
        task.put("end_date", endDate);
        Map<String, Object> project = projects.get(projectUuid);
        task.put("project_name", project == null ? "" : project.get("project_name"));
        task.put("project_short_name", project == null ? "" : project.get("project_short_name"));
        Map<String, Object> executor = users.get(executorUuid);
        task.put("execute_user_name", executor == null ? "" : executor.get("user_name"));
        task.put("media_list", new ArrayList<>());
        task.put("deal_media_list", new ArrayList<>());
        task.put("company_uuid", companyUuid);
        task.put("create_user_uuid", creatorUuid);
        task.put("execute_user_uuid", executorUuid);
        planTasks.put((String) task.get("uuid"), task);
        return task;
    }

    /** a working-circle photo the user took on the project today; actType 4 clock-in, 11 clean, 13 train, 20 work order, 99 other */
    public synchronized Map<String, Object> addPhoto(String companyUuid, String projectUuid, String userUuid, String actType, String content) {
        Map<String, Object> user = users.get(userUuid);
        Date now = new Date();
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("uuid", UUID.randomUUID().toString());
        photo.put("act_type", actType);
        photo.put("user_name", user == null ? "" : user.get("user_name"));
        photo.put("avatar", "");
        photo.put("job_name", "");
        photo.put("message_type", "1");
        photo.put("message_content", content);
        photo.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        photo.put("create_date", new SimpleDateFormat("yyyy-MM-dd").format(now));
        photo.put("user_uuid", userUuid);
        photo.put("project_uuid", projectUuid);
        photo.put("company_uuid", companyUuid);
        photos.put((String) photo.get("uuid"), photo);
        return photo;
    }

    /** a released app version (e.g. "2.1.0") offered to the brands listed (empty: to none) */
    public synchronized Map<String, Object> addVersion(String version, String desc, String url, List<String> brands) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(versions.size() + 1));
        info.put("version", version);
        info.put("desc", desc);
        info.put("url", url);
        info.put("brand_id_list", brands);
        info.put("upgrade_demand", "2");
        versions.add(info);
        return info;
    }

    /** a workbench tile in the group; addressType 1 H5 page (info: {"url": ...}), 2 template page, 3 built-in by id */
    public synchronized Map<String, Object> addApplication(String groupName, String id, String name, String addressType, String info) {
        Map<String, Object> group = null;
        for (Map<String, Object> g : applicationGroups) {
            if (groupName.equals(g.get("name"))) group = g;
        }
        if (group == null) {
            group = new LinkedHashMap<>();
            group.put("id", String.valueOf(applicationGroups.size() + 1));
            group.put("name", groupName);
            group.put("application_menu_list", new ArrayList<Map<String, Object>>());
            applicationGroups.add(group);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uuid", UUID.randomUUID().toString());
        item.put("id", id);
        item.put("name", name);
        item.put("application_address_type", addressType);
        item.put("application_address_info", info);
        item.put("is_gif", "2");
        item.put("can_operation", true);
        item.put("icon_url", "");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) group.get("application_menu_list");
        items.add(item);
        return item;
    }

    /** user uuid -> the camera settings the user saved (is_mark, is_save_to_phone, is_save_origin_pic) */
    public final Map<String, Map<String, Object>> cameraSettings = new HashMap<>();

    /** a project's shift (in classes) of hours classTime ("08:00-12:00") with member_uuids */
    public synchronized Map<String, Object> addTeamClass(String projectUuid, String className, String classTime, List<String> memberUuids) {
        Map<String, Object> teamClass = new LinkedHashMap<>();
        teamClass.put("uuid", UUID.randomUUID().toString());
        teamClass.put("project_uuid", projectUuid);
        teamClass.put("class_name", className);
        teamClass.put("class_time", classTime);
        teamClass.put("work_start_time", classTime.split("-")[0]);
        teamClass.put("work_end_time", classTime.split("-")[1]);
        teamClass.put("member_uuids", new ArrayList<>(memberUuids));
        classes.put((String) teamClass.get("uuid"), teamClass);
        return teamClass;
    }
    /** work addresses by uuid (AddressListEntity fields plus project_uuid) */
    public final Map<String, Map<String, Object>> addresses = new LinkedHashMap<>();
    /** customers by uuid (CustomDetailsEntity fields plus company_uuid) */
    public final Map<String, Map<String, Object>> customs = new LinkedHashMap<>();
    /** project contacts by uuid (ContactListEntity fields plus company_uuid, project_uuid) */
    public final Map<String, Map<String, Object>> contacts = new LinkedHashMap<>();
    /** head-office contacts by uuid (CompanyContactEntity fields plus company_uuid) */
    public final Map<String, Map<String, Object>> companyContacts = new LinkedHashMap<>();
    /** business formats: FormatItemList maps whose child_list holds FormatChildItemList maps */
    public final List<Map<String, Object>> formats = new ArrayList<>();
    /** places the map stand-in knows (name, address, lat, lnt, province, city, city_code, district): seeded, searched by input tips and regeo */
    public final List<Map<String, Object>> places = new ArrayList<>();
    /** contract product number -> price (yuan, decimal text) */
    public final Map<String, String> contractPrices = new HashMap<>();
    /** order number -> company_uuid, amount, pay_type and paid of the pay orders created */
    public final Map<String, Map<String, Object>> orders = new HashMap<>();
    /** shifts by uuid (ShiftApi): the fields the shift form posts, with project_uuid */
    public final Map<String, Map<String, Object>> classes = new LinkedHashMap<>();
    /** groups by uuid (ShiftApi): the fields the group form posts, with project_uuid */
    public final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    /** operator access code (issued by the gateway's pre-login) -> the mobile of the line it was issued for */
    public final Map<String, String> oneLoginAccessCodes = new HashMap<>();
    /** the nations of the ID card (/data/nation/getList): id, name */
    public final List<Map<String, Object>> nations = new ArrayList<>();
    /** the region tree (/data/city/getTree): provinces (id, name, list) with their cities and areas under "list" */
    public final List<Map<String, Object>> regions = new ArrayList<>();
    /** contract labels by code (ContractApi): code, label_name, sub_label_list of {code, label_name} */
    public final Map<String, Map<String, Object>> contractLabels = new LinkedHashMap<>();
    /** contract templates (ContractApi): uuid, company_uuid, main_label_code, sub_label_code, template_title, setting */
    public final List<Map<String, Object>> contractTemplates = new ArrayList<>();
    /** paper and electronic contracts by uuid (ContractApi) */
    public final Map<String, Map<String, Object>> contracts = new LinkedHashMap<>();
    /** e-sign customer accounts: ID number -> customer id (ContractApi) */
    public final Map<String, String> contractCustomers = new HashMap<>();
    /** stat uuid (AttendanceApi: user_project_yyyyMMdd) -> the day's status as changed by hand: attendance_status, operate_name */
    public final Map<String, Map<String, Object>> attendanceChanges = new HashMap<>();
    /** clean areas by uuid (CleanAreaApi): uuid, project_uuid, parent_uuid ("" at the top), area_name, area_level, standard_list */
    public final Map<String, Map<String, Object>> cleanAreas = new LinkedHashMap<>();

    /** a clean area under parentUuid (null: a top area of the project), one level below it; each standard is an inspection item */
    public synchronized Map<String, Object> addCleanArea(String projectUuid, String parentUuid, String areaName, String... standards) {
        Map<String, Object> parent = parentUuid == null ? null : cleanAreas.get(parentUuid);
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("uuid", UUID.randomUUID().toString());
        area.put("project_uuid", projectUuid);
        area.put("parent_uuid", parent == null ? "" : parentUuid);
        area.put("area_name", areaName);
        area.put("area_level", String.valueOf(parent == null ? 1 : Integer.parseInt((String) parent.get("area_level")) + 1));
        List<Map<String, Object>> items = new ArrayList<>();
        for (String content : standards) items.add(new LinkedHashMap<>(Map.of("uuid", UUID.randomUUID().toString(), "content", content, "is_photo", "0")));
        area.put("standard_list", items);
        cleanAreas.put((String) area.get("uuid"), area);
        return area;
    }
    /** patrol records posted by the CameraX camera, as sent, with uuid, user_uuid and company_uuid */
    public final List<Map<String, Object>> patrolRecords = new ArrayList<>();
    /** the camera's event logs (log_url of an uploaded file, device_id), with user_uuid */
    public final List<Map<String, Object>> eventLogs = new ArrayList<>();
}
