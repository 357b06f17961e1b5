/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, using the caller's key
 * string as raw key bytes and one shared fixed IV. The base64 and Safe variants wrap the
 * byte-level methods, log failures through ErrorReporter and return null instead of throwing.
 */
package com.geetest.onelogin;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtil {

    /**
     * Shared 16-byte IV, one AES block; every call builds its IvParameterSpec from it, so
     * encryption and decryption agree without an IV being passed around.
     */
    private static final byte[] IV = new byte[16];

    static {
        // Sets all 16 bytes to the value 48 once at class load, before any method can read IV.
        Arrays.fill(IV, (byte) 48);
    }

    public static String decryptBase64(String data, String key) {
        try {
            // Input must be base64 of whole AES blocks; any decode, key or padding failure lands
            // in the catch and yields null.
            byte[] encrypted = Base64Util.decodeBytes(data);
            // The plaintext bytes become a String with the platform default charset, while the
            // encrypt methods encode with UTF-8.
            return new String(decryptBytes(encrypted, key));
        } catch (Exception e) {
            ErrorReporter.logError(e);
            return null;
        }
    }

    public static byte[] decryptBytes(byte[] data, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV);
        // Key bytes come from the default charset, and AES accepts only 16, 24 or 32 bytes, so a
        // 16-character ASCII key gives AES-128 and other lengths throw InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        instance.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return instance.doFinal(data);
    }

    public static byte[] encryptBytes(byte[] data, String key, String transformation) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        // The transformation is chosen by the caller but must accept an IV; every caller in this
        // class passes AES/CBC/PKCS5Padding.
        Cipher instance = Cipher.getInstance(transformation);
        instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return instance.doFinal(data);
    }

    public static byte[] encryptAesCbc(String text, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Output length is the UTF-8 byte count rounded up to the next multiple of 16, and PKCS5
        // always pads, so a 16-byte input gives 32 bytes.
        return encryptBytes(text.getBytes("utf-8"), key, "AES/CBC/PKCS5Padding");
    }

    public static byte[] encryptSafe(String text, String key) {
        try {
            return encryptAesCbc(text, key);
        } catch (Exception e) {
            ErrorReporter.logError(e);
            return null;
        }
    }

    public static String encryptToBase64(String text, String key) {
        try {
            return Base64Util.encode(encryptBytes(text.getBytes("utf-8"), key, "AES/CBC/PKCS5Padding"));
        } catch (Exception e) {
            ErrorReporter.logError(e);
            return null;
        }
    }

    public static String encryptToBase64Safe(String text, String key) {
        try {
            return Base64Util.encode(encryptSafe(text, key));
        } catch (Exception e) {
            ErrorReporter.setEnabled(e);
            return null;
        }
    }

}
