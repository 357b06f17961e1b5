// Written from its callers (missing from the tree): the SQLite helper under RecordDatabase; one database named after its table.
package com.geetest.onelogin;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper implements DbHelperCallback {
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, UrlConstants.getPoolString70() + ".db", null, 1);
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (database == null || !database.isOpen()) database = getWritableDatabase();
        return database;
    }

    public synchronized void closeDatabase() {
        if (database != null && database.isOpen()) database.close();
        database = null;
    }

    /** runs a query on the open database; the caller reads the cursor before closeDatabase */
    public Cursor query(String sql, String[] args) {
        return openDatabase().rawQuery(sql, args);
    }

    public int countRows(String table, String selection) {
        return (int) DatabaseUtils.queryNumEntries(openDatabase(), table, selection);
    }
}
