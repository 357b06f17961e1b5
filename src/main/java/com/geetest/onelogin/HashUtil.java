package com.geetest.onelogin;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a string with SHA-256 into hex text through ByteUtil, returning the input itself if the
 * algorithm is unavailable.
 */
public abstract class HashUtil {

    public static String sha256Hex(String data) {
        // getBytes uses the platform default charset, so non-ASCII input can hash differently
        // across platforms.
        byte[] bytes = data.getBytes();
        // falls back to the input when SHA-256 is unavailable
        String sha256Hex = data;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            sha256Hex = ByteUtil.toHex(digest);
        } catch (NoSuchAlgorithmException ignored) {
        }
        return sha256Hex;
    }
}
