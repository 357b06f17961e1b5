// Stand-in for PictureSelector's PictureMimeType (io.github.lucksiege:pictureselector): file-name checks.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http") || path.startsWith("https"));
    }

    public static boolean isUrlHasGif(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean isUrlHasImage(String url) {
        if (url == null) return false;
        String lower = url.toLowerCase(Locale.ROOT);
        for (String suffix : new String[]{".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic"}) {
            if (lower.endsWith(suffix)) return true;
        }
        return false;
    }
}
