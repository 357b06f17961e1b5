// Stand-in for CameraX's PreviewView (androidx.camera:camera-view): a plain frame the camera stand-in draws into;
// its OutputTransform spans the laid-out view.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.view.transform.OutputTransform;

public class PreviewView extends FrameLayout {
    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImplementationMode(ImplementationMode mode) {
        implementationMode = mode;
    }

    /** Null until the view is laid out, as with no active stream. */
    public OutputTransform getOutputTransform() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(-1, -1, 1, 1), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.FILL);
        return new OutputTransform(matrix);
    }
}
