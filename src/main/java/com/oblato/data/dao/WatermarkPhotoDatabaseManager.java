/*
 * Process-wide access point for WaterPhotoData rows. The first getInstance builds it from the
 * application context, which initialises the shared DaoManager, opens its session and turns on
 * greenDAO SQL logging. Each operation asks DaoManager for the current session rather than keeping
 * one, so it follows any close and reopen done there. queryLatestPending builds on queryAll to
 * find the newest row whose upload_status is 0.
 */
package com.oblato.data.dao;

import android.content.Context;

import com.oblato.data.database.greenDao.db.DaoSession;

import java.util.Iterator;
import java.util.List;

public class WatermarkPhotoDatabaseManager {
    private static WatermarkPhotoDatabaseManager instance;
    private DaoManager manager = DaoManager.getInstance();
    private DaoSession daoSession;
    private static final boolean DEBUG = true;

    private WatermarkPhotoDatabaseManager(Context context) {
        this.manager.init(context);
        this.daoSession = this.manager.getDaoSession();
        this.manager.setDebug(DEBUG);
    }

    /**
     * Later calls return the first instance, whatever context they pass; the application context
     * keeps the singleton from holding a caller's Activity.
     */
    public static WatermarkPhotoDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized(WatermarkPhotoDatabaseManager.class) {
                if (instance == null) {
                    instance = new WatermarkPhotoDatabaseManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Deletes every row of whatever entity class is passed, not only WaterPhotoData.
     */
    public void deleteAll(Class c) {
        this.manager.getDaoSession().deleteAll(c);
    }

    public void deleteWaterPhoto(WaterPhotoData WaterPhoto) {
        this.manager.getDaoSession().delete(WaterPhoto);
    }

    /**
     * All rows go in one transaction: an exception from any insert rolls back the whole batch;
     * rows whose key already exists are replaced.
     */
    public void insertMultipleWaterPhoto(final List<WaterPhotoData> WaterPhotos) {
        this.manager.getDaoSession().runInTx(new Runnable() {
            public void run() {
                Iterator iterator = WaterPhotos.iterator();

                while(iterator.hasNext()) {
                    WaterPhotoData photoData = (WaterPhotoData)iterator.next();
                    WatermarkPhotoDatabaseManager.this.manager.getDaoSession().insertOrReplace(photoData);
                }

            }
        });
    }

    public void insertOrReplaceWaterPhoto(WaterPhotoData WaterPhotos) {
        this.manager.getDaoSession().insertOrReplace(WaterPhotos);
    }

    /**
     * Unlike insertOrReplaceWaterPhoto, an existing key makes this insert fail.
     */
    public void insertWaterPhoto(WaterPhotoData WaterPhoto) {
        this.manager.getDaoSession().insert(WaterPhoto);
    }

    /**
     * Returns null when no row has this key.
     */
    public WaterPhotoData listOneWaterPhoto(long primarKey) {
        return this.manager.getDaoSession().load(WaterPhotoData.class, primarKey);
    }

    public List<WaterPhotoData> queryAll() {
        return this.manager.getDaoSession().loadAll(WaterPhotoData.class);
    }

    public List<WaterPhotoData> queryWaterPhoto() {
        return this.manager.getDaoSession().queryBuilder(WaterPhotoData.class).build().list();
    }

    /** the newest record not uploaded yet (upload_status 0), or null */
    public WaterPhotoData queryLatestPending() {
        WaterPhotoData latest = null;
        for (WaterPhotoData data : queryAll()) {
            // Ties go to the later row in list order: pending rows at times 100 and 100 leave the
            // second; an empty table or no pending row returns null.
            if (data.getUpload_status() == 0 && (latest == null || data.getNow_current_time_millis() >= latest.getNow_current_time_millis())) {
                latest = data;
            }
        }
        return latest;
    }

    public void updateWaterPhoto(WaterPhotoData WaterPhoto) {
        this.manager.getDaoSession().update(WaterPhoto);
    }
}
