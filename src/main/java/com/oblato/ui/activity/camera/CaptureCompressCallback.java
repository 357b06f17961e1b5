/*
 * First link in a chain of compression callbacks. When its own result arrives it compresses
 * photoFile. CompressResultCallback then compresses thumbFile, and ThumbnailCompressCallback
 * reports the clock-in.
 */
package com.oblato.ui.activity.camera;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import app.media.FileUploader;

import java.io.File;

public final class CaptureCompressCallback implements OnKeyValueResultCallbackListener {
    public final WatermarkCameraActivity activity;
    public final File photoFile;
    public final File thumbFile;

    public CaptureCompressCallback(WatermarkCameraActivity activity, File photoFile, File thumbFile) {
        this.activity = activity;
        this.photoFile = photoFile;
        this.thumbFile = thumbFile;
    }

    @Override
    public final void onCallback(String s, String resultPath) {
        // The resultPath received here is kept as compressedPath. Later it is saved to the album
        // and reported.
        FileUploader.compress(activity, photoFile.getAbsolutePath(), new CompressResultCallback(this, resultPath));
    }

}
