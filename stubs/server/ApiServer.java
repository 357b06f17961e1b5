// Stand-in for the app's backend, which cannot be had: the JDK's HttpServer on 127.0.0.1 answering in the
// app's envelope {code, msg, data} (0 ok, 4 token expired) from the in-memory Store. Routes live in one
// class per domain (AuthApi, CompanyApi, DataApi ...), each registered in the constructor below.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiServer {
    /** what a route answers with: the envelope's data, or an ApiException for the error envelope */
    public interface Handler {
        Object handle(Call call);
    }

    /** an error answer: the envelope's code and msg */
    public static final class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** one request: its parameters (query, form or JSON body), the store and, on secured routes, the session */
    public static final class Call {
        public final Store store;
        public final Map<String, String> params;
        public final Store.Session session;

        Call(Store store, Map<String, String> params, Store.Session session) {
            this.store = store;
            this.params = params;
            this.session = session;
        }

        /** a parameter that must be given, else an error with msg */
        public String require(String key, String msg) {
            String value = params.get(key);
            if (value == null || value.isEmpty()) throw new ApiException(1, msg);
            return value;
        }

        /** the company the session has selected */
        public String companyUuid() {
            if (session == null || session.companyUuid == null) throw new ApiException(1, "请先选择公司");
            return session.companyUuid;
        }
    }

    public final Store store;
    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> secured = new HashMap<>();
    private final Map<String, HttpHandler> raw = new HashMap<>();
    private HttpServer http;

    public ApiServer(Store store) {
        this.store = store;
        AuthApi.register(this);
        CompanyApi.register(this);
        DataApi.register(this);
        OneLoginApi.register(this);
        TodoApi.register(this);
        StaffApi.register(this);
        CircleApi.register(this);
        ProjectApi.register(this);
        WorkbenchApi.register(this);
        OssApi.register(this);
        TeamClassApi.register(this);
        CameraApi.register(this);
        AddressApi.register(this);
        CustomApi.register(this);
        PayApi.register(this);
        ShiftApi.register(this);
        ContractApi.register(this);
        AttendanceApi.register(this);
        AlbumApi.register(this);
        CleanAreaApi.register(this);
        PatrolApi.register(this);
        EventApi.register(this);
    }

    /** a route anyone may call */
    public void open(String path, Handler handler) {
        routes.put(path, handler);
        secured.put(path, false);
    }

    /** a route that needs a live token in the header xmjztoken; else code 4 */
    public void secured(String path, Handler handler) {
        routes.put(path, handler);
        secured.put(path, true);
    }

    /** a path prefix answered outside the envelope (file upload and download) */
    public void raw(String prefix, HttpHandler handler) {
        raw.put(prefix, handler);
    }

    /** starts on 127.0.0.1 at port (0: a free port) */
    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        for (Map.Entry<String, HttpHandler> e : raw.entrySet()) http.createContext(e.getKey(), e.getValue());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** what ENVIRONMENT_BASE_URL is set to */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/files/")) {
            serveFile(exchange, path.substring("/files/".length()));
            return;
        }
        Handler handler = routes.get(path);
        int status = 200;
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            if (handler == null) {
                status = 404;
                throw new ApiException(404, "no such path: " + path);
            }
            Map<String, String> params = params(exchange);
            synchronized (store) {
                Store.Session session = null;
                if (secured.get(path)) {
                    session = store.session(exchange.getRequestHeaders().getFirst("xmjztoken"));
                    if (session == null) throw new ApiException(4, "登录已过期，请重新登录");
                }
                Object data = handler.handle(new Call(store, params, session));
                answer.put("code", 0);
                answer.put("msg", "ok");
                answer.put("data", data);
            }
        } catch (ApiException e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** a file the store keeps (an export), or 404 */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] body;
        synchronized (store) {
            body = store.files.get(name);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            decode(body, params);
        }
        return params;
    }

    private static void decode(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** starts the server with an empty store on the port given (default: a free one) and prints its base URL */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(new Store()).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.baseUrl());
    }
}
