// Stand-in backend (stubs/server): labour and separation contracts as the agreement screen keeps them (paper contracts
// saved with their photos; e-sign customers, templates, electronic contracts and their sign pages).
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ContractApi {
    static final String[] PAPER_FIELDS = {"user_uuid", "start_time", "end_time", "sub_label_code", "left_reason", "remark"};
    static final String[] LEFT_REASONS = {"", "自愿离职", "处罚离职", "病休离职", "事假离职"};

    static void register(ApiServer server) {
        server.secured("/contract/paper/save", ContractApi::save);
        server.secured("/contract/paper/getOne", call -> CustomApi.find(call, call.store.contracts, "合同不存在"));
        server.secured("/contract/label/getOne", ContractApi::label);
        server.secured("/contract/template/getList", ContractApi::templates);
        server.secured("/contract/customer/getInfo", ContractApi::info);
        server.secured("/contract/customer/register", ContractApi::register);
        server.secured("/contract/contract/create", call -> create(server, call));
        server.secured("/contract/contract/shareExtSign", ContractApi::share);
    }

    /** ContractPaperEntity: a paper contract of a staff file, created or (uuid) edited */
    static Object save(ApiServer.Call call) {
        Map<String, Object> person = call.store.staff.get(call.require("user_uuid", "人员不存在"));
        if (person == null || !call.companyUuid().equals(person.get("company_uuid"))) throw new ApiServer.ApiException(1, "人员不存在");
        call.require("start_time", "请选择日期");
        Map<String, Object> contract = CustomApi.save(call, call.store.contracts, PAPER_FIELDS, "user_uuid", "人员不存在");
        String code = (String) contract.get("sub_label_code");
        contract.put("label_code", code != null && code.startsWith("SeparationContract") ? "SeparationContract" : "EntryContract");
        contract.put("contract_sign_type", "2");
        int reason = Integer.parseInt(call.params.getOrDefault("left_reason", "0"));
        contract.put("left_reason_name", reason > 0 && reason < LEFT_REASONS.length ? LEFT_REASONS[reason] : "");
        if (call.params.containsKey("contract_pic")) {
            contract.put("contract_pic_list", new Gson().fromJson(call.params.get("contract_pic"), new TypeToken<List<String>>() {}.getType()));
        } else {
            contract.putIfAbsent("contract_pic_list", new ArrayList<String>());
        }
        return contract;
    }

    /** ContractTagEntity of the code */
    static Object label(ApiServer.Call call) {
        Map<String, Object> label = call.store.contractLabels.get(call.require("code", "缺少标签"));
        if (label == null) throw new ApiServer.ApiException(1, "合同标签不存在");
        return label;
    }

    /** ContractTemplateEntity: the company's templates of the label and sub-label */
    static Object templates(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : call.store.contractTemplates) {
            if (call.companyUuid().equals(t.get("company_uuid")) && t.get("main_label_code").equals(call.params.get("label_code"))
                    && t.get("sub_label_code").equals(call.params.get("sub_label_code"))) list.add(t);
        }
        return Map.of("list", list);
    }

    /** ContractInfoEntity: type 2 the person's e-sign account (status 1 registered, 2 not); type 1 the company's sign settings */
    static Object info(ApiServer.Call call) {
        String idNumber = call.require("id_number", "缺少身份证号");
        Map<String, Object> info = new LinkedHashMap<>();
        if ("2".equals(call.params.get("type"))) {
            String customerId = call.store.contractCustomers.get(idNumber);
            info.put("customer_id", customerId);
            info.put("customer_status", customerId == null ? "2" : "1");
        } else {
            Map<String, Object> company = call.store.companies.get(call.companyUuid());
            boolean esign = "1".equals(company.get("esign_status"));
            info.put("company_id", call.companyUuid());
            info.put("seal_auto_sign_status", esign ? "1" : "2");
            info.put("sign_setting", Map.of("label_enabled_status", Map.of("EntryContract", esign, "SeparationContract", esign)));
        }
        return info;
    }

    /** ContraRegisterEntity: the new (or existing) customer id of the ID number */
    static Object register(ApiServer.Call call) {
        String idNumber = call.require("id_number", "缺少身份证号");
        String customerId = call.store.contractCustomers.computeIfAbsent(idNumber, k -> UUID.randomUUID().toString().replace("-", ""));
        return Map.of("code", "1", "data", customerId, "msg", "ok");
    }

    /** ContractCreateEntity: an electronic contract from a template, and the page it is signed on */
    static Object create(ApiServer server, ApiServer.Call call) {
        String templateUuid = call.require("template_uuid", "请选择模板");
        String idNumber = call.require("customer_id_card", "缺少身份证号");
        if (!call.store.contractCustomers.containsKey(idNumber)) throw new ApiServer.ApiException(1, "用户信息异常");
        boolean found = false;
        for (Map<String, Object> t : call.store.contractTemplates) found |= templateUuid.equals(t.get("uuid"));
        if (!found) throw new ApiServer.ApiException(1, "模板不存在");
        Map<String, Object> contract = new LinkedHashMap<>(call.params);
        String uuid = UUID.randomUUID().toString();
        contract.put("uuid", uuid);
        contract.put("company_uuid", call.companyUuid());
        contract.put("customer_id", call.store.contractCustomers.get(idNumber));
        contract.put("contract_sign_type", "1");
        contract.put("contract_url", server.baseUrl() + "contract/sign?contract_uuid=" + uuid);
        call.store.contracts.put(uuid, contract);
        return Map.of("contract_uuid", uuid, "contract_url", contract.get("contract_url"));
    }

    /** ContractShareInfoEntity: the page the customer signs the contract on */
    static Object share(ApiServer.Call call) {
        Map<String, Object> contract = call.store.contracts.get(call.require("contract_uuid", "合同不存在"));
        if (contract == null || !call.companyUuid().equals(contract.get("company_uuid"))
                || !contract.get("customer_id").equals(call.params.get("customer_id"))) throw new ApiServer.ApiException(1, "合同不存在");
        return Map.of("sign_url", contract.get("contract_url") + "&customer_id=" + contract.get("customer_id"));
    }
}
