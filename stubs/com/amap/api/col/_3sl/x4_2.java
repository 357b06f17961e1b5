// Stand-in for an obfuscated AMap SDK class (AMap SDK, not on Maven Central) into which R8 merged small helpers:
// the app keeps its API base URL in b (StartActivity loads it from the setting ENVIRONMENT_BASE_URL); the IFAA code
// calls j (server answer code is success) and C (bytes of a file, null when absent); popups size by w (screen height), views by s (dp to px);
// c tells whether external storage is mounted.
package com.amap.api.col._3sl;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class x4_2 {
    /** the API base URL every request is sent to */
    public static String b;
    /** an empty iterator (app.cast.internal.EmptyIterable) */
    public static final java.util.Iterator<Object> h = java.util.Collections.emptyIterator();

    public static boolean j(int code) {
        return code == 0;
    }

    public static byte[] C(String path) {
        try {
            File file = new File(path);
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean c() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** the screen height in pixels */
    public static int w() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** dp to whole pixels */
    public static int s(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
