/*
 * Contract for an indexed image input. open may be called several times for one compression, so
 * each call must return a stream from the start.
 */
package image.compress;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {
    void close();

    InputStream open() throws IOException;

    int getIndex();

    String getPath();
}
