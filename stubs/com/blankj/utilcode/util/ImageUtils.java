// Stand-in for AndroidUtilCode's ImageUtils (com.blankj:utilcodex): view snapshots, scaling, saving to a file or the album.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageUtils {
    /** view2Bitmap(view): draws the view, with its background, into a new bitmap; a view never laid out is measured at its own size and laid out first. */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) return null;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = view.getWidth() > 0 ? view.getWidth() : Math.max(1, view.getMeasuredWidth());
        int height = view.getHeight() > 0 ? view.getHeight() : Math.max(1, view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) background.draw(canvas);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap scale(Bitmap src, float scaleWidth, float scaleHeight) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0) return null;
        int width = Math.max(1, Math.round(src.getWidth() * scaleWidth));
        int height = Math.max(1, Math.round(src.getHeight() * scaleHeight));
        return Bitmap.createScaledBitmap(src, width, height, true);
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        return save(src, g_2.e(filePath), format);
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format) {
        if (src == null || src.isRecycled() || file == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream os = new FileOutputStream(file)) {
            return src.compress(format, 100, os);
        } catch (Exception e) {
            return false;
        }
    }

    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        return save2Album(src, "", format);
    }

    /**
     * save2Album(src, dirName, format): writes DCIM/dirName/<time>.<ext> (dirName defaults to the package name)
     * and has the media scanner index it; the app's own Pictures folder when the public one cannot be written.
     * Returns the file, or null when the bitmap could not be written.
     */
    public static File save2Album(Bitmap src, String dirName, Bitmap.CompressFormat format) {
        Application app = a0_2.a();
        String dir = dirName == null || dirName.isEmpty() ? app.getPackageName() : dirName;
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpg" : format.name().toLowerCase();
        String name = System.currentTimeMillis() + "." + suffix;
        File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dir), name);
        if (!save(src, file, format)) {
            File own = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            file = new File(new File(own != null ? own : app.getFilesDir(), dir), name);
            if (!save(src, file, format)) return null;
        }
        MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
