/*
 * Builds a request signature from the values plus the URL, added under key "xmjz_url". Entries are
 * sorted by key, URL-encoded and joined after the token, then hashed with MD5. That hash is hashed
 * again with the secret appended. md5 returns a lowercase hex digest, or an empty string if
 * hashing throws.
 */
package com.oblato.app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Description:signUtils builds the request sign from a token and the request values.
 */
public final class SignUtils {

    public static final String APP_SECRET = "YOUR_APP_SECRET";

    public static final String buildSign(String url, String adUserId, HashMap<String, String> values) {

        // Only the empty string returns null. A null url is stored and later signed as an empty
        // value.
        if ("".equals(url)) {
            return null;
        }

        // Copying keeps the added URL key out of the caller's map.
        HashMap<String, String> signValues = new HashMap<>(values);
        signValues.put("xmjz_url", url);

        ArrayList<String> keys = new ArrayList<String>(signValues.keySet());
        // Natural string order makes the result independent of HashMap iteration order.
        Collections.sort(keys, String::compareTo);

        StringBuilder values2sign = new StringBuilder();
        try {
            for (int i = 0, size = keys.size(); i < size; i++) {
                String key = keys.get(i);
                String val = signValues.get(key);
                if (val == null) {
                    val = "";
                }
                // Each entry adds ",key##encoded", so a key b with value "x y" adds ",b##x+y"
                // because URLEncoder turns a space into '+'.
                values2sign.append(",").append(key).append("##")
                        .append(URLEncoder.encode(val, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (values2sign.length() == 0) {
            values2sign.append(",");
        }
        // URLEncoder leaves '*' as is, so it is rewritten to %2A here.
        String res = values2sign.toString().contains("*") ? values2sign.toString().replaceAll("[*]", "%2A") : values2sign.toString();
        // substring(1) drops the leading comma, and the guard above keeps that call from failing
        // on an empty builder.
        String sign1 = String.format("token=%s,values=%s", adUserId, res.substring(1));
        sign1 = String.format("%s,%s", md5(sign1), APP_SECRET);
        return md5(sign1);
    }

    public static final String md5(String string) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes(StandardCharsets.UTF_8));
            byte[] buf = md5.digest();
            StringBuffer hex = new StringBuffer("");
            for (int i = 0; i < buf.length; i++) {
                // Maps the signed byte to 0..255, so -1 becomes 255 ("ff"). Values under 16 get a
                // leading zero so each byte yields two hex digits.
                short b = (short) buf[i];
                if (b < 0)
                    b += 256;
                if (b < 16)
                    hex.append("0");
                hex.append(Integer.toHexString(b));
            }
            return hex.toString();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

}
