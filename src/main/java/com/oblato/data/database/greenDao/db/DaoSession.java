package com.oblato.data.database.greenDao.db;

import java.util.Map;

import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.RecentPhotosData;
import com.oblato.data.dao.WaterPhotoData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of DAOs: registers one DAO per entity, so the entity-typed calls of AbstractDaoSession
 * (insert, load, queryBuilder ...) find their DAO.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig waterPhotoDataDaoConfig;
    private final DaoConfig offlineClockInApproveDataDaoConfig;
    private final DaoConfig patrolDataDaoConfig;
    private final DaoConfig recentPhotosDataDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        waterPhotoDataDaoConfig = config(daoConfigMap, WaterPhotoDataDao.class, type);
        offlineClockInApproveDataDaoConfig = config(daoConfigMap, OfflineClockInApproveDataDao.class, type);
        patrolDataDaoConfig = config(daoConfigMap, PatrolDataDao.class, type);
        recentPhotosDataDaoConfig = config(daoConfigMap, RecentPhotosDataDao.class, type);

        registerDao(WaterPhotoData.class, new WaterPhotoDataDao(waterPhotoDataDaoConfig, this));
        registerDao(OfflineClockInApproveData.class, new OfflineClockInApproveDataDao(offlineClockInApproveDataDaoConfig, this));
        registerDao(PatrolData.class, new PatrolDataDao(patrolDataDaoConfig, this));
        registerDao(RecentPhotosData.class, new RecentPhotosDataDao(recentPhotosDataDaoConfig, this));
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public void clear() {
        waterPhotoDataDaoConfig.clearIdentityScope();
        offlineClockInApproveDataDaoConfig.clearIdentityScope();
        patrolDataDaoConfig.clearIdentityScope();
        recentPhotosDataDaoConfig.clearIdentityScope();
    }
}
