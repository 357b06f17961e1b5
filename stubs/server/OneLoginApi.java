// Stand-in backend (stubs/server): the carrier gateway (pre-login: an access code and the masked number of the device's
// line), the OneLogin service (get_config; a one-tap token for the line) and the app's /auth/oneClickLogin/geeSignIn,
// which signs in the number the token was issued for.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class OneLoginApi {
    static void register(ApiServer server) {
        server.open("/onelogin/preLogin", OneLoginApi::preLogin);
        server.raw("/v2.0/get_config", exchange -> getConfig(server.store, exchange));
        server.open("/onelogin/token", OneLoginApi::token);
        server.open("/auth/oneClickLogin/geeSignIn", OneLoginApi::geeSignIn);
    }

    /** the operator's pre-login: an access code for the line and its masked number */
    static Object preLogin(ApiServer.Call call) {
        call.require("app_id", "缺少app_id");
        String mobile = call.store.lineMobile;
        if (mobile == null) throw new ApiServer.ApiException(1, "无法获取本机号码");
        String accessCode = UUID.randomUUID().toString().replace("-", "");
        call.store.oneLoginAccessCodes.put(accessCode, mobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessCode", accessCode);
        data.put("number", mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        data.put("gwAuth", "0000");
        return data;
    }

    /** the service's operator settings for an app id: {status 200, operator, op_config, valid_seconds}; 11100 without one */
    static void getConfig(Store store, HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Map<String, Object> answer = new LinkedHashMap<>();
        String appId = request.has("app_id") && !request.get("app_id").isJsonNull() ? request.get("app_id").getAsString() : "";
        if (appId.isEmpty()) {
            answer.put("status", 11100);
            answer.put("error_msg", "app_id is empty");
        } else {
            Map<String, Object> op = new LinkedHashMap<>();
            op.put("app_id", appId);
            op.put("mode", "0");
            op.put("configcycle", 3600);
            answer.put("status", 200);
            answer.put("operator", request.has("operator") ? request.get("operator").getAsString() : "");
            answer.put("op_config", op);
            answer.put("valid_seconds", 120);
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** a one-use token for the number of the line (Store.lineMobile); an access code given must be one the gateway issued */
    static Object token(ApiServer.Call call) {
        call.require("app_id", "缺少app_id");
        String accessCode = call.params.get("access_code");
        if (accessCode != null && !call.store.oneLoginAccessCodes.containsKey(accessCode)) throw new ApiServer.ApiException(1, "accessCode无效");
        if (accessCode != null) call.store.oneLoginAccessCodes.remove(accessCode);
        if (call.store.lineMobile == null) throw new ApiServer.ApiException(1, "无法获取本机号码");
        String token = UUID.randomUUID().toString().replace("-", "");
        String processId = UUID.randomUUID().toString().replace("-", "");
        call.store.oneLoginTokens.put(token, processId + "/" + call.store.lineMobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("process_id", processId);
        return data;
    }

    /** checks token and process_id (once), opens a session for the number's user and answers UserInfo */
    static Object geeSignIn(ApiServer.Call call) {
        String token = call.require("token", "缺少token");
        String processId = call.require("process_id", "缺少process_id");
        String issued = call.store.oneLoginTokens.remove(token);
        if (issued == null || !issued.startsWith(processId + "/")) throw new ApiServer.ApiException(1, "一键登录校验失败");
        Map<String, Object> user = call.store.userByMobile(issued.substring(processId.length() + 1));
        if (user == null) throw new ApiServer.ApiException(1, "该手机号未注册");
        return AuthApi.userInfo(call.store, call.store.newSession((String) user.get("uuid")));
    }
}
