package f4;

import com.oblato.data.dao.RecentPhotosData;

/**
 * 入库前补全最近照片记录
 */
public class RecordFiller {

    /** 未设置时间的记录以当前时间入库，以便按时间保留最近的记录 */
    public static void fill(RecentPhotosData data) {
        if (data.getNow_current_time_millis() <= 0) {
            data.setNow_current_time_millis(System.currentTimeMillis());
        }
    }
}
