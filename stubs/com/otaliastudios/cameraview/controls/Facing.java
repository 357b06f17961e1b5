// Stand-in for CameraView's Facing (com.otaliastudios:cameraview), whose camera device cannot run on the JVM.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
