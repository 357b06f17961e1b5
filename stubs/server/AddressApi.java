// Stand-in backend (stubs/server): a project's work addresses (list with paging, save, delete), and reverse geocoding,
// input tips and the map SDK's POI search (the PoiSearch stand-in) answered from the places and addresses it holds (the
// AMap location stand-in asks the same places for a fix's address); the region tree; a project's clock-in addresses.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AddressApi {
    static void register(ApiServer server) {
        server.secured("/project/workAddress/getList", AddressApi::list);
        server.secured("/project/workAddress/save", AddressApi::save);
        server.secured("/project/workAddress/delete", AddressApi::delete);
        server.secured("/data/map/regeo", AddressApi::regeo);
        server.open("/amap/location/regeo", call -> nearest(call, Double.parseDouble(call.require("lat", "缺少纬度")), Double.parseDouble(call.require("lnt", "缺少经度"))));
        server.secured("/data/map/assistantInputTips", AddressApi::tips);
        server.open("/map/place/search", AddressApi::places);
        server.secured("/data/city/getTree", call -> Map.of("list", call.store.regions));
        server.secured("/company/configuration/getDkConfig", AddressApi::dkConfig);
    }

    /** AddressEntity: one page of the project's addresses (AddressListEntity fields) */
    static Object list(ApiServer.Call call) {
        String project = call.params.getOrDefault("project_uuid", "");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> a : call.store.addresses.values()) {
            if (project.isEmpty() || project.equals(a.get("project_uuid"))) all.add(a);
        }
        return Map.of("list", CustomApi.page(call, all));
    }

    /** UserDkConfigEntity of the user on project_uuid: the project's work addresses, and the clock-in rules (ClockInRules) of the
     *  user's group; a refused clock-in may be applied for (is_dk_apply) where the group attends by clock-in */
    static Object dkConfig(ApiServer.Call call) {
        String project = call.require("project_uuid", "请选择项目");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : call.store.addresses.values()) {
            if (project.equals(a.get("project_uuid"))) list.add(a);
        }
        Map<String, Object> group = ClockInRules.groupOf(call.store, call.session.userUuid, project);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        config.put("group_uuid", group.getOrDefault("uuid", ""));
        config.put("is_dk_apply", "1".equals(group.get("attendance_method")) ? "1" : "0");
        config.put("work_address_list", list);
        config.put("clock_in_address_list", ClockInRules.addresses(call.store, call.companyUuid(), project, group));
        config.put("clock_in_time_list", ClockInRules.periods(call.store, group, java.time.LocalDateTime.now()));
        return config;
    }

    static Object save(ApiServer.Call call) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("uuid", UUID.randomUUID().toString());
        address.put("project_uuid", call.require("project_uuid", "请选择项目"));
        address.put("address", call.require("address", "请选择地址"));
        address.put("address_desc", call.params.getOrDefault("address_desc", ""));
        address.put("lat", call.require("lat", "请选择地址"));
        address.put("lnt", call.require("lnt", "请选择地址"));
        call.store.addresses.put((String) address.get("uuid"), address);
        return address;
    }

    static Object delete(ApiServer.Call call) {
        if (call.store.addresses.remove(call.require("uuid", "地址不存在")) == null) throw new ApiServer.ApiException(1, "地址不存在");
        return new LinkedHashMap<>();
    }

    /** RegeoEntity of the known place or address nearest to lat/lnt (empty names when none is known) */
    static Object regeo(ApiServer.Call call) {
        double lat = Double.parseDouble(call.require("lat", "缺少纬度"));
        double lnt = Double.parseDouble(call.require("lnt", "缺少经度"));
        Map<String, Object> nearest = nearest(call, lat, lnt);
        Map<String, Object> regeo = new LinkedHashMap<>();
        for (String key : new String[]{"province", "city", "city_code", "district"}) {
            regeo.put(key, nearest == null ? "" : nearest.getOrDefault(key, ""));
        }
        regeo.put("street", nearest == null ? "" : nearest.get("address_desc"));
        regeo.put("location", lnt + "," + lat);
        return regeo;
    }

    /** the known place or address nearest to lat/lnt (null when none is known) */
    static Map<String, Object> nearest(ApiServer.Call call, double lat, double lnt) {
        Map<String, Object> nearest = null;
        double best = Double.MAX_VALUE;
        for (Map<String, Object> a : known(call)) {
            double d = Math.pow(Double.parseDouble(String.valueOf(a.get("lat"))) - lat, 2) + Math.pow(Double.parseDouble(String.valueOf(a.get("lnt"))) - lnt, 2);
            if (d < best) {
                best = d;
                nearest = a;
            }
        }
        return nearest;
    }

    /** the seeded places (their address as address_desc) and the saved addresses */
    static List<Map<String, Object>> known(ApiServer.Call call) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> place : call.store.places) {
            Map<String, Object> a = new LinkedHashMap<>(place);
            a.put("address", place.get("name"));
            a.put("address_desc", place.get("address"));
            all.add(a);
        }
        all.addAll(call.store.addresses.values());
        return all;
    }

    /** whether the place holds the keywords in its name or description and lies in the city given (by name or code; a place of no known city does) */
    static boolean matches(Map<String, Object> a, String keywords, String city) {
        return (String.valueOf(a.get("address")).contains(keywords) || String.valueOf(a.get("address_desc")).contains(keywords))
                && (city.isEmpty() || a.get("city") == null || city.equals(a.get("city")) || city.equals(a.get("province")) || city.equals(a.get("city_code")));
    }

    /** metres between two points on the earth */
    static double metres(double lat1, double lnt1, double lat2, double lnt2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLnt = Math.toRadians(lnt2 - lnt1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLnt / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** the POI search: one page (page_num, page_size) of the known places matching keywords and city, within radius of location (lnt,lat) nearest first when given */
    static Object places(ApiServer.Call call) {
        String location = call.params.getOrDefault("location", "");
        double radius = Double.parseDouble(call.params.getOrDefault("radius", "0"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> a : known(call)) {
            if (!matches(a, call.params.getOrDefault("keywords", ""), call.params.getOrDefault("city", ""))) continue;
            Map<String, Object> place = new LinkedHashMap<>();
            place.put("id", a.getOrDefault("uuid", a.get("address") + "@" + a.get("lnt") + "," + a.get("lat")));
            place.put("name", a.get("address"));
            place.put("address", a.get("address_desc"));
            place.put("lat", a.get("lat"));
            place.put("lnt", a.get("lnt"));
            if (!location.isEmpty()) {
                String[] at = location.split(",");
                double d = metres(Double.parseDouble(at[1]), Double.parseDouble(at[0]), Double.parseDouble(String.valueOf(a.get("lat"))), Double.parseDouble(String.valueOf(a.get("lnt"))));
                if (d > radius) continue;
                place.put("distance", d);
            }
            found.add(place);
        }
        if (!location.isEmpty()) found.sort((x, y) -> Double.compare((Double) x.get("distance"), (Double) y.get("distance")));
        Map<String, String> paging = new LinkedHashMap<>(Map.of("page", call.params.getOrDefault("page_num", "1"), "size", call.params.getOrDefault("page_size", "20")));
        return Map.of("list", CustomApi.page(new ApiServer.Call(call.store, paging, null), found));
    }

    /** PoiList: the known places and addresses whose name or description holds the keywords, in the city of code when given */
    static Object tips(ApiServer.Call call) {
        String keywords = call.params.getOrDefault("keywords", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : known(call)) {
            if (!matches(a, keywords, call.params.getOrDefault("code", ""))) continue;
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("name", a.get("address"));
            tip.put("area_code", a.getOrDefault("city_code", call.params.getOrDefault("code", "")));
            tip.put("address", a.get("address_desc"));
            tip.put("location", a.get("lnt") + "," + a.get("lat"));
            list.add(tip);
        }
        return Map.of("list", list);
    }
}
