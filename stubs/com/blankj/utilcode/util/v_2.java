// Stand-in for AndroidUtilCode's TimeUtils and SizeUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import java.util.Date;

public final class v_2 {
    public static final v_2$a a = TimeUtils.FORMATS;

    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static String a(String pattern, Date date) {
        return TimeUtils.date2String(date, pattern);
    }

    public static String b(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
