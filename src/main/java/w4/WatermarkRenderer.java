package w4;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Prepares the CameraX capture for the watermark pass (app.media.WatermarkDrawer draws the watermark, anti-fake code
 * and logo): mirrors front-lens shots and turns them by the screen rotation; sizes the preview logo so that it
 * matches the logo box of the finished photo.
 */
public final class WatermarkRenderer {

    /** lensIndex 1 (front) mirrors the shot while the camera runs; rotation in degrees turns it */
    public static Bitmap drawWatermark(Bitmap bitmap, int lensIndex, boolean cameraReady, int rotation) {
        Matrix matrix = new Matrix();
        if (lensIndex == 1 && cameraReady) matrix.postScale(-1f, 1f);
        if (rotation % 360 != 0) matrix.postRotate(rotation);
        if (matrix.isIdentity()) return bitmap;
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Width and height of the preview logo: the photo's logo box (a sixth of its shorter side, as WatermarkDrawer
     * allows, times scaleFactor / 4) seen through the preview, which fills the canvas with the photo. Null without sizes.
     */
    public static int[] computeLogoSize(int canvasWidth, int canvasHeight, int sourceWidth, int sourceHeight, float scaleFactor) {
        if (canvasWidth <= 0 || canvasHeight <= 0 || sourceWidth <= 0 || sourceHeight <= 0 || scaleFactor <= 0) return null;
        float scale = Math.max(canvasWidth / (float) sourceWidth, canvasHeight / (float) sourceHeight);
        int side = Math.max(1, Math.round(Math.min(sourceWidth, sourceHeight) / 6f * scaleFactor / 4f * scale));
        return new int[]{side, side};
    }
}
