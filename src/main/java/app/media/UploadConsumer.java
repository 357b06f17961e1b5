/*
 * Consumes an upload-info value and starts one upload per stored file path, each with the token
 * from that value, the fixed key prefix "custom/" and the callback given at construction.
 */
package app.media;

import android.app.Activity;

import com.oblato.data.initconfig.QiniuInfo;

import functions.ValueConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class UploadConsumer implements ValueConsumer {
    public final String keyPrefix;
    public final ArrayList files;
    public final FileUploader2.UploadCallback callback;
    public final FileUploader2 uploader;

    public UploadConsumer(FileUploader2 fileUploader, ArrayList arrayList, Activity activity, FileUploader2.UploadCallback uploadCallback) {
        this.uploader = fileUploader;
        this.files = arrayList;
        this.callback = uploadCallback;
        this.keyPrefix = "custom/";
    }

    @Override
    public final void accept(Object t) throws Throwable {
        QiniuInfo qiniuInfo = (QiniuInfo) t;
        Iterator it = this.files.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each path becomes a new File and goes to FileUploader2.uploadFile in list order,
            // with the same token and callback for every file; an empty list starts no upload.
            FileUploader2.uploadFile(this.uploader, qiniuInfo.getToken(), this.keyPrefix, null, this.callback, new File(str));
        }
    }
}
