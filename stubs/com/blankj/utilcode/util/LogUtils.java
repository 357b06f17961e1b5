// Stand-in for AndroidUtilCode's LogUtils (com.blankj:utilcodex; members under their obfuscated names): logcat output.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    /** LogUtils.Config: field b is the log switch. */
    public static final class Config {
        public boolean b = true;
    }

    public static final Config CONFIG = new Config();

    /** Logs the contents at the priority; with two or more contents and a String first, the first is the tag. */
    static void log(int priority, Object... contents) {
        if (!CONFIG.b || contents == null) return;
        String tag = "LogUtils";
        int from = 0;
        if (contents.length > 1 && contents[0] instanceof String) {
            tag = (String) contents[0];
            from = 1;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < contents.length; i++) {
            if (i > from) sb.append(' ');
            Object content = contents[i];
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        Log.println(priority, tag, sb.toString());
    }

    public static void a(Object... contents) { log(Log.VERBOSE, contents); }
    public static void b(Object... contents) { log(Log.DEBUG, contents); }
    public static void d(Object... contents) { log(Log.DEBUG, contents); }
    public static void e(Object... contents) { log(Log.ERROR, contents); }
    public static void i(Object... contents) { log(Log.INFO, contents); }
    public static void k(Object... contents) { log(Log.DEBUG, contents); }
    public static void u(Object... contents) { log(Log.DEBUG, contents); }
}
