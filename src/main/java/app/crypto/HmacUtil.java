/*
 * Computes a one-shot HMAC. One algorithm name serves both the key spec and Mac.getInstance, so a
 * name such as HmacSHA256 must suit both.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtil {
    public static byte[] hmac(String algorithm, byte[] key, byte[] bytes) throws NoSuchAlgorithmException, InvalidKeyException {
        SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
        Mac mac = Mac.getInstance(algorithm);
        mac.init(keySpec);
        return mac.doFinal(bytes);
    }
}
