/*
 * Keeps a per-user history of at most 30 recent photo and video records in the database and
 * removes their local media files along with the rows. Inserts go through
 * insertRecentPhotosDataWithLimit, which stores the record and then trims the owner's oldest rows
 * beyond the limit, deleting each row's files before the row itself. Reads return the same
 * newest-first window of 30. Two update methods copy a working_circle_uuid onto every record that
 * shares a security_code. All database access goes through the shared DaoManager session, which
 * the singleton's constructor initializes once.
 */
package com.oblato.data.dao;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblato.data.database.greenDao.db.RecentPhotosDataDao;

import f4.FileUtil;
import f4.RecordFiller;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import util.DialogUtil;

/**
 * Database manager for recent photos data.
 */
public class RecentPhotosDataDatabaseManager {

    /**
     * Upper bound both on the rows kept per user by trimExcessDataByCurrentUser and on the rows
     * returned by queryLatestListByCurrentUser, so the two always describe the same window.
     */
    private static final int MAX_RECENT_PHOTOS_COUNT = 30;
    private static final boolean DEBUG = true;
    private static RecentPhotosDataDatabaseManager instance;
    private final DaoManager manager = DaoManager.getInstance();

    /**
     * 构造方法
     *
     * @param context context
     */
    private RecentPhotosDataDatabaseManager(Context context) {
        // init must run before any method below calls getDaoSession, which is why it sits in the
        // only constructor.
        manager.init(context);
        manager.setDebug(DEBUG);
    }

    /**
     * Adds the path to the set when it is not empty.
     *
     * @param pathSet path set
     * @param path    path
     */
    private static void collectPath(@NonNull LinkedHashSet<String> pathSet,
                                    @Nullable String path) {
        // Null and "" are both skipped, so a record that lacks a path simply contributes fewer
        // files to delete.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        pathSet.add(path);
    }

    /**
     * Delete local media files for recently item.
     *
     * @param item Recent item.
     */
    private void deleteLocalMediaFilesForRecentItem(@Nullable RecentPhotosData item) {
        if (item == null) {
            return;
        }
        // A LinkedHashSet keeps the gathering order and drops duplicates, so when two fields hold
        // the same path that file is deleted only once.
        LinkedHashSet<String> pathSet = new LinkedHashSet<>();
        // Message type 2 gathers the cover, thumbnail, video and watermark paths; every other type
        // gathers the watermark, original and thumbnail paths.
        if (item.getMessage_type() == 2) {
            collectPath(pathSet, item.getVideo_cover());
            collectPath(pathSet, item.getPhoto_thumb_path());
            collectPath(pathSet, item.getVideo_path());
            collectPath(pathSet, item.getPhoto_water_path());
        } else {
            collectPath(pathSet, item.getPhoto_water_path());
            collectPath(pathSet, item.getPhoto_origin_path());
            collectPath(pathSet, item.getPhoto_thumb_path());
        }
        Iterator<String> iterator = pathSet.iterator();
        while (iterator.hasNext()) {
            FileUtil.deleteFile(iterator.next());
        }
    }

    /**
     * 获取单例
     *
     * @param context context
     * @return RecentPhotosDataDatabaseManager
     */
    public static RecentPhotosDataDatabaseManager getInstance(Context context) {
        // Only the first call's context is used, converted to the application context; later calls
        // ignore their argument and get the same instance.
        if (instance == null) {
            synchronized (RecentPhotosDataDatabaseManager.class) {
                if (instance == null) {
                    instance = new RecentPhotosDataDatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 保留当前用户 now_current_time_millis 最大的 30 条记录，删除其余记录及其本地媒体文件
     */
    private void trimExcessDataByCurrentUser() {
        String uuid = DialogUtil.getUserUuid();
        QueryBuilder<RecentPhotosData> qb = manager.getDaoSession().queryBuilder(RecentPhotosData.class);
        // With no current uuid the filter is skipped, so the limit of 30 applies to all users'
        // rows together.
        if (!TextUtils.isEmpty(uuid)) {
            qb.where(RecentPhotosDataDao.Properties.User_uuid.eq(uuid));
        }
        // Oldest first, with id breaking ties, so the first all.size() - 30 rows are exactly the
        // ones to drop; for example, 33 rows give deleteCount 3 and indexes 0 to 2 are removed.
        qb.orderAsc(RecentPhotosDataDao.Properties.Now_current_time_millis, RecentPhotosDataDao.Properties.Id);
        List<RecentPhotosData> all = qb.list();
        int deleteCount = all.size() - MAX_RECENT_PHOTOS_COUNT;
        if (deleteCount <= 0) {
            return;
        }
        for (int i = 0; i < deleteCount; i++) {
            RecentPhotosData old = all.get(i);
            // Files are removed before the row, while the entity still supplies their paths.
            deleteLocalMediaFilesForRecentItem(old);
            manager.getDaoSession().delete(old);
        }
    }

    /**
     * 删除最近照片记录及其本地媒体文件，记录无 id 时不处理
     *
     * @param recentPhotosData 被删除的照片
     */
    public void deleteRecentPhoto(@NonNull RecentPhotosData recentPhotosData) {
        // A record without an id is treated as never stored, so neither its files nor any row are
        // deleted.
        if (recentPhotosData.getId() == null) {
            return;
        }
        deleteLocalMediaFilesForRecentItem(recentPhotosData);
        manager.getDaoSession().delete(recentPhotosData);
    }

    /**
     * 插入最近操作照片数据到数据库，并控制当前用户的数据量最大为 MAX_RECENT_PHOTOS_COUNT（30）
     *
     * @param data 插入数据
     */
    public void insertRecentPhotosDataWithLimit(RecentPhotosData data) {
        if (data == null) {
            return;
        }
        // An ownerless record is stamped with the current user so that the per-user trim and query
        // include it.
        if (TextUtils.isEmpty(data.getUser_uuid())) {
            data.setUser_uuid(DialogUtil.getUserUuid());
        }
        RecordFiller.fill(data);
        manager.getDaoSession().insert(data);
        // The new row is ranked like any other; if it is not among the 30 newest by
        // now_current_time_millis, it is deleted again at once.
        trimExcessDataByCurrentUser();
    }

    /**
     * 只查询当前登录用户最近 30 条记录
     */
    public List<RecentPhotosData> queryLatestListByCurrentUser() {
        String uuid = DialogUtil.getUserUuid();
        QueryBuilder<RecentPhotosData> qb = manager.getDaoSession().queryBuilder(RecentPhotosData.class);
        if (!TextUtils.isEmpty(uuid)) {
            qb.where(RecentPhotosDataDao.Properties.User_uuid.eq(uuid));
        }
        // Newest first, with id as the tie-break, capped at 30; this mirrors the trim order, so
        // the call returns exactly the rows the trim keeps.
        qb.orderDesc(RecentPhotosDataDao.Properties.Now_current_time_millis, RecentPhotosDataDao.Properties.Id);
        qb.limit(MAX_RECENT_PHOTOS_COUNT);
        return qb.list();
    }


    /**
     * 按 security_code（用户不为空时再按用户）查找记录并更新其 working_circle_uuid
     *
     * @param securityCode       security_code
     * @param user               user uuid
     * @param workingCircleUuid 新的 working_circle_uuid
     */
    public void updateWorkingCircleUuidBySecurityCodeAndUser(@Nullable String securityCode, @Nullable String user, @Nullable String workingCircleUuid) {
        // Both values are required; an empty security code or uuid makes the call a no-op.
        if (TextUtils.isEmpty(securityCode) || TextUtils.isEmpty(workingCircleUuid)) {
            return;
        }

        QueryBuilder<RecentPhotosData> qb = manager.getDaoSession().queryBuilder(RecentPhotosData.class);
        // Without a user, the match spans every user's records that carry this security code.
        if (!TextUtils.isEmpty(user)) {
            qb.where(RecentPhotosDataDao.Properties.Security_code.eq(securityCode), RecentPhotosDataDao.Properties.User_uuid.eq(user));
        } else {
            qb.where(RecentPhotosDataDao.Properties.Security_code.eq(securityCode));
        }
        List<RecentPhotosData> list = qb.list();
        for (RecentPhotosData data : list) {
            data.setWorking_circle_uuid(workingCircleUuid);
            manager.getDaoSession().update(data);
        }
    }

    /**
     * 用 working_circle_uuid 更新与该上传表项 security_code 相同的最近照片记录；
     * 按当前用户查找
     *
     * @param uploadRecord        上传表项
     * @param workingCircleUuid 新的 working_circle_uuid
     */
    public void updateWorkingCircleUuidForWaterPhoto(@Nullable WaterPhotoData uploadRecord,
                                                     @NonNull String workingCircleUuid) {
        if (uploadRecord == null || TextUtils.isEmpty(workingCircleUuid)) {
            return;
        }
        String sc = uploadRecord.getSecurity_code();
        if (TextUtils.isEmpty(sc)) {
            return;
        }
        // The upload table keeps no owner, so the current user is used; if that is empty, the
        // method below matches by security code alone.
        String user = DialogUtil.getUserUuid();
        updateWorkingCircleUuidBySecurityCodeAndUser(sc, user, workingCircleUuid);
    }
}
