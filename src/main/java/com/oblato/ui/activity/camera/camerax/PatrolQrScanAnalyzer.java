/*
 * Reads QR codes from CameraX analysis frames and reports each code, with its box in preview
 * coordinates, through a callback posted on the supplied handler. Decoding only runs while
 * analyzing is true and at most once every ANALYZE_INTERVAL_MS; frames that come in between are
 * closed at once. Each decoded frame is turned into a bitmap, shrunk if its longest side is over
 * MAX_ANALYZE_EDGE, and decoded, and rotated copies are tried if that fails. lastResultText is
 * shared between analyze and reportNoResult, so a no-result callback is only sent once after a
 * code disappears. callback, handler and previewView must be assigned before frames arrive.
 */
package com.oblato.ui.activity.camera.camerax;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.camera.view.transform.CoordinateTransform;
import androidx.camera.view.transform.ImageProxyTransformFactory;
import androidx.camera.view.transform.OutputTransform;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import converter.ImageProxyConverter;
import decoder.QrDecoder;
import hints.DecodeHints;

public final class PatrolQrScanAnalyzer implements ImageAnalysis.Analyzer {

    private static final int MAX_ANALYZE_EDGE = 1280;
    private static final long ANALYZE_INTERVAL_MS = 180L;
    private static final float BOX_PADDING_PX = 10f;

    public interface ScanCallback {
        // result 返回二维码内容，previewRect 返回二维码的框选范围。
        void onResult(@NonNull String result, @Nullable RectF previewRect);

        // 此前已有识别结果、但当前帧没有识别到二维码时回调。
        void onNoResult();
    }

    @NonNull
    public ScanCallback callback;
    public Handler handler;
    @NonNull
    public PreviewView previewView;

    // 为 true 时才进行识别。
    public volatile boolean analyzing;
    // 上一次识别到的二维码内容，为 null 时不再重复通知未识别。
    @Nullable
    public String lastResultText;
    // 上次识别的时间，用于限制识别频率。
    public long lastAnalyzeTime;

    @Override
    public void analyze(@NonNull ImageProxy image) {
        // Every exit path closes the ImageProxy; CameraX does not deliver further frames until the
        // current one is closed.
        if (!analyzing || image.getImage() == null) {
            image.close();
            return;
        }
        long now = System.currentTimeMillis();
        // Throttle example: with frames every 33 ms and a decode at 0 ms, frames at 33 to 165 ms
        // are dropped and the next decode happens at 198 ms. The time is stored before decoding,
        // so a slow decode still counts from its start.
        if (now - lastAnalyzeTime < ANALYZE_INTERVAL_MS) {
            image.close();
            return;
        }
        lastAnalyzeTime = now;

        try {
            Result result = decodeImage(image);
            // Blank or whitespace-only text counts as no code at all.
            if (result == null || result.getText() == null || result.getText().trim().isEmpty()) {
                reportNoResult();
                return;
            }

            String code = result.getText().trim();
            // Worked out on the analysis thread, while the image is still open, because the
            // transform needs the frame's rotation and crop.
            RectF previewRect = toPreviewRect(result, image);
            lastResultText = code;
            handler.post(() -> dispatchResult(code, previewRect));
        } catch (Exception e) {
            // Any failure while converting or decoding counts as an empty frame, so a previous
            // result is cleared rather than left on screen.
            reportNoResult();
        } finally {
            image.close();
        }
    }

    @Nullable
    public final Result decodeImage(@NonNull ImageProxy image) {
        Bitmap source = null;
        Bitmap scaled = null;
        try {
            source = ImageProxyConverter.toBitmap(image);
            if (source == null) return null;
            // Example: 1920x1080 has a longest side of 1920, so ratio 1280/1920 gives 1280x720. A
            // null return means the bitmap is already small enough or scaling failed, and target
            // then falls back to the original.
            scaled = scaleBitmap(source, MAX_ANALYZE_EDGE);
            Bitmap target = scaled != null ? scaled : source;
            Result result = QrDecoder.decode(target, DecodeHints.DEFAULT);
            if (result != null) {
                return result;
            }
            // 直接解码失败时，依次旋转 90/180/270 度再尝试解码。
            int[] rotations = new int[]{90, 180, 270};
            for (int degrees : rotations) {
                Bitmap rotated = rotateBitmap(target, degrees);
                if (rotated == null) {
                    continue;
                }
                try {
                    Result rotatedResult = QrDecoder.decode(rotated, DecodeHints.DEFAULT);
                    if (rotatedResult != null) {
                        return rotatedResult;
                    }
                } finally {
                    // Guards against createBitmap handing back the input bitmap itself, which must
                    // not be recycled while target is still in use.
                    if (rotated != target) {
                        rotated.recycle();
                    }
                }
            }
            return null;
        } finally {
            // scaleBitmap 返回独立 bitmap，需要在这里释放，避免每帧新增大对象。
            if (scaled != null && scaled != source) {
                scaled.recycle();
            }
            if (source != null) {
                source.recycle();
            }
        }
    }

    @Nullable
    public static Bitmap scaleBitmap(@NonNull Bitmap source, int maxEdge) {
        int maxSide = Math.max(source.getWidth(), source.getHeight());
        if (maxSide <= maxEdge) {
            return null;
        }
        float ratio = maxEdge / (float) maxSide;
        // Math.max(1, …) keeps each side at least one pixel, since createScaledBitmap rejects zero
        // sizes.
        int width = Math.max(1, Math.round(source.getWidth() * ratio));
        int height = Math.max(1, Math.round(source.getHeight() * ratio));
        try {
            return Bitmap.createScaledBitmap(source, width, height, true);
        } catch (OutOfMemoryError | Exception e) {
            return null;
        }
    }

    @Nullable
    public static Bitmap rotateBitmap(@NonNull Bitmap source, float degrees) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // With the filter flag set, createBitmap sizes the new bitmap to fit the rotated
            // bounds, so 90 and 270 swap width and height.
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (OutOfMemoryError | Exception e) {
            return null;
        }
    }

    private void dispatchResult(@NonNull String result, @Nullable RectF rect) {
        callback.onResult(result, rect);
    }

    public final void reportNoResult() {
        // Only reports the change from a seen code to none; repeated empty frames after that send
        // nothing more.
        if (lastResultText == null) {
            return;
        }
        lastResultText = null;
        handler.post(callback::onNoResult);
    }

    @Nullable
    public final RectF toPreviewRect(@NonNull Result result, @NonNull ImageProxy image) {
        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) {
            return null;
        }
        // Null until the preview has a layout and an active stream, in which case no box is drawn.
        OutputTransform previewOutputTransform = previewView.getOutputTransform();
        if (previewOutputTransform == null) {
            return null;
        }
        // CameraX 的 OutputTransform 描述图像的旋转、裁剪和缩放信息。
        ImageProxyTransformFactory factory = new ImageProxyTransformFactory();
        // Taking the frame's rotation and crop rect into account lets points from the rotated,
        // cropped analysis image line up with what the preview shows.
        factory.setUsingRotationDegrees(true);
        factory.setUsingCropRect(true);
        OutputTransform imageAnalysisOutputTransform = factory.getOutputTransform(image);
        // ZXing resultPoints 经 CoordinateTransform 映射后计算框选范围。
        CoordinateTransform transform = new CoordinateTransform(
                previewOutputTransform,
                imageAnalysisOutputTransform
        );
        float[] mapped = new float[2];
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = Float.MIN_VALUE;
        float bottom = Float.MIN_VALUE;
        // The bounding box is the min and max of all mapped points, so any number of finder or
        // alignment points is handled the same way.
        for (ResultPoint point : resultPoints) {
            mapped[0] = point.getX();
            mapped[1] = point.getY();
            transform.mapPoints(mapped);
            left = Math.min(left, mapped[0]);
            right = Math.max(right, mapped[0]);
            top = Math.min(top, mapped[1]);
            bottom = Math.max(bottom, mapped[1]);
        }
        int previewWidth = previewView.getWidth();
        int previewHeight = previewView.getHeight();
        // A preview that has not been measured yet cannot clamp the box, so null is returned.
        if (previewWidth <= 0 || previewHeight <= 0) {
            return null;
        }
        // Example: mapped points spanning x 100–200 and y 300–380 give the padded box 90,290 to
        // 210,390 before clamping to the view.
        RectF rect = new RectF(left - BOX_PADDING_PX, top - BOX_PADDING_PX,
                right + BOX_PADDING_PX, bottom + BOX_PADDING_PX);
        rect.left = Math.max(0f, rect.left);
        rect.top = Math.max(0f, rect.top);
        rect.right = Math.min(previewWidth, rect.right);
        rect.bottom = Math.min(previewHeight, rect.bottom);
        // Boxes left under 12 px on either side after clamping, such as a code mostly off screen,
        // are dropped as too small to show.
        if (rect.width() < 12f || rect.height() < 12f) {
            return null;
        }
        return rect;
    }

}
