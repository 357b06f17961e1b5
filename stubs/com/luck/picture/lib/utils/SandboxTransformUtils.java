// Stand-in for PictureSelector's SandboxTransformUtils (io.github.lucksiege:pictureselector): copies a pick into the app's own folder.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class SandboxTransformUtils {
    /** Copies the content Uri or file to Pictures/Sandbox of the app's files; returns the copy's path, or null. */
    public static String copyPathToSandbox(Context context, String url, String mimeType) {
        try {
            String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File dir = new File(root != null ? root : context.getFilesDir(), "Sandbox");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File out = new File(dir, DateUtils.getCreateFileName("") + "_" + Math.abs(url.hashCode()) + "." + (extension != null ? extension : "jpg"));
            Uri uri = Uri.parse(url);
            try (InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme())
                    ? new FileInputStream(uri.getScheme() == null ? url : uri.getPath())
                    : context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) return null;
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) != -1; ) os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
