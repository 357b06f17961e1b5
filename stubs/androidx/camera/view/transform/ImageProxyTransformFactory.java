// Stand-in for CameraX's ImageProxyTransformFactory (androidx.camera:camera-view): the OutputTransform of an
// analysis frame, from its crop rect and rotation when asked to use them.
package androidx.camera.view.transform;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

public final class ImageProxyTransformFactory {
    private boolean usingCropRect;
    private boolean usingRotationDegrees;

    public void setUsingCropRect(boolean usingCropRect) {
        this.usingCropRect = usingCropRect;
    }

    public void setUsingRotationDegrees(boolean usingRotationDegrees) {
        this.usingRotationDegrees = usingRotationDegrees;
    }

    public OutputTransform getOutputTransform(ImageProxy image) {
        RectF source = usingCropRect ? new RectF(image.getCropRect()) : new RectF(0, 0, image.getWidth(), image.getHeight());
        Matrix matrix = new Matrix();
        // normalized space -> (rotated) frame: rotate the normalized square first, then stretch it over the frame
        if (usingRotationDegrees) {
            matrix.setRotate(-image.getImageInfo().getRotationDegrees());
        }
        Matrix toFrame = new Matrix();
        toFrame.setRectToRect(new RectF(-1, -1, 1, 1), source, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toFrame);
        return new OutputTransform(matrix);
    }
}
