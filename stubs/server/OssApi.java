// Stand-in backend (stubs/server): upload tokens, the upload endpoint the upload client posts files to, and the files
// served back by URL (/data/oss/file/<key>). A token is "user:sign:policy", policy = URL-safe Base64 JSON
// {scope, deadline}, sign = HMAC-SHA1 of the policy under this server's secret.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class OssApi {
    static final String UPLOAD = "/data/oss/upload";
    static final String FILES = "/data/oss/file/";
    /** how long a token lives, in seconds */
    static final long TOKEN_LIFE_S = 3600;
    private static final byte[] SECRET = new SecureRandom().generateSeed(20);

    static void register(ApiServer server) {
        server.secured("/data/oss/getQiniuToken", OssApi::token);
        server.raw(UPLOAD, exchange -> upload(server.store, exchange));
        server.raw(FILES, exchange -> file(server.store, exchange));
    }

    /** QiniuInfo */
    static Object token(ApiServer.Call call) {
        String policy = "{\"scope\":\"" + call.companyUuid() + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + TOKEN_LIFE_S) + "}";
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", call.session.userUuid + ":" + sign(encoded) + ":" + encoded);
        return info;
    }

    static String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST ?token=&key= with the file as body: {key, hash}, or 401/400 {error} */
    static void upload(Store store, HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String token = query.getOrDefault("token", "");
        String key = query.getOrDefault("key", "");
        String[] parts = token.split(":");
        if (!"POST".equals(exchange.getRequestMethod()) || key.isEmpty() || body.length == 0) {
            answer(exchange, 400, "{\"error\":\"bad request\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        if (parts.length != 3 || !sign(parts[2]).equals(parts[1]) || expired(parts[2])) {
            answer(exchange, 401, "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        synchronized (store) {
            store.files.put(key, body);
        }
        String json = "{\"key\":\"" + key.replace("\"", "") + "\",\"hash\":\"" + sha1(body) + "\"}";
        answer(exchange, 200, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static boolean expired(String encodedPolicy) {
        String policy = new String(Base64.getUrlDecoder().decode(encodedPolicy), StandardCharsets.UTF_8);
        long deadline = Long.parseLong(policy.replaceAll(".*\"deadline\":(\\d+).*", "$1"));
        return deadline < System.currentTimeMillis() / 1000;
    }

    /** GET /data/oss/file/<key>: the bytes uploaded under key */
    static void file(Store store, HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(FILES.length());
        byte[] data;
        synchronized (store) {
            data = store.files.get(key);
        }
        if (data == null) {
            answer(exchange, 404, new byte[0], "text/plain");
        } else {
            answer(exchange, 200, data, key.endsWith(".mp4") ? "video/mp4" : key.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        }
    }

    /** the storage key of a URL this server serves, or null */
    static String keyOf(String url) {
        int at = url == null ? -1 : url.indexOf(FILES);
        return at < 0 ? null : url.substring(at + FILES.length());
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
