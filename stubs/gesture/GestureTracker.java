// Stand-in for CameraView's GestureFinder (com.otaliastudios:cameraview, renamed): the gesture it last detected.
package gesture;

import com.otaliastudios.cameraview.gesture.Gesture;

public abstract class GestureTracker {
    public Gesture gesture;
}
