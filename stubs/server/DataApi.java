// Stand-in backend (stubs/server): map SDK key, server time and the app's init metadata.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class DataApi {
    static void register(ApiServer server) {
        server.open("/data/map/getSdkKey", DataApi::sdkKey);
        server.open("/data/metadata/getTimeStamp", DataApi::timeStamp);
        server.secured("/data/metadata/getList", DataApi::metadata);
    }

    /** MapInfo of map_code */
    static Object sdkKey(ApiServer.Call call) {
        String mapCode = call.require("map_code", "缺少地图类型");
        String key = call.store.sdkKeys.get(mapCode);
        if (key == null) throw new ApiServer.ApiException(1, "未配置地图key: " + mapCode);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("map_code", mapCode);
        info.put("map_value", key);
        return info;
    }

    /** TimestampEntity: now, in seconds */
    static Object timeStamp(ApiServer.Call call) {
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return time;
    }

    /** InitDataEntity */
    static Object metadata(ApiServer.Call call) {
        return new LinkedHashMap<>(call.store.metadata);
    }
}
