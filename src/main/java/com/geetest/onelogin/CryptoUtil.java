/*
 * Wraps lower-level ciphers in string-in, string-out helpers: an AES step with Base64 output, a
 * hybrid form that puts the AES result in front of the RSA-encrypted key, and SM4 encryption and
 * decryption. Each failure is logged or printed and then returned as an empty string rather than
 * thrown, so callers must test for "".
 */
package com.geetest.onelogin;

import java.security.interfaces.RSAPublicKey;

public abstract class CryptoUtil {
    public static String hmacHex(String data, String key) {
        // The result is the Base64 form of the AES ciphertext of data under key; no digest step is
        // involved.
        byte[] bytes = AesUtil.encryptSafe(data, key);
        return String.valueOf(Base64Util.encode(bytes));
    }

    public static String signWithRsa(String data, String rsaKey) {
        try {
            RSAPublicKey publicKey = (RSAPublicKey)RsaUtil.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3b9/PFJTmDI68cjDnGTsWFskS\nnr+hbxQAOiphSt/yl82XmNtj4tsaTNZx7iZ/l+4qFJvonUQ5zNpf7vRbxVrgEA60\nfQBXjrQuznVmTNOCnoNMqCG174mrdqF55k+iSgDE12ljEJjHR5KF10SWVF3E/RSz\nlRAxjIszKMzPyeHxQQIDAQAB");
            byte[] bytes = AesUtil.encryptSafe(data, rsaKey);
            String aes = String.valueOf(Base64Util.encode(bytes));
            // The AES key itself is encrypted with the embedded RSA public key and appended
            // straight after the Base64 AES text, with no separator between them.
            String rsa = RsaUtil.encrypt(rsaKey, publicKey);
            return aes + rsa;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String sm4Encrypt(String data, String key) {
        byte[] encrypted = Sm4Cipher.encrypt(data.getBytes(), key.getBytes());
        if (encrypted != null && encrypted.length != 0) {
            return new String(Base64Util.encode(encrypted));
        } else {
            Logger.error("sm4 encrypt failed");
            return "";
        }
    }

    public static String sm4Decrypt(String data, String key) {
        // Ciphertext is expected as hex rather than Base64. An empty decrypted result is treated
        // as a failure like a null one.
        byte[] encrypted = ByteUtil.hexToBytes(data);
        byte[] decrypted = Sm4Cipher.decrypt(encrypted, key.getBytes());
        if (decrypted != null && decrypted.length != 0) {
            return new String(decrypted);
        } else {
            Logger.error("sm4 decrypt failed");
            return "";
        }
    }
}
