package com.geetest.onelogin;

import android.database.sqlite.SQLiteDatabase;

public interface DbHelperCallback {
    /**
     * 创建
     *
     * @param sqLiteDatabase
     */
    void onCreate(SQLiteDatabase sqLiteDatabase);

    /**
     * 更新
     *
     * @param sqLiteDatabase
     * @param oldVersion
     * @param newVersion
     */
    void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion);
}
