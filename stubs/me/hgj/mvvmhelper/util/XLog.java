// Stand-in for MvvmHelper's XLog (not on Maven Central): writes to android.util.Log while the switch c is on.
package me.hgj.mvvmhelper.util;

import android.text.TextUtils;
import android.util.Log;

public final class XLog {
    /** logging on */
    public static boolean c = true;

    public static void a(String msg, String tag, int priority) {
        if (c) {
            Log.println(priority, TextUtils.isEmpty(tag) ? "XLog" : tag, String.valueOf(msg));
        }
    }
}
