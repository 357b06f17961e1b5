// Stand-in for AndroidUtilCode's LogUtils and PhoneUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.util.Log;

public final class p_2 {
    public static void a(String phoneNumber) { PhoneUtils.a(phoneNumber); }
    public static void i(Object... contents) { LogUtils.log(Log.INFO, contents); }
    public static void k(Object... contents) { LogUtils.log(Log.DEBUG, contents); }
    public static void u(Object... contents) { LogUtils.log(Log.DEBUG, contents); }
    public static void v(Object... contents) { LogUtils.log(Log.VERBOSE, contents); }
}
