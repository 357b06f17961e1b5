/*
 * Last link of the compression chain: it receives the compressed outputFile path, may copy images
 * into the album, and then passes the three paths and the capture index to
 * WatermarkCameraNewActivity.handleCompressResult.
 */
package com.oblato.ui.activity.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.p_2;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import config.AppConfig;
import app.startup.StoragePaths;

public class ThumbnailCompressListener implements OnKeyValueResultCallbackListener {

    public final WatermarkCompressListener watermarkListener;
    public final String outputPath;

    public ThumbnailCompressListener(WatermarkCompressListener watermarkListener, String outputPath) {
        this.watermarkListener = watermarkListener;
        this.outputPath = outputPath;
    }

    @Override
    public void onCallback(String key, String watermarkThumbPath) {
        p_2.k(watermarkListener.originalListener.activity.logTag,
                "缩略图压缩完成: " + watermarkThumbPath);

        // Optionally copy the photos into the album, depending on the app settings
        if (StoragePaths.saveToAlbum) {
            // The watermark image goes to the configured album folder, while the second save call
            // below is given no folder name.
            Bitmap bitmap = BitmapFactory.decodeFile(watermarkListener.watermarkPath);
            ImageUtils.save2Album(bitmap, StoragePaths.picturesDir, Bitmap.CompressFormat.JPEG);
            // The outputPath image is saved only when both flags are set; saveOriginalPhoto on its
            // own saves nothing.
            if (AppConfig.saveOriginalPhoto) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(outputPath);
                ImageUtils.save2Album(bitmap1, Bitmap.CompressFormat.JPEG);
            }
        }


        // Runs whether or not any album save happened, and only after those saves have returned,
        // since they run in order on this call.
        watermarkListener.originalListener.activity.uploadCaptureFiles(
                watermarkListener.originalListener.captureIndex,
                watermarkListener.watermarkPath,
                outputPath,
                watermarkThumbPath
        );
    }
}
