/*
 * Maps OfflineClockInApproveData objects to and from rows of the OFFLINE_CLOCK_IN_APPROVE_DATA
 * table, which has 21 columns. Properties gives each column its ordinal, Java type, property name
 * and column name. createTable lists the columns in that same order. The bindValues overloads
 * write entity fields to 1-based statement positions, and the readEntity overloads read them back
 * from 0-based cursor positions counted from offset. Ordinals, DDL order, bind positions and
 * cursor positions must all change together: column ordinal n is always bound at position n+1 and
 * read at offset+n.
 */
package com.oblato.data.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblato.data.dao.OfflineClockInApproveData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "OFFLINE_CLOCK_IN_APPROVE_DATA".
*/
public class OfflineClockInApproveDataDao extends AbstractDao<OfflineClockInApproveData, Long> {

    /**
     * The same table name is written out literally inside createTable and dropTable, so a rename
     * has to touch all three places.
     */
    public static final String TABLENAME = "OFFLINE_CLOCK_IN_APPROVE_DATA";

    /**
     * Properties of entity OfflineClockInApproveData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only entry whose fourth argument is true, and its column is the table's
         * primary key. Its column name "_id" differs from its property name, unlike most other
         * entries, which are only upper-cased.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProjectUuid = new Property(1, String.class, "projectUuid", false, "PROJECT_UUID");
        public final static Property SysTips = new Property(2, String.class, "sysTips", false, "SYS_TIPS");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property Message_type = new Property(4, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Video_cover = new Property(5, String.class, "video_cover", false, "VIDEO_COVER");
        public final static Property Video_path = new Property(6, String.class, "video_path", false, "VIDEO_PATH");
        public final static Property Photo_water_path = new Property(7, String.class, "photo_water_path", false, "PHOTO_WATER_PATH");
        public final static Property Photo_origin_path = new Property(8, String.class, "photo_origin_path", false, "PHOTO_ORIGIN_PATH");
        public final static Property Photo_thumb_path = new Property(9, String.class, "photo_thumb_path", false, "PHOTO_THUMB_PATH");
        public final static Property Address = new Property(10, String.class, "address", false, "ADDRESS");
        public final static Property Lnt = new Property(11, String.class, "lnt", false, "LNT");
        public final static Property Lat = new Property(12, String.class, "lat", false, "LAT");
        public final static Property Take_photo_time = new Property(13, String.class, "take_photo_time", false, "TAKE_PHOTO_TIME");
        public final static Property Security_code = new Property(14, String.class, "security_code", false, "SECURITY_CODE");
        public final static Property OperatingTime = new Property(15, String.class, "operatingTime", false, "OPERATING_TIME");
        public final static Property User_uuid = new Property(16, String.class, "user_uuid", false, "USER_UUID");
        /**
         * Upload_status and RetryCount are the only int.class entries. They match the two NOT NULL
         * INTEGER columns in createTable, and readEntity reads them with getInt and no null check.
         */
        public final static Property Upload_status = new Property(17, int.class, "upload_status", false, "UPLOAD_STATUS");
        public final static Property RequestMsg = new Property(18, String.class, "requestMsg", false, "REQUEST_MSG");
        public final static Property RetryCount = new Property(19, int.class, "retryCount", false, "RETRY_COUNT");
        /**
         * Ordinals run without gaps from 0 to 20. A new column would take ordinal 21, bind
         * position 22 and cursor position offset+21, plus a matching line in createTable.
         */
        public final static Property Node_user_list = new Property(20, String.class, "node_user_list", false, "NODE_USER_LIST");
    }


    public OfflineClockInApproveDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to the superclass.
     */
    public OfflineClockInApproveDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins "CREATE TABLE IF NOT EXISTS
        // "OFFLINE_CLOCK_IN_APPROVE_DATA" (", so calling it on an existing table is not an SQLite
        // error. With false, an existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions used by readEntity; for example,
        // UPLOAD_STATUS is the 18th column and is read at offset+17. UPLOAD_STATUS and RETRY_COUNT
        // are NOT NULL with no default, so every insert must supply them, which is why the bind
        // methods bind them unconditionally. _id as INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite
        // pick the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_CLOCK_IN_APPROVE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROJECT_UUID\" TEXT," + // 1: projectUuid
                "\"SYS_TIPS\" TEXT," + // 2: sysTips
                "\"REMARK\" TEXT," + // 3: remark
                "\"MESSAGE_TYPE\" TEXT," + // 4: message_type
                "\"VIDEO_COVER\" TEXT," + // 5: video_cover
                "\"VIDEO_PATH\" TEXT," + // 6: video_path
                "\"PHOTO_WATER_PATH\" TEXT," + // 7: photo_water_path
                "\"PHOTO_ORIGIN_PATH\" TEXT," + // 8: photo_origin_path
                "\"PHOTO_THUMB_PATH\" TEXT," + // 9: photo_thumb_path
                "\"ADDRESS\" TEXT," + // 10: address
                "\"LNT\" TEXT," + // 11: lnt
                "\"LAT\" TEXT," + // 12: lat
                "\"TAKE_PHOTO_TIME\" TEXT," + // 13: take_photo_time
                "\"SECURITY_CODE\" TEXT," + // 14: security_code
                "\"OPERATING_TIME\" TEXT," + // 15: operatingTime
                "\"USER_UUID\" TEXT," + // 16: user_uuid
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 17: upload_status
                "\"REQUEST_MSG\" TEXT," + // 18: requestMsg
                "\"RETRY_COUNT\" INTEGER NOT NULL ," + // 19: retryCount
                "\"NODE_USER_LIST\" TEXT);"); // 20: node_user_list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields "DROP TABLE IF EXISTS "OFFLINE_CLOCK_IN_APPROVE_DATA"",
        // which does not fail when the table is absent. With false, SQLite reports an error for a
        // missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_CLOCK_IN_APPROVE_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Mirrors the SQLiteStatement overload below: same positions, same values and the same fields
     * skipped when null. Any change to one overload must be copied to the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, OfflineClockInApproveData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String projectUuid = entity.getProjectUuid();
        if (projectUuid != null) {
            stmt.bindString(2, projectUuid);
        }
 
        String sysTips = entity.getSysTips();
        if (sysTips != null) {
            stmt.bindString(3, sysTips);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(5, message_type);
        }
 
        String video_cover = entity.getVideo_cover();
        if (video_cover != null) {
            stmt.bindString(6, video_cover);
        }
 
        String video_path = entity.getVideo_path();
        if (video_path != null) {
            stmt.bindString(7, video_path);
        }
 
        String photo_water_path = entity.getPhoto_water_path();
        if (photo_water_path != null) {
            stmt.bindString(8, photo_water_path);
        }
 
        String photo_origin_path = entity.getPhoto_origin_path();
        if (photo_origin_path != null) {
            stmt.bindString(9, photo_origin_path);
        }
 
        String photo_thumb_path = entity.getPhoto_thumb_path();
        if (photo_thumb_path != null) {
            stmt.bindString(10, photo_thumb_path);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
 
        String lnt = entity.getLnt();
        if (lnt != null) {
            stmt.bindString(12, lnt);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(13, lat);
        }
 
        String take_photo_time = entity.getTake_photo_time();
        if (take_photo_time != null) {
            stmt.bindString(14, take_photo_time);
        }
 
        String security_code = entity.getSecurity_code();
        if (security_code != null) {
            stmt.bindString(15, security_code);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(16, operatingTime);
        }
 
        String user_uuid = entity.getUser_uuid();
        if (user_uuid != null) {
            stmt.bindString(17, user_uuid);
        }
        // Bound without a null check because the property is a primitive int. Position 18 equals
        // ordinal 17 plus one.
        stmt.bindLong(18, entity.getUpload_status());
 
        String requestMsg = entity.getRequestMsg();
        if (requestMsg != null) {
            stmt.bindString(19, requestMsg);
        }
        stmt.bindLong(20, entity.getRetryCount());
 
        String node_user_list = entity.getNode_user_list();
        if (node_user_list != null) {
            stmt.bindString(21, node_user_list);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OfflineClockInApproveData entity) {
        // Cleared bindings are NULL in SQLite. A field that is null and skipped below is therefore
        // stored as NULL rather than keeping the value bound for an earlier entity on this
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Positions are 1-based, so ordinal 0 goes to position 1 and PROJECT_UUID (ordinal 1)
            // to position 2. A null id leaves position 1 as NULL, and for the INTEGER PRIMARY KEY
            // column SQLite then assigns a fresh rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String projectUuid = entity.getProjectUuid();
        if (projectUuid != null) {
            stmt.bindString(2, projectUuid);
        }
 
        String sysTips = entity.getSysTips();
        if (sysTips != null) {
            stmt.bindString(3, sysTips);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(5, message_type);
        }
 
        String video_cover = entity.getVideo_cover();
        if (video_cover != null) {
            stmt.bindString(6, video_cover);
        }
 
        String video_path = entity.getVideo_path();
        if (video_path != null) {
            stmt.bindString(7, video_path);
        }
 
        String photo_water_path = entity.getPhoto_water_path();
        if (photo_water_path != null) {
            stmt.bindString(8, photo_water_path);
        }
 
        String photo_origin_path = entity.getPhoto_origin_path();
        if (photo_origin_path != null) {
            stmt.bindString(9, photo_origin_path);
        }
 
        String photo_thumb_path = entity.getPhoto_thumb_path();
        if (photo_thumb_path != null) {
            stmt.bindString(10, photo_thumb_path);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
 
        String lnt = entity.getLnt();
        if (lnt != null) {
            stmt.bindString(12, lnt);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(13, lat);
        }
 
        String take_photo_time = entity.getTake_photo_time();
        if (take_photo_time != null) {
            stmt.bindString(14, take_photo_time);
        }
 
        String security_code = entity.getSecurity_code();
        if (security_code != null) {
            stmt.bindString(15, security_code);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(16, operatingTime);
        }
 
        String user_uuid = entity.getUser_uuid();
        if (user_uuid != null) {
            stmt.bindString(17, user_uuid);
        }
        // The int is widened to long for bindLong. Binding it every time keeps the NOT NULL
        // constraint on UPLOAD_STATUS satisfied.
        stmt.bindLong(18, entity.getUpload_status());
 
        String requestMsg = entity.getRequestMsg();
        if (requestMsg != null) {
            stmt.bindString(19, requestMsg);
        }
        // Same reasoning as upload_status: retryCount is always bound, at position 20 (ordinal
        // 19), for the NOT NULL RETRY_COUNT column.
        stmt.bindLong(20, entity.getRetryCount());
 
        String node_user_list = entity.getNode_user_list();
        if (node_user_list != null) {
            // Position 21 is the last one: ordinal 20 plus one, for NODE_USER_LIST, the final
            // column in createTable.
            stmt.bindString(21, node_user_list);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 5 the key is
        // read from column 5. The isNull check returns an SQL NULL as null instead of a number
        // from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OfflineClockInApproveData readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the entity constructor's
        // parameter order as well as the column order. Each nullable column maps SQL NULL to null.
        // Positions 17 and 19 use getInt directly because their columns are NOT NULL.
        OfflineClockInApproveData entity = new OfflineClockInApproveData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectUuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sysTips
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // message_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // video_cover
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // video_path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photo_water_path
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photo_origin_path
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // photo_thumb_path
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lnt
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lat
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // take_photo_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // security_code
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // operatingTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // user_uuid
            cursor.getInt(offset + 17), // upload_status
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // requestMsg
            cursor.getInt(offset + 19), // retryCount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // node_user_list
        );
        // A new entity is built on every call; the in-place variant below fills an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineClockInApproveData entity, int offset) {
        // Refills an existing entity from the same positions as the constructor form. Every setter
        // is called, with null where the column is NULL, so no field keeps a value from before the
        // call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSysTips(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessage_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideo_cover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideo_path(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto_water_path(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhoto_origin_path(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhoto_thumb_path(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLnt(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLat(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTake_photo_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSecurity_code(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOperatingTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUser_uuid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Read without a null check, as in the constructor form, because UPLOAD_STATUS is declared
        // NOT NULL.
        entity.setUpload_status(cursor.getInt(offset + 17));
        entity.setRequestMsg(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRetryCount(cursor.getInt(offset + 19));
        entity.setNode_user_list(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(OfflineClockInApproveData entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity's id and returns it as the key. For
        // example, if an insert yields rowid 7, getId() then returns 7L and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OfflineClockInApproveData entity) {
        // A null entity gives a null key instead of a NullPointerException. hasKey below has no
        // such check, so it needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OfflineClockInApproveData entity) {
        // True as soon as an id is set, whether by the caller or by updateKeyAfterInsert. Any
        // non-null value counts, including 0L.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // The answer is a constant true and never depends on the entity or on table state.
        return true;
    }
    
}
