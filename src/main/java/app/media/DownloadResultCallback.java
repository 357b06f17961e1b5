/*
 * Receives the outcome of a DownloadTask on the main thread and finishes the user-facing side of a
 * download started by Downloader. It forwards success to the caller's callback, optionally opens
 * the share flow for the file, and dismisses the loading dialog shown when the download began. The
 * context must be an Activity, since both outcomes cast it to one.
 */
package app.media;

import android.app.Activity;
import android.content.Context;

import app.popup.listener.SaveFileCallback;
import loading.LoadingDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * 文件下载结果回调
 */
public final class DownloadResultCallback implements FileDownloader.DownloadListener {
    /**
     * Holds the caller's SaveFileCallback, which the constructor assignment shows is a kind of
     * DownloadListener; it may be null.
     */
    public final FileDownloader.DownloadListener delegate;
    public final boolean share;
    public final Context context;
    public final String baseName;
    public final String extension;
    
    /**
     * 构造函数
     * @param delegate 原始回调
     * @param share 是否分享文件
     * @param context 上下文
     * @param baseName 文件基础名称
     * @param extension 文件扩展名
     */
    public DownloadResultCallback(SaveFileCallback delegate, boolean share, 
                          Context context, String baseName, String extension) {
        this.delegate = delegate;
        this.share = share;
        this.context = context;
        this.baseName = baseName;
        this.extension = extension;
    }
    
    @Override
    public void onDownloadProgress(int progress) {
        LogUtils.b("下载进度: " + progress + "%");
    }
    
    @Override
    public void onSuccess(File file) {
        LogUtils.b("文件下载成功: " + file.getAbsolutePath());
        
        if (delegate != null) {
            delegate.onSuccess(file);
        }
        
        if (share) {
            // The name is only written to the log; the share itself uses the downloaded file.
            String shareName = baseName + extension;
            String absolutePath = file.getAbsolutePath();
            LogUtils.b("分享的文件名: " + shareName + "  分享的文件路径: " + absolutePath);
            FileSaveUtils.shareFile(context, new File(absolutePath));
        }
        
        // Dismissal is skipped once the Activity is finishing, since the dialog belongs to it.
        if (!((Activity) context).isFinishing()) {
            LoadingDialog.dismiss((Activity) context);
        }
    }
    
    @Override
    public void onError(Exception exception) {
        LogUtils.b("文件下载失败: " + exception.getMessage());
        // Failures are reported with a toast only; the delegate is not called.
        ToastUtils.a("文件下载失败，请稍后再试");
        if (!((Activity) context).isFinishing()) {
            LoadingDialog.dismiss((Activity) context);
        }
    }
}
