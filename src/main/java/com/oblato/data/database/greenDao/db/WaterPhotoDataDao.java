package com.oblato.data.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblato.data.dao.WaterPhotoData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATER_PHOTO_DATA": the watermark photos and videos waiting for upload.
 */
public class WaterPhotoDataDao extends AbstractDao<WaterPhotoData, Long> {

    public static final String TABLENAME = "WATER_PHOTO_DATA";

    /**
     * Properties of entity WaterPhotoData.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Act_type = new Property(1, int.class, "act_type", false, "ACT_TYPE");
        public final static Property Message_type = new Property(2, int.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Task_uuid = new Property(3, String.class, "task_uuid", false, "TASK_UUID");
        public final static Property Project_uuid = new Property(4, String.class, "project_uuid", false, "PROJECT_UUID");
        public final static Property Video_cover = new Property(5, String.class, "video_cover", false, "VIDEO_COVER");
        public final static Property Video_path = new Property(6, String.class, "video_path", false, "VIDEO_PATH");
        public final static Property Photo_water_path = new Property(7, String.class, "photo_water_path", false, "PHOTO_WATER_PATH");
        public final static Property Photo_origin_path = new Property(8, String.class, "photo_origin_path", false, "PHOTO_ORIGIN_PATH");
        public final static Property Photo_thumb_path = new Property(9, String.class, "photo_thumb_path", false, "PHOTO_THUMB_PATH");
        public final static Property Lat = new Property(10, double.class, "lat", false, "LAT");
        public final static Property Lnt = new Property(11, double.class, "lnt", false, "LNT");
        public final static Property Address = new Property(12, String.class, "address", false, "ADDRESS");
        public final static Property Now_current_time_millis = new Property(13, long.class, "now_current_time_millis", false, "NOW_CURRENT_TIME_MILLIS");
        public final static Property Security_code = new Property(14, String.class, "security_code", false, "SECURITY_CODE");
        public final static Property User_uuid_list = new Property(15, String.class, "user_uuid_list", false, "USER_UUID_LIST");
        public final static Property Upload_status = new Property(16, int.class, "upload_status", false, "UPLOAD_STATUS");
        public final static Property RequestMsg = new Property(17, String.class, "requestMsg", false, "REQUEST_MSG");
        public final static Property Working_circle_uuid = new Property(18, String.class, "working_circle_uuid", false, "WORKING_CIRCLE_UUID");
        public final static Property Class_segment_uuid = new Property(19, String.class, "class_segment_uuid", false, "CLASS_SEGMENT_UUID");
    }

    public WaterPhotoDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_PHOTO_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACT_TYPE\" INTEGER NOT NULL ," +
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," +
                "\"TASK_UUID\" TEXT ," +
                "\"PROJECT_UUID\" TEXT ," +
                "\"VIDEO_COVER\" TEXT ," +
                "\"VIDEO_PATH\" TEXT ," +
                "\"PHOTO_WATER_PATH\" TEXT ," +
                "\"PHOTO_ORIGIN_PATH\" TEXT ," +
                "\"PHOTO_THUMB_PATH\" TEXT ," +
                "\"LAT\" REAL NOT NULL ," +
                "\"LNT\" REAL NOT NULL ," +
                "\"ADDRESS\" TEXT ," +
                "\"NOW_CURRENT_TIME_MILLIS\" INTEGER NOT NULL ," +
                "\"SECURITY_CODE\" TEXT ," +
                "\"USER_UUID_LIST\" TEXT ," +
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," +
                "\"REQUEST_MSG\" TEXT ," +
                "\"WORKING_CIRCLE_UUID\" TEXT ," +
                "\"CLASS_SEGMENT_UUID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_PHOTO_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterPhotoData entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.act_type);
        stmt.bindLong(3, entity.message_type);
        String task_uuid = entity.task_uuid;
        if (task_uuid != null) {
            stmt.bindString(4, task_uuid);
        }
        String project_uuid = entity.project_uuid;
        if (project_uuid != null) {
            stmt.bindString(5, project_uuid);
        }
        String video_cover = entity.video_cover;
        if (video_cover != null) {
            stmt.bindString(6, video_cover);
        }
        String video_path = entity.video_path;
        if (video_path != null) {
            stmt.bindString(7, video_path);
        }
        String photo_water_path = entity.photo_water_path;
        if (photo_water_path != null) {
            stmt.bindString(8, photo_water_path);
        }
        String photo_origin_path = entity.photo_origin_path;
        if (photo_origin_path != null) {
            stmt.bindString(9, photo_origin_path);
        }
        String photo_thumb_path = entity.photo_thumb_path;
        if (photo_thumb_path != null) {
            stmt.bindString(10, photo_thumb_path);
        }
        stmt.bindDouble(11, entity.lat);
        stmt.bindDouble(12, entity.lnt);
        String address = entity.address;
        if (address != null) {
            stmt.bindString(13, address);
        }
        stmt.bindLong(14, entity.now_current_time_millis);
        String security_code = entity.security_code;
        if (security_code != null) {
            stmt.bindString(15, security_code);
        }
        String user_uuid_list = entity.user_uuid_list;
        if (user_uuid_list != null) {
            stmt.bindString(16, user_uuid_list);
        }
        stmt.bindLong(17, entity.upload_status);
        String requestMsg = entity.requestMsg;
        if (requestMsg != null) {
            stmt.bindString(18, requestMsg);
        }
        String working_circle_uuid = entity.working_circle_uuid;
        if (working_circle_uuid != null) {
            stmt.bindString(19, working_circle_uuid);
        }
        if (entity.class_segment_uuid != null) {
            stmt.bindString(20, entity.class_segment_uuid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterPhotoData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WaterPhotoData readEntity(Cursor cursor, int offset) {
        WaterPhotoData entity = new WaterPhotoData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getDouble(offset + 10),
            cursor.getDouble(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.getLong(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.getInt(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.class_segment_uuid = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WaterPhotoData entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.act_type = cursor.getInt(offset + 1);
        entity.message_type = cursor.getInt(offset + 2);
        entity.task_uuid = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.project_uuid = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.video_cover = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.video_path = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.photo_water_path = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.photo_origin_path = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.photo_thumb_path = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.lat = cursor.getDouble(offset + 10);
        entity.lnt = cursor.getDouble(offset + 11);
        entity.address = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.now_current_time_millis = cursor.getLong(offset + 13);
        entity.security_code = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.user_uuid_list = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.upload_status = cursor.getInt(offset + 16);
        entity.requestMsg = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.working_circle_uuid = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.class_segment_uuid = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
    }

    @Override
    protected final Long updateKeyAfterInsert(WaterPhotoData entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(WaterPhotoData entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(WaterPhotoData entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
