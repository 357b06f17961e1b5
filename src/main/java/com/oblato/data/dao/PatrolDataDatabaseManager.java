/*
 * Provides one shared access point for storing, loading, updating, deleting and listing PatrolData
 * rows through the greenDAO session of the shared DaoManager. getInstance builds the single
 * instance on the first call, and each method then goes straight to manager.getDaoSession(). Only
 * queryAll looks at ownership: it returns the current user's rows plus unowned ones and leaves
 * them unchanged.
 */
package com.oblato.data.dao;

import android.content.Context;
import android.text.TextUtils;

import com.oblato.data.database.greenDao.db.PatrolDataDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import util.DialogUtil;

public class PatrolDataDatabaseManager {
    private static PatrolDataDatabaseManager instance;
    private final DaoManager manager;

    private PatrolDataDatabaseManager(Context context) {
        this.manager = DaoManager.getInstance();
        // Initialises DaoManager here, so its session exists before any method can use it.
        this.manager.init(context.getApplicationContext());
    }

    /**
     * Later calls ignore their context and return the first instance.
     */
    public static PatrolDataDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PatrolDataDatabaseManager.class) {
                if (instance == null) {
                    instance = new PatrolDataDatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void deleteAll() {
        manager.getDaoSession().deleteAll(PatrolData.class);
    }

    public void deletePatrolData(PatrolData patrolData) {
        manager.getDaoSession().delete(patrolData);
    }

    public void insertOrReplacePatrolData(PatrolData patrolData) {
        manager.getDaoSession().insertOrReplace(patrolData);
    }

    /**
     * insert adds a new row, whereas insertOrReplacePatrolData overwrites any row that has the
     * same id.
     */
    public void insertPatrolData(PatrolData patrolData) {
        manager.getDaoSession().insert(patrolData);
    }

    /**
     * Returns null when no row has this id.
     */
    public PatrolData load(long id) {
        return manager.getDaoSession().load(PatrolData.class, id);
    }

    /**
     *  查询user_uuid为null或者为当前用户的uuid数据
     * @return List<PatrolData>
     */
    public List<PatrolData> queryAll() {
        // 获取当前用户的uuid
        String userUuid = DialogUtil.getUserUuid();

        // 如果用户uuid为空，返回所有数据
        if (TextUtils.isEmpty(userUuid)) {
            // With no known user there is no filter, so every row is returned.
            return manager.getDaoSession().loadAll(PatrolData.class);
        }

        // 查询user_uuid为空或为当前用户的数据
        QueryBuilder<PatrolData> query = manager.getDaoSession().queryBuilder(PatrolData.class);
        // Null and empty string both count as unowned; rows of other users are excluded.
        query.whereOr(
                PatrolDataDao.Properties.User_uuid.eq(userUuid),
                PatrolDataDao.Properties.User_uuid.isNull(),
                PatrolDataDao.Properties.User_uuid.eq("")
        );

        return query.list();
    }

    public void updatePatrolData(PatrolData patrolData) {
        manager.getDaoSession().update(patrolData);
    }
}
