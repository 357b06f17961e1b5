// Stand-in for CameraX's OutputTransform (androidx.camera:camera-view): maps normalized space [-1, 1] onto an
// output's coordinates.
package androidx.camera.view.transform;

import android.graphics.Matrix;

public final class OutputTransform {
    final Matrix matrix;

    public OutputTransform(Matrix matrix) {
        this.matrix = matrix;
    }
}
