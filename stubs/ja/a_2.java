// Stand-in for CameraView's CameraListener (com.otaliastudios:cameraview, R8 names): every callback does nothing
// unless overridden.
package ja;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraException;

public abstract class a_2 {
    /** onAutoFocusEnd */
    public void a() {
    }

    /** onAutoFocusStart */
    public void b(PointF point) {
    }

    /** onCameraClosed */
    public void c() {
    }

    /** onCameraError */
    public void d(CameraException exception) {
    }

    /** onCameraOpened */
    public void e() {
    }

    /** onOrientationChanged */
    public void f(int orientation) {
    }

    /** onPictureTaken */
    public void g(com.otaliastudios.cameraview.i_2 result) {
    }

    /** onVideoRecordingEnd */
    public void h() {
    }

    /** onVideoRecordingStart */
    public void i() {
    }

    /** onVideoTaken */
    public void j(com.otaliastudios.cameraview.j result) {
    }

    /** onZoomChanged */
    public void k() {
    }
}
