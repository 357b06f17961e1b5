// Stand-in for PictureSelector's SdkVersionUtils (io.github.lucksiege:pictureselector).
package com.luck.picture.lib.utils;

import android.os.Build;

public final class SdkVersionUtils {
    public static boolean isMaxN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
