// Stand-in for AndroidUtilCode's LogUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.util.Log;

public final class l {
    public static void a(Object... contents) { LogUtils.log(Log.DEBUG, contents); }
    public static void d(Object... contents) { LogUtils.log(Log.DEBUG, contents); }
}
