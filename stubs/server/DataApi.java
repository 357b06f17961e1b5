// Stand-in backend (stubs/server): map SDK key, server time, the app's init metadata and its latest version.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class DataApi {
    static void register(ApiServer server) {
        server.open("/data/map/getSdkKey", DataApi::sdkKey);
        server.open("/data/metadata/getTimeStamp", DataApi::timeStamp);
        server.secured("/data/metadata/getList", DataApi::metadata);
        server.open("/data/version/getLatestOne", DataApi::latestVersion);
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

    /** NewVersionInfo of the latest version released after version (the app's own, none: 0); null when there is none */
    static Object latestVersion(ApiServer.Call call) {
        String current = call.params.getOrDefault("version", "");
        if (current.isEmpty()) current = "0";
        Map<String, Object> latest = null;
        for (Map<String, Object> v : call.store.versions) {
            if (compare((String) v.get("version"), current) > 0 && (latest == null || compare((String) v.get("version"), (String) latest.get("version")) > 0)) latest = v;
        }
        return latest;
    }

    /** compares dotted version numbers part by part */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int d = Integer.compare(n < x.length ? Integer.parseInt(x[n]) : 0, n < y.length ? Integer.parseInt(y[n]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
