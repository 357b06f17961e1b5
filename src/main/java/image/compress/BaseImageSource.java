/*
 * Gives image sources a shared open that defers to openStream, and a close that empties the whole
 * StreamCache. Every cached wrap is closed, with errors ignored, and removed; then the key list is
 * cleared and the trimmer is resized to 0 under its own lock. Closing any one source therefore
 * drops the cached streams of every source, so it belongs after all opens for that work have
 * finished.
 */
package image.compress;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import top.zibin.luban.io.BufferedInputStreamWrap;
import yg.StreamCache;
import yg.Trimmer;

public abstract class BaseImageSource implements ImageSource {

    @Override
    public InputStream open() throws IOException {
        return openStream();
    }

    public abstract InputStream openStream() throws IOException;

    @Override
    public void close() {
        StreamCache streamCache = StreamCache.getInstance();
        // Removal happens from wraps while iteration runs over keys, a separate collection, and
        // keys is only cleared once the loop has finished.
        for (String key : streamCache.keys) {
            BufferedInputStreamWrap bs = streamCache.wraps.get(key);
            if (bs instanceof Closeable) {
                try {
                    bs.close();
                } catch (Exception e) {
                    // ignored
                }
            }
            streamCache.wraps.remove(key);
        }
        streamCache.keys.clear();

        Trimmer trimmer = streamCache.trimmer;
        synchronized (trimmer) {
            trimmer.resize(0);
        }
    }
}
