// Stand-in backend (stubs/server): the carrier gateway / OneLogin service that issues a one-tap token for the
// device's line, and the app's /auth/oneClickLogin/geeSignIn, which signs in the number the token was issued for.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class OneLoginApi {
    static void register(ApiServer server) {
        server.open("/onelogin/token", OneLoginApi::token);
        server.open("/auth/oneClickLogin/geeSignIn", OneLoginApi::geeSignIn);
    }

    /** a one-use token for the number of the line (Store.lineMobile) */
    static Object token(ApiServer.Call call) {
        call.require("app_id", "缺少app_id");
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
