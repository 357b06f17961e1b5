/*
 * An image source for a path string, cached in the shared StreamCache under that exact string.
 * Because the key is not normalised, two different spellings of the same file get separate cache
 * entries. openStream rewinds a cached wrap or creates one, and it creates one again if the lookup
 * or reset throws. getIndex and getPath return the constructor values unchanged.
 */
package image.compress;

import java.io.InputStream;

import top.zibin.luban.io.BufferedInputStreamWrap;
import yg.StreamCache;

public final class PathImageSource extends BaseImageSource {
    public final String path;
    public final int index;

    public PathImageSource(String path, int index) {
        super();
        this.path = path;
        this.index = index;
    }

    // Reuses the cached stream from its start, or opens a new one.
    @Override
    public InputStream openStream() {
        StreamCache streamCache = StreamCache.getInstance();
        BufferedInputStreamWrap wrap;
        try {
            wrap = streamCache.wraps.get(path);
            if (wrap != null) {
                wrap.reset();
            } else {
                wrap = streamCache.createFileWrap(path);
            }
        } catch (Exception e) {
            // Reached when the lookup or reset throws; any exception from this retry propagates to
            // the caller.
            wrap = streamCache.createFileWrap(path);
        }
        return wrap;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getPath() {
        return path;
    }
}
