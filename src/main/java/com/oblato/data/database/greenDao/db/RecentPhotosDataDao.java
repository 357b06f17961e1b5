/*
 * Maps RecentPhotosData objects to rows of the RECENT_PHOTOS_DATA table and back, keyed by a
 * nullable Long id. createTable and dropTable issue the table's DDL. The two bindValues overloads
 * write an entity's 17 fields into statement slots 1 to 17, and readKey and the two readEntity
 * methods read them back from a cursor at columns offset to offset+16. All of these rely on one
 * fixed column order, the same as the Properties ordinals, so a column must be added or moved in
 * every method together. After an insert, updateKeyAfterInsert stores the generated row id on the
 * entity, so getKey and hasKey see it from then on.
 */
package com.oblato.data.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblato.data.dao.RecentPhotosData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RecentPhotosDataDao extends AbstractDao<RecentPhotosData, Long> {

    /**
     * createTable and dropTable hard-code the same quoted name instead of reading this field, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "RECENT_PHOTOS_DATA";

    /**
     * Properties of entity RecentPhotosData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position, 0 to 16, matching the
         * numbered CREATE TABLE comments and the cursor offsets in readEntity; the last is the
         * column name used in the SQL. Id is the only entry with true, and it maps to _id, the one
         * PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Act_type = new Property(1, int.class, "act_type", false, "ACT_TYPE");
        public final static Property Message_type = new Property(2, int.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Project_uuid = new Property(3, String.class, "project_uuid", false, "PROJECT_UUID");
        public final static Property Video_cover = new Property(4, String.class, "video_cover", false, "VIDEO_COVER");
        public final static Property Video_path = new Property(5, String.class, "video_path", false, "VIDEO_PATH");
        public final static Property Photo_water_path = new Property(6, String.class, "photo_water_path", false, "PHOTO_WATER_PATH");
        public final static Property Photo_origin_path = new Property(7, String.class, "photo_origin_path", false, "PHOTO_ORIGIN_PATH");
        public final static Property Photo_thumb_path = new Property(8, String.class, "photo_thumb_path", false, "PHOTO_THUMB_PATH");
        public final static Property Lat = new Property(9, double.class, "lat", false, "LAT");
        public final static Property Lnt = new Property(10, double.class, "lnt", false, "LNT");
        public final static Property Address = new Property(11, String.class, "address", false, "ADDRESS");
        public final static Property Now_current_time_millis = new Property(12, long.class, "now_current_time_millis", false, "NOW_CURRENT_TIME_MILLIS");
        public final static Property Security_code = new Property(13, String.class, "security_code", false, "SECURITY_CODE");
        public final static Property User_uuid = new Property(14, String.class, "user_uuid", false, "USER_UUID");
        public final static Property Upload_status = new Property(15, int.class, "upload_status", false, "UPLOAD_STATUS");
        public final static Property Working_circle_uuid = new Property(16, String.class, "working_circle_uuid", false, "WORKING_CIRCLE_UUID");
    }


    public RecentPhotosDataDao(DaoConfig config) {
        super(config);
    }
    
    public RecentPhotosDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "RECENT_PHOTOS_DATA" (, so running it against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The six primitive fields (act_type, message_type, lat, lnt, now_current_time_millis,
        // upload_status) are NOT NULL because the entity holds them as int, long or double with no
        // null state; the String columns allow NULL. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // a row inserted with a NULL id gets a new row id that SQLite does not reuse from deleted
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_PHOTOS_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACT_TYPE\" INTEGER NOT NULL ," + // 1: act_type
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 2: message_type
                "\"PROJECT_UUID\" TEXT," + // 3: project_uuid
                "\"VIDEO_COVER\" TEXT," + // 4: video_cover
                "\"VIDEO_PATH\" TEXT," + // 5: video_path
                "\"PHOTO_WATER_PATH\" TEXT," + // 6: photo_water_path
                "\"PHOTO_ORIGIN_PATH\" TEXT," + // 7: photo_origin_path
                "\"PHOTO_THUMB_PATH\" TEXT," + // 8: photo_thumb_path
                "\"LAT\" REAL NOT NULL ," + // 9: lat
                "\"LNT\" REAL NOT NULL ," + // 10: lnt
                "\"ADDRESS\" TEXT," + // 11: address
                "\"NOW_CURRENT_TIME_MILLIS\" INTEGER NOT NULL ," + // 12: now_current_time_millis
                "\"SECURITY_CODE\" TEXT," + // 13: security_code
                "\"USER_UUID\" TEXT," + // 14: user_uuid
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 15: upload_status
                "\"WORKING_CIRCLE_UUID\" TEXT);"); // 16: working_circle_uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "RECENT_PHOTOS_DATA", which SQLite rejects
        // when the table is absent; true makes the drop a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_PHOTOS_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Fills the same slots 1 to 17, in the same order and with the same null checks, as the
     * SQLiteStatement overload below, but through the calls on c; both overloads must change
     * together when a column is added or moved.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RecentPhotosData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAct_type());
        stmt.bindLong(3, entity.getMessage_type());
 
        String project_uuid = entity.getProject_uuid();
        if (project_uuid != null) {
            stmt.bindString(4, project_uuid);
        }
 
        String video_cover = entity.getVideo_cover();
        if (video_cover != null) {
            stmt.bindString(5, video_cover);
        }
 
        String video_path = entity.getVideo_path();
        if (video_path != null) {
            stmt.bindString(6, video_path);
        }
 
        String photo_water_path = entity.getPhoto_water_path();
        if (photo_water_path != null) {
            stmt.bindString(7, photo_water_path);
        }
 
        String photo_origin_path = entity.getPhoto_origin_path();
        if (photo_origin_path != null) {
            stmt.bindString(8, photo_origin_path);
        }
 
        String photo_thumb_path = entity.getPhoto_thumb_path();
        if (photo_thumb_path != null) {
            stmt.bindString(9, photo_thumb_path);
        }
        stmt.bindDouble(10, entity.getLat());
        stmt.bindDouble(11, entity.getLnt());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
        stmt.bindLong(13, entity.getNow_current_time_millis());
 
        String security_code = entity.getSecurity_code();
        if (security_code != null) {
            stmt.bindString(14, security_code);
        }
 
        String user_uuid = entity.getUser_uuid();
        if (user_uuid != null) {
            stmt.bindString(15, user_uuid);
        }
        stmt.bindLong(16, entity.getUpload_status());
 
        String working_circle_uuid = entity.getWorking_circle_uuid();
        if (working_circle_uuid != null) {
            stmt.bindString(17, working_circle_uuid);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecentPhotosData entity) {
        // Statements are reused across entities, so clearing first is what makes every slot
        // skipped below NULL; without it a null field would keep the previous entity's bound
        // value.
        stmt.clearBindings();
 
        // Slot numbers are the property ordinal plus one because SQLite binds from 1: id, ordinal
        // 0, goes into slot 1. With a null id the slot stays NULL, and the INTEGER PRIMARY KEY
        // column then receives a fresh row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns; int values
        // widen to long for bindLong.
        stmt.bindLong(2, entity.getAct_type());
        stmt.bindLong(3, entity.getMessage_type());
 
        // Each String is bound only when non-null; a null leaves the cleared slot NULL, which the
        // TEXT columns accept. An empty string is bound as is and stays distinct from NULL.
        String project_uuid = entity.getProject_uuid();
        if (project_uuid != null) {
            stmt.bindString(4, project_uuid);
        }
 
        String video_cover = entity.getVideo_cover();
        if (video_cover != null) {
            stmt.bindString(5, video_cover);
        }
 
        String video_path = entity.getVideo_path();
        if (video_path != null) {
            stmt.bindString(6, video_path);
        }
 
        String photo_water_path = entity.getPhoto_water_path();
        if (photo_water_path != null) {
            stmt.bindString(7, photo_water_path);
        }
 
        String photo_origin_path = entity.getPhoto_origin_path();
        if (photo_origin_path != null) {
            stmt.bindString(8, photo_origin_path);
        }
 
        String photo_thumb_path = entity.getPhoto_thumb_path();
        if (photo_thumb_path != null) {
            stmt.bindString(9, photo_thumb_path);
        }
        // lat, ordinal 9, and lnt, ordinal 10, go into slots 10 and 11 as REAL values.
        stmt.bindDouble(10, entity.getLat());
        stmt.bindDouble(11, entity.getLnt());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
        stmt.bindLong(13, entity.getNow_current_time_millis());
 
        String security_code = entity.getSecurity_code();
        if (security_code != null) {
            stmt.bindString(14, security_code);
        }
 
        String user_uuid = entity.getUser_uuid();
        if (user_uuid != null) {
            stmt.bindString(15, user_uuid);
        }
        stmt.bindLong(16, entity.getUpload_status());
 
        String working_circle_uuid = entity.getWorking_circle_uuid();
        if (working_circle_uuid != null) {
            stmt.bindString(17, working_circle_uuid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset+0; a NULL there gives null rather than 0, so a missing
        // id is never read as id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecentPhotosData readEntity(Cursor cursor, int offset) {
        // Reads column offset+k for property ordinal k: with offset 5, lat comes from column 14
        // and working_circle_uuid from column 21. Only nullable columns are checked with isNull;
        // the NOT NULL ones are read straight into primitives. The argument order must match the
        // RecentPhotosData constructor's parameter order, and Java only checks types, so swapping
        // two String or two int arguments would still compile.
        RecentPhotosData entity = new RecentPhotosData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // act_type
            cursor.getInt(offset + 2), // message_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // project_uuid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // video_cover
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // video_path
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photo_water_path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photo_origin_path
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photo_thumb_path
            cursor.getDouble(offset + 9), // lat
            cursor.getDouble(offset + 10), // lnt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
            cursor.getLong(offset + 12), // now_current_time_millis
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // security_code
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // user_uuid
            cursor.getInt(offset + 15), // upload_status
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // working_circle_uuid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecentPhotosData entity, int offset) {
        // Uses the same column layout as the constructing readEntity but fills an existing
        // instance through setters, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAct_type(cursor.getInt(offset + 1));
        entity.setMessage_type(cursor.getInt(offset + 2));
        entity.setProject_uuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideo_cover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideo_path(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto_water_path(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto_origin_path(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhoto_thumb_path(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLat(cursor.getDouble(offset + 9));
        entity.setLnt(cursor.getDouble(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNow_current_time_millis(cursor.getLong(offset + 12));
        entity.setSecurity_code(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUser_uuid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpload_status(cursor.getInt(offset + 15));
        entity.setWorking_circle_uuid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RecentPhotosData entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the SQLite row id returned by the insert is the
        // same value as _id, so it can be stored directly as the entity's id and returned as its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecentPhotosData entity) {
        // Gives null both for a null entity and for one not yet inserted, so callers cannot tell
        // these two cases apart from the result.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecentPhotosData entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null. Any
        // non-null id counts as having a key, whether or not a row with that id exists.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns a constant, so this entity type always reports itself as updateable, whatever
        // the state of an individual entity.
        return true;
    }
    
}
