// Stand-in backend (stubs/server): the selected company's camera configuration and work settings.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class CompanyApi {
    static void register(ApiServer server) {
        server.secured("/company/configuration/getUserOne", CompanyApi::configuration);
        server.secured("/company/setting/getOne", CompanyApi::setting);
    }

    /** CameraConfigData of the company: the switches a company starts with ("0": off), then what it set */
    static Object configuration(ApiServer.Call call) {
        Map<String, Object> config = new LinkedHashMap<>(Map.of("open_work_photo", "0", "dk_confirm", "0", "save_photo_mobile", "0"));
        config.putAll(call.store.configurations.getOrDefault(call.companyUuid(), Map.of()));
        return config;
    }

    /** WorkRulesEntity of the company, with its projects */
    static Object setting(ApiServer.Call call) {
        String company = call.companyUuid();
        Map<String, Object> rules = new LinkedHashMap<>(call.store.settings.getOrDefault(company, Map.of()));
        rules.put("project_list", call.store.projectsOf(company));
        return rules;
    }
}
