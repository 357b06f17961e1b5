// Stand-in for AndroidUtilCode's FileUtils and DeviceUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.os.Build;

import java.io.File;

public final class g_2 {
    /** DeviceUtils.getManufacturer(). */
    public static String b() {
        return Build.MANUFACTURER;
    }

    /** DeviceUtils.getModel(). */
    public static String c() {
        return f_2.a();
    }

    /** FileUtils.deleteAllInDir(dirPath): empties the folder and keeps it. */
    public static boolean c(String dirPath) {
        File dir = e(dirPath);
        if (dir == null || !dir.exists()) return true;
        File[] files = dir.listFiles();
        boolean ok = true;
        if (files != null) for (File file : files) ok &= f(file);
        return ok;
    }

    /** FileUtils.getLength(file): bytes of a file or of everything in a folder, -1 if it does not exist. */
    public static long d(File file) {
        if (file == null || !file.exists()) return -1;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File child : files) size += Math.max(0, d(child));
        return size;
    }

    /** DeviceUtils.getSDKVersionName(). */
    public static String e() {
        return Build.VERSION.RELEASE;
    }

    /** FileUtils.getFileByPath(path): null for a blank path. */
    public static File e(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /** FileUtils.delete(file): a file, or a folder with all it holds. */
    public static boolean f(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) for (File child : files) if (!f(child)) return false;
        }
        return file.delete();
    }
}
