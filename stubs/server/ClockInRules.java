// Stand-in backend (stubs/server): a user's clock-in rules, worked out from what the app saved. The group of the user's staff
// file on the project names the clock-in addresses and the shift when it attends by clock-in (attendance_method 1; 2: no
// clock-in, no rules); without a group the project's work addresses are the clock-in points. A shift's clock-in windows open before and close after its start
// and end by the options (in/out_class_start/end_type) of the init data's in/out_class_time_list ("提前15分钟", "延后1小时" ...).
// Read by the clock-in config, the clock-in check and the shift list.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ClockInRules {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** the group of the user's staff file on the project, or an empty map */
    static Map<String, Object> groupOf(Store store, String user, String project) {
        return store.groups.getOrDefault(String.valueOf(AttendanceApi.fileOf(store, user, project).get("group_uuid")), Map.of());
    }

    /** the clock-in addresses (AddressListEntity fields with clock_in_range, metres): the group's, else the project's */
    static List<Map<String, Object>> addresses(Store store, String company, String project, Map<String, Object> group) {
        if (!group.isEmpty() && !"1".equals(group.get("attendance_method"))) return List.of();
        List<String> named = ShiftApi.split(group.get("address_uuid_list"));
        Object range = store.settings.getOrDefault(company, Map.of()).getOrDefault("clock_in_range", "500");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : store.addresses.values()) {
            if (named.isEmpty() ? project.equals(a.get("project_uuid")) : named.contains(a.get("uuid"))) {
                Map<String, Object> address = new LinkedHashMap<>(a);
                address.putIfAbsent("clock_in_range", String.valueOf(range));
                list.add(address);
            }
        }
        return list;
    }

    /** whether lat/lnt lies within a clock-in address's range (true when there is none) */
    static boolean inRange(List<Map<String, Object>> addresses, double lat, double lnt) {
        for (Map<String, Object> a : addresses) {
            if (AddressApi.metres(lat, lnt, Double.parseDouble(String.valueOf(a.get("lat"))), Double.parseDouble(String.valueOf(a.get("lnt"))))
                    <= Double.parseDouble(String.valueOf(a.get("clock_in_range")))) return true;
        }
        return addresses.isEmpty();
    }

    /** the clock-in periods of a group that attends by clock-in: those of its shift (none without) */
    static List<Map<String, Object>> periods(Store store, Map<String, Object> group, LocalDateTime now) {
        Map<String, Object> shift = store.classes.get(String.valueOf(group.get("project_class_uuid")));
        return "1".equals(group.get("attendance_method")) && shift != null ? periods(store, shift, now.toLocalDate()) : List.of();
    }

    /** UserDkConfigClockInTimeListEntity of the shift's days that reach today: yesterday's when it ends after midnight, today's */
    static List<Map<String, Object>> periods(Store store, Map<String, Object> shift, LocalDate today) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (shift.get("work_start_time") == null || shift.get("work_end_time") == null) return list;
        for (LocalDate day : new LocalDate[]{today.minusDays(1), today}) {
            LocalDateTime start = day.atTime(LocalTime.parse(String.valueOf(shift.get("work_start_time"))));
            LocalDateTime end = day.atTime(LocalTime.parse(String.valueOf(shift.get("work_end_time"))));
            if (!end.isAfter(start) || "2".equals(shift.get("work_time_is_today"))) end = end.plusDays(1);
            if (end.toLocalDate().isBefore(today)) continue;
            Map<String, Object> period = new LinkedHashMap<>();
            period.put("kq_date", day.toString());
            period.put("class_uuid", shift.get("uuid"));
            period.put("class_segment_uuid", shift.get("uuid"));
            period.put("work_start_time", shift.get("work_start_time"));
            period.put("work_end_time", shift.get("work_end_time"));
            period.put("in_class_start_time", start.minusMinutes(minutes(store, shift, "in_class_time_list", "before_list", "in_class_start_type")).format(TIME));
            period.put("in_class_end_time", start.plusMinutes(minutes(store, shift, "in_class_time_list", "after_list", "in_class_end_type")).format(TIME));
            period.put("out_class_start_time", end.minusMinutes(minutes(store, shift, "out_class_time_list", "before_list", "out_class_start_type")).format(TIME));
            period.put("out_class_end_time", end.plusMinutes(minutes(store, shift, "out_class_time_list", "after_list", "out_class_end_type")).format(TIME));
            list.add(period);
        }
        return list;
    }

    /** the shift is in its clock-in time: now lies between the opening of a day's start window and the close of its end window */
    static boolean inClockTime(Store store, Map<String, Object> shift, LocalDateTime now) {
        for (Map<String, Object> p : periods(store, shift, now.toLocalDate())) {
            if (!now.isBefore(LocalDateTime.parse((String) p.get("in_class_start_time"), TIME))
                    && !now.isAfter(LocalDateTime.parse((String) p.get("out_class_end_time"), TIME))) return true;
        }
        return false;
    }

    /** the minutes of the shift's option (typeKey) in the init data's list ("提前1小时": 60); 0 when it names none */
    static long minutes(Store store, Map<String, Object> shift, String list, String side, String typeKey) {
        Object options = store.metadata.get(list) instanceof Map ? ((Map<?, ?>) store.metadata.get(list)).get(side) : null;
        for (Object o : options instanceof List ? (List<?>) options : List.of()) {
            Map<?, ?> option = (Map<?, ?>) o;
            if (!String.valueOf(option.get("id")).equals(String.valueOf(shift.get(typeKey)))) continue;
            Matcher number = Pattern.compile("\\d+").matcher(String.valueOf(option.get("name")));
            return number.find() ? Long.parseLong(number.group()) * (String.valueOf(option.get("name")).contains("小时") ? 60 : 1) : 0;
        }
        return 0;
    }
}
