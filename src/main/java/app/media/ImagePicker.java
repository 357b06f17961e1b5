/*
 * Opens the PictureSelector gallery or camera for a single image and adds an image compression
 * step. The selector calls CompressEngineImpl.onStartCompress with the chosen URIs. That method
 * configures a Compressor with a filter that decides which paths to compress, a name generator for
 * output files, and a forwarder that reports each result back to the selector as a source-to-path
 * pair.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import com.oblato.app.base.BaseAgentWebActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import image.compress.CompressFilter;
import image.compress.CompressNameGenerator;
import image.compress.CompressResultCallback;
import image.compress.Compressor;

import filter.MediaQueryFilter;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择器工具类
 */
public final class ImagePicker {
    
    /**
     * 打开图片选择器
     * @param activity Activity实例
     * @param resultCallbackListener 结果回调
     */
    public static void openGallery2(BaseAgentWebActivity activity, OnResultCallbackListener resultCallbackListener) {
        // Restricted to images, loading thumbnails with the shared Glide engine instance and
        // filtering queried media through MediaQueryFilter; results go to resultCallbackListener.
        PictureSelector.create((Context) activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.InstanceHolder.instance)
                .setCompressEngine(new CompressEngineImpl())
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new MediaQueryFilter())
                //控制能否在相册里拍摄
                .isDisplayCamera(false)
                //设置可选择的最大数量
                .setMaxSelectNum(1)
                .forResult(resultCallbackListener);
    }
    
    /**
     * 打开相机
     * @param activity Activity实例
     * @param resultCallbackListener 结果回调
     */
    public static void openCamera2(BaseAgentWebActivity activity, OnResultCallbackListener resultCallbackListener) {
        // The camera capture goes through the same compression engine but sets no image engine.
        PictureSelector.create((Context) activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new CompressEngineImpl())
                .forResult(resultCallbackListener);
    }
    
    
    /**
     * 图片压缩引擎
     */
    public static final class CompressEngineImpl implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // A new builder is made for each call, so settings from one selection never carry into
            // the next.
            Compressor.CompressBuilder builder = new Compressor.CompressBuilder(context);
            builder.load(source);
            builder.threshold = 50;
            builder.renamer = new CompressFileNameGenerator();
            builder.filter = new CompressImageFilter();
            builder.listener = new CallbackForwarder(call);
            // Compression reports through the forwarder below, which answers the selector for each
            // source.
            builder.launch();
        }
        
        /**
         * 压缩结果回调
         */
        public static final class CallbackForwarder implements CompressResultCallback {
            public final OnKeyValueResultCallbackListener listener;
            
            public CallbackForwarder(OnKeyValueResultCallbackListener listener) {
                this.listener = listener;
            }
            
            @Override
            public void onStart() {
            }
            
            @Override
            public void onSuccess(File compressFile, String source) {
                if (listener != null) {
                    // Maps the original source string to the compressed file's absolute path.
                    listener.onCallback(source, compressFile.getAbsolutePath());
                }
            }
            
            @Override
            public void onError(String source) {
                if (listener != null) {
                    // Reports the source with a null path when compression fails.
                    listener.onCallback(source, null);
                }
            }
        }
        
        /**
         * 图片压缩过滤器
         */
        public static final class CompressImageFilter implements CompressFilter {
            @Override
            public boolean accept(String path) {
                // && binds tighter than ||, so every path that does not count as a GIF is
                // accepted, and a GIF passes only through the first clause, as a local image path.
                return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                        || !PictureMimeType.isUrlHasGif(path);
            }
        }
        
        /**
         * 压缩文件命名生成器
         */
        public static final class CompressFileNameGenerator implements CompressNameGenerator {
            @Override
            public String generateFileName(String source) {
                int indexOf = source.lastIndexOf(".");
                // Keeps the source's extension, or falls back to ".jpg" when there is no dot; e.g.
                // "img.png" becomes the "CMP_" name from DateUtils plus ".png".
                String postfix = indexOf != -1 ? source.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            }
        }
    }
}
