// Stand-in backend (stubs/server): the workbench, the company's balance, counters and notices, and the app grid.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class WorkbenchApi {
    static void register(ApiServer server) {
        server.secured("/company/balance/getOne", WorkbenchApi::balance);
        server.secured("/workbench/index/getDataNew", WorkbenchApi::data);
        server.secured("/workbench/index/getApplicationList", WorkbenchApi::applications);
    }

    /** BalanceEntity of the company */
    static Object balance(ApiServer.Call call) {
        Map<String, Object> balance = call.store.balances.get(call.companyUuid());
        if (balance == null) throw new ApiServer.ApiException(1, "账户未开通");
        return balance;
    }

    /** WorkBenchEntity: the company's counters and the approval templates it offers */
    static Object data(ApiServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>(call.store.workbench.getOrDefault(call.companyUuid(), Map.of()));
        ArrayList<Map<String, Object>> templates = new ArrayList<>();
        for (Map<String, Object> t : call.store.templates.values()) {
            if (call.companyUuid().equals(t.get("company_uuid"))) templates.add(t);
        }
        data.put("approve_template_list", templates);
        return data;
    }

    /** HomeEntity: the groups of tiles */
    static Object applications(ApiServer.Call call) {
        return Map.of("list", call.store.applicationGroups);
    }
}
