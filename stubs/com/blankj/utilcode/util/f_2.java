// Stand-in for AndroidUtilCode's DeviceUtils.getModel (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.os.Build;

public final class f_2 {
    /** Build.MODEL without spaces, "" when unknown. */
    public static String a() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim().replaceAll("\\s*", "");
    }
}
