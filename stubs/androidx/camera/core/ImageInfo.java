// Stand-in for CameraX's ImageInfo (androidx.camera:camera-core): the rotation a frame needs to stand upright.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
