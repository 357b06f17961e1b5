/*
 * Stores records of a number string and a timestamp in one SQLite table with an autoincrement ID.
 * A single instance is created on first use with double-checked locking over a volatile field, so
 * the first caller's Context is the one kept. Each write is synchronized on that instance: it
 * opens the database, runs its statement in a transaction that commits only once
 * setTransactionSuccessful is reached, then closes it. SQL errors are swallowed and surface only
 * as false or -1.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class RecordDatabase extends DatabaseHelper {
    private static final String tableName = UrlConstants.getPoolString70();
    private static volatile RecordDatabase instance;

    private RecordDatabase(Context context) {
        super(context);
    }

    public static RecordDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (RecordDatabase.class) {
                if (instance == null) {
                    instance = new RecordDatabase(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the new row's ID, or -1 when the insert or the ID query fails. last_insert_rowid is
     * per connection, so it is read on the same db handle before closeDatabase.
     */
    public synchronized long insertRecord(String number, long time) {
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();
        boolean isSuccess = true;
        try {
            String SQL = "INSERT INTO " + tableName + "(NUMBER, TIME) VALUES(?,?)";
            db.execSQL(SQL, new Object[]{number, time});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            isSuccess = false;
        }
        db.endTransaction();
        long result = -1L;
        if (isSuccess) {
            try {
                String SQL = "SELECT last_insert_rowid()";
                Cursor cursor = db.rawQuery(SQL, null);
                try {
                    cursor.moveToFirst();
                    result = cursor.getLong(0);
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        this.closeDatabase();
        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(android.support.v4.media.i_2.d("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append("(ID     INTEGER PRIMARY KEY AUTOINCREMENT,NUMBER VARCHAR(256),TIME   INTEGER)").toString());
    }

    /**
     * Version changes leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Removes the limitCount rows with the smallest TIME, so 3 removes the three oldest. SQLite
     * treats a negative LIMIT as no limit, so -1 empties the table. Returns false only if the
     * statement throws.
     */
    public synchronized boolean deleteOldest(int limitCount) {
        boolean isSuccess = true;
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();

        try {
            String SQL = "DELETE FROM " + tableName + " WHERE ID IN (SELECT ID FROM " + tableName + " ORDER BY TIME ASC LIMIT ?)";
            db.execSQL(SQL, new Object[]{limitCount});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            isSuccess = false;
        }

        db.endTransaction();
        this.closeDatabase();
        return isSuccess;
    }

    public synchronized boolean updateTime(long id, long time) {
        boolean isSuccess = true;
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();

        try {
            String SQL = "UPDATE " + tableName + " SET TIME=? WHERE ID=?";
            // Arguments follow the placeholder order: time for TIME=?, then id for ID=?.
            db.execSQL(SQL, new Object[]{time, id});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            isSuccess = false;
        }

        db.endTransaction();
        this.closeDatabase();
        return isSuccess;
    }

    public synchronized boolean clearAll() {
        boolean isSuccess = true;
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();

        try {
            String SQL = "DELETE FROM " + tableName;
            db.execSQL(SQL, new Object[0]);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            isSuccess = false;
        }

        db.endTransaction();
        this.closeDatabase();
        return isSuccess;
    }

    /**
     * Columns are read by index 0, 1, 2, which relies on SELECT * returning ID, NUMBER, TIME in
     * the order onCreate declares them. A null cursor gives an empty list, while a table with no
     * rows gives null, so callers must handle both.
     */
    public List queryAll() {
        List<RecordEntry> list = new ArrayList();
        synchronized (this) {
            String SQL = "SELECT * FROM " + tableName + " ORDER BY TIME DESC";
            Cursor cursor = this.query(SQL, null);
            if (cursor == null) {
                return list;
            }

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String number = cursor.getString(1);
                long time = cursor.getLong(2);
                list.add(new RecordEntry(id, number, time));
            }

            cursor.close();
            this.closeDatabase();
        }

        return list.isEmpty() ? null : list;
    }

    public synchronized int count() {
        return this.countRows(tableName, null);
    }
}
