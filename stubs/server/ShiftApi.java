// Stand-in backend (stubs/server): a project's shifts (/kq/class/...) and groups (/project/group/...): list by project
// and page, detail, add, edit, delete; a group names its shift, work days, leaders (staff files) and clock-in addresses.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ShiftApi {
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(ApiServer server) {
        server.secured("/kq/class/getList", call -> page(call, call.store.classes, ShiftApi::classRow));
        server.secured("/kq/class/getOne", call -> classRow(call, find(call, call.store.classes, "班次不存在")));
        server.secured("/kq/class/create", call -> save(call, call.store.classes, null, "class_name", "请输入班次名称"));
        server.secured("/kq/class/update", call -> save(call, call.store.classes, find(call, call.store.classes, "班次不存在"), "class_name", "请输入班次名称"));
        server.secured("/kq/class/delete", call -> call.store.classes.remove(find(call, call.store.classes, "班次不存在").get("uuid")));
        server.secured("/project/group/getList", call -> page(call, call.store.groups, ShiftApi::groupListRow));
        server.secured("/project/group/getOne", call -> groupRow(call, find(call, call.store.groups, "小组不存在")));
        server.secured("/project/group/create", call -> save(call, call.store.groups, null, "group_name", "请输入小组名称"));
        server.secured("/project/group/update", call -> save(call, call.store.groups, find(call, call.store.groups, "小组不存在"), "group_name", "请输入小组名称"));
        server.secured("/project/group/delete", call -> call.store.groups.remove(find(call, call.store.groups, "小组不存在").get("uuid")));
    }

    interface Row {
        Map<String, Object> of(ApiServer.Call call, Map<String, Object> record);
    }

    /** {list, page, size, total}: the project's records, one page */
    static Object page(ApiServer.Call call, Map<String, Map<String, Object>> records, Row row) {
        String project = call.require("project_uuid", "请选择项目");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records.values()) {
            if (project.equals(record.get("project_uuid"))) found.add(row.of(call, record));
        }
        int page = Math.max(1, Integer.parseInt(call.params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(call.params.getOrDefault("size", "20")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("page", String.valueOf(page));
        result.put("size", String.valueOf(size));
        result.put("total", String.valueOf(found.size()));
        result.put("list", found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
        return result;
    }

    static Map<String, Object> find(ApiServer.Call call, Map<String, Map<String, Object>> records, String missing) {
        Map<String, Object> record = records.get(call.require("uuid", missing));
        if (record == null) throw new ApiServer.ApiException(1, missing);
        return record;
    }

    /** a new record (record null) or the given one, with the fields posted */
    static Object save(ApiServer.Call call, Map<String, Map<String, Object>> records, Map<String, Object> record, String nameKey, String noName) {
        call.require("project_uuid", "请选择项目");
        call.require(nameKey, noName);
        if (record == null) {
            record = new LinkedHashMap<>();
            record.put("uuid", UUID.randomUUID().toString());
            records.put((String) record.get("uuid"), record);
        }
        record.keySet().removeAll(List.of("rest_start_time", "rest_end_time")); // a shift's rest time is posted only while set
        record.putAll(call.params);
        return Map.of("uuid", record.get("uuid"));
    }

    /** ClassListEntity / ClassesListEntity; TeamClassListEntity's is_clock_in: "1" while the shift is in its clock-in time */
    static Map<String, Object> classRow(ApiServer.Call call, Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>(record);
        row.put("class_time", record.getOrDefault("work_start_time", "") + "-" + record.getOrDefault("work_end_time", ""));
        row.put("is_clock_in", ClockInRules.inClockTime(call.store, record, java.time.LocalDateTime.now()) ? "1" : "0");
        return row;
    }

    /** AddressDetailEntity (the group detail): addresses as AddressListEntity */
    static Map<String, Object> groupRow(ApiServer.Call call, Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>(record);
        Map<String, Object> shift = call.store.classes.get(String.valueOf(record.get("project_class_uuid")));
        row.put("project_class_name", shift == null ? "" : shift.get("class_name"));
        row.put("in_class_desc", shift == null ? "" : classRow(call, shift).get("class_time"));
        row.put("attendance_method_name", "1".equals(record.get("attendance_method")) ? "打卡" : "免打卡");
        List<String> days = split(record.get("work_day_list"));
        StringBuilder desc = new StringBuilder();
        for (String day : days) {
            desc.append(desc.length() > 0 ? "," : "").append(WEEK[Integer.parseInt(day) - 1]);
        }
        row.put("work_day_list", days);
        row.put("work_day_desc", desc.toString());
        List<Map<String, Object>> addresses = new ArrayList<>();
        for (String uuid : split(record.get("address_uuid_list"))) {
            addresses.add(call.store.addresses.getOrDefault(uuid, Map.of("uuid", uuid)));
        }
        row.put("address_list", addresses);
        List<Map<String, Object>> leaders = new ArrayList<>();
        for (String uuid : split(record.get("group_leader_uuid"))) {
            Map<String, Object> person = call.store.staff.get(uuid);
            if (person != null) leaders.add(Map.of("uuid", uuid, "user_name", person.get("user_name")));
        }
        row.put("leader_list", leaders);
        return row;
    }

    /** GroupMangerListEntity: the group's addresses by their text */
    static Map<String, Object> groupListRow(ApiServer.Call call, Map<String, Object> record) {
        Map<String, Object> row = groupRow(call, record);
        List<Object> names = new ArrayList<>();
        for (Object address : (List<?>) row.get("address_list")) names.add(((Map<?, ?>) address).get("address"));
        row.put("address_list", names);
        return row;
    }

    static List<String> split(Object value) {
        List<String> list = new ArrayList<>();
        for (String part : String.valueOf(value == null ? "" : value).split(",")) {
            if (!part.trim().isEmpty()) list.add(part.trim());
        }
        return list;
    }
}
