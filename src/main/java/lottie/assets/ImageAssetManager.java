/*
 * Holds the image folder, the image asset map and the Context of the View hosting a Lottie
 * drawable. The folder gets a trailing slash if it lacks one. When the callback is not a View, the
 * constructor warns, replaces the passed map with a new empty one, and leaves context null.
 */
package lottie.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.o_2;

import java.util.HashMap;
import java.util.Map;

import warnings.WarningLog;

/**
 * 管理图片资源
 */
public final class ImageAssetManager {
    /**
     * Static, so every instance shares one lock.
     */
    public static final Object lock = new Object();
    public String imagesFolder;

    public final Map<String, o_2> imageAssets;

    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, com.airbnb.lottie.b_2 delegate,
                             Map<String, o_2> imageAssets) {
        this.imagesFolder = imagesFolder;
        // Example: "images" becomes "images/"; a null or empty folder, or one already ending in
        // '/', is left unchanged.
        if (!TextUtils.isEmpty(this.imagesFolder) && this.imagesFolder.charAt(this.imagesFolder.length() - 1) != '/') {
            this.imagesFolder += '/';
        }

        if (!(callback instanceof View)) {
            WarningLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
    }
}
