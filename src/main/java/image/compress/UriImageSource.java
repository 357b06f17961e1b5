/*
 * An image source that reads through the content resolver of owner.context and is cached in
 * StreamCache under uri.toString(). openStream rewinds a cached wrap or creates one with
 * createUriWrap. If either step throws, it returns a plain stream from openInputStream, and only
 * if that also fails does it try createUriWrap once more.
 */
package image.compress;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import top.zibin.luban.io.BufferedInputStreamWrap;
import yg.StreamCache;

public final class UriImageSource extends BaseImageSource {
    public final Uri uri;
    public final int index;
    public final Compressor.CompressBuilder owner;

    public UriImageSource(Compressor.CompressBuilder owner, Uri uri, int index) {
        super();
        this.owner = owner;
        this.uri = uri;
        this.index = index;
    }

    // Reuses the cached stream from its start; on failure falls back to the content resolver.
    @Override
    public InputStream openStream() throws IOException {
        StreamCache streamCache = StreamCache.getInstance();
        ContentResolver contentResolver = owner.context.getContentResolver();
        BufferedInputStreamWrap wrap;
        try {
            wrap = streamCache.wraps.get(uri.toString());
            if (wrap != null) {
                wrap.reset();
            } else {
                wrap = streamCache.createUriWrap(contentResolver, uri);
            }
        } catch (Exception e) {
            try {
                // This stream is returned without entering the cache, so the cache cleanup in
                // close never reaches it.
                return contentResolver.openInputStream(uri);
            } catch (Exception e1) {
                e1.printStackTrace();
                // Reached only when both the cached path and openInputStream have failed; an
                // exception here propagates to the caller.
                wrap = streamCache.createUriWrap(contentResolver, uri);
            }
        }
        return wrap;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getPath() {
        String path = null;
        String uriSchema = uri.toString();
        if (!TextUtils.isEmpty(uriSchema) && uriSchema.startsWith("content://")) {
            path = uri.toString();
        } else {
            path = uri.getPath();
        }
        return path;
    }
}
