// Stand-in for AndroidUtilCode's ImageUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

public final class i_2 {
    public static boolean a(Bitmap src, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(src, file, format);
    }

    public static File b(Bitmap src, String dirName, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(src, dirName, format);
    }

    public static Bitmap c(Bitmap src, float scaleWidth, float scaleHeight) {
        return ImageUtils.scale(src, scaleWidth, scaleHeight);
    }

    public static Bitmap d(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
