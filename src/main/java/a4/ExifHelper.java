package a4;

import android.media.ExifInterface;

import java.io.File;

/** Copies a photo's EXIF tags (time, orientation, camera and GPS) onto another JPEG saved from the same capture. */
public final class ExifHelper {
    private static final String[] TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP};

    private ExifHelper() {
    }

    /** A missing or unreadable file leaves the target as it is. */
    public static void copyExif(File source, File target) {
        try {
            ExifInterface from = new ExifInterface(source.getAbsolutePath());
            ExifInterface to = new ExifInterface(target.getAbsolutePath());
            for (String tag : TAGS) {
                String value = from.getAttribute(tag);
                if (value != null) {
                    to.setAttribute(tag, value);
                }
            }
            to.saveAttributes();
        } catch (Exception ignored) {
        }
    }
}
