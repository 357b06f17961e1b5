/*
 * Last link in the compression chain. After the thumbnail compression finishes, it may save the
 * compressed photo into the pictures directory as a JPEG. It then reports the clock-in to
 * WatermarkCameraActivity.
 */
package com.oblato.ui.activity.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.l_2;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import app.startup.StoragePaths;

public final class ThumbnailCompressCallback implements OnKeyValueResultCallbackListener {
    public final CompressResultCallback compressResultCallback;
    public final String thumbPath;

    public ThumbnailCompressCallback(CompressResultCallback compressResultCallback, String thumbPath) {
        this.compressResultCallback = compressResultCallback;
        this.thumbPath = thumbPath;
    }

    @Override
    public final void onCallback(String s, String thumbFile) {
        l_2.b("压缩完成后的图片 thumbFile -->" + thumbFile);
        // Saving depends on the shared StoragePaths.saveToAlbum flag. The bitmap is decoded from
        // the compressedPath kept in the first callback.
        if (StoragePaths.saveToAlbum) {
            i_2.b(BitmapFactory.decodeFile(compressResultCallback.compressedPath), StoragePaths.picturesDir, Bitmap.CompressFormat.JPEG);
        }
        // Passes 1 and three paths: compressedPath from the first callback, thumbPath from the
        // second, and the thumbFile just produced.
        WatermarkCameraActivity.reportClockIn(compressResultCallback.captureCompressCallback.activity, 1, compressResultCallback.compressedPath, thumbPath, thumbFile);
    }

}
