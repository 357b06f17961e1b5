// Written from its callers (missing from the tree): the type of an image resource from its first bytes (gif, png, jpg, webp).
package com.geetest.onelogin;

import java.io.InputStream;

public abstract class ImageTypeUtils {
    public static String getImageType(InputStream in) {
        byte[] head = new byte[12];
        try (InputStream stream = in) {
            int n = stream.read(head);
            if (n >= 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') return "gif";
            if (n >= 4 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') return "png";
            if (n >= 2 && (head[0] & 0xff) == 0xFF && (head[1] & 0xff) == 0xD8) return "jpg";
            if (n >= 12 && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') return "webp";
        } catch (Exception e) {
            ErrorReporter.logError(e);
        }
        return "";
    }

    public static boolean isGif(String type) {
        return "gif".equals(type);
    }

    public static boolean isStaticImage(String type) {
        return "png".equals(type) || "jpg".equals(type) || "webp".equals(type);
    }
}
