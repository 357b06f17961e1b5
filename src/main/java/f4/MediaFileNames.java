package f4;

import java.io.File;

/**
 * Names of the files one capture is saved under (StoragePaths.imagesDir): one base name per capture, with the
 * legacy camera's endings for the watermarked (.jpg), original (origina.jpg) and thumbnail (thumb.jpg) files.
 */
public final class MediaFileNames {
    private MediaFileNames() {
    }

    /** The capture time, then the source file's name (or the source's identity), so two captures never share a stem. */
    public static String baseName(Object source, long timeMillis) {
        String tag = source instanceof File ? ((File) source).getName().replaceAll("\\.[^.]*$", "")
                : Integer.toHexString(System.identityHashCode(source));
        return timeMillis + "_" + tag;
    }

    public static String watermarkName(String baseName) {
        return baseName + ".jpg";
    }

    public static String originalName(String baseName) {
        return baseName + "origina.jpg";
    }

    public static String thumbnailName(String baseName) {
        return baseName + "thumb.jpg";
    }

    public static String videoCoverName(Object cover, long timeMillis) {
        return baseName(cover, timeMillis) + "cover.jpg";
    }
}
