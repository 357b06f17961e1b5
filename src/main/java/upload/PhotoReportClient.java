package upload;

import com.oblato.app.App;
import com.oblato.data.dao.RecentPhotosData;
import com.oblato.data.dao.RecentPhotosDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.ui.activity.camera.controller.TimeManager;

import me.hgj.mvvmhelper.base.KtxKt;

/**
 * Hands a captured photo or video to the upload queue: the record is stored as a pending WaterPhotoData
 * (upload_status 0), kept among the recent photos under the same anti-fake code, and the camera screen is told
 * to upload it (App.appViewModel.clockInTrigger). The flags
 * tell whether an upload is running.
 */
public final class PhotoReportClient {
    private static PhotoReportClient instance;
    public boolean locked;
    public boolean uploading;
    public boolean clockUploading;

    public static synchronized PhotoReportClient getInstance() {
        if (instance == null) {
            instance = new PhotoReportClient();
        }
        return instance;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public void setClockUploading(boolean clockUploading) {
        this.clockUploading = clockUploading;
    }

    /**
     * Stores the capture (messageType 1 photo: watermark, original and thumbnail; 2 video: video and cover)
     * and asks for its upload. takeTime 0 takes TimeManager's time; it is also the record's anti-fake code.
     */
    public void savePhotoRecord(String projectUuid, String taskUuid, int actType, int messageType, double lat, double lnt,
                                String address, String mediaPath, String originPath, String thumbPath, String userUuidList,
                                String timeSource, String measureUuid, boolean clockIn, long takeTime, String addressText,
                                String classSegmentUuid) {
        WaterPhotoData data = new WaterPhotoData();
        data.setProject_uuid(projectUuid);
        data.setTask_uuid(taskUuid);
        data.setAct_type(actType);
        data.setMessage_type(messageType);
        data.setLat(lat);
        data.setLnt(lnt);
        data.setAddress(address);
        data.setPhoto_water_path(mediaPath);
        data.setPhoto_origin_path(originPath);
        data.setPhoto_thumb_path(thumbPath);
        if (messageType == 2) {
            data.setVideo_path(mediaPath);
            data.setVideo_cover(thumbPath);
        }
        data.setUser_uuid_list(userUuidList);
        data.class_segment_uuid = classSegmentUuid;
        long time = takeTime > 0 ? takeTime : TimeManager.getInstance().getCurrentTimeMillis();
        data.setNow_current_time_millis(time);
        data.setSecurity_code(String.valueOf(time));
        data.setUpload_status(0);
        WatermarkPhotoDatabaseManager.getInstance(KtxKt.getAppContext()).insertWaterPhoto(data);
        RecentPhotosDataDatabaseManager.getInstance(KtxKt.getAppContext()).insertRecentPhotosDataWithLimit(new RecentPhotosData(null, actType,
                messageType, projectUuid, data.getVideo_cover(), data.getVideo_path(), mediaPath, originPath, thumbPath, lat, lnt, address,
                time, data.getSecurity_code(), null, 0, null));
        clockUploading = clockIn;
        App.appViewModel.clockInTrigger.setValue(clockIn);
    }
}
