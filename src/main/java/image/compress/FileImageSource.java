/*
 * An image source backed by a File, cached in the shared StreamCache under its absolute path.
 * openStream rewinds a cached wrap with reset, so repeated opens during one compression read from
 * the start, and it creates a new wrap on first use or when the lookup or reset throws. getPath
 * returns the same absolute path that serves as the cache key.
 */
package image.compress;

import java.io.File;
import java.io.InputStream;

import top.zibin.luban.io.BufferedInputStreamWrap;
import yg.StreamCache;

public final class FileImageSource extends BaseImageSource {
    public final File file;
    public final int index;

    public FileImageSource(File file, int index) {
        super();
        this.file = file;
        this.index = index;
    }

    // Reuses the cached stream from its start, or opens a new one.
    @Override
    public InputStream openStream() {
        StreamCache streamCache = StreamCache.getInstance();
        String absolutePath = file.getAbsolutePath();
        BufferedInputStreamWrap wrap;
        try {
            wrap = streamCache.wraps.get(absolutePath);
            if (wrap != null) {
                wrap.reset();
            } else {
                wrap = streamCache.createFileWrap(absolutePath);
            }
        } catch (Exception e) {
            // A failed lookup or reset falls back to a fresh wrap for the same path; anything this
            // second attempt throws reaches the caller.
            wrap = streamCache.createFileWrap(absolutePath);
        }
        return wrap;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }

}
