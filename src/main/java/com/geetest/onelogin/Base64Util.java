// Written from its callers (missing from the tree): Base64 of bytes and of UTF-8 text, without line breaks.
package com.geetest.onelogin;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public abstract class Base64Util {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String base64) {
        return new String(decodeBytes(base64), StandardCharsets.UTF_8);
    }

    public static byte[] decodeBytes(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }
}
