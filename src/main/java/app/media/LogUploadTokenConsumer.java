/*
 * Waits for the token request started in FileUploader2.uploadToDir and then uploads one file under
 * the fixed "log/" prefix. Everything it needs is captured at construction, so accept only casts
 * the value to QiniuInfo and forwards its token with the captured values.
 */
package app.media;

import android.content.Context;

import com.oblato.data.initconfig.QiniuInfo;

import java.io.File;

import functions.Consumer;

public final class LogUploadTokenConsumer implements Consumer {
    public final FileUploader2 helper;
    public final String dirPrefix;
    /**
     * Holds feedbackPath. When it is non-empty, uploadFile uses it as the remote key and the
     * "log/" prefix plays no part.
     */
    public final String remoteKey;
    public final FileUploader2.UploadCallback callback;
    public final String filePath;

    public LogUploadTokenConsumer(FileUploader2 fileUploader2, Context context, String feedbackPath, FileUploader2.UploadCallback uploadCallback, String filePath) {

        this.helper = fileUploader2;
        this.dirPrefix = "log/";
        this.remoteKey = feedbackPath;
        this.callback = uploadCallback;
        this.filePath = filePath;
    }

    @Override
    public final void accept(Object value) throws Throwable {
        QiniuInfo qiniuInfo = (QiniuInfo) value;
        FileUploader2.uploadFile(this.helper, qiniuInfo.getToken(), this.dirPrefix, this.remoteKey, this.callback, new File(this.filePath));
    }
}
