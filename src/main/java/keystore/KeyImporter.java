package keystore;

import android.content.Context;
import android.os.Build;

import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import java.io.File;
import java.io.FileOutputStream;

import javax.crypto.Cipher;

/**
 * Imports the keys the IFAA server hands over in a key exchange, and encrypts local data with the device store key.
 */
public final class KeyImporter {
    public static final String DEVICE_KEY_ALIAS = "ifaa.device.signature.key";

    /**
     * A fixed IV, so that equal input gives equal output (password verifiers are compared that way).
     */
    private static final byte[] IV = new byte[16];

    public static boolean importDeviceKey(byte[] key) {
        try {
            KeyStoreHelper.importKey(DEVICE_KEY_ALIAS, key);
            return true;
        } catch (AuthenticatorException e) {
            return false;
        }
    }

    /**
     * From Android 6 the HMAC key goes into the key store; before that, into a file of the app.
     */
    public static boolean importHardwareKey(byte[] key) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                KeyStoreHelper.importHmacKey(key);
            } else {
                try (FileOutputStream out = new FileOutputStream(getKeyFilePath(AppContextHolder.getInstance().appContext))) {
                    out.write(key);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getKeyFilePath(Context context) {
        return new File(context.getFilesDir(), KeyStoreHelper.HW_ALIAS).getPath();
    }

    public static byte[] encrypt(byte[] data) throws Exception {
        synchronized (KeyStoreHelper.LOCK) {
            if (!KeyStoreHelper.containsKey(KeyStoreHelper.STORE_ALIAS)) {
                KeyStoreHelper.createAesKey();
            }
        }
        return KeyStoreHelper.aesCrypt(IV, data, Cipher.ENCRYPT_MODE);
    }

    public static byte[] decrypt(byte[] data) throws Exception {
        return KeyStoreHelper.aesCrypt(IV, data, Cipher.DECRYPT_MODE);
    }
}
