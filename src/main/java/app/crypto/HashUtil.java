/*
 * Computes a one-shot digest of a byte array with the named MessageDigest algorithm and throws if
 * that name is unknown.
 */
package app.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    public static byte[] hash(String algorithm, byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        digest.reset();
        digest.update(bytes);
        return digest.digest();
    }
}
