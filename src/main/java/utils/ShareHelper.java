package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 通过系统分享面板分享本地文件
 */
public class ShareHelper {

    public static void shareImage(Activity activity, File file) {
        share(activity, file, "image/*");
    }

    public static void shareVideo(Activity activity, File file) {
        share(activity, file, "video/*");
    }

    public static void shareFile(Activity activity, File file) {
        share(activity, file, "*/*");
    }

    private static void share(Activity activity, File file, String type) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
