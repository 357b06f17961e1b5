/*
 * Wraps the shared DaoManager's greenDAO session to insert, load, update, query and delete
 * OfflineClockInApproveData rows. getInstance creates one instance lazily, and every method goes
 * through manager.getDaoSession(), so all callers share one session. queryAll and queryLatest
 * limit results to the current user from DialogUtil plus rows with no owner. As a side effect,
 * both write the current user and project into any returned row where those fields are empty. The
 * other reads and all deletes ignore ownership.
 */
package com.oblato.data.dao;

import android.content.Context;
import android.text.TextUtils;

import com.oblato.data.database.greenDao.db.OfflineClockInApproveDataDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import util.DialogUtil;

public class OfflineClockInApproveDataDatabaseManager {
    private static final boolean DEBUG = true;
    private static volatile OfflineClockInApproveDataDatabaseManager instance;
    /**
     * The process-wide DaoManager. It is initialised in the constructor, so the session is ready
     * before any method here runs.
     */
    private DaoManager manager;

    private OfflineClockInApproveDataDatabaseManager(Context context) {
        this.manager = DaoManager.getInstance();
        // getInstance passes the application context, so the context handed on is never an
        // activity.
        this.manager.init(context);
        this.manager.setDebug(true);
    }

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument. The second null check inside the lock stops two threads that both saw null from
     * each building an instance.
     */
    public static OfflineClockInApproveDataDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineClockInApproveDataDatabaseManager.class) {
                if (instance == null) {
                    instance = new OfflineClockInApproveDataDatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 删除所有数据
     */
    public void deleteAll() {
        manager.getDaoSession().deleteAll(OfflineClockInApproveData.class);
    }

    /**
     * 保留当前数据，删除其余数据
     *
     * @param patrolDataId 需要保留数据的ID，如果为null，则删除所有数据
     */
    public void deleteAllExcept(Long patrolDataId) {
        // A null id keeps nothing, so every row is removed.
        if (patrolDataId == null) {
            deleteAll();
        } else {
            // 删除ID不等于patrolDataId的数据
            for (OfflineClockInApproveData data : manager.getDaoSession().queryBuilder(OfflineClockInApproveData.class)
                    .where(OfflineClockInApproveDataDao.Properties.Id.notEq(patrolDataId))
                    .list()) {
                // Rows whose id differs are loaded first and then deleted one at a time, each as
                // its own statement rather than in one transaction. For example, with rows 1, 2
                // and 3 and patrolDataId 2, rows 1 and 3 are deleted. An id that is not in the
                // table leads to every row being deleted.
                manager.getDaoSession().delete(data);
            }
        }
    }

    /**
     * 删除数据
     *
     * @param todo 对象
     */
    public void deleteOfflineClockInApproveData(OfflineClockInApproveData todo) {
        manager.getDaoSession().delete(todo);
    }

    /**
     * 批量插入多条数据，数据中的id不要重复
     *
     * @param offlineClockInApproveDataList 需要插入的对象
     */
    public void insertMultipleOfflineClockInApproveData(final List<OfflineClockInApproveData> offlineClockInApproveDataList) {
        // 在事务中执行
        manager.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                // All writes run in one transaction, so if any insertOrReplace throws, none of the
                // list is kept and the exception reaches the caller. Each write replaces by id, so
                // when an id repeats in the list only the later element's values remain.
                for (OfflineClockInApproveData todo : offlineClockInApproveDataList) {
                    manager.getDaoSession().insertOrReplace(todo);
                }
            }
        });
    }

    /**
     * 插入一条对象到表里,表中有2条相同的id，会抛出异常
     *
     * @param todo 需要插入的对象
     */
    public void insertOfflineClockInApproveData(OfflineClockInApproveData todo) {
        manager.getDaoSession().insert(todo);
    }

    /**
     * 插入一条数据，表中有2条相同的id，会覆盖，仍然只有一条数据
     *
     * @param todo 需要插入的对象
     */
    public void insertOrReplaceOfflineClockInApproveData(OfflineClockInApproveData todo) {
        manager.getDaoSession().insertOrReplace(todo);
    }

    /**
     * 查询数据
     *
     * @param id 主键ID
     * @return todo对象
     */
    public OfflineClockInApproveData listOneOfflineClockInApproveData(long id) {
        // Returns null when no row has this id.
        return manager.getDaoSession().load(OfflineClockInApproveData.class, id);
    }

    /**
     * 查询user_uuid为null或者为当前用户的uuid数据
     *
     * @return List<OfflineClockInApproveData>
     */
    public List<OfflineClockInApproveData> queryAll() {
        // 获取当前用户及项目的uuid
        String userUuid = DialogUtil.getUserUuid();
        // Used only to back-fill empty project fields; it does not narrow the query.
        String projectUuid = DialogUtil.getProjectUuid();
        List<OfflineClockInApproveData> list;

        // With no current user the owner filter is skipped and every row in the table is returned.
        if (TextUtils.isEmpty(userUuid)) {
            // 如果用户uuid为空，返回所有数据
            list = manager.getDaoSession().loadAll(OfflineClockInApproveData.class);
        } else {
            // 查询user_uuid为空或为当前用户的数据
            QueryBuilder<OfflineClockInApproveData> query = manager.getDaoSession()
                    .queryBuilder(OfflineClockInApproveData.class);
            // Matches rows owned by the current user and rows with no owner, whether stored as
            // null or as an empty string. Other users' rows are left out.
            query.whereOr(OfflineClockInApproveDataDao.Properties.User_uuid.eq(userUuid),
                    OfflineClockInApproveDataDao.Properties.User_uuid.isNull(),
                    OfflineClockInApproveDataDao.Properties.User_uuid.eq(""));
            list = query.list();
        }

        // 更新数据中的用户和项目UUID（如果为空）
        for (OfflineClockInApproveData data : list) {
            // An unowned row is claimed for the current user and saved at once, so other users'
            // queries stop returning it from then on. A row missing both user and project is
            // updated twice. For example, with user u1, project p1 and a row holding a null user
            // and an empty project, the row ends as u1/p1 after two update calls.
            if (!TextUtils.isEmpty(userUuid) && TextUtils.isEmpty(data.getUser_uuid())) {
                data.setUser_uuid(userUuid);
                manager.getDaoSession().update(data);
            }
            // This runs even when no user is known, so a row can get its project filled in while
            // staying unowned.
            if (!TextUtils.isEmpty(projectUuid) && TextUtils.isEmpty(data.getProjectUuid())) {
                data.setProjectUuid(projectUuid);
                manager.getDaoSession().update(data);
            }
        }

        // The returned objects already carry the back-filled values.
        return list;
    }

    /**
     * 查询最新的一条数据
     *
     * @return 最新的数据，没有则为null
     */
    public OfflineClockInApproveData queryLatest() {
        // 创建查询构建器
        QueryBuilder<OfflineClockInApproveData> query = manager.getDaoSession()
                .queryBuilder(OfflineClockInApproveData.class);
        String userUuid = DialogUtil.getUserUuid();
        String projectUuid = DialogUtil.getProjectUuid();

        // 添加查询条件
        if (!TextUtils.isEmpty(userUuid)) {
            // Applies the same owner filter as queryAll; project is not filtered.
            query.whereOr(OfflineClockInApproveDataDao.Properties.User_uuid.eq(userUuid),
                    OfflineClockInApproveDataDao.Properties.User_uuid.isNull(),
                    OfflineClockInApproveDataDao.Properties.User_uuid.eq(""));
        }

        // 添加排序规则，按拍照时间和ID降序排列
        query.orderDesc(OfflineClockInApproveDataDao.Properties.Take_photo_time, OfflineClockInApproveDataDao.Properties.Id);
        // Sorts descending by take_photo_time, then by id, and keeps one row. Of two rows with the
        // same time, the one with the higher id wins, and because the time is text the comparison
        // is textual.
        query.limit(1);

        // 获取查询结果的第一条数据
        List<OfflineClockInApproveData> list = query.list();
        // An empty table or no matching row gives null.
        if (list != null && !list.isEmpty()) {
            OfflineClockInApproveData data = list.get(0);

            // Applies the same back-fill as queryAll, only to the one row returned.
            if (!TextUtils.isEmpty(userUuid) && TextUtils.isEmpty(data.getUser_uuid())) {
                data.setUser_uuid(userUuid);
                manager.getDaoSession().update(data);
            }
            if (!TextUtils.isEmpty(projectUuid) && TextUtils.isEmpty(data.getProjectUuid())) {
                data.setProjectUuid(projectUuid);
                manager.getDaoSession().update(data);
            }

            return data;
        } else {
            return null;
        }
    }

    /**
     * 查询数据
     *
     * @return List<todo>    返回所有对象
     */
    public List<OfflineClockInApproveData> queryOfflineClockInApproveData() {
        // Returns every row, with no owner filter and no back-fill, unlike queryAll.
        return manager.getDaoSession().queryBuilder(OfflineClockInApproveData.class).list();
    }

    /**
     * 修改数据
     *
     * @param todo 修改的对象
     */
    public void updateOfflineClockInApproveData(OfflineClockInApproveData todo) {
        // Writes all fields to the row with the object's id, so the object must carry the id of a
        // stored row.
        manager.getDaoSession().update(todo);
    }
}
