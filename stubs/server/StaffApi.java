// Stand-in backend (stubs/server): the company's staff files (roster, file detail, add/update wizard steps, delete),
// departures (each an approval of type 2) and the roster's export, a CSV file the store keeps and serves under /files/;
// the nation list of the wizard and the staff off a shift.
package server;

import com.google.gson.Gson;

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
            "id_card_start_date", "id_card_end_date", "marriage_status", "nation_id", "nation_name", "pic_list"};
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
        server.secured("/data/nation/getList", call -> Map.of("list", call.store.nations));
        server.secured("/user/attendance/getRestUserList", StaffApi::restList);
    }

    /** RosterEntity: the staff in post on project_uuid who are not on the shift class_uuid */
    static Object restList(ApiServer.Call call) {
        Map<String, Object> shift = call.store.classes.get(call.require("class_uuid", "缺少班次"));
        List<?> onShift = shift == null ? List.of() : (List<?>) shift.getOrDefault("member_uuids", List.of());
        call.params.put("status", "1");
        List<Map<String, Object>> rest = new ArrayList<>();
        for (Map<String, Object> row : filter(call)) if (!onShift.contains(row.get("uuid")) && !TeamClassApi.onShift(call.store, row, call.params.get("class_uuid"))) rest.add(row);
        return Map.of("list", rest);
    }

    /** the staff in post on the project (null: the whole company's, "": the head office's) */
    static int onJob(Store store, String companyUuid, String projectUuid) {
        int count = 0;
        for (Map<String, Object> person : store.staff.values()) {
            if (companyUuid.equals(person.get("company_uuid")) && "1".equals(person.get("status"))
                    && (projectUuid == null || (projectUuid.isEmpty() ? "1".equals(person.get("is_head_office")) : projectUuid.equals(person.get("project_uuid"))))) count++;
        }
        return count;
    }

    /** the name under nameKey of the item whose idKey is id, or null */
    @SuppressWarnings("unchecked")
    static Object name(Object items, String idKey, Object id, String nameKey) {
        if (id == null || !(items instanceof List)) return null;
        for (Map<String, Object> item : (List<Map<String, Object>>) items) {
            if (String.valueOf(id).equals(String.valueOf(item.get(idKey)))) return item.get(nameKey);
        }
        return null;
    }

    /** the names from the region tree's top down to the region id, each once (广东省深圳市南山区), or null */
    @SuppressWarnings("unchecked")
    static String regionName(List<Map<String, Object>> regions, Object id) {
        for (Map<String, Object> region : regions) {
            String name = String.valueOf(region.get("name"));
            if (String.valueOf(region.get("id")).equals(String.valueOf(id))) return name;
            String below = regionName((List<Map<String, Object>>) region.getOrDefault("list", List.of()), id);
            if (below != null) return below.startsWith(name) ? below : name + below;
        }
        return null;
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
        String company = call.companyUuid();
        List<Map<String, Object>> projects = new ArrayList<>(List.of(
                Map.of("project_short_name", "全部", "on_job_num", String.valueOf(onJob(call.store, company, null))),
                Map.of("project_short_name", "总部", "on_job_num", String.valueOf(onJob(call.store, company, "")))));
        for (Map<String, Object> project : call.store.projectsOf(company)) {
            Map<String, Object> row = new LinkedHashMap<>(project);
            row.put("on_job_num", String.valueOf(onJob(call.store, company, (String) project.get("uuid"))));
            projects.add(row);
        }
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
            if (age(person) >= 0) row.put("age", String.valueOf(age(person)));
            Map<String, Object> project = call.store.projects.get(String.valueOf(person.get("project_uuid")));
            if (project != null) row.put("project_short_name", project.get("project_short_name"));
            Object job = name(call.store.jobs.get(String.valueOf(person.get("project_uuid"))), "uuid", person.get("job_uuid"), "job_name");
            if (job != null) row.put("job_name", job);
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
        return detail(call.store, person(call));
    }

    /** the file with the names its ids stand for and its photos as the entity lists them, then its parts */
    static Map<String, Object> detail(Store store, Map<String, Object> person) {
        Map<String, Object> detail = new LinkedHashMap<>(person);
        Map<String, Object> project = store.projects.get(String.valueOf(person.get("project_uuid")));
        if (project != null) {
            detail.put("project_name", project.get("project_name"));
            detail.put("project_short_name", project.get("project_short_name"));
        }
        Map<String, Object> group = store.groups.get(String.valueOf(person.get("group_uuid")));
        Map<String, Object> superior = store.staff.get(String.valueOf(person.get("superiors_user_uuid")));
        Object[][] names = {
                {"job_name", name(store.jobs.get(String.valueOf(person.get("project_uuid"))), "uuid", person.get("job_uuid"), "job_name")},
                {"role_name", name(store.roles, "id", person.get("role_id"), "name")},
                {"group_name", group == null ? null : group.get("group_name")},
                {"superiors_user_name", superior == null ? null : superior.get("user_name")},
                {"nation_name", name(store.nations, "id", person.get("nation_id"), "name")},
                {"city_name", regionName(store.regions, person.get("city_id"))},
                {"exigency_user_relation_name", name(store.metadata.get("exigency_user_relation_list"), "id", person.get("exigency_user_relation"), "name")}};
        for (Object[] n : names) if (n[1] != null) detail.put((String) n[0], n[1]);
        detail.put("pic_list", pictures(person.get("id_card_front")));
        detail.put("bank_pic_list", pictures(person.get("bank_card_front")));
        detail.put("healthy_pic", Map.of("pic_list", pictures(person.get("healthy_pic"))));
        detail.put("no_crime_pic_list", pictures(person.get("no_crime_pic")));
        if (age(person) >= 0) detail.put("age", String.valueOf(age(person)));
        detail.put("identity", part(detail, IDENTITY));
        detail.put("contact", part(detail, CONTACT));
        detail.put("work_info", part(detail, WORK_INFO));
        detail.put("salary_insurance", part(detail, SALARY));
        Map<String, Object> bank = part(detail, BANK);
        bank.put("pic_list", detail.remove("bank_pic_list"));
        detail.put("bank", bank);
        return detail;
    }

    /** IdCardPicEntity of each url: one url, or a JSON list of them */
    static List<Map<String, Object>> pictures(Object urls) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (urls == null || urls.toString().isEmpty()) return list;
        List<?> each = urls.toString().startsWith("[") ? new Gson().fromJson(urls.toString(), List.class) : List.of(urls);
        for (Object url : each) list.add(Map.of("source_url", url));
        return list;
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

    /**
     * a departure: the member leaves on work_end_time for reason (an id of the metadata's dimission_reason_list), with
     * the paper's photos (pic_list) or an e-contract (contract_sign_type 1); an approval of type 2 that the applicant
     * handles, the stand-in having no approval flows; answers its number
     */
    static Object dimission(ApiServer.Call call) {
        Map<String, Object> person = person(call);
        String leftDate = call.require("work_end_time", "请选择离职日期");
        Map<String, Object> template = Map.of("template_type", "2", "template_name", "离职申请");
        Map<String, Object> approval = call.store.addApproval(call.companyUuid(), template, call.session.userUuid,
                call.session.userUuid, List.of(), person.get("user_name") + "的离职申请");
        approval.put("member_uuid", person.get("uuid"));
        String applicationNo = (String) approval.get("application_no");
        person.put("status", "2");
        person.put("left_date", leftDate);
        person.put("work_end_time", leftDate);
        person.put("left_reason", call.params.get("reason"));
        person.put("left_reason_name", name(call.store.metadata.get("dimission_reason_list"), "id", call.params.get("reason"), "name"));
        person.put("left_reason_remark", call.params.get("remark"));
        person.put("left_pic_list", call.params.containsKey("pic_list") ? new Gson().fromJson(call.params.get("pic_list"), List.class) : List.of());
        person.put("contract_sign_type", call.params.get("contract_sign_type"));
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
