/*
 * Builds and handles a pre-authorization request to the configured server path /auth/preauth.do.
 * The JSON body carries paramStr, an AES/Base64-encrypted query string holding the business type,
 * timestamp, local IPs and a fixed rl value. It also carries paramKey, which is that AES key
 * encrypted with an embedded RSA public key, and sign, an uppercase hex HMAC-SHA1 over the fixed
 * fields keyed by the operator app secret. The response's data field is decrypted with the same
 * AES key into a CtBean, and onResponse maps failures to result codes.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.net.Network;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.interfaces.RSAPublicKey;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PreAuthRequest extends BaseRequest {
    private AuthConfig config;

    public PreAuthRequest(String url, Context context) {
        super(url, context);
    }

    /**
     * The config must be kept on the request, because buildBodyString and handleResponse read its
     * keys later.
     */
    public static PreAuthRequest create(Context context, AuthConfig config, Network network) {
        PreAuthRequest request = new PreAuthRequest(JsonUtil.joinPath(SdkConfig.getInstance().getServerUrl(), "/auth/preauth.do"), context);
        request.setEncryptType(0);
        request.setDecryptType(0);
        request.setKey(config.getAesKey());
        request.setNetwork(network);
        request.config = config;
        request.setName("CtPreAuthCoder");
        request.setTimeout(8000);
        return request;
    }

    // Comma-separated non-loopback, non-link-local addresses of all non-WLAN interfaces.
    public static String localIps() {
        StringBuilder ips = new StringBuilder();

        try {
            Enumeration enumeration = NetworkInterface.getNetworkInterfaces();

            while(enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = (NetworkInterface)enumeration.nextElement();
                // Any interface whose lowercased name contains "wlan" is skipped entirely.
                if (!networkInterface.getName().toLowerCase().contains("wlan")) {
                    Enumeration addresses = networkInterface.getInetAddresses();

                    while(addresses.hasMoreElements()) {
                        InetAddress address = (InetAddress)addresses.nextElement();
                        // Loopback and link-local addresses are dropped, so only other IPv4 and
                        // IPv6 addresses are listed.
                        if (!address.isLoopbackAddress() && !address.isLinkLocalAddress() && (address instanceof Inet4Address || address instanceof Inet6Address)) {
                            ips.append(address.getHostAddress()).append(",");
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // Drops the trailing comma, so two kept addresses A and B give "A,B" and none gives "". An
        // exception during enumeration is swallowed, and whatever was collected before it is
        // returned.
        return ips.length() > 0 ? ips.substring(0, ips.length() - 1) : "";
    }

    private static String buildSign(String appId, String paramKey, String paramStr, String appKey) {
        // Signed content is appId, clientType 30100, format json, paramKey, paramStr and version
        // 3.0, concatenated with no separators. These are the same constants buildBodyString puts
        // in the body.
        String content = appId + "30100" + "json" + paramKey + paramStr + "3.0";
        byte[] bytes = Sha1Hmac.hmacSha1(content, appKey);
        // Sha1Hmac returns null for an empty app secret, and toHex maps null to null, so sign is
        // then null.
        return Sha1Hmac.toHex(bytes);
    }

    @Override
    public Map getHeaders() {
        return androidx.emoji2.text.flatbuffer.a_2.c("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
    }

    @Override
    public boolean isSignRequired() {
        return true;
    }

    @Override
    public String buildBodyString() {
        Map<String, String> params = new HashMap();
        params.put("appId", this.config.getOperatorConfig().getAppId());
        params.put("clientType", "30100");
        params.put("format", "json");
        params.put("version", "3.0");
        StringBuilder paramStr = new StringBuilder();
        // Each pair, including the last, ends with '&', and no value is URL-encoded.
        paramStr.append("bussinessType=").append("qhx").append("&");
        paramStr.append("timeStamp").append("=").append(System.currentTimeMillis()).append("&");
        paramStr.append("pipl").append("=").append(localIps()).append("&");
        paramStr.append("rl").append("=").append("00000").append("&");
        String aesKey = this.config.getAesKey();
        // The same AES key encrypts this string and, RSA-encrypted below, is sent as paramKey.
        String paramStrAes = AesUtil.encryptToBase64(paramStr.toString(), aesKey);
        String paramKeyEnc = null;

        try {
            RSAPublicKey publicKey = (RSAPublicKey)RsaUtil.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5se07mkN71qsSJHjZ2Z0+Z+4LlLvf2sz7Md38VAa3EmAOvI7vZp3hbAxicL724ylcmisTPtZQhT/9C+25AELqy9PN9JmzKpwoVTUoJvxG4BoyT49+gGVl6s6zo1byNoHUzTfkmRfmC9MC53HvG8GwKP5xtcdptFjAIcgIR7oAWQIDAQAB");
            paramKeyEnc = RsaUtil.encrypt(aesKey, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If RSA encryption failed, paramKey is null here, but the body is still built and signed.
        params.put("paramKey", paramKeyEnc);
        params.put("paramStr", paramStrAes);
        String sign = buildSign(this.config.getOperatorConfig().getAppId(), paramKeyEnc, paramStrAes, this.config.getOperatorConfig().getAppSecret());
        params.put("sign", sign);
        JSONObject json = new JSONObject(params);
        return json.toString();
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int resultCode = jsonObject.getInt("result");
            ParseResult parseResult = new ParseResult(null, null);
            // A nonzero server result is passed through with the raw response as its message, and
            // data is not decrypted.
            if (resultCode != 0) {
                this.setResult(resultCode, response);
                return;
            }

            if (!this.handleResponse(resultCode, parseResult, jsonObject)) {
                // Failures from handleResponse are reported as -4 with the server msg. That msg is
                // still null when decryption came back empty, because message is set only after
                // decrypting.
                this.setResult(-4, (String)parseResult.message);
                return;
            }

            this.setResultWithData(200, (String)parseResult.message, parseResult.data);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON or a missing result field ends up here as -4 with the raw response.
            this.setResult(-4, response);
        }

    }

    @Override
    public boolean handleResponse(int resultCode, ParseResult parseResult, JSONObject jsonObject) {
        String msg = jsonObject.optString("msg");
        String data = jsonObject.optString("data");
        String aesKey = this.config.getAesKey();
        // data is Base64 AES ciphertext under the same key sent in paramKey. An empty result,
        // whatever the cause, is reported as -3 with the raw data.
        String decode = AesUtil.decryptBase64(data, aesKey);
        if (TextUtils.isEmpty(decode)) {
            this.setResult(-3, jsonObject.optString("data"));
            return false;
        } else {
            try {
                JSONObject dataObj = new JSONObject(decode);
                parseResult.message = msg;
                // optString turns fields missing from the decrypted object into empty strings
                // rather than nulls.
                parseResult.data = new CtBean(dataObj.optString("accessCode"), dataObj.optString("operatorType"), dataObj.optString("expiredTime"), dataObj.optString("number"), dataObj.optString("gwAuth"));
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
    }
}
