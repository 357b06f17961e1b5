/*
 * Second link in the compression chain. It logs the path just produced by compressing photoFile,
 * then compresses thumbFile. That path is handed on to ThumbnailCompressCallback as its thumbPath.
 */
package com.oblato.ui.activity.camera;

import com.blankj.utilcode.util.l_2;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import app.media.FileUploader;

public final class CompressResultCallback implements OnKeyValueResultCallbackListener {
    public final CaptureCompressCallback captureCompressCallback;
    /**
     * The path from the first callback, carried unchanged to the final report.
     */
    public final String compressedPath;

    public CompressResultCallback(CaptureCompressCallback captureCompressCallback, String compressedPath) {
        this.captureCompressCallback = captureCompressCallback;
        this.compressedPath = compressedPath;
    }

    @Override
    public final void onCallback(String s, String resultPath) {
        l_2.b("压缩完成后的图片 resultPath -->" + resultPath);
        FileUploader.compress(captureCompressCallback.activity, captureCompressCallback.thumbFile.getAbsolutePath(), new ThumbnailCompressCallback(this, resultPath));
    }
}
