// Stand-in for CameraX's CameraInfo (androidx.camera:camera-core): the bound camera's zoom state as LiveData.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
}
