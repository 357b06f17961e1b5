/*
 * Hashes a byte array with SHA-256 and returns it as text from ByteUtil.toHex, or null when
 * anything throws.
 */
package com.geetest.onelogin;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Sha256Utils {

    public static String sha256Hex(byte[] data) {
        String result;
        try {
            result = ByteUtil.toHex(digest(data, "SHA-256"));
        } catch (Exception ex) {
            return null;
        }
        return result;
    }

    private static byte[] digest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
        MessageDigest messageDigest;
        messageDigest = MessageDigest.getInstance(algorithm);
        messageDigest.update(data);
        return messageDigest.digest();
    }

}
