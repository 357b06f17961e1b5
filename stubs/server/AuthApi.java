// Stand-in backend (stubs/server): sign-in by SMS code, company selection and token refresh.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AuthApi {
    static void register(ApiServer server) {
        server.open("/auth/login/getVerificationCode", AuthApi::getVerificationCode);
        server.open("/auth/login/signIn", AuthApi::signIn);
        server.open("/auth/login/selectCompany", AuthApi::selectCompany);
        server.secured("/auth/token/refresh", AuthApi::refresh);
    }

    /** sends a code to a known mobile; the stand-in's SMS is a line on standard output */
    static Object getVerificationCode(ApiServer.Call call) {
        String mobile = call.require("mobile", "请输入手机号");
        if (call.store.userByMobile(mobile) == null) throw new ApiServer.ApiException(1, "该手机号未注册");
        System.out.println("SMS to " + mobile + ": " + call.store.newCode(mobile));
        return new LinkedHashMap<>();
    }

    /** checks the code sent to the mobile (once), opens a session and answers UserInfo */
    static Object signIn(ApiServer.Call call) {
        String mobile = call.require("mobile", "请输入手机号");
        String code = call.require("code", "请输入验证码");
        Map<String, Object> user = call.store.userByMobile(mobile);
        if (user == null || !code.equals(call.store.codes.get(mobile))) throw new ApiServer.ApiException(1, "验证码错误");
        call.store.codes.remove(mobile);
        return userInfo(call.store, call.store.newSession((String) user.get("uuid")));
    }

    /** selects one of the user's companies for the session of login_user_uuid */
    static Object selectCompany(ApiServer.Call call) {
        String companyUuid = call.require("company_uuid", "请选择公司");
        String loginUserUuid = call.require("login_user_uuid", "请重新登录");
        for (Store.Session session : call.store.sessions.values()) {
            if (session.loginUserUuid.equals(loginUserUuid) && call.store.session(session.token) != null) {
                if (!call.store.memberships.getOrDefault(session.userUuid, List.of()).contains(companyUuid)) {
                    throw new ApiServer.ApiException(1, "不是该公司的成员");
                }
                session.companyUuid = companyUuid;
                return userInfo(call.store, session);
            }
        }
        throw new ApiServer.ApiException(4, "登录已过期，请重新登录");
    }

    static Object refresh(ApiServer.Call call) {
        call.session.expiresAt = System.currentTimeMillis() + Store.TOKEN_LIFE_MS;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", call.session.token);
        data.put("expire_time", call.session.expireTime());
        return data;
    }

    /** UserInfo of the session: user, companies, the selected company and the user's project there, token */
    static Map<String, Object> userInfo(Store store, Store.Session session) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user", store.users.get(session.userUuid));
        info.put("company_list", store.companiesOf(session.userUuid));
        if (session.companyUuid != null) {
            info.put("company", store.companies.get(session.companyUuid));
            String project = store.currentProject.get(session.userUuid + "/" + session.companyUuid);
            if (project != null) info.put("project", store.projects.get(project));
        }
        info.put("token", session.token);
        info.put("expire_time", session.expireTime());
        info.put("login_user_uuid", session.loginUserUuid);
        return info;
    }
}
