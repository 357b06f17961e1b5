package capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;

import java.io.File;

import f4.MediaFileNames;
import upload.PhotoReportClient;

/**
 * A clock-in video of the CameraX camera: its cover is taken from the first frame (saved as the saver saves it); video and cover go to the
 * callback when there is one (approval videos), else into the upload queue as a clock-in record; a given overlay
 * listener is then asked to close the screen.
 */
public final class ClockInVideoHandler {
    public interface Callback {
        void onVideoReady(File videoFile, File coverFile);
    }

    private final ClockInPhotoHandler.BitmapSaver saver;

    public ClockInVideoHandler(ClockInPhotoHandler.BitmapSaver saver) {
        this.saver = saver;
    }

    public void handle(Activity activity, File videoFile, String projectUuid, double lat, double lng, String address,
                       long captureTime, String clockRuleId, UserDkConfigClockInTimeListEntity clockInTime, boolean clockIn,
                       Integer taskType, String approveRemark, int channel, Callback callback,
                       PreviewOverlayManager.OverlayListener overlayListener) {
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), 1);
        Bitmap cover = frame == null ? null : ThumbnailUtils.extractThumbnail(frame, 200, 200);
        File coverFile = saver.save(cover, MediaFileNames.videoCoverName(videoFile, captureTime));
        String coverPath = coverFile != null && coverFile.exists() ? coverFile.getAbsolutePath() : "";
        if (callback != null) {
            callback.onVideoReady(videoFile, coverFile);
        } else {
            PhotoReportClient.getInstance().savePhotoRecord(projectUuid, ClockInPhotoHandler.taskUuid(activity, taskType), 1, 2, lat, lng, address,
                    videoFile.getAbsolutePath(), videoFile.getAbsolutePath(), coverPath, null,
                    ClockInPhotoHandler.timeSource(), clockRuleId, clockIn, captureTime, address,
                    clockInTime == null ? null : clockInTime.getClass_segment_uuid());
        }
        if (overlayListener != null) overlayListener.onFinishRequested();
    }
}
