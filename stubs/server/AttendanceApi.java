// Stand-in backend (stubs/server): attendance worked out from the clock-ins the camera reported (own clock-in, act_type 1,
// and team clock-in): a person's day, month and clock-ins, a project's day and month lists by group and status, status changes.
package server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class AttendanceApi {
    /** attendance_status / stat_status codes and their names; 10 (should attend) and 0 (all) filter only */
    static final Map<String, String> STATUS = Map.of("1", "休假", "2", "正常", "3", "缺卡", "4", "旷工", "5", "休息", "6", "加班");
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    static void register(ApiServer server) {
        server.secured("/attendance/stat/getUserMonth", AttendanceApi::userMonth);
        server.secured("/attendance/daily/getClockInList", AttendanceApi::clockInList);
        server.secured("/attendance/daily/update", AttendanceApi::update);
        server.secured("/attendance/stat/getDailyList", call -> list(call, call.require("search_date", "请选择日期"), null));
        server.secured("/attendance/stat/getMonthList", call -> list(call, null, call.require("search_month", "请选择月份")));
    }

    /** the user's clock-ins on the project that day, earliest first */
    static List<Map<String, Object>> clockIns(Store store, String user, String project, LocalDate day) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : store.photoReports) {
            boolean mine = "/user/dradaVo/create".equals(r.get("path")) && "1".equals(r.get("act_type")) && user.equals(r.get("user_uuid"))
                    || "/kq/clockIn/team".equals(r.get("path")) && ShiftApi.split(r.get("user_uuid_list")).contains(user);
            if (mine && project.equals(r.get("project_uuid")) && day.equals(dayOf(r))) list.add(r);
        }
        list.sort((a, b) -> Long.compare(Long.parseLong((String) a.get("take_photo_time")), Long.parseLong((String) b.get("take_photo_time"))));
        return list;
    }

    static LocalDate dayOf(Map<String, Object> report) {
        return Instant.ofEpochSecond(Long.parseLong((String) report.get("take_photo_time"))).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** the users on the project (in the order they were added): those working on it and those who clocked in on it */
    static Set<String> people(Store store, String project) {
        Set<String> people = new LinkedHashSet<>();
        for (Map.Entry<String, String> e : store.currentProject.entrySet()) {
            if (project.equals(e.getValue())) people.add(e.getKey().substring(0, e.getKey().indexOf('/')));
        }
        for (Map<String, Object> r : store.photoReports) {
            if (!project.equals(r.get("project_uuid"))) continue;
            if ("/user/dradaVo/create".equals(r.get("path")) && "1".equals(r.get("act_type"))) people.add((String) r.get("user_uuid"));
            if ("/kq/clockIn/team".equals(r.get("path"))) people.addAll(ShiftApi.split(r.get("user_uuid_list")));
        }
        Set<String> ordered = new LinkedHashSet<>(store.users.keySet());
        ordered.retainAll(people);
        return ordered;
    }

    /** the user's staff file on the project (same mobile), or an empty map */
    static Map<String, Object> fileOf(Store store, String user, String project) {
        for (Map<String, Object> f : store.staff.values()) {
            if (project.equals(f.get("project_uuid")) && store.users.get(user).get("mobile").equals(f.get("mobile"))) return f;
        }
        return Map.of();
    }

    /** one person's day: stat_uuid, attendance_status and the is_* flags ("1" yes, "2" no), class and group names */
    static Map<String, Object> day(Store store, String user, String project, LocalDate day) {
        Map<String, Object> file = fileOf(store, user, project);
        Map<String, Object> group = store.groups.getOrDefault(String.valueOf(file.get("group_uuid")), Map.of());
        Map<String, Object> shift = store.classes.getOrDefault(String.valueOf(group.get("project_class_uuid")), Map.of());
        boolean workday = group.isEmpty() ? day.getDayOfWeek().getValue() <= 5
                : ShiftApi.split(group.get("work_day_list")).contains(String.valueOf(day.getDayOfWeek().getValue()));
        String statUuid = user + "_" + project + "_" + day.format(DAY);
        int clocks = clockIns(store, user, project, day).size();
        Map<String, Object> change = store.attendanceChanges.get(statUuid);
        String status = change != null ? (String) change.get("attendance_status") : clocks >= 2 ? "2" : clocks == 1 ? "3" : workday ? "4" : "5";
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("stat_uuid", statUuid);
        row.put("uuid", statUuid);
        row.put("user_uuid", user);
        row.put("user_name", store.users.get(user).get("user_name"));
        row.put("avatar", store.users.get(user).getOrDefault("avatar", ""));
        row.put("attendance_year", String.valueOf(day.getYear()));
        row.put("attendance_month", String.valueOf(day.getMonthValue()));
        row.put("attendance_day", String.valueOf(day.getDayOfMonth()));
        row.put("attendance_status", status);
        row.put("attendance_status_name", STATUS.get(status));
        row.put("class_name", shift.getOrDefault("class_name", workday || clocks > 0 ? store.projects.get(project).get("project_short_name") : ""));
        row.put("group_uuid", group.getOrDefault("uuid", ""));
        row.put("group_name", group.getOrDefault("group_name", ""));
        row.put("job_name", file.getOrDefault("job_name", ""));
        row.put("operate_name", change == null ? "" : change.get("operate_name"));
        flag(row, "is_attendance", "2".equals(status) || "3".equals(status) || "4".equals(status));
        flag(row, "is_actual_attendance", "2".equals(status) || "3".equals(status) || "6".equals(status));
        flag(row, "is_holiday", "1".equals(status));
        flag(row, "is_qk", "3".equals(status));
        flag(row, "is_absenteeism", "4".equals(status));
        flag(row, "is_rest", "5".equals(status));
        flag(row, "is_overtime", "6".equals(status));
        flag(row, "is_entry", false);
        flag(row, "is_left", false);
        return row;
    }

    static void flag(Map<String, Object> row, String key, boolean on) {
        row.put(key, on ? "1" : "2");
    }

    /** the month's days up to today */
    static List<LocalDate> daysOf(String month) {
        YearMonth ym = YearMonth.parse(month.substring(0, 7));
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) days.add(d);
        return days;
    }

    /** the stat_status filter (0 or none: everyone; 10 should attend; 11/12 entries and departures, which the store has not) */
    static boolean matches(Map<String, Object> row, String status) {
        String key = Map.of("10", "is_attendance", "2", "is_actual_attendance", "1", "is_holiday", "3", "is_qk", "4", "is_absenteeism",
                "5", "is_rest", "6", "is_overtime", "11", "is_entry", "12", "is_left").get(status);
        return key == null || "1".equals(row.get(key));
    }

    /** MyAttendanceEntity: the user's (uuid) month on the project the user works on */
    static Object userMonth(ApiServer.Call call) {
        String user = call.require("uuid", "缺少人员");
        if (!call.store.users.containsKey(user)) throw new ApiServer.ApiException(1, "人员不存在");
        String project = call.store.currentProject.getOrDefault(user + "/" + call.companyUuid(),
                call.store.currentProject.get(call.session.userUuid + "/" + call.companyUuid()));
        if (project == null) throw new ApiServer.ApiException(1, "缺少项目");
        return monthRow(call.store, user, project, call.require("stat_month", "请选择月份"));
    }

    /** a person's month: day counts under both the list's and the calendar's names, the days under list */
    static Map<String, Object> monthRow(Store store, String user, String project, String month) {
        List<Map<String, Object>> days = new ArrayList<>();
        int[] count = new int[7];
        int should = 0, actual = 0;
        for (LocalDate d : daysOf(month)) {
            Map<String, Object> day = day(store, user, project, d);
            days.add(day);
            count[Integer.parseInt((String) day.get("attendance_status"))]++;
            if ("1".equals(day.get("is_attendance"))) should++;
            if ("1".equals(day.get("is_actual_attendance"))) actual++;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"user_uuid", "user_name", "avatar", "group_name", "job_name"}) {
            row.put(key, days.isEmpty() ? day(store, user, project, LocalDate.now()).get(key) : days.get(0).get(key));
        }
        row.put("attendance_days", String.valueOf(should));
        row.put("actual_attendance_days", String.valueOf(actual));
        row.put("holiday_days", String.valueOf(count[1]));
        row.put("qk_days", String.valueOf(count[3]));
        row.put("absenteeism_days", String.valueOf(count[4]));
        row.put("rest_days", String.valueOf(count[5]));
        row.put("overtime_days", String.valueOf(count[6]));
        for (String key : new String[]{"is_attendance", "is_actual_attendance", "is_holiday", "is_qk", "is_absenteeism", "is_rest", "is_overtime", "is_entry", "is_left"}) {
            flag(row, key, days.stream().anyMatch(d -> "1".equals(d.get(key))));
        }
        row.put("list", days);
        return row;
    }

    /** AttendanceEntity: the project's people (of group_uuid when given) on the day or in the month, totals by status, rows of stat_status */
    static Object list(ApiServer.Call call, String date, String month) {
        List<Map<String, Object>> rows = rows(call, date, month);
        Map<String, Object> answer = new LinkedHashMap<>();
        String[][] totals = {{"all_total", "0"}, {"should_attendance_total", "10"}, {"actual_attendance_total", "2"}, {"holiday_total", "1"},
                {"qk_total", "3"}, {"absenteeism_total", "4"}, {"rest_total", "5"}, {"overtime_total", "6"}, {"entry_total", "11"}, {"left_total", "12"}};
        for (String[] total : totals) answer.put(total[0], String.valueOf(rows.stream().filter(r -> matches(r, total[1])).count()));
        String status = call.params.getOrDefault("stat_status", "");
        rows.removeIf(r -> !matches(r, status));
        answer.put("page", "1");
        answer.put("list", rows);
        return answer;
    }

    static List<Map<String, Object>> rows(ApiServer.Call call, String date, String month) {
        String project = call.require("project_uuid", "请选择项目");
        if (!call.companyUuid().equals(call.store.projectCompany.get(project))) throw new ApiServer.ApiException(1, "项目不存在");
        String group = call.params.getOrDefault("group_uuid", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String user : people(call.store, project)) {
            Map<String, Object> row = date != null ? day(call.store, user, project, LocalDate.parse(date.substring(0, 10)))
                    : monthRow(call.store, user, project, month);
            row.remove("list");
            if (group.isEmpty() || "null".equals(group) || group.equals(fileOf(call.store, user, project).get("group_uuid"))) rows.add(row);
        }
        return rows;
    }

    /** MyAttendanceDetailEntity: the day's class and its clock-in and clock-out with their photos */
    static Object clockInList(ApiServer.Call call) {
        String[] stat = parse(call);
        LocalDate date = LocalDate.parse(stat[2], DAY);
        Map<String, Object> day = day(call.store, stat[0], stat[1], date);
        List<Map<String, Object>> clocks = clockIns(call.store, stat[0], stat[1], date);
        boolean changed = call.store.attendanceChanges.containsKey(day.get("stat_uuid"));
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("in_class_info", clockInfo(day, "上班", clocks.isEmpty() ? null : clocks.get(0), changed));
        pair.put("out_class_info", clockInfo(day, "下班", clocks.size() < 2 ? null : clocks.get(clocks.size() - 1), changed));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("class_name", day.get("class_name"));
        detail.put("list", List.of(pair));
        return detail;
    }

    /** MyAttendanceDetailListItemEntity: a clock's status (the day's when it was changed or the clock is missing) and its clock_info */
    static Map<String, Object> clockInfo(Map<String, Object> day, String title, Map<String, Object> clock, boolean changed) {
        String status = changed ? (String) day.get("attendance_status") : clock != null ? "2" : "4".equals(day.get("attendance_status")) ? "4" : "3";
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", title);
        info.put("status", status);
        info.put("status_name", STATUS.get(status));
        info.put("operate_name", day.get("operate_name"));
        if (clock != null) {
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("in_class_clock_time", new SimpleDateFormat("HH:mm:ss").format(new Date(Long.parseLong((String) clock.get("take_photo_time")) * 1000)));
            media.put("media_type", clock.get("message_type"));
            media.put("clock_in_type_name", "2".equals(clock.get("message_type")) ? "视频" : "拍照");
            media.put("media_url", clock.get("media_url"));
            media.put("origin_media_url", clock.get("origin_media_url"));
            media.put("pic_thumb", clock.getOrDefault("pic_thumb", clock.get("video_cover_url")));
            info.put("clock_info", media);
        }
        return info;
    }

    /** stat_uuid as user, project and day (yyyyMMdd), on a project of the session's company */
    static String[] parse(ApiServer.Call call) {
        String[] stat = call.require("stat_uuid", "缺少考勤记录").split("_");
        if (stat.length != 3 || !call.store.users.containsKey(stat[0])
                || !call.companyUuid().equals(call.store.projectCompany.get(stat[1]))) throw new ApiServer.ApiException(1, "考勤记录不存在");
        return stat;
    }

    /** sets the day's attendance_status (1 休假, 2 正常, 4 旷工, 5 休息, 6 加班); 6 again on an overtime day cancels the overtime */
    static Object update(ApiServer.Call call) {
        String statUuid = String.join("_", parse(call));
        String status = call.require("attendance_status", "请选择出勤情况");
        if (!Arrays.asList("1", "2", "4", "5", "6").contains(status)) throw new ApiServer.ApiException(1, "出勤情况不正确");
        Map<String, Object> before = call.store.attendanceChanges.get(statUuid);
        if ("6".equals(status) && before != null && "6".equals(before.get("attendance_status"))) {
            call.store.attendanceChanges.remove(statUuid);
        } else {
            call.store.attendanceChanges.put(statUuid, Map.of("attendance_status", status,
                    "operate_name", call.store.users.get(call.session.userUuid).get("user_name")));
        }
        return null;
    }

    /** export op_type month_attendance: the month list (project, group, status) as a CSV file the store serves under /files/ */
    static Object export(ApiServer server, ApiServer.Call call) {
        StringBuilder csv = new StringBuilder("\uFEFF姓名,小组,应出勤,实出勤,休息,休假,加班,旷工,缺卡\n");
        String status = call.params.getOrDefault("stat_status", "");
        for (Map<String, Object> row : rows(call, null, call.require("search_month", "请选择月份"))) {
            if (!matches(row, status)) continue;
            csv.append(StaffApi.cell(row.get("user_name"))).append(',').append(StaffApi.cell(row.get("group_name")));
            for (String key : new String[]{"attendance_days", "actual_attendance_days", "rest_days", "holiday_days", "overtime_days", "absenteeism_days", "qk_days"}) {
                csv.append(',').append(row.get(key));
            }
            csv.append('\n');
        }
        String name = "attendance_" + call.params.get("search_month") + "_" + UUID.randomUUID().toString().substring(0, 8) + ".csv";
        call.store.files.put(name, csv.toString().getBytes(StandardCharsets.UTF_8));
        return Map.of("download_url", server.baseUrl() + "files/" + name);
    }
}
