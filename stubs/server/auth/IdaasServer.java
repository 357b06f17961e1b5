// Stand-in for the IDaaS authentication server and its access token service (a sign-in service), on 127.0.0.1 with
// the JDK's HttpServer; IFAA requests go to an IfaaServer. Its checks stay in force: signed client parameters (HMAC
// under the app key), bearer access tokens, the services enabled for the app, and an account in arrears, which is
// refused with Operation.Failure.ApiInvoke.ServiceInArrears. The same server answers IFAA requests at /ifaaws/gateway.
package server.auth;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class IdaasServer {
    public static final String API = "/api/doraemon/v1/";

    /** An application: its key, its services (IFAA, PHONE_VERIFICATION) and whether its account is in arrears. */
    public static final class App {
        public String appKey;
        public final Set<String> services = new HashSet<>();
        public boolean inArrears;
        final String serviceKey = UUID.randomUUID().toString();
    }

    public final Map<String, App> apps = new HashMap<>();
    public final IfaaServer ifaa = new IfaaServer();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, Long> accessTokenExpiry = new HashMap<>();
    final HttpServer server;

    public IdaasServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Base address of the IDaaS API (the client's DoraemonManager.serverUrl). */
    public String serverUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    /** The access token service (the client's DoraemonManager.accessTokenUrl). */
    public String accessTokenUrl() {
        return serverUrl() + "token";
    }

    /** The IFAA server (the client's DoraemonManager.ifaaGatewayUrl, or an ETASManager url). */
    public String ifaaGatewayUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ifaaws/gateway";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String answer;
        synchronized (this) {
            if (path.equals("/ifaaws/gateway")) {
                answer = ifaa.handle(body);
            } else {
                Map<String, String> form = form(exchange.getRequestURI().getRawQuery());
                form.putAll(form(body.startsWith("{") ? null : body));
                answer = path.startsWith(API) ? api(path.substring(API.length()), form, body, exchange.getRequestHeaders().getFirst("Authorization")) : null;
            }
        }
        byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String api(String call, Map<String, String> form, String body, String authorization) {
        JsonObject data = new JsonObject();
        if (call.equals("token")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            App app = apps.get(IfaaServer.str(request, "applicationExternalId"));
            if (app == null || !hmac(app.appKey, IfaaServer.str(request, "mobileExtendParamsJson")).equals(IfaaServer.str(request, "mobileExtendParamsJsonSign"))) {
                return failure("Operation.Failure.InvalidSignature", "签名校验失败", null);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            accessTokens.put(token, IfaaServer.str(request, "applicationExternalId"));
            accessTokenExpiry.put(token, System.currentTimeMillis() + 7200 * 1000L);
            data.addProperty("access_token", token);
            data.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            data.addProperty("expires_in", 7200);
            return success(data);
        }
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        String appId = accessTokens.get(token);
        if (appId == null || accessTokenExpiry.get(token) < System.currentTimeMillis()) {
            return failure("Operation.Failure.Unauthorized", "access_token 无效", null);
        }
        App app = apps.get(appId);
        if (call.equals("service/obtain_app_service_code")) {
            com.google.gson.JsonArray codes = new com.google.gson.JsonArray();
            for (String service : app.services) {
                JsonObject code = new JsonObject();
                code.addProperty("serviceCode", service);
                codes.add(code);
            }
            data.add("serviceCodesInfo", codes);
            return success(data);
        }
        if (call.equals("service/new/obtain_app_service_key")) {
            if (!app.services.contains(form.get("serviceCode"))) {
                return failure("Operation.Failure.ServiceNotOpen", "服务未开通", null);
            }
            data.addProperty("serviceKey", app.serviceKey);
            return success(data);
        }
        // the client's parameters, signed with the app key
        boolean invoke = call.equals("service/invoke");
        String params = form.get(invoke ? "mobileExtendParamsJson" : "clientExtendParamsJson");
        String sign = form.get(invoke ? "mobileExtendParamsJsonSign" : "clientExtendParamsJsonSign");
        String etas = form.get("registrationContext");
        if (params != null) {
            if (!hmac(app.appKey, params).equals(sign)) {
                return failure("Operation.Failure.InvalidSignature", "签名校验失败", null);
            }
            JsonObject mobile = IfaaServer.json(IfaaServer.decode(params));
            JsonObject client = IfaaServer.json(IfaaServer.decode(IfaaServer.str(mobile, "base64EncodedJsonParams")));
            etas = IfaaServer.str(client, "etasSDKString");
        }
        if (app.inArrears) {
            return failure("Operation.Failure.ApiInvoke.ServiceInArrears", "账户已欠费", null);
        }
        if (!app.services.contains("IFAA") || etas == null) {
            return failure("Operation.Failure.ServiceNotOpen", "服务未开通", null);
        }
        if (call.equals("authenticator/register/verify")) {
            JsonObject context = JsonParser.parseString(etas).getAsJsonObject();
            etas = IfaaServer.str(context, "etasSDKString");
        }
        String ifaaAnswer = ifaa.handle(etas);
        JsonObject ifaaResponse = JsonParser.parseString(ifaaAnswer).getAsJsonObject();
        JsonObject ifaaPart = ifaaResponse.getAsJsonObject("ifaa");
        boolean ok = ifaaPart.get("code").getAsInt() == 0;
        String idToken = "id." + UUID.randomUUID().toString().replace("-", "");
        switch (call) {
            case "service/invoke":
                if ("Update".equals(form.get("action")) && !ok) {
                    return failure("Operation.Failure.IFAA", IfaaServer.str(ifaaPart, "message"), serviceInvokeResp(ifaaResponse));
                }
                data.addProperty("serviceInvokeResp", ifaaAnswer);
                if ("Update".equals(form.get("action"))) {
                    data.addProperty("id_token", idToken);
                }
                return success(data);
            case "userauthenticate/createUserAuthenticateOptions": {
                JsonObject options = new JsonObject();
                options.addProperty("etasSDKString", ifaaAnswer);
                data.addProperty("options", options.toString());
                return success(data);
            }
            case "userauthenticate/verifyUserAuthentication":
                if (!ok) {
                    return failure("Operation.Failure.IFAA", IfaaServer.str(ifaaPart, "message"), serviceInvokeResp(ifaaResponse));
                }
                data.addProperty("etasSDKString", ifaaAnswer);
                data.addProperty("idToken", idToken);
                return success(data);
            case "authenticator/register/init": {
                if (!ok) {
                    return failure("Operation.Failure.IFAA", IfaaServer.str(ifaaPart, "message"), null);
                }
                JsonObject message = IfaaServer.json(IfaaServer.decode(IfaaServer.str(ifaaPart, "message")));
                data.addProperty("challengeBase64", IfaaServer.str(message, "challenge"));
                JsonObject options = new JsonObject();
                options.addProperty("etasSDKString", ifaaAnswer);
                data.add("options", options);
                return success(data);
            }
            case "authenticator/register/verify":
                if (!ok) {
                    return failure("Operation.Failure.IFAA", IfaaServer.str(ifaaPart, "message"), null);
                }
                data.addProperty("etasResponseSting", ifaaAnswer);
                return success(data);
            case "authenticator/deregister":
                data.addProperty("serviceInvokeResp", ifaaAnswer);
                return success(data);
            default:
                return null;
        }
    }

    private static JsonObject serviceInvokeResp(JsonObject ifaaResponse) {
        JsonObject data = new JsonObject();
        data.add("serviceInvokeResp", ifaaResponse);
        return data;
    }

    private static String success(JsonObject data) {
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("code", "200");
        response.add("data", data);
        return response.toString();
    }

    private static String failure(String code, String message, JsonObject data) {
        JsonObject response = new JsonObject();
        response.addProperty("success", false);
        response.addProperty("code", code);
        response.addProperty("message", message);
        if (data != null) {
            response.add("data", data);
        }
        return response.toString();
    }

    static String hmac(String key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(String.valueOf(message).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> form = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return form;
    }
}
