// Stand-in for AndroidUtilCode's LogUtils and ImageUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.io.File;

public final class l_2 {
    /** LogUtils' config; d.b is the log switch. */
    public static final LogUtils.Config d = LogUtils.CONFIG;

    public static void a(Object... contents) { LogUtils.log(Log.DEBUG, contents); }
    public static void b(Object... contents) { LogUtils.log(Log.DEBUG, contents); }
    public static void e(Object... contents) { LogUtils.log(Log.ERROR, contents); }

    public static boolean c(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        return ImageUtils.save(src, filePath, format);
    }

    public static File e(Bitmap src, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(src, format);
    }

    public static File f(Bitmap src, String dirName, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(src, dirName, format);
    }

    public static Bitmap j(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
