package capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.l_2;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.ui.activity.camera.controller.TimeManager;

import java.io.File;

import app.media.WatermarkDrawer;
import f4.MediaFileNames;
import upload.PhotoReportClient;

/**
 * Turns a clock-in photo of the CameraX camera into its three files (watermarked, original, thumbnail): the photo
 * upright (front lens: as the preview showed it), with the watermark panel, the anti-fake code and the logo drawn
 * on. The files go to the watermark callback when there is one (approval photos), else into the upload queue as a
 * clock-in record; a given overlay listener is then asked to close the screen.
 */
public final class ClockInPhotoHandler {
    /** writes a bitmap under a file name and returns the file */
    public interface BitmapSaver {
        File save(Bitmap bitmap, String fileName);
    }

    public interface WatermarkCallback {
        void onWatermarked(File waterFile, File originFile, File thumbFile);
    }

    private final BitmapSaver saver;

    public ClockInPhotoHandler(BitmapSaver saver) {
        this.saver = saver;
    }

    /** Throws when the photo cannot be read or drawn. */
    public void handle(Activity activity, File photoFile, View waterMaskView, View antiFakeView, Bitmap logo, int logoPosition,
                       String projectUuid, double lat, double lng, String address, boolean clockIn, long captureTime,
                       String clockRuleId, UserDkConfigClockInTimeListEntity clockInTime, Integer taskType, String approveRemark,
                       int channel, float logoScale, int lensIndex, boolean cameraReady, int logoPercent,
                       WatermarkCallback watermarkCallback, PreviewOverlayManager.OverlayListener overlayListener) {
        Bitmap photo = upright(photoFile, lensIndex == 1);
        if (photo == null) throw new IllegalStateException("photo unreadable: " + photoFile);
        Bitmap code = null;
        if (antiFakeView != null) {
            if (antiFakeView.getWidth() == 0) {
                antiFakeView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                antiFakeView.layout(0, 0, antiFakeView.getMeasuredWidth(), antiFakeView.getMeasuredHeight());
            }
            code = l_2.j(antiFakeView);
        }
        Bitmap scaledLogo = logo == null ? null : ImageUtils.scale(logo, logoScale, logoScale);
        Bitmap watermarked = WatermarkDrawer.addWatermark(waterMaskView == null ? null : l_2.j(waterMaskView), photo, code, scaledLogo, logoPosition);
        if (watermarked == null) throw new IllegalStateException("watermark failed: " + photoFile);
        String baseName = MediaFileNames.baseName(photoFile, captureTime);
        File waterFile = saver.save(watermarked, MediaFileNames.watermarkName(baseName));
        File originFile = saver.save(photo, MediaFileNames.originalName(baseName));
        File thumbFile = saver.save(WatermarkDrawer.loadBitmapFromFile(waterFile.getAbsolutePath()), MediaFileNames.thumbnailName(baseName));
        if (watermarkCallback != null) {
            watermarkCallback.onWatermarked(waterFile, originFile, thumbFile);
        } else {
            PhotoReportClient.getInstance().savePhotoRecord(projectUuid, taskUuid(activity, taskType), 1, 1, lat, lng, address,
                    waterFile.getAbsolutePath(), originFile.getAbsolutePath(), thumbFile.getAbsolutePath(), null,
                    timeSource(), clockRuleId, clockIn, captureTime, address,
                    clockInTime == null ? null : clockInTime.getClass_segment_uuid());
        }
        if (overlayListener != null) overlayListener.onFinishRequested();
    }

    /** the task the page was opened for (its Intent's uuid) when a task type is given; "" otherwise */
    static String taskUuid(Activity activity, Integer taskType) {
        String uuid = taskType == null || activity.getIntent() == null ? null : activity.getIntent().getStringExtra("uuid");
        return uuid == null ? "" : uuid;
    }

    /** "1" when the capture time is the device's own, "2" when it follows the server */
    static String timeSource() {
        return TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";
    }

    /** the photo turned by its EXIF orientation, mirrored for the front lens; null when unreadable */
    private static Bitmap upright(File file, boolean mirror) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        try {
            int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) matrix.postRotate(90);
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) matrix.postRotate(180);
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) matrix.postRotate(270);
        } catch (Exception ignored) {
        }
        if (mirror) matrix.postScale(-1, 1);
        if (matrix.isIdentity()) return bitmap;
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
