// Stand-in for CameraView's CameraException (com.otaliastudios:cameraview): a message and the reason code.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public static final int REASON_UNKNOWN = 0;
    public static final int REASON_FAILED_TO_START_PREVIEW = 2;

    private final int reason;

    public CameraException(String message) {
        this(message, REASON_UNKNOWN);
    }

    public CameraException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
