/*
 * Encodes a bitmap resource into a byte array with a fixed format and quality, then releases the
 * source resource and wraps the bytes in a new resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import options.Options;
import resources.Resource;
import wrappers.SimpleResource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * Always JPEG at quality 100, the top of the range compress accepts; no constructor offers
     * other values.
     */
    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // Recycled only after compress has written every byte to the stream, so the caller must
        // not use the bitmap resource after this call.
        resource.recycle();
        return new SimpleResource(byteArrayOutputStream.toByteArray());
    }
}
