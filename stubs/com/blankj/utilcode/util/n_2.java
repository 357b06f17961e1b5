// Stand-in for AndroidUtilCode's PathUtils.getInternalAppFilesPath (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

public final class n_2 {
    public static String a() {
        return a0_2.a().getFilesDir().getAbsolutePath();
    }
}
