/*
 * Runs one AES operation over a whole buffer. It builds a key spec from raw bytes, gets a new
 * Cipher for the given transformation, initialises it with or without an IV, and returns the
 * doFinal output.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public static byte[] runCipher(byte[] keyBytes, byte[] ivBytes, byte[] data, String transformation, int mode) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance(transformation);
        // A null or empty IV selects init without parameters, which suits modes such as ECB that
        // take none.
        if (ivBytes == null || ivBytes.length <= 0) {
            cipher.init(mode, keySpec);
        } else {
            cipher.init(mode, keySpec, new IvParameterSpec(ivBytes));
        }
        return cipher.doFinal(data);
    }
}
