/*
 * Provides a random key that stays the same across calls and launches. It is cached in memory,
 * read from a preference file on first use, and generated and saved when none exists.
 */
package app.security3;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.DeviceInfo2;

import app.security.util.AppUtils;

import java.util.UUID;

public final class VkeyRandomStore {

    public static String randomKey = "";

    /**
     * A new key is AppUtils.sha1Hex applied to a random UUID string, and it is saved only when
     * that result is non-null.
     */
    public static synchronized String getRandomKey(Context context) {
        if (DeviceInfo2.isEmpty(randomKey)) {
            String string = context.getSharedPreferences("alipay_vkey_random", 0).getString("random", "");
            randomKey = string;
            if (DeviceInfo2.isEmpty(string)) {
                String strSha1Hex = AppUtils.sha1Hex(UUID.randomUUID().toString());
                randomKey = strSha1Hex;
                if (strSha1Hex != null) {
                    SharedPreferences.Editor editorEdit = context.getSharedPreferences("alipay_vkey_random", 0).edit();
                    if (editorEdit != null) {
                        editorEdit.putString("random", strSha1Hex);
                        editorEdit.commit();
                    }
                }
            }
        }
        return randomKey;
    }
}
