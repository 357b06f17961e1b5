/*
 * Entry point for downloading a file from a URL. It shows a loading dialog on the calling
 * Activity, wraps the caller's callback in a DownloadResultCallback and starts an asynchronous
 * DownloadTask. The result and the dialog dismissal are then handled by that callback.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.popup.listener.SaveFileCallback;
import loading.LoadingDialog;

import com.blankj.utilcode.util.LogUtils;

/**
 * 文件下载工具类
 */
public final class Downloader {
    
    /**
     * 下载文件
     * @param context 上下文
     * @param url 文件URL
     * @param baseName 文件基础名称
     * @param share 是否分享文件
     * @param delegate 下载回调
     */
    public static void download(Context context, String url, String baseName, boolean share, SaveFileCallback delegate) {
        // Returns before any dialog is shown, so no callback fires for an empty URL or a null
        // context.
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtils.b("Context或URL为空，无法下载");
            return;
        }
        
        if (!((Activity) context).isFinishing()) {
            LoadingDialog.show((Activity) context,
                    TextUtils.isEmpty(null) ? "下载文件中..." : null);
        }
        
        String extension = "";
        if (url.contains(".")) {
            extension = url.substring(url.lastIndexOf("."));
        }
        
        DownloadResultCallback callback = new DownloadResultCallback(
                delegate, share, context, baseName, extension);
                
        new FileDownloader.DownloadTask(url, extension, baseName, callback)
                .execute();
    }
}
