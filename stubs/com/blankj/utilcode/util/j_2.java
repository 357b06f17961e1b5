// Stand-in for AndroidUtilCode's FileUtils.delete (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import java.io.File;

public final class j_2 {
    public static boolean t(File file) {
        return g_2.f(file);
    }
}
