// Stand-in for CameraView's CameraException (com.otaliastudios:cameraview).
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
