/*
 * Caches the app's external files directory path after the first success. While the path stays
 * empty, for example when getExternalFilesDir returns null or throws, every call tries again.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public abstract class ExternalStorage {

    private static String externalDir = "";

    public static String getExternalDir() {
        if (TextUtils.isEmpty(externalDir)) {
            Context context = AppContextHolder.getContext();
            try {
                File filesDir = context.getExternalFilesDir(null);
                if (filesDir != null) externalDir = filesDir.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return externalDir;
    }
}
