/*
 * Per-drawable font state: font family lookup, two caches, a default .ttf extension, and the asset
 * manager taken from the host View's Context. If the callback is not a View, the constructor warns
 * and leaves the asset manager null, so every caller must handle that case.
 */
package lottie.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import pair.Pair;

import warnings.WarningLog;

/**
 * 管理字体
 */
public final class FontAssets {

    public final Pair<String> fontFamilies = new Pair<>();

    public final HashMap fontCache = new HashMap<>();

    public final HashMap fontTypefaces = new HashMap<>();


    public String fontExtension = ".ttf";

    public final AssetManager assetManager;

    public FontAssets(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            WarningLog.warn("LottieDrawable must be inside of a view" + " for images to work.");
            assetManager = null;
            return;
        }
        Context context = ((View) callback).getContext();
        assetManager = context.getAssets();
    }
}
