/*
 * Base for requests that encrypt a body built by subclasses and then decode the reply into a code,
 * message and data. buildRequestBytes takes buildBody, or buildBodyString when that returns null,
 * and encrypts it by encryptType with key. onResponse decrypts by decryptType only after
 * enableDecrypt and lets the subclass's handleResponse fill a ParseResult. notifyCallback then
 * passes the stored triple to a ConfigCallback, so the key and types must be set before building
 * or parsing.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.net.Network;
import android.support.v4.media.h_2;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
    private final String url;
    private String name;
    public Context context;
    private String key;
    private Network network;
    private int encryptType;
    private int decryptType;
    private int code;
    private String message;
    private Object data;
    private int timeout;
    private boolean decryptEnabled = false;

    public BaseRequest(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    /**
     * Result codes are -2 for an empty body, -3 when decryption yields nothing, -4 when
     * handleResponse returns false or parsing throws, the reply's own status when it is not 200,
     * and 200 on success. Without enableDecrypt, the raw body is stored with code 200 and no
     * status check.
     */
    public void onResponse(String body) {
        if (TextUtils.isEmpty(body)) {
            setResult(-2, "Response null!");
            Logger.error(name + ": Response null");
            return;
        }

        if (!decryptEnabled) {
            setResultWithData(200, body, null);
            return;
        }

        String raw = decrypt(body, decryptType);

        if (TextUtils.isEmpty(raw)) {
            setResult(-3, body);
            Logger.info(name + ": Decrypt error. Response body: " + body);
            return;
        }

        Logger.debug("BaseCoder", name + " Response body: " + body);

        try {
            JSONObject json = new JSONObject(raw);
            int status = json.getInt("status");

            // handleResponse fills first with the message and second with the data. A non-String
            // first makes the cast throw, which the catch turns into -4.
            ParseResult result = new ParseResult(null, null);
            if (status != 200) {
                setResult(status, raw);
            } else if (!handleResponse(status, result, json)) {
                setResult(-4, (String) result.message);
            } else {
                setResultWithData(200, (String) result.message, result.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setResult(-4, raw);
            StringBuilder builder = new StringBuilder();
            builder.append(name).append(" Parse json error: ").append(raw).append(", Exception: ");
            h_2.f(e, builder);
        }

    }

    /**
     * Type 0 returns the input unchanged, 2 decrypts AES from Base64 and 3 decrypts SM4. Type 1
     * and all other values return null, which onResponse reports as -3.
     */
    private String decrypt(String raw, int type) {
        if (raw == null) {
            return null;
        }
        switch (type) {
            case 0:
                return raw;
            case 2:
                return AesUtil.decryptBase64(raw, key);
            case 3:
                return CryptoUtil.sm4Decrypt(raw, key);
            default:
                return null;
        }
    }

    public final String getName() {
        return name;
    }

    /**
     * Logs the formatted detail under the request name and returns a fixed message for the caller
     * to store.
     */
    public final String formatError(String fmt, Object... args) {
        Logger.error(name + ": " + String.format(fmt, args));
        return "request net error";
    }

    public final void setDecryptType(int type) {
        decryptType = type;
    }

    public final void setResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final void setResultWithData(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Exceptions thrown by the callback are caught and printed, so they never reach the caller.
     */
    public final void notifyCallback(ConfigCallback callback) {
        if (callback != null) {
            try {
                callback.onResult(code, message, this.data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract boolean handleResponse(int status, ParseResult result, JSONObject json) throws JSONException;

    public Context getContext() {
        return context;
    }

    /**
     * Accepts 0 to 3. Any other value throws a RuntimeException after it has already been stored.
     */
    public final void setEncryptType(int type) {
        encryptType = type;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            default:
                throw new RuntimeException("unknown et.");
        }
    }

    public final void cancelRequest(ConfigCallback callback) {
        Logger.info("Request cancel");
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Type 0 returns bytes in the platform default charset, 1 an RSA signature, 2 AES and 3 SM4;
     * any other value returns null.
     */
    public byte[] encrypt(String raw, int type) {
        if (raw == null) {
            return null;
        }
        switch (type) {
            case 0:
                return raw.getBytes();
            case 1:
                return CryptoUtil.signWithRsa(raw, key).getBytes();
            case 2:
                return AesUtil.encryptSafe(raw, key);
            case 3:
                return CryptoUtil.sm4Encrypt(raw, key).getBytes();
            default:
                return null;
        }
    }

    public abstract Map getHeaders();

    public Network getNetwork() {
        return network;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public abstract boolean isSignRequired();

    /**
     * Returns null when building or encrypting throws.
     */
    public final byte[] buildRequestBytes() {
        JSONObject json;
        try {
            json = buildBody();
            String raw = json != null ? json.toString() : buildBodyString();
            Logger.debug("BaseCoder", name + " request body: " + raw);
            return encrypt(raw, encryptType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject buildBody() throws JSONException {
        return null;
    }

    public String buildBodyString() {
        return null;
    }

    public void enableDecrypt() {
        decryptEnabled = true;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }
}
