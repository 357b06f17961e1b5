// Stand-in for CameraView's Gesture (com.otaliastudios:cameraview).
package com.otaliastudios.cameraview.gesture;

public enum Gesture {
    PINCH, TAP, LONG_TAP
}
