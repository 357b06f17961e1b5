/*
 * Chains two compressions after a first result and then saves a watermark photo record. The outer
 * callback receives one compressed path and starts compressing sourceFile. That result goes to a
 * nested callback, which compresses outputFile. The innermost callback writes the bitmap to the
 * pictures directory when StoragePaths.saveToAlbum is set, then calls
 * EditPhotoActivity.saveWaterPhotoRecord with type 1 and all three paths. Each level keeps a
 * reference to its parent to reach the activity, the files, the bitmap and the earlier paths.
 */
package com.oblato.ui.activity.camera;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.l_2;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import app.media.FileUploader;
import app.startup.StoragePaths;

import java.io.File;

// 用于处理图片压缩回调
public final class ImageCompressCallback implements OnKeyValueResultCallbackListener {

    public final EditPhotoActivity activity;

    public final File sourceFile;

    public final File outputFile;
    public final Bitmap bitmap;

    public ImageCompressCallback(EditPhotoActivity activity, File file, File file1, Bitmap bitmap) {
        this.activity = activity;
        this.sourceFile = file;
        this.outputFile = file1;
        this.bitmap = bitmap;
    }

    @Override
    public final void onCallback(String keys, String path) {
        // 处理源图片
        FileUploader.compress(activity, sourceFile.getAbsolutePath(), new CompressedPathCallback(this, path));
    }

    // 静态内部类，用于处理第一张图片压缩完成的回调
    public static final class CompressedPathCallback implements OnKeyValueResultCallbackListener {

        public final ImageCompressCallback parent;
        /**
         * Path handed to the outer callback, carried down until the record is saved.
         */
        public final String path;

        public CompressedPathCallback(ImageCompressCallback parent, String path) {
            this.parent = parent;
            this.path = path;
        }

        @Override
        public final void onCallback(String keys, String resultPath) {
            // 处理输出图片
            FileUploader.compress(parent.activity, parent.outputFile.getAbsolutePath(), new CompressedSaveCallback(this, resultPath));
        }

        // 静态内部类，用于处理压缩后图片保存的回调
        public static final class CompressedSaveCallback implements OnKeyValueResultCallbackListener {

            public final CompressedPathCallback parent;
            /**
             * Result of compressing sourceFile.
             */
            public final String path;

            public CompressedSaveCallback(CompressedPathCallback parent, String path) {
                this.parent = parent;
                this.path = path;
            }

            @Override
            public final void onCallback(String keys, String resultPath) {
                l_2.b("压缩完成后的图片 resultPath -->" + path);

                // The album copy is written from the in-memory bitmap, not from any of the
                // compressed files.
                if (StoragePaths.saveToAlbum){
                    l_2.b("压缩完成后的图片 保存本地了");
                    String songStyle = StoragePaths.picturesDir;
                    i_2.b(parent.parent.bitmap, songStyle, Bitmap.CompressFormat.JPEG);
                }


                // Arguments in order: path from the outer callback, compressed sourceFile path,
                // compressed outputFile path.
                EditPhotoActivity.saveWaterPhotoRecord(parent.parent.activity, 1, parent.path, path, resultPath);



            }


        }
    }



}
