// Stand-in for AndroidUtilCode's TimeUtils and the toast-showing runnable of ToastUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import java.util.Date;

public final class x_2 implements Runnable {
    public final int duration;
    public final CharSequence text;

    /** A runnable that shows text for the Toast duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public x_2(int duration, CharSequence text) {
        this.duration = duration;
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.g.show(text, duration);
    }

    public static String a(String pattern, Date date) {
        return TimeUtils.date2String(date, pattern);
    }

    public static String c(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static Date d(String time, String pattern) {
        return TimeUtils.string2Date(time, pattern);
    }
}
