/*
 * Converts a drawable resource to bytes by dispatching on its runtime type. Bitmap-backed
 * drawables go to the bitmap transcoder, GIF drawables go to the GIF transcoder, and every other
 * drawable yields null. The options pass through unchanged to whichever transcoder is chosen.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import pool.BitmapPool;
import bitmap.BitmapUtils;
import options.Options;
import resources.Resource;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Used only to wrap the extracted bitmap as a resource before it is handed to the bitmap
     * transcoder.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapBytesTranscoder bitmapTranscoder, @NonNull GifBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap transcoder recycles the new wrapper passed here, not the original
            // drawable resource.
            return bitmapTranscoder.transcode(BitmapUtils.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            // The double cast is unchecked, but it holds because the instanceof test above
            // confirmed the drawable's type.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) resource, options);
        }
        // Any other drawable kind produces no bytes, so callers must handle a null result.
        return null;
    }
}
