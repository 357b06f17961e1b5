// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, Google Maven only): one analysis frame.
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    void close();

    int getWidth();

    int getHeight();

    Rect getCropRect();

    ImageInfo getImageInfo();

    Image getImage();
}
