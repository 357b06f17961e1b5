package com.geetest.onelogin;

import java.security.interfaces.RSAPublicKey;

public abstract class CryptoUtils {
    public static String decryptSm4(String data, String key) {
        byte[] plain = Sm4Cipher.decrypt(ByteUtil.hexToBytes(data), key.getBytes());
        if (plain != null && plain.length != 0) {
            return new String(plain);
        }
        Logger.error("sm4 decrypt failed");
        return "";
    }

    public static String encryptSm4(String data, String key) {
        byte[] cipher = Sm4Cipher.encrypt(data.getBytes(), key.getBytes());
        if (cipher != null && cipher.length != 0) {
            return new String(Base64Util.encode(cipher));
        }
        Logger.error("sm4 encrypt failed");
        return "";
    }

    public static String encryptSm4WithRsa(String plainSm4, String key) {
        try {
            return String.valueOf(Base64Util.encode(AesUtil.encryptSafe(plainSm4, key)))
                    + RsaUtil.encrypt(key, (RSAPublicKey) RsaUtil.loadPublicKey("" +
                    "" +
                    "" +
                    ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptSm4ToBase64(String data, String key) {
        return String.valueOf(Base64Util.encode(AesUtil.encryptSafe(data, key)));
    }
}
