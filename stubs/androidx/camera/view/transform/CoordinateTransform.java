// Stand-in for CameraX's CoordinateTransform (androidx.camera:camera-view): maps points from the source output's
// coordinates to the target's, through their shared normalized space.
package androidx.camera.view.transform;

import android.graphics.Matrix;

public final class CoordinateTransform {
    private final Matrix matrix = new Matrix();

    public CoordinateTransform(OutputTransform source, OutputTransform target) {
        source.matrix.invert(matrix);
        matrix.postConcat(target.matrix);
    }

    public void mapPoints(float[] points) {
        matrix.mapPoints(points);
    }
}
