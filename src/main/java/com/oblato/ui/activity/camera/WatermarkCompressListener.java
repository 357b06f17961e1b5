/*
 * Second link of the compression chain: it receives the compressed originalFile path and
 * compresses outputFile next, handing the received path on to ThumbnailCompressListener as its
 * outputPath.
 */
package com.oblato.ui.activity.camera;

import app.media.FileUploader;

import com.blankj.utilcode.util.p_2;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public class WatermarkCompressListener implements OnKeyValueResultCallbackListener {

    // 外层原图压缩监听器，用于访问 activity、outputFile、captureIndex
    public final OriginalCompressListener originalListener;

    // 水印图压缩后路径
    public final String watermarkPath;

    public WatermarkCompressListener(OriginalCompressListener originalListener, String watermarkPath) {
        this.originalListener = originalListener;
        this.watermarkPath = watermarkPath;
    }

    @Override
    public void onCallback(String key, String value) {
        p_2.k(originalListener.activity.logTag,
                "原图压缩完成: " + value);

        // The value received here, not watermarkPath, becomes the next listener's outputPath,
        // while watermarkPath stays reachable through this object.
        FileUploader.compress(
                originalListener.activity,
                originalListener.outputFile.getAbsolutePath(),
                new ThumbnailCompressListener(this, value)
        );
    }
}
