package s4;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.p_2;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.PatrolDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import java.io.File;
import java.util.List;

/**
 * Deletes the pending upload records (watermark photos, offline clock-in applications, patrols) whose local media
 * files are gone, so the queues never try to upload a missing file. Photos need their watermark, original and
 * thumbnail files; videos their video and cover.
 */
public final class InvalidRecordCleaner {

    public static final class Result {
        public final int watermarkCount;
        public final int approveCount;
        public int patrolCount;

        public Result(int watermarkCount, int approveCount) {
            this.watermarkCount = watermarkCount;
            this.approveCount = approveCount;
        }
    }

    public static Result clean(Context context) {
        int watermark = 0;
        List<WaterPhotoData> photos = WatermarkPhotoDatabaseManager.getInstance(context).queryAll();
        for (WaterPhotoData data : photos == null ? java.util.Collections.<WaterPhotoData>emptyList() : photos) {
            if (data != null && (data.getMessage_type() == 2 ? missing(data.getVideo_path(), data.getVideo_cover())
                    : data.getMessage_type() == 1 && missing(data.getPhoto_water_path(), data.getPhoto_thumb_path(), data.getPhoto_origin_path()))) {
                WatermarkPhotoDatabaseManager.getInstance(context).deleteWaterPhoto(data);
                watermark++;
            }
        }
        int approve = 0;
        List<OfflineClockInApproveData> approvals = OfflineClockInApproveDataDatabaseManager.getInstance(context).queryAll();
        for (OfflineClockInApproveData data : approvals == null ? java.util.Collections.<OfflineClockInApproveData>emptyList() : approvals) {
            if (data != null && ("2".equals(data.getMessage_type()) ? missing(data.getVideo_path(), data.getVideo_cover())
                    : "1".equals(data.getMessage_type()) && missing(data.getPhoto_water_path(), data.getPhoto_thumb_path(), data.getPhoto_origin_path()))) {
                OfflineClockInApproveDataDatabaseManager.getInstance(context).deleteOfflineClockInApproveData(data);
                approve++;
            }
        }
        Result result = new Result(watermark, approve);
        List<PatrolData> patrols = PatrolDataDatabaseManager.getInstance(context).queryAll();
        for (PatrolData data : patrols == null ? java.util.Collections.<PatrolData>emptyList() : patrols) {
            if (data != null && ("2".equals(data.getMedia_type()) ? missing(data.getMedia_url(), data.getPic_thumb())
                    : missing(data.getMedia_url(), data.getOrigin_media_url(), data.getPic_thumb()))) {
                PatrolDataDatabaseManager.getInstance(context).deletePatrolData(data);
                result.patrolCount++;
            }
        }
        return result;
    }

    /** an empty path or a local file that is gone; server URLs count as present */
    private static boolean missing(String... paths) {
        for (String path : paths) {
            if (TextUtils.isEmpty(path) || !path.startsWith("http://") && !path.startsWith("https://") && !new File(path).exists()) {
                p_2.k("InvalidRecordCleaner", "文件不存在: " + path);
                return true;
            }
        }
        return false;
    }
}
