// Written from its callers (missing from the tree): SM4/ECB with the platform's cipher provider; null where none serves SM4.
package com.geetest.onelogin;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class Sm4Cipher {
    public static byte[] encrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "SM4"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            ErrorReporter.logError(e);
            return null;
        }
    }
}
