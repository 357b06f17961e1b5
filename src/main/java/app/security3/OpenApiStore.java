/*
 * Keeps string values in the private file openapi_file_pri under "openApi" plus the caller's key,
 * encrypted with CryptoUtils.getKey() on write and decrypted on read. Every method is synchronized
 * on the class, so reads and writes do not interleave.
 */
package app.security3;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.DeviceInfo2;

import crypto.CryptoUtils;

import java.util.Map;

public final class OpenApiStore {
    /**
     * Returns "" when nothing is stored or decryption yields nothing.
     */
    public static synchronized String getValue(Context context, String str) {
        String stored = context.getSharedPreferences("openapi_file_pri", 0).getString("openApi" + str, "");
        if (DeviceInfo2.isEmpty(stored)) {
            return "";
        }
        String strDecrypt = CryptoUtils.decrypt(CryptoUtils.getKey(), stored);
        return DeviceInfo2.isEmpty(strDecrypt) ? "" : strDecrypt;
    }

    public static synchronized void decryptAll(Context context) {
        Map<String, ?> all = context.getSharedPreferences("openapi_file_pri", 0).getAll();
        for (String key : all.keySet()) {
            CryptoUtils.decrypt(CryptoUtils.getKey(), (String) all.get(key));
        }
    }

    /**
     * commit writes before returning; any throwable is swallowed, so a failed write goes
     * unreported.
     */
    public static synchronized void putValue(Context context, String str, String str2) {
        try {
            SharedPreferences.Editor editorEdit = context.getSharedPreferences("openapi_file_pri", 0).edit();
            if (editorEdit != null) {
                editorEdit.putString("openApi" + str, CryptoUtils.encrypt(CryptoUtils.getKey(), str2));
                editorEdit.commit();
            }
        } catch (Throwable unused) {
        }
    }
}
