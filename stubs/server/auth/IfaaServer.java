// Stand-in for an IFAA server (a sign-in service), kept in memory: registers, authenticates, deregisters and reports
// the status of an app's fingerprint, face, PIN and gesture authenticators, with the checks such a server makes:
// known app id (SHA-1 of package and signing certificate), device model on the model list, signatures, registration.
package server.auth;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IfaaServer {
    /** App ids the server knows; others get code 11. */
    public final Set<String> appIds = new HashSet<>();
    /** Device models the server accepts; others get code 12. */
    public final Set<String> models = new HashSet<>();

    final SecureRandom random = new SecureRandom();
    final KeyPair rsa;
    final Map<String, Registration> registrations = new HashMap<>();
    final Map<String, JsonObject> challenges = new HashMap<>();
    final Map<String, KeyPair> deviceKeys = new HashMap<>();
    final Map<String, byte[]> hardwareKeys = new HashMap<>();

    static final class Registration {
        String id, token, appid, userid, deviceid, fpSetId;
        int authType;
        PublicKey publicKey;
        byte[] privateKey;
        byte[] authInfo;
    }

    public IfaaServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The modulus of the server's key exchange key, as the client's KeyStoreHelper.serverModulusHex setting takes it. */
    public String modulusHex() {
        return ((RSAPublicKey) rsa.getPublic()).getModulus().toString(16).toUpperCase();
    }

    public synchronized String handle(String requestJson) {
        JsonObject request = JsonParser.parseString(requestJson).getAsJsonObject();
        String action = str(request, "action");
        JsonObject ifaa = request.has("ifaa") ? request.getAsJsonObject("ifaa") : new JsonObject();
        JsonObject answer = new JsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("action", action);
        response.add("ifaa", answer);
        try {
            answer.addProperty("code", 0);
            String appid = str(ifaa, "appid");
            if (!appIds.contains(appid)) {
                return fail(response, 11, "应用未登记, 应用标识: " + appid);
            }
            JsonObject device = action.startsWith("request/") ? json(decode(str(ifaa, "message"))) : null;
            if (device != null && device.has("model") && !models.contains(str(device, "model"))) {
                return fail(response, 12, "设备型号不存在: " + str(device, "model"));
            }
            String key = appid + "|" + str(ifaa, "userid") + "|" + (ifaa.has("auth-type") ? ifaa.get("auth-type").getAsInt() : 0);
            Registration reg = "request/cap".equals(action) ? find(key) : registrations.get(str(ifaa, "token"));
            switch (action) {
                case "request/register": {
                    JsonObject message = challenge(ifaa, "reg", null);
                    message.addProperty("userid", str(ifaa, "userid"));
                    answer.addProperty("message", encode(message.toString().getBytes(StandardCharsets.UTF_8)));
                    break;
                }
                case "request/auth":
                case "request/unregister":
                    if (reg == null || !reg.appid.equals(appid)) {
                        return fail(response, 2, "服务器端尚未注册");
                    }
                    if ("request/unregister".equals(action)) {
                        registrations.remove(reg.token);
                        JsonObject message = new JsonObject();
                        message.addProperty("op", "dereg");
                        message.addProperty("token", reg.token);
                        answer.addProperty("message", encode(message.toString().getBytes(StandardCharsets.UTF_8)));
                    } else {
                        answer.addProperty("message", encode(challenge(ifaa, "auth", reg.token).toString().getBytes(StandardCharsets.UTF_8)));
                    }
                    break;
                case "response/register":
                case "response/auth":
                case "request/addtemplateid": {
                    JsonObject signed = json(decode(str(ifaa, "message")));
                    JsonObject issued = signed == null ? null : challenges.remove(str(signed, "challenge"));
                    if (issued == null || !appid.equals(str(issued, "appid"))) {
                        return fail(response, 13, "签名数据无效");
                    }
                    if (action.equals("response/register")) {
                        return register(response, issued, signed);
                    }
                    reg = registrations.get(str(issued, "token"));
                    if (reg == null) {
                        return fail(response, 2, "服务器端尚未注册");
                    }
                    if (!verify(reg.publicKey, signed)) {
                        return fail(response, 13, "签名校验失败");
                    }
                    String fpSetId = str(signed, "fpSetId");
                    if (action.equals("request/addtemplateid")) {
                        reg.fpSetId = fpSetId;
                    } else if (reg.fpSetId != null && fpSetId != null && !reg.fpSetId.equals(fpSetId)) {
                        // a finger added since registration: the client may update the template with this answer
                        JsonObject again = issued.deepCopy();
                        challenges.put(str(signed, "challenge"), again);
                        return fail(response, 8, "指位不匹配");
                    }
                    answer.addProperty("id", reg.id);
                    break;
                }
                case "request/cap":
                    if (reg != null) {
                        answer.addProperty("token", reg.token);
                    } else {
                        answer.addProperty("code", 2);
                        answer.addProperty("message", "服务器端尚未注册");
                    }
                    if (request.has("syncRequest")) {
                        response.addProperty("syncResponse", sync(str(request, "syncRequest"), str(ifaa, "device-id"), reg));
                    }
                    break;
                default:
                    return fail(response, 1, "未知操作: " + action);
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            return fail(response, 1, "请求无效: " + e.getMessage());
        }
        return response.toString();
    }

    private Registration find(String key) {
        for (Registration reg : registrations.values()) {
            if ((reg.appid + "|" + reg.userid + "|" + reg.authType).equals(key)) {
                return reg;
            }
        }
        return null;
    }

    private JsonObject challenge(JsonObject ifaa, String op, String token) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String challenge = encode(bytes);
        JsonObject issued = new JsonObject();
        issued.addProperty("appid", str(ifaa, "appid"));
        issued.addProperty("userid", str(ifaa, "userid"));
        issued.addProperty("deviceid", str(ifaa, "device-id"));
        issued.addProperty("authType", ifaa.has("auth-type") ? ifaa.get("auth-type").getAsInt() : 0);
        issued.addProperty("token", token);
        challenges.put(challenge, issued);
        JsonObject message = new JsonObject();
        message.addProperty("op", op);
        message.addProperty("challenge", challenge);
        if (token != null) {
            message.addProperty("token", token);
        }
        return message;
    }

    /** The signature proves the key: one named in the answer (made in a TEE), or the device key the server handed over. */
    private String register(JsonObject response, JsonObject issued, JsonObject signed) throws GeneralSecurityException {
        Registration reg = new Registration();
        KeyPair deviceKey = deviceKeys.get(str(issued, "deviceid"));
        if (signed.has("publicKey") && !signed.get("publicKey").isJsonNull()) {
            reg.publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(decode(str(signed, "publicKey"))));
        } else if (deviceKey != null) {
            reg.publicKey = deviceKey.getPublic();
            reg.privateKey = deviceKey.getPrivate().getEncoded();
        } else {
            return fail(response, 15, "设备密钥不存在");
        }
        if (!verify(reg.publicKey, signed)) {
            return fail(response, 13, "签名校验失败");
        }
        reg.id = UUID.randomUUID().toString();
        reg.token = signed.has("token") && !signed.get("token").isJsonNull() ? str(signed, "token") : UUID.randomUUID().toString().replace("-", "");
        reg.appid = str(issued, "appid");
        reg.userid = str(issued, "userid");
        reg.deviceid = str(issued, "deviceid");
        reg.authType = issued.get("authType").getAsInt();
        reg.fpSetId = str(signed, "fpSetId");
        reg.authInfo = signed.has("authInfo") ? decode(str(signed, "authInfo")) : null;
        Registration old = find(reg.appid + "|" + reg.userid + "|" + reg.authType);
        if (old != null) {
            registrations.remove(old.token);
        }
        registrations.put(reg.token, reg);
        JsonObject answer = response.getAsJsonObject("ifaa");
        answer.addProperty("token", reg.token);
        answer.addProperty("id", reg.id);
        return response.toString();
    }

    private static boolean verify(PublicKey key, JsonObject signed) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(key);
            signature.update(decode(str(signed, "challenge")));
            return signature.verify(decode(str(signed, "signature")));
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    /**
     * The key exchange: the client's secret, encrypted with the server's RSA key, and both randoms give the session
     * keys that protect the device key, the hardware key and (for a registered user) the user key and its password
     * information.
     */
    private String sync(String syncRequest, String deviceId, Registration reg) throws GeneralSecurityException {
        JsonObject request = json(decode(syncRequest));
        JsonObject exchange = request.getAsJsonObject("keyExchange");
        Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsaCipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        byte[] seed = rsaCipher.doFinal(decode(str(exchange, "masterSecret")));
        byte[] clientRandom = bytes(exchange.getAsJsonObject("random").getAsJsonArray("random"));
        byte[] serverRandom = new byte[32];
        byte[] iv = new byte[16];
        random.nextBytes(serverRandom);
        random.nextBytes(iv);
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.writeBytes("key expansion".getBytes(StandardCharsets.UTF_8));
        info.writeBytes(serverRandom);
        info.writeBytes(clientRandom);
        byte[] keys = expand(seed, info.toByteArray(), 64);
        byte[] masterKey = java.util.Arrays.copyOfRange(keys, 0, 32);
        byte[] macKey = java.util.Arrays.copyOfRange(keys, 32, 64);
        KeyPair deviceKey = deviceKeys.get(deviceId);
        if (deviceKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            deviceKey = generator.generateKeyPair();
            deviceKeys.put(deviceId, deviceKey);
            byte[] hw = new byte[32];
            random.nextBytes(hw);
            hardwareKeys.put(deviceId, hw);
        }
        byte[] userKey = reg != null && reg.privateKey != null ? reg.privateKey : deviceKey.getPrivate().getEncoded();
        JsonObject response = new JsonObject();
        response.addProperty("encIfaaKey", seal(masterKey, iv, macKey, userKey));
        response.addProperty("encHwkey", seal(masterKey, iv, macKey, hardwareKeys.get(deviceId)));
        if (reg != null && reg.authInfo != null) {
            response.addProperty("encAuthInfo", seal(masterKey, iv, macKey, reg.authInfo));
        }
        JsonObject serverExchange = new JsonObject();
        JsonObject randomObject = new JsonObject();
        randomObject.add("random", new Gson().toJsonTree(serverRandom));
        serverExchange.add("random", randomObject);
        serverExchange.addProperty("masterIv", encode(iv));
        response.add("keyExchange", serverExchange);
        return encode(response.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** HMAC-SHA256 blocks over the previous block and info (no counter byte), as the client expands the seed. */
    static byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] previous = new byte[0];
        while (out.size() < length) {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
            mac.update(previous);
            mac.update(info);
            previous = mac.doFinal();
            out.writeBytes(previous);
        }
        return java.util.Arrays.copyOf(out.toByteArray(), length);
    }

    /** AES-CBC over: data length, data, MAC length, HMAC-SHA256 of data (lengths as little-endian ints). */
    static String seal(byte[] key, byte[] iv, byte[] macKey, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
        byte[] tag = mac.doFinal(data);
        ByteBuffer plain = ByteBuffer.allocate(8 + data.length + tag.length).order(ByteOrder.LITTLE_ENDIAN);
        plain.putInt(data.length).put(data).putInt(tag.length).put(tag);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return encode(aes.doFinal(plain.array()));
    }

    static String fail(JsonObject response, int code, String message) {
        JsonObject answer = response.getAsJsonObject("ifaa");
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return response.toString();
    }

    static String str(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    static JsonObject json(byte[] bytes) {
        try {
            return bytes == null ? null : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static byte[] bytes(JsonArray array) {
        byte[] out = new byte[array.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = array.get(i).getAsByte();
        }
        return out;
    }

    static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] decode(String text) {
        return text == null ? null : Base64.getMimeDecoder().decode(text);
    }
}
