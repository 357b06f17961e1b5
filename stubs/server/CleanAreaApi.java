// Stand-in backend (stubs/server): a project's clean areas, as the patrol camera's area wheel, quick location picker
// and inspection popup read them (Store.addCleanArea seeds them).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CleanAreaApi {
    static void register(ApiServer server) {
        server.secured("/project/cleanArea/getTree", CleanAreaApi::tree);
        server.secured("/project/cleanArea/getList", CleanAreaApi::tree);
        server.secured("/project/cleanArea/getOne", CleanAreaApi::one);
    }

    /** {list}: the project's top areas, each with its sub-areas under "list" */
    static Object tree(ApiServer.Call call) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", children(call.store, call.require("project_uuid", "缺少项目"), ""));
        return result;
    }

    private static List<Map<String, Object>> children(Store store, String projectUuid, String parentUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> area : store.cleanAreas.values()) {
            if (!projectUuid.equals(area.get("project_uuid")) || !parentUuid.equals(area.get("parent_uuid"))) continue;
            Map<String, Object> node = new LinkedHashMap<>(area);
            node.remove("standard_list");
            node.put("list", children(store, projectUuid, (String) area.get("uuid")));
            list.add(node);
        }
        return list;
    }

    /** one area; with is_standard_list=1 its inspection items, with is_parent=1 / is_top_parent=1 its parent and top area */
    static Object one(ApiServer.Call call) {
        Map<String, Object> area = call.store.cleanAreas.get(call.require("uuid", "缺少区域"));
        if (area == null) throw new ApiServer.ApiException(1, "区域不存在");
        Map<String, Object> result = new LinkedHashMap<>(area);
        if (!"1".equals(call.params.get("is_standard_list"))) result.remove("standard_list");
        Map<String, Object> parent = call.store.cleanAreas.get(area.get("parent_uuid"));
        Map<String, Object> top = parent;
        while (top != null && call.store.cleanAreas.containsKey(top.get("parent_uuid"))) top = call.store.cleanAreas.get(top.get("parent_uuid"));
        if (parent != null && "1".equals(call.params.get("is_parent"))) result.put("parent", parent);
        if (top != null && top != parent && "1".equals(call.params.get("is_top_parent"))) result.put("top_parent", top);
        return result;
    }
}
