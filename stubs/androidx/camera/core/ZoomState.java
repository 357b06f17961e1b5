// Stand-in for CameraX's ZoomState (androidx.camera:camera-core): the zoom range of the bound camera.
package androidx.camera.core;

public interface ZoomState {
    float getMinZoomRatio();
}
