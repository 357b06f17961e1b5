/*
 * Pairs an image URI with a slot for its Bitmap.
 */
package app.cast2;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.WebImage;

/**
 * Holds the URI of a web image and the bitmap loaded for it.
 */
public final class CastImage {

    public android.graphics.Bitmap bitmap;
    @Nullable
    public final Uri url;

    /**
     * A null image gives a null url, otherwise url is read from the image; bitmap stays null until
     * assigned.
     */
    public CastImage(@Nullable WebImage image) {
        this.url = image == null ? null : image.b;
    }
}
