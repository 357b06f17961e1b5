/*
 * Starts a chain of three compressions for one capture. When its callback arrives, the value it
 * receives is kept as the watermark path, and originalFile is compressed by ImageCompressor with
 * the argument 10, with WatermarkCompressListener handling the result. activity, outputFile and
 * captureIndex are carried unchanged down the chain to the last step.
 */
package com.oblato.ui.activity.camera;

import app.media.FileUploader;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

public class OriginalCompressListener implements OnKeyValueResultCallbackListener {

    public final WatermarkCameraNewActivity activity;
    public final File originalFile;
    public final File outputFile;
    public final int captureIndex;

    public OriginalCompressListener(WatermarkCameraNewActivity activity,
                                    File originalFile,
                                    File outputFile,
                                    int captureIndex) {
        this.activity = activity;
        this.originalFile = originalFile;
        this.outputFile = outputFile;
        this.captureIndex = captureIndex;
    }

    @Override
    public void onCallback(String key, String value) {
        FileUploader.compress(
                activity,
                originalFile.getAbsolutePath(),
                new WatermarkCompressListener(this, value)
        );
    }
}
