// Stand-in for PictureSelector's FileUtils (io.github.lucksiege:pictureselector).
package com.luck.picture.lib.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class FileUtils {
    /** The extension without the dot, "" if none. */
    public static String getFileExtension(File file) {
        String name = file == null ? "" : file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static String getMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String type = dot == -1 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "image/jpeg";
    }
}
