package s4;

import android.content.Context;

import com.blankj.utilcode.util.p_2;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.ui.activity.camera.controller.TimeManager;

import java.util.List;

/**
 * Deletes local records still not uploaded after seven days (by TimeManager's clock): watermark photos (upload_status
 * not 3, by their capture time) and offline clock-in applications (by take_photo_time, in seconds), each with its
 * event record. The counts of the last run stay until reset().
 */
public final class ExpiredDataCleaner {
    private static final long EXPIRE_MS = 7L * 24 * 60 * 60 * 1000;
    public int deletedPhotoCount;
    public int deletedApproveCount;

    public void reset() {
        deletedPhotoCount = 0;
        deletedApproveCount = 0;
    }

    public void cleanExpired(Context context) {
        long expireTime = TimeManager.getInstance().getCurrentTimeMillis() - EXPIRE_MS;
        List<WaterPhotoData> photos = WatermarkPhotoDatabaseManager.getInstance(context).queryAll();
        if (photos != null) {
            for (WaterPhotoData data : photos) {
                long time = data == null ? 0 : data.getNow_current_time_millis();
                if (data != null && data.getUpload_status() != 3 && time > 0 && time < expireTime) {
                    WatermarkPhotoDatabaseManager.getInstance(context).deleteWaterPhoto(data);
                    EventRecordManager.getInstance().deleteExpiredData(data.getAct_type(), data.getSecurity_code());
                    deletedPhotoCount++;
                }
            }
        }
        List<OfflineClockInApproveData> approvals = OfflineClockInApproveDataDatabaseManager.getInstance(context).queryAll();
        if (approvals != null) {
            for (OfflineClockInApproveData data : approvals) {
                long time = data == null ? 0 : seconds(data.getTake_photo_time()) * 1000L;
                if (time > 0 && time < expireTime) {
                    OfflineClockInApproveDataDatabaseManager.getInstance(context).deleteOfflineClockInApproveData(data);
                    EventRecordManager.getInstance().deleteExpiredData(-1, data.getOperatingTime());
                    deletedApproveCount++;
                }
            }
        }
        p_2.k("ExpiredDataCleaner", "删除超过7天的未上传数据：水印照片 " + deletedPhotoCount + " 条，离线审批 " + deletedApproveCount + " 条");
    }

    private static long seconds(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            return 0;
        }
    }
}
