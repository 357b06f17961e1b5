// Stand-in backend (stubs/server): the company's customers, project contacts, head-office contacts, business formats,
// and its projects as the project screens list, show and save them.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CustomApi {
    static final String[] CUSTOM_FIELDS = {"custom_name", "custom_full_name", "area_id", "address", "contact_person", "contact_mobile", "remark"};
    static final String[] CONTACT_FIELDS = {"person_name", "person_mobile", "job_name", "project_uuid"};
    static final String[] COMPANY_CONTACT_FIELDS = {"user_name", "mobile", "role_id"};
    static final String[] PROJECT_FIELDS = {"project_name", "project_short_name", "custom_uuid", "project_cat_id", "manager_user_uuid",
            "square", "remark", "start_time", "end_time", "contract_human_num"};

    static void register(ApiServer server) {
        server.secured("/project/custom/getList", call -> Map.of("list", page(call, customs(call))));
        server.secured("/project/custom/getOne", call -> named(call, find(call, call.store.customs, "客户不存在")));
        server.secured("/project/custom/save", call -> save(call, call.store.customs, CUSTOM_FIELDS, "custom_name", "请输入公司简称"));
        server.secured("/project/custom/delete", CustomApi::deleteCustom);
        server.secured("/project/contact/getList", CustomApi::contacts);
        server.secured("/project/contact/getOne", call -> contact(call, find(call, call.store.contacts, "联系人不存在")));
        server.secured("/project/contact/save", call -> save(call, call.store.contacts, CONTACT_FIELDS, "person_name", "请输入姓名"));
        server.secured("/project/contact/delete", call -> remove(call, call.store.contacts, "联系人不存在"));
        server.secured("/company/contact/getOne", call -> find(call, call.store.companyContacts, "成员不存在"));
        server.secured("/company/contact/save", call -> save(call, call.store.companyContacts, COMPANY_CONTACT_FIELDS, "user_name", "请输入姓名"));
        server.secured("/project/projectCat/getList", call -> Map.of("list", call.store.formats));
        server.secured("/project/project/getList", CustomApi::projects);
        server.secured("/project/project/getOne", call -> project(call, call.require("uuid", "项目不存在")));
        server.secured("/project/project/save", CustomApi::saveProject);
        server.secured("/company/job/getList", CustomApi::companyJobs);
    }

    /** one page of items: page from 1, size items */
    static <T> List<T> page(ApiServer.Call call, List<T> all) {
        int page = Integer.parseInt(call.params.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.params.getOrDefault("size", "20"));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> find(ApiServer.Call call, Map<String, Map<String, Object>> records, String missing) {
        Map<String, Object> record = records.get(call.require("uuid", missing));
        if (record == null || !call.companyUuid().equals(record.get("company_uuid"))) throw new ApiServer.ApiException(1, missing);
        return record;
    }

    static Object remove(ApiServer.Call call, Map<String, Map<String, Object>> records, String missing) {
        records.remove(find(call, records, missing).get("uuid"));
        return new LinkedHashMap<>();
    }

    /** creates a record of the company, or updates the one under uuid, from the given fields */
    static Map<String, Object> save(ApiServer.Call call, Map<String, Map<String, Object>> records, String[] fields, String required, String msg) {
        call.require(required, msg);
        Map<String, Object> record = call.params.containsKey("uuid") ? find(call, records, msg) : new LinkedHashMap<>();
        if (record.isEmpty()) {
            record.put("uuid", UUID.randomUUID().toString());
            record.put("company_uuid", call.companyUuid());
        }
        for (String field : fields) {
            if (call.params.containsKey(field)) record.put(field, call.params.get(field));
        }
        records.put((String) record.get("uuid"), record);
        return record;
    }

    /** CustomMangerList of each customer of the company, with its number of projects */
    static List<Map<String, Object>> customs(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : call.store.customs.values()) {
            if (!call.companyUuid().equals(c.get("company_uuid"))) continue;
            int projects = 0;
            for (Map<String, Object> p : call.store.projectsOf(call.companyUuid())) {
                if (c.get("uuid").equals(p.get("custom_uuid"))) projects++;
            }
            c.put("project_num", String.valueOf(projects));
            list.add(named(call, c));
        }
        return list;
    }

    /** the customer with the names of its area (city_name) */
    static Map<String, Object> named(ApiServer.Call call, Map<String, Object> c) {
        c.put("city_name", StaffApi.regionName(call.store.regions, c.get("area_id")));
        return c;
    }

    static Object deleteCustom(ApiServer.Call call) {
        Map<String, Object> custom = find(call, call.store.customs, "客户不存在");
        for (Map<String, Object> p : call.store.projectsOf(call.companyUuid())) {
            if (custom.get("uuid").equals(p.get("custom_uuid"))) throw new ApiServer.ApiException(1, "该客户下还有项目，不能删除");
        }
        call.store.customs.remove(custom.get("uuid"));
        return new LinkedHashMap<>();
    }

    /** ContactListEntity: the contact with its project's name */
    static Map<String, Object> contact(ApiServer.Call call, Map<String, Object> c) {
        Map<String, Object> project = call.store.projects.get(c.get("project_uuid"));
        c.put("project_name", project == null ? "" : project.get("project_short_name"));
        return c;
    }

    static Object contacts(ApiServer.Call call) {
        String project = call.params.getOrDefault("project_uuid", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : call.store.contacts.values()) {
            if (call.companyUuid().equals(c.get("company_uuid")) && (project.isEmpty() || project.equals(c.get("project_uuid")))) list.add(contact(call, c));
        }
        return Map.of("list", page(call, list));
    }

    /** ProjectManager: one page of the company's projects, of custom_uuid when given */
    static Object projects(ApiServer.Call call) {
        String custom = call.params.getOrDefault("custom_uuid", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : call.store.projectsOf(call.companyUuid())) {
            if (custom.isEmpty() || custom.equals(p.get("custom_uuid"))) list.add(project(call, (String) p.get("uuid")));
        }
        return Map.of("list", page(call, list));
    }

    /** ProjectCompanyDetailEntity (and ProjectMangerList) of a project of the company: names of its customer, format, manager */
    static Map<String, Object> project(ApiServer.Call call, String uuid) {
        Map<String, Object> p = call.store.projects.get(uuid);
        if (p == null || !call.companyUuid().equals(call.store.projectCompany.get(uuid))) throw new ApiServer.ApiException(1, "项目不存在");
        Map<String, Object> custom = call.store.customs.get(p.get("custom_uuid"));
        p.put("custom_name", custom == null ? "" : custom.get("custom_name"));
        for (Map<String, Object> parent : call.store.formats) {
            for (Map<String, Object> child : (List<Map<String, Object>>) parent.get("child_list")) {
                if (String.valueOf(child.get("id")).equals(p.get("project_cat_id"))) {
                    p.put("project_cat_parent_name", parent.get("cat_name"));
                    p.put("project_cat_name", child.get("cat_name"));
                }
            }
        }
        Map<String, Object> manager = call.store.staff.get(p.get("manager_user_uuid"));
        p.put("manager_user_name", manager == null ? "" : manager.get("user_name"));
        p.put("on_job_num", String.valueOf(StaffApi.onJob(call.store, call.companyUuid(), uuid)));
        p.putIfAbsent("contract_human_num", "0");
        p.putIfAbsent("total_job_num", "0");
        return p;
    }

    /** creates a project of the company, or updates project_uuid; contract_pic and job_info_list come as JSON */
    static Object saveProject(ApiServer.Call call) {
        call.require("project_short_name", "请输入项目简称");
        Map<String, Object> p = call.params.containsKey("project_uuid") ? project(call, call.params.get("project_uuid"))
                : call.store.addProject(call.companyUuid(), call.params.get("project_short_name"));
        p.putIfAbsent("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        for (String field : PROJECT_FIELDS) {
            if (call.params.containsKey(field)) p.put(field, call.params.get(field));
        }
        Gson gson = new Gson();
        p.put("contract_pic", gson.fromJson(call.params.getOrDefault("contract_pic", "[]"), new TypeToken<List<String>>() {}.getType()));
        List<Map<String, Object>> jobs = gson.fromJson(call.params.getOrDefault("job_info_list", "[]"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        p.put("job_info_list", jobs);
        p.put("total_job_num", String.valueOf(jobs.size()));
        return p;
    }

    /** JobEntity: the jobs of all the company's projects, each job once */
    static Object companyJobs(ApiServer.Call call) {
        Map<Object, Map<String, Object>> jobs = new LinkedHashMap<>();
        for (Map<String, Object> p : call.store.projectsOf(call.companyUuid())) {
            for (Map<String, Object> job : call.store.jobs.getOrDefault((String) p.get("uuid"), List.of())) jobs.putIfAbsent(job.get("uuid"), job);
        }
        return Map.of("list", new ArrayList<>(jobs.values()));
    }
}
