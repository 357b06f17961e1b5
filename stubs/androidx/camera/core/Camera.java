// Stand-in for CameraX's Camera (androidx.camera:camera-core): a bound camera, read through its CameraInfo.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
