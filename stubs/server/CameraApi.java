// Stand-in backend (stubs/server): the watermark camera's clock-in check, its photo/video reports and offline clock-in applications, which must name
// files uploaded to this server (media_url, and origin_media_url/pic_thumb or video_cover_url where given).
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CameraApi {
    static void register(ApiServer server) {
        server.secured("/attendance/clockIn/check", CameraApi::check);
        for (String path : new String[]{"/user/dradaVo/create", "/user/dradaVo/photo", "/kq/clockIn/team"}) {
            server.secured(path, call -> report(call, path, false));
        }
        server.secured("/project/plan/finishTask", call -> report(call, "/project/plan/finishTask", true));
        server.secured("/project/plan/addTaskDealPic", call -> report(call, "/project/plan/addTaskDealPic", true));
        server.secured("/workflow/approve/createClockIn", call -> report(call, "/workflow/approve/createClockIn", false));
    }

    /** CheckClockInEntity: message is empty when the point lies within the range of one of the user's clock-in addresses on the
     *  current project (ClockInRules), or none is set */
    static Object check(ApiServer.Call call) {
        double lat = Double.parseDouble(call.require("lat", "缺少定位"));
        double lnt = Double.parseDouble(call.require("lnt", "缺少定位"));
        String project = call.store.currentProject.get(call.session.userUuid + "/" + call.companyUuid());
        List<Map<String, Object>> addresses = project == null ? List.of()
                : ClockInRules.addresses(call.store, call.companyUuid(), project, ClockInRules.groupOf(call.store, call.session.userUuid, project));
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("message", ClockInRules.inRange(addresses, lat, lnt) ? "" : "不在打卡范围内");
        return entity;
    }

    static Object report(ApiServer.Call call, String path, boolean task) {
        if (task) call.require("uuid", "缺少任务");
        for (String field : new String[]{"media_url", "origin_media_url", "pic_thumb", "video_cover_url"}) {
            String url = call.params.get(field);
            if (field.equals("media_url") || (url != null && !url.isEmpty() && !"null".equals(url))) {
                String key = OssApi.keyOf(url);
                if (key == null || !call.store.files.containsKey(key)) throw new ApiServer.ApiException(1, "文件未上传: " + field);
            }
        }
        Map<String, Object> record = new LinkedHashMap<>(call.params);
        if (path.equals("/kq/clockIn/team")) {
            // the CameraX camera names the members as a JSON array, the editor as uuids joined by commas
            String users = call.require("user_uuid_list", "请选择打卡的人员");
            if (users.startsWith("[")) record.put("user_uuid_list", String.join(",", new com.google.gson.Gson().fromJson(users, String[].class)));
        }
        if (path.startsWith("/user/dradaVo/")) {
            // a working-circle post: it joins the circle, and its uuid goes back to the camera, which keeps it with the recent photo
            record.put("uuid", call.store.addPhoto(call.companyUuid(), call.params.get("project_uuid"), call.session.userUuid, call.params.getOrDefault("act_type", "1"), "").get("uuid"));
        }
        record.putIfAbsent("uuid", UUID.randomUUID().toString());
        record.put("user_uuid", call.session.userUuid);
        record.put("company_uuid", call.companyUuid());
        record.put("path", path);
        call.store.photoReports.add(record);
        Map<String, Object> planTask = call.store.planTasks.get(call.params.get("uuid"));
        if (path.equals("/project/plan/finishTask") && planTask != null) {
            planTask.put("task_status", "1");
            planTask.put("finished_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        }
        return path.startsWith("/user/dradaVo/") ? Map.of("uuid", record.get("uuid")) : null;
    }
}
