/*
 * Takes the raw bytes held by a GIF drawable's buffer and returns them wrapped in a resource,
 * without re-encoding them. It reuses the buffer's backing array when that array holds exactly the
 * content. Otherwise it copies the content into a new array.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import util.ByteBufferUtil;
import options.Options;
import resources.Resource;
import wrappers.SimpleResource;

public final class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        GifDrawable gifData = resource.get();
        ByteBuffer buffer = gifData.a.a.a.getData();
        // A read-only view shares the content but has its own position and limit, so the
        // repositioning below leaves the drawable's buffer untouched.
        ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
        ByteBufferUtil.ByteArrayView from;
        if (!readOnlyBuffer.isReadOnly() && readOnlyBuffer.hasArray()) {
            from = new ByteBufferUtil.ByteArrayView(readOnlyBuffer.array(), readOnlyBuffer.arrayOffset(), readOnlyBuffer.limit());
        } else {
            from = null;
        }
        byte[] bytesOut;
        // Use the backing array directly only when it covers exactly the buffer's content
        if (from != null && from.offset == 0 && from.limit == from.data.length) {
            bytesOut = readOnlyBuffer.array();
        } else {
            // Copies from index 0 up to the limit, ignoring the current position; for example, a
            // limit of 500 gives a 500-byte array holding bytes 0 through 499.
            ByteBuffer data = readOnlyBuffer.asReadOnlyBuffer();
            bytesOut = new byte[data.limit()];
            data.position(0);
            data.get(bytesOut);
        }
        return new SimpleResource(bytesOut);
    }
}
