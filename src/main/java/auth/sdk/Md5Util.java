/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 uppercase hex characters.
 */
package auth.sdk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public final class Md5Util {

    public static String md5Hex(String input) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // getBytes() uses the platform default charset, which decides the digest of non-ASCII
        // input.
        byte bytes[] = md5.digest(input.getBytes());
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
            result.append(String.format("%02X", 0xff & b));

        return result.toString();
    }

}
