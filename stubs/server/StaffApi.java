// Stand-in backend (stubs/server): the company's staff files (roster, file detail, add/update wizard steps, delete),
// departures and the roster's export, a CSV file the store keeps and serves under /files/.
package server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StaffApi {
    /** the fields of each part of MembersDetailEntity; the store keeps them flat */
    static final String[] IDENTITY = {"user_name", "id_number", "birthday", "city_id", "city_name", "address",
            "id_card_start_date", "id_card_end_date", "marriage_status", "nation_id", "nation_name"};
    static final String[] CONTACT = {"mobile", "exigency_user_name", "exigency_user_mobile", "exigency_user_relation",
            "exigency_user_relation_name"};
    static final String[] WORK_INFO = {"project_uuid", "project_name", "project_short_name", "is_head_office", "group_uuid",
            "group_name", "job_uuid", "job_name", "role_id", "role_name", "work_start_time", "work_end_time",
            "contract_type", "department_uuid", "superiors_user_uuid"};
    static final String[] SALARY = {"salary", "insurance_type", "insurance_status"};
    static final String[] BANK = {"bank", "bank_code", "bank_name", "bank_no"};
    /** roster filters that must equal the file's field */
    static final String[] EQUAL_FILTERS = {"status", "project_uuid", "sex", "group_uuid", "insurance_status",
            "insurance_type", "is_has_avatar", "is_has_bank_card", "is_has_healthy_card", "is_has_no_crime",
            "is_has_contract", "is_has_id_card", "is_has_credit_wind"};

    static void register(ApiServer server) {
        server.secured("/user/archives/getPersonList", StaffApi::personList);
        server.secured("/user/archives/getOne", StaffApi::one);
        server.secured("/user/archives/delete", StaffApi::delete);
        server.secured("/user/archivesDraft/add", StaffApi::add);
        server.secured("/user/archivesDraft/update", StaffApi::update);
        server.secured("/user/archives/update", StaffApi::update);
        server.secured("/workflow/approve/createDimission", StaffApi::dimission);
        server.secured("/data/export/excel", call -> export(server, call));
        server.secured("/company/role/getList", StaffApi::roles);
        server.secured("/project/job/getList", StaffApi::jobs);
        server.secured("/data/ocr/idCard", StaffApi::ocr);
        server.secured("/data/ocr/bankCard", StaffApi::ocr);
    }

    /** reading a card from its photo needs a recognition service, which the stand-in has not: the user types the fields */
    static Object ocr(ApiServer.Call call) {
        call.require("url", "缺少图片");
        throw new ApiServer.ApiException(1, "未能识别，请手动填写");
    }

    /** PermissionList: the head-office roles (channel 1) or the project roles (any other channel) */
    static Object roles(ApiServer.Call call) {
        boolean headOffice = "1".equals(call.params.get("channel"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> role : call.store.roles) {
            if (headOffice == "1".equals(role.get("channel"))) list.add(role);
        }
        return Map.of("list", list);
    }

    /** JobEntity: the project's posts */
    static Object jobs(ApiServer.Call call) {
        return Map.of("list", call.store.jobs.getOrDefault(call.require("project_uuid", "请选择项目"), List.of()));
    }

    /** RosterEntity: the company's files that pass the filters, one page, and the projects to choose from */
    static Object personList(ApiServer.Call call) {
        List<Map<String, Object>> found = filter(call);
        int page = Math.max(1, Integer.parseInt(call.params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(call.params.getOrDefault("size", "20")));
        Map<String, Object> roster = new LinkedHashMap<>();
        roster.put("page", String.valueOf(page));
        roster.put("size", String.valueOf(size));
        roster.put("total", String.valueOf(found.size()));
        roster.put("list", found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
        // the project chooser beside the list: all, head office, then the company's projects
        List<Map<String, Object>> projects = new ArrayList<>(List.of(Map.of("project_short_name", "全部"), Map.of("project_short_name", "总部")));
        projects.addAll(call.store.projectsOf(call.companyUuid()));
        roster.put("filter_list", projects);
        return roster;
    }

    static List<Map<String, Object>> filter(ApiServer.Call call) {
        Map<String, String> p = call.params;
        String company = call.companyUuid();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> person : call.store.staff.values()) {
            if (!company.equals(person.get("company_uuid")) || !matches(person, p)) continue;
            Map<String, Object> row = new LinkedHashMap<>(person);
            row.put("age", age(person));
            Map<String, Object> project = call.store.projects.get(String.valueOf(person.get("project_uuid")));
            if (project != null) row.put("project_short_name", project.get("project_short_name"));
            row.put("sex_name", "2".equals(person.get("sex")) ? "女" : "1".equals(person.get("sex")) ? "男" : "");
            row.put("is_project_manager", "2".equals(person.get("role_id")) ? "1" : "2");
            found.add(row);
        }
        return found;
    }

    static boolean matches(Map<String, Object> person, Map<String, String> p) {
        for (String key : EQUAL_FILTERS) {
            // status 0: the pickers' default, staff in post
            String want = "status".equals(key) && "0".equals(p.get(key)) ? "1" : p.get(key);
            if (want != null && !want.isEmpty() && !"null".equals(want) && !want.equals(String.valueOf(person.get(key)))) return false;
        }
        String role = p.get("role_id");
        if (role != null && !role.isEmpty() && !"0".equals(role) && !role.equals(person.get("role_id"))) return false;
        String headOffice = p.get("is_head_office");
        if ("1".equals(headOffice) && !"1".equals(person.get("is_head_office"))) return false;
        if (!contains(person.get("user_name"), p.get("keyword")) || !contains(person.get("mobile"), p.get("mobile"))
                || !contains(person.get("id_number"), p.get("id_number"))) return false;
        int age = age(person);
        if (p.get("min_age") != null && !p.get("min_age").isEmpty() && (age < 0 || age < Integer.parseInt(p.get("min_age")))) return false;
        return p.get("max_age") == null || p.get("max_age").isEmpty() || (age >= 0 && age <= Integer.parseInt(p.get("max_age")));
    }

    static boolean contains(Object value, String part) {
        return part == null || part.isEmpty() || (value != null && value.toString().contains(part));
    }

    /** years since the birthday, -1 when none is known */
    static int age(Map<String, Object> person) {
        Object birthday = person.get("birthday");
        if (birthday == null || birthday.toString().length() < 10) return -1;
        LocalDate born = LocalDate.parse(birthday.toString().substring(0, 10));
        return java.time.Period.between(born, LocalDate.now()).getYears();
    }

    static Map<String, Object> person(ApiServer.Call call) {
        Map<String, Object> person = call.store.staff.get(call.require("uuid", "缺少人员uuid"));
        if (person == null || !call.companyUuid().equals(person.get("company_uuid"))) {
            throw new ApiServer.ApiException(1, "人员不存在");
        }
        return person;
    }

    /** MembersDetailEntity: the file, its parts nested as the entity reads them */
    static Object one(ApiServer.Call call) {
        Map<String, Object> person = person(call);
        Map<String, Object> detail = new LinkedHashMap<>(person);
        detail.put("age", String.valueOf(age(person)));
        detail.put("identity", part(person, IDENTITY));
        detail.put("contact", part(person, CONTACT));
        detail.put("work_info", part(person, WORK_INFO));
        detail.put("salary_insurance", part(person, SALARY));
        detail.put("bank", part(person, BANK));
        return detail;
    }

    static Map<String, Object> part(Map<String, Object> person, String[] keys) {
        Map<String, Object> part = new LinkedHashMap<>();
        for (String key : keys) {
            if (person.containsKey(key)) part.put(key, person.get(key));
        }
        return part;
    }

    /** IDCardMemberEntity of the file removed */
    static Object delete(ApiServer.Call call) {
        Map<String, Object> person = person(call);
        call.store.staff.remove(person.get("uuid"));
        return member(person);
    }

    /** IDCardMemberEntity of a new file: the wizard's first step (name and ID number required) */
    static Object add(ApiServer.Call call) {
        String name = call.require("user_name", "请输入姓名");
        String idNumber = call.require("id_number", "请输入身份证");
        for (Map<String, Object> person : call.store.staff.values()) {
            if (idNumber.equals(person.get("id_number")) && "1".equals(person.get("status"))
                    && call.companyUuid().equals(person.get("company_uuid"))) {
                throw new ApiServer.ApiException(1, "该身份证号已在职");
            }
        }
        Map<String, Object> person = call.store.addStaff(call.companyUuid(), null, name, null);
        put(person, call.params);
        return member(person);
    }

    /** IDCardMemberEntity: one step of the wizard (op_type identity, contact, work_info, salary, media, approve) */
    static Object update(ApiServer.Call call) {
        Map<String, Object> person = person(call);
        if ("contact".equals(call.params.get("op_type"))) call.require("mobile", "请输入本人电话");
        put(person, call.params);
        if ("approve".equals(call.params.get("op_type"))) {
            // signed and handed in: the entry application
            person.put("application_no", "RZ" + System.currentTimeMillis());
            person.put("application_type", "1");
        }
        return member(person);
    }

    static void put(Map<String, Object> person, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("uuid") && !e.getKey().equals("op_type")) person.put(e.getKey(), e.getValue());
        }
        if (params.containsKey("project_uuid")) person.put("is_head_office", "2");
        person.put("is_has_id_card", person.get("id_number") == null ? "2" : "1");
        person.put("is_has_avatar", person.get("avatar") == null ? "2" : "1");
        person.put("is_has_bank_card", person.get("bank_no") == null || "".equals(person.get("bank_no")) ? "2" : "1");
    }

    static Map<String, Object> member(Map<String, Object> person) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uuid", person.get("uuid"));
        member.put("application_no", person.get("application_no"));
        return member;
    }

    /** a departure: the member leaves on work_end_time for reason; answers the application number */
    static Object dimission(ApiServer.Call call) {
        Map<String, Object> person = person(call);
        String leftDate = call.require("work_end_time", "请选择离职日期");
        String applicationNo = "LZ" + System.currentTimeMillis();
        person.put("status", "2");
        person.put("left_date", leftDate);
        person.put("work_end_time", leftDate);
        person.put("left_reason_name", call.params.get("reason"));
        person.put("left_reason_remark", call.params.get("remark"));
        person.put("application_no", applicationNo);
        person.put("application_type", "2");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("application_no", applicationNo);
        return answer;
    }

    /** BaseDownLoadEntity: the roster (op_type user) with the status and project given, as a CSV file */
    static Object export(ApiServer server, ApiServer.Call call) {
        if ("month_attendance".equals(call.params.get("op_type"))) return AttendanceApi.export(server, call);
        if (!"user".equals(call.params.get("op_type"))) throw new ApiServer.ApiException(1, "不支持的导出类型");
        StringBuilder csv = new StringBuilder("\uFEFF姓名,手机号,身份证,项目,离职日期,离职原因\n");
        for (Map<String, Object> row : filter(call)) {
            csv.append(cell(row.get("user_name"))).append(',').append(cell(row.get("mobile"))).append(',')
                    .append(cell(row.get("id_number"))).append(',').append(cell(row.get("project_short_name"))).append(',')
                    .append(cell(row.get("left_date"))).append(',').append(cell(row.get("left_reason_name"))).append('\n');
        }
        String name = "roster_" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "_"
                + UUID.randomUUID().toString().substring(0, 8) + ".csv";
        call.store.files.put(name, csv.toString().getBytes(StandardCharsets.UTF_8));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("download_url", server.baseUrl() + "files/" + name);
        return answer;
    }

    static String cell(Object value) {
        String text = value == null ? "" : value.toString();
        return text.contains(",") || text.contains("\"") ? "\"" + text.replace("\"", "\"\"") + "\"" : text;
    }
}
