// Stand-in backend (stubs/server): the working circle, the company's photo feed by project and tag, day counts, delete.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CircleApi {
    /** the working circle's tag of each act_type, as the app names them */
    static final Map<String, String> TAG_NAMES = Map.of("4", "打卡", "11", "清洁", "12", "巡检", "13", "培训", "20", "工单", "99", "其他");

    static void register(ApiServer server) {
        server.secured("/user/dradaVo/getList", CircleApi::list);
        server.secured("/user/dradaVo/statDay", CircleApi::statDay);
        server.secured("/user/dradaVo/delete", CircleApi::delete);
    }

    /** the company's photos on project_uuid (all projects when absent), newest first */
    static List<Map<String, Object>> photos(ApiServer.Call call) {
        String project = call.params.get("project_uuid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : call.store.photos.values()) {
            if (!call.companyUuid().equals(p.get("company_uuid"))) continue;
            if (project != null && !project.isEmpty() && !project.equals(p.get("project_uuid"))) continue;
            list.add(p);
        }
        Collections.reverse(list);
        return list;
    }

    /** ChatMessage fields of a photo as the user sees it */
    static Map<String, Object> message(ApiServer.Call call, Map<String, Object> photo) {
        Map<String, Object> m = new LinkedHashMap<>(photo);
        m.put("is_self", call.session.userUuid.equals(photo.get("user_uuid")) ? "1" : "2");
        m.put("act_type_name", TAG_NAMES.getOrDefault(String.valueOf(photo.get("act_type")), "其他"));
        return m;
    }

    /** one page of the feed, of act_type when given, from latest_record_uuid on; layout 2 groups each user's run */
    static Object list(ApiServer.Call call) {
        List<Map<String, Object>> all = photos(call);
        String actType = call.params.get("act_type");
        if (actType != null && !actType.isEmpty()) all.removeIf(p -> !actType.equals(p.get("act_type")));
        String latest = call.params.get("latest_record_uuid");
        for (int n = 0; latest != null && n < all.size(); n++) {
            if (latest.equals(all.get(n).get("uuid"))) {
                all = new ArrayList<>(all.subList(n, all.size()));
                break;
            }
        }
        int page = Integer.parseInt(call.params.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.params.getOrDefault("size", "20"));
        int from = Math.min(all.size(), (page - 1) * size);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> p : all.subList(from, Math.min(all.size(), from + size))) items.add(message(call, p));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("latest_record_uuid", all.isEmpty() ? "" : all.get(0).get("uuid"));
        answer.put("total", String.valueOf(all.size()));
        if (!"2".equals(call.params.get("layout"))) {
            answer.put("list", items);
            return answer;
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        Map<String, Object> group = null;
        for (Map<String, Object> m : items) {
            if (group == null || !m.get("user_uuid").equals(group.get("user_uuid"))) {
                group = new LinkedHashMap<>();
                for (String key : new String[]{"user_uuid", "user_name", "job_name", "avatar", "create_time"}) group.put(key, m.get(key));
                group.put("list", new ArrayList<Map<String, Object>>());
                groups.add(group);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> run = (List<Map<String, Object>>) group.get("list");
            run.add(m);
        }
        answer.put("list", groups);
        return answer;
    }

    /** ChatStatEntity: the day's photos by tag (stat_date yyyy-MM-dd) */
    static Object statDay(ApiServer.Call call) {
        String day = call.require("stat_date", "请选择日期");
        List<Map<String, Object>> all = photos(call);
        String[][] tags = {{"clock_in_total", "4"}, {"cleaning_total", "11"}, {"inspect_total", "12"}, {"training_total", "13"},
                {"word_order_total", "20"}, {"other_total", "99"}};
        Map<String, Object> stat = new LinkedHashMap<>();
        int total = 0;
        for (String[] tag : tags) {
            int n = 0;
            for (Map<String, Object> p : all) {
                if (day.equals(p.get("create_date")) && tag[1].equals(p.get("act_type"))) n++;
            }
            stat.put(tag[0], String.valueOf(n));
            total += n;
        }
        stat.put("total", String.valueOf(total));
        stat.put("all_total", String.valueOf(all.size()));
        return stat;
    }

    /** deletes a photo of the user's own */
    static Object delete(ApiServer.Call call) {
        String uuid = call.require("uuid", "请选择照片");
        Map<String, Object> photo = call.store.photos.get(uuid);
        if (photo == null || !call.companyUuid().equals(photo.get("company_uuid"))) throw new ApiServer.ApiException(1, "照片不存在");
        if (!call.session.userUuid.equals(photo.get("user_uuid"))) throw new ApiServer.ApiException(1, "只能删除自己的照片");
        call.store.photos.remove(uuid);
        return new LinkedHashMap<>();
    }
}
