// Stand-in backend (stubs/server): patrol records of the CameraX camera (w4.PatrolUploadManager); every media URL they
// name (media, original, thumbnail or cover, question recording and photos, failed items' photos) must be an uploaded file.
package server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PatrolApi {
    static void register(ApiServer server) {
        server.secured("/project/patrolRecord/create", PatrolApi::create);
    }

    static Object create(ApiServer.Call call) {
        String project = call.require("project_uuid", "缺少项目");
        if (!Arrays.asList("1", "2").contains(call.params.get("type"))) throw new ApiServer.ApiException(1, "巡检类型有误");
        List<String> urls = new ArrayList<>(Arrays.asList(call.require("media_url", "缺少巡检照片"),
                call.params.get("origin_media_url"), call.params.get("pic_thumb"), call.params.get("question_audio_url")));
        String images = call.params.get("question_image_list");
        String[] imageUrls = images == null || images.isEmpty() ? new String[0] : new Gson().fromJson(images, String[].class);
        urls.addAll(Arrays.asList(imageUrls));
        String standards = call.params.get("standard_list");
        for (Map<?, ?> item : standards == null || standards.isEmpty() ? new Map<?, ?>[0] : new Gson().fromJson(standards, Map[].class)) {
            if (item.get("abnormal_image_list") instanceof List) for (Object url : (List<?>) item.get("abnormal_image_list")) urls.add(String.valueOf(url));
        }
        for (String url : urls) {
            if (url != null && !url.isEmpty() && !call.store.files.containsKey(String.valueOf(OssApi.keyOf(url)))) {
                throw new ApiServer.ApiException(1, "文件未上传: " + url);
            }
        }
        Map<String, Object> record = new LinkedHashMap<>(call.params);
        record.put("uuid", UUID.randomUUID().toString());
        record.put("question_image_list", Arrays.asList(imageUrls));
        record.put("user_uuid", call.session.userUuid);
        record.put("company_uuid", call.companyUuid());
        record.put("project_uuid", project);
        call.store.patrolRecords.add(record);
        return null;
    }
}
