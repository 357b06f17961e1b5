// Stand-in backend (stubs/server): the members of a project's shifts (group clock-in, leader clock-in; ShiftApi lists them),
// the user's tasks of the day by type, and the user's camera settings.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TeamClassApi {
    static void register(ApiServer server) {
        server.secured("/kq/class/getUserList", TeamClassApi::userList);
        server.secured("/kq/class/getLeaderList", TeamClassApi::leaderList);
        server.secured("/user/todo/getTodayTask", TeamClassApi::todayTask);
        server.secured("/company/configuration/saveUserSetting", TeamClassApi::saveSetting);
    }

    private static List<Map<String, Object>> classesOf(ApiServer.Call call, String projectUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : call.store.classes.values()) {
            if (c.get("project_uuid").equals(projectUuid)) list.add(c);
        }
        return list;
    }

    private static String projectOf(ApiServer.Call call) {
        String project = call.params.get("project_uuid");
        if (project == null || project.isEmpty() || "null".equals(project)) {
            project = call.store.currentProject.get(call.session.userUuid + "/" + call.companyUuid());
        }
        if (project == null) throw new ApiServer.ApiException(1, "缺少项目");
        return project;
    }

    /** whether the staff file's group works the shift */
    static boolean onShift(Store store, Map<String, Object> file, Object shiftUuid) {
        Map<String, Object> group = store.groups.get(String.valueOf(file.get("group_uuid")));
        return group != null && shiftUuid.equals(group.get("project_class_uuid"));
    }

    /** member_uuids, then the staff in post whose group works the shift: by their account (same mobile), else by their file */
    private static List<Map<String, Object>> members(ApiServer.Call call, Map<String, Object> teamClass) {
        Set<Object> uuids = new LinkedHashSet<>((List<?>) teamClass.getOrDefault("member_uuids", List.of()));
        for (Map<String, Object> file : call.store.staff.values()) {
            if (!"1".equals(file.get("status")) || !onShift(call.store, file, teamClass.get("uuid"))) continue;
            Map<String, Object> account = call.store.userByMobile(String.valueOf(file.get("mobile")));
            uuids.add(account == null ? file.get("uuid") : account.get("uuid"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object uuid : uuids) {
            Map<String, Object> user = call.store.users.getOrDefault(uuid, call.store.staff.get(uuid));
            if (user == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("uuid", uuid);
            item.put("user_name", user.get("user_name"));
            item.put("avatar", user.getOrDefault("avatar", ""));
            list.add(item);
        }
        return list;
    }

    /** TeamClassUserEntity: one page (page from 1, size items) of the class's members, with page and total */
    static Object userList(ApiServer.Call call) {
        Map<String, Object> teamClass = call.store.classes.get(call.require("class_uuid", "缺少班次"));
        if (teamClass == null) throw new ApiServer.ApiException(1, "班次不存在");
        List<Map<String, Object>> all = members(call, teamClass);
        int page = Math.max(1, Integer.parseInt(call.params.getOrDefault("page", "1")));
        int size = Integer.parseInt(call.params.getOrDefault("size", "20"));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        result.put("page", page);
        result.put("total", all.size());
        return result;
    }

    /** LeaderClockEntity: the current project's classes with their members, none of them clocked in yet */
    static Object leaderList(ApiServer.Call call) {
        String project = projectOf(call);
        Object projectName = call.store.projects.getOrDefault(project, Map.of()).get("project_name");
        List<Map<String, Object>> classList = new ArrayList<>();
        for (Map<String, Object> c : classesOf(call, project)) {
            List<Map<String, Object>> users = members(call, c);
            for (Map<String, Object> user : users) {
                user.put("status", "0");
                user.put("status_name", "未上班");
                user.put("project_name", projectName);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"uuid", "class_name", "class_time"}) item.put(key, c.get(key));
            item.put("user_list", users);
            classList.add(item);
        }
        return Map.of("class_list", classList);
    }

    /** TodayTaskEntity: the user's plan tasks of task_type in the company, open ones and those finished today */
    static Object todayTask(ApiServer.Call call) {
        String type = call.require("task_type", "缺少任务类型");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, Object>> todo = new ArrayList<>();
        List<Map<String, Object>> finished = new ArrayList<>();
        for (Map<String, Object> t : call.store.planTasks.values()) {
            if (!call.companyUuid().equals(t.get("company_uuid")) || !type.equals(t.get("task_type"))
                    || !call.session.userUuid.equals(t.get("execute_user_uuid"))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("uuid", t.get("uuid"));
            item.put("area_name", t.getOrDefault("area_name", ""));
            item.put("work_content", t.get("work_content"));
            if (!"1".equals(t.get("task_status"))) todo.add(item);
            else if (String.valueOf(t.get("finished_time")).startsWith(today)) finished.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("todo_task_list", todo);
        result.put("finished_task_list", finished);
        return result;
    }

    /** keeps the switches of the camera settings screen for the user */
    static Object saveSetting(ApiServer.Call call) {
        Map<String, Object> setting = new LinkedHashMap<>();
        for (String key : new String[]{"is_mark", "is_save_to_phone", "is_save_origin_pic"}) {
            setting.put(key, call.require(key, "缺少设置: " + key));
        }
        call.store.cameraSettings.put(call.session.userUuid, setting);
        return null;
    }
}
