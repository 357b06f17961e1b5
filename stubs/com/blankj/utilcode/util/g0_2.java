// Stand-in for AndroidUtilCode's TimeUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import java.util.Date;

public final class g0_2 {
    public static String a(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }

    /** getNowDate(). */
    public static Date d() {
        return new Date();
    }

    /** getNowMills(). */
    public static long e() {
        return System.currentTimeMillis();
    }

    /** millis2String(millis) with the default pattern. */
    public static String h(long millis) {
        return TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss");
    }
}
