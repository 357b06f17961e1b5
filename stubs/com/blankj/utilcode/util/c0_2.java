// Stand-in for AndroidUtilCode's Utils.getApp (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.app.Application;

public final class c0_2 {
    public static Application a() {
        return a0_2.a();
    }
}
