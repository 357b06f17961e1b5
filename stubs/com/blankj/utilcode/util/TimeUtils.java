// Stand-in for AndroidUtilCode's TimeUtils (com.blankj:utilcodex; some members under obfuscated names).
package com.blankj.utilcode.util;

import java.text.ParseException;
import java.util.Date;

public final class TimeUtils {
    static final v_2$a FORMATS = new v_2$a();

    public static String millis2String(long millis, String pattern) {
        return FORMATS.format(pattern).format(new Date(millis));
    }

    public static String date2String(Date date, String pattern) {
        return FORMATS.format(pattern).format(date);
    }

    /** string2Date(time, pattern): null when the text does not match the pattern. */
    public static Date string2Date(String time, String pattern) {
        try {
            return FORMATS.format(pattern).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** date2String(date, pattern), pattern first. */
    public static String a(String pattern, Date date) {
        return date2String(date, pattern);
    }

    /** getNowMills(). */
    public static long e() {
        return System.currentTimeMillis();
    }
}
