package app.startup;

import android.os.Environment;

import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.e0_2;
import com.blankj.utilcode.util.n_2;

import java.io.File;

public final class StoragePaths {

    public static final String picturesDir;
    public static final String imagesDir;
    public static final String videoDir;
    public static String defaultText = "";
    public static final String mmkvDir;
    public static int sampleLevel = 1;
    public static final String cacheDir;
    public static final String rootDir;
    public static boolean flagA = false;
    public static boolean flagC = false;
    public static boolean flagD = false;
    public static boolean flagE = false;
    public static boolean flagF = false;
    public static boolean flagG = false;
    public static boolean flagH = false;
    public static boolean flagI = false;
    public static boolean flagJ = false;
    public static boolean flagK = false;
    public static boolean flagM = false;
    public static boolean flagN = false;
    public static boolean flagO = false;

    static {
        StringBuilder sb = new StringBuilder();
        File picturesPublicDir = (e0_2.g())
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : null;
        sb.append((picturesPublicDir != null)
                ? picturesPublicDir.getAbsolutePath()
                : "");
        sb.append("/示例相册/");
        picturesDir = sb.toString();
        // The movies path is looked up but not kept.
        if (e0_2.g()) {
            File moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            if (moviesDir != null) {
                moviesDir.getAbsolutePath();
            }
        }
        imagesDir = n_2.a() + "/images/";
        videoDir = n_2.a() + "/video/";
        mmkvDir = n_2.a() + "/mmkv/";
        File externalCacheDir = (e0_2.g())
                ? a0_2.a().getExternalCacheDir()
                : null;
        cacheDir = (externalCacheDir != null)
                ? externalCacheDir.getAbsolutePath()
                : "";
        rootDir = n_2.a();
        // The downloads path is looked up but not kept.
        if (e0_2.g()) {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downloadsDir != null) {
                downloadsDir.getAbsolutePath();
            }
        }
    }
}
