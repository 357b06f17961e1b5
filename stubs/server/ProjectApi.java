// Stand-in backend (stubs/server): the company's projects, the head office, a project's day figures, and the user's
// current project (switch, personal info).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProjectApi {
    static void register(ApiServer server) {
        server.secured("/project/project/getAll", ProjectApi::all);
        server.secured("/project/project/getOneHeadOffice", ProjectApi::headOffice);
        server.secured("/project/project/getStatData", ProjectApi::statData);
        server.secured("/user/project/getAll", ProjectApi::userProjects);
        server.secured("/user/project/change", ProjectApi::change);
        server.secured("/user/archives/getPersonalInfo", ProjectApi::personalInfo);
    }

    /** ProjectManager: the company's projects */
    static Object all(ApiServer.Call call) {
        return Map.of("list", call.store.projectsOf(call.companyUuid()));
    }

    /** ProjectMangerList of the company's head-office project (is_head_office "1") */
    static Object headOffice(ApiServer.Call call) {
        for (Map<String, Object> p : call.store.projectsOf(call.companyUuid())) {
            if ("1".equals(p.get("is_head_office"))) return p;
        }
        throw new ApiServer.ApiException(1, "未设置总部项目");
    }

    /** ProjectManager: the projects the user may switch to, whose name holds project_name; is_head_office 2 leaves the head office out */
    static Object userProjects(ApiServer.Call call) {
        String name = call.params.getOrDefault("project_name", "");
        boolean withHeadOffice = "1".equals(call.params.get("is_head_office"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : call.store.projectsOf(call.companyUuid())) {
            if (!withHeadOffice && "1".equals(p.get("is_head_office"))) continue;
            if (!String.valueOf(p.get("project_name")).contains(name) && !String.valueOf(p.get("project_short_name")).contains(name)) continue;
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.put("on_job_num", String.valueOf(StaffApi.onJob(call.store, call.companyUuid(), (String) p.get("uuid"))));
            list.add(row);
        }
        return Map.of("list", list);
    }

    /** makes project_uuid the user's current project in the company */
    static Object change(ApiServer.Call call) {
        String project = call.require("project_uuid", "请选择项目");
        if (!call.companyUuid().equals(call.store.projectCompany.get(project))) throw new ApiServer.ApiException(1, "项目不存在");
        call.store.currentProject.put(call.session.userUuid + "/" + call.companyUuid(), project);
        return new LinkedHashMap<>();
    }

    /** UserInfo of the session, with the current project */
    static Object personalInfo(ApiServer.Call call) {
        return AuthApi.userInfo(call.store, call.session);
    }

    /** StatEntity of project_uuid (all projects when empty) today: staff in post and clocked in, plan tasks done */
    static Object statData(ApiServer.Call call) {
        String project = call.params.getOrDefault("project_uuid", "");
        String company = call.companyUuid();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int inPost = 0;
        for (Map<String, Object> person : call.store.staff.values()) {
            if (company.equals(person.get("company_uuid")) && "1".equals(person.get("status"))
                    && (project.isEmpty() || project.equals(person.get("project_uuid")))) inPost++;
        }
        Set<Object> clockedIn = new HashSet<>();
        for (Map<String, Object> p : CircleApi.photos(call)) {
            if ("4".equals(p.get("act_type")) && today.equals(p.get("create_date"))) clockedIn.add(p.get("user_uuid"));
        }
        Map<String, Object> attendance = new LinkedHashMap<>();
        attendance.put("all_total", String.valueOf(inPost));
        attendance.put("actual_attendance_total", String.valueOf(clockedIn.size()));
        attendance.put("abnormal_total", String.valueOf(Math.max(0, inPost - clockedIn.size())));
        Map<String, Object> projectRecord = call.store.projects.get(project);
        int tasks = 0;
        int finished = 0;
        for (Map<String, Object> t : call.store.planTasks.values()) {
            if (!company.equals(t.get("company_uuid")) || !today.equals(t.get("end_date"))) continue;
            if (projectRecord != null && !projectRecord.get("project_short_name").equals(t.get("project_short_name"))) continue;
            tasks++;
            if ("1".equals(t.get("task_status"))) finished++;
        }
        Map<String, Object> work = new LinkedHashMap<>();
        work.put("total", String.valueOf(tasks));
        work.put("finished_total", String.valueOf(finished));
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("attendance", attendance);
        stat.put("work", work);
        return stat;
    }
}
