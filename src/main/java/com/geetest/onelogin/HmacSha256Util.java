/*
 * Computes an HMAC-SHA256 of a string with the JCA Mac, using default-charset bytes, and returns
 * it hex-encoded through ByteUtil, or null on any exception, including a null key or data.
 */
package com.geetest.onelogin;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class HmacSha256Util {
    public static String hmacSha256Hex(String data, String key) {
        try {
            byte[] keyBytes = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKeySpec);
            byte[] bytes = mac.doFinal(data.getBytes());
            return ByteUtil.toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
