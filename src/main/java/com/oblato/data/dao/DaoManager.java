/*
 * Holds one greenDAO database, water_photo.db, behind a lazily created singleton. init stores the
 * Context; the first getDaoSession then opens a DevOpenHelper, wraps its writable database in a
 * DaoMaster and creates a DaoSession, all kept in static fields. closeDataBase closes the helper
 * and drops the master and session, after which the next getDaoSession reopens everything.
 */
package com.oblato.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.oblato.data.database.greenDao.db.DaoMaster;
import com.oblato.data.database.greenDao.db.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 1.通过方法getInstance单例获得DaoManager实例
 * 2.通过方法init对其进行初始化
 * 3.通过调用getDaoSession() 的方式获得操作数据库对象
 */
public class DaoManager {
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile DaoManager mDaoManager;
    private Context context;
    private static final String DB_NAME = "water_photo"+".db";
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;
    private static DaoMaster.DevOpenHelper mHelper;
    public static DaoManager getInstance() {
        if (mDaoManager == null) {
            synchronized (DaoManager.class) {
                if (mDaoManager == null) {
                    mDaoManager = new DaoManager();
                }
            }
        }
        return mDaoManager;
    }
    /**
     * 关闭数据库session
     */
    public void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }
    /**
     * 关闭数据库
     */
    public void closeDataBase() {
        // After both, the next getDaoSession builds a new helper, master and session.
        closeHelper();
        closeDaoSession();
    }
    /**
     * 关闭Helper
     */
    public void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
            mDaoMaster = null;
        }
    }
    /**
     * Needs init first; the stored context is handed straight to the helper.
     */
    public DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
        }
        return mDaoMaster;
    }
    /**
     * 获取数据库Session实例
     */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * 数据库的初始化
     */
    public  void init(Context context) {
        this.context = context;
    }

    /**
     * 设置开启数据库语句级别打印
     * @param isEnable 设置为true启动打印，release模式下可以设置为false关闭打印
     */
    public void setDebug(boolean isEnable){
        // These are static greenDAO flags, so they affect every QueryBuilder in the process, not
        // just this database.
        QueryBuilder.LOG_SQL = isEnable;
        QueryBuilder.LOG_VALUES = isEnable;
    }
}
