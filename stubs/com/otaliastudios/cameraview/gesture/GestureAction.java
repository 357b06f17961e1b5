// Stand-in for CameraView's GestureAction (com.otaliastudios:cameraview).
package com.otaliastudios.cameraview.gesture;

public enum GestureAction {
    NONE, AUTO_FOCUS, ZOOM
}
