// Stand-in for AndroidUtilCode's UtilsBridge (com.blankj:utilcodex, obfuscated name): main thread, SD card state, sizes, hex.
package com.blankj.utilcode.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public final class e0_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** ConvertUtils.byte2FitMemorySize(size), e.g. "1.500MB"; a negative size gives "shouldn't be less than zero!". */
    public static String a(long size) {
        if (size < 0) return "shouldn't be less than zero!";
        if (size < 1024) return String.format(Locale.getDefault(), "%.3fB", (double) size);
        if (size < 1048576) return String.format(Locale.getDefault(), "%.3fKB", (double) size / 1024);
        if (size < 1073741824) return String.format(Locale.getDefault(), "%.3fMB", (double) size / 1048576);
        return String.format(Locale.getDefault(), "%.3fGB", (double) size / 1073741824);
    }

    /** ConvertUtils.bytes2HexString(bytes), upper case; "" for null. */
    public static String b(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) sb.append(String.format("%02X", value & 0xFF));
        return sb.toString();
    }

    /** SDCardUtils.isSDCardEnableByEnvironment(). */
    public static boolean g() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** ThreadUtils.runOnUiThread(runnable). */
    public static void i(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}
