// Stand-in backend (stubs/server): the camera's event log, uploaded as a file first, then named here with the device.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class EventApi {
    static void register(ApiServer server) {
        server.secured("/user/event/create", EventApi::create);
    }

    static Object create(ApiServer.Call call) {
        String key = OssApi.keyOf(call.require("log_url", "缺少日志文件"));
        if (key == null || !call.store.files.containsKey(key)) throw new ApiServer.ApiException(1, "文件未上传: log_url");
        Map<String, Object> event = new LinkedHashMap<>(call.params);
        event.put("user_uuid", call.session.userUuid);
        call.store.eventLogs.add(event);
        return null;
    }
}
