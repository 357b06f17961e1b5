/*
 * Maps PatrolData objects to and from rows of the SQLite table PATROL_DATA for greenDAO's
 * AbstractDao, which builds the statements and cursors and calls into these methods. One column
 * order ties everything together: the ordinal of each Properties entry is its position in
 * createTable, its cursor column relative to offset in both readEntity methods, and its bind
 * parameter minus one in both bindValues methods. On insert, bindValues fills the statement and
 * updateKeyAfterInsert then copies the row id SQLite assigned back into the entity, so later
 * updates and deletes can find the row by getKey. Every column is a nullable string except the
 * auto-assigned key and the primitive retry count.
 */
package com.oblato.data.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblato.data.dao.PatrolData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PATROL_DATA".
*/
public class PatrolDataDao extends AbstractDao<PatrolData, Long> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable, since those
     * build their SQL from literals and not from this constant.
     */
    public static final String TABLENAME = "PATROL_DATA";

    /**
     * Properties of entity PatrolData.<br/>
     * properties are used for type-safe query building. See {@link org.greenrobot.greendao.query.QueryBuilder}.
     */
    public static class Properties {
        /**
         * The ordinal is the first argument; 0 here means the id sits at cursor column offset + 0
         * and bind parameter 1. The true flag marks it as the primary key, stored in column _id
         * rather than a column named after the field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Take_photo_time = new Property(2, String.class, "take_photo_time", false, "TAKE_PHOTO_TIME");
        public final static Property Media_url = new Property(3, String.class, "media_url", false, "MEDIA_URL");
        public final static Property Qr_code_content = new Property(4, String.class, "qr_code_content", false, "QR_CODE_CONTENT");
        public final static Property Map_code = new Property(5, String.class, "map_code", false, "MAP_CODE");
        public final static Property Is_abnormal = new Property(6, String.class, "is_abnormal", false, "IS_ABNORMAL");
        public final static Property Security_code = new Property(7, String.class, "security_code", false, "SECURITY_CODE");
        public final static Property Clean_area_uuid = new Property(8, String.class, "clean_area_uuid", false, "CLEAN_AREA_UUID");
        public final static Property Standard_list = new Property(9, String.class, "standard_list", false, "STANDARD_LIST");
        public final static Property Question_audio_url = new Property(10, String.class, "question_audio_url", false, "QUESTION_AUDIO_URL");
        public final static Property Question_desc = new Property(11, String.class, "question_desc", false, "QUESTION_DESC");
        public final static Property Origin_media_url = new Property(12, String.class, "origin_media_url", false, "ORIGIN_MEDIA_URL");
        public final static Property Pic_thumb = new Property(13, String.class, "pic_thumb", false, "PIC_THUMB");
        public final static Property Lnt = new Property(14, String.class, "lnt", false, "LNT");
        public final static Property Lat = new Property(15, String.class, "lat", false, "LAT");
        public final static Property Title = new Property(16, String.class, "title", false, "TITLE");
        public final static Property Project_uuid = new Property(17, String.class, "project_uuid", false, "PROJECT_UUID");
        public final static Property User_uuid = new Property(18, String.class, "user_uuid", false, "USER_UUID");
        /**
         * The only property typed as a primitive; it is paired with the NOT NULL RETRY_COUNT
         * column, so it is bound without a null check and read without isNull.
         */
        public final static Property Retry_count = new Property(19, int.class, "retry_count", false, "RETRY_COUNT");
        public final static Property Request_msg = new Property(20, String.class, "request_msg", false, "REQUEST_MSG");
        public final static Property Question_image_list = new Property(21, String.class, "question_image_list", false, "QUESTION_IMAGE_LIST");
        public final static Property Media_type = new Property(22, String.class, "media_type", false, "MEDIA_TYPE");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session passed to the superclass.
     */
    public PatrolDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form but also hands the session to AbstractDao.
     */
    public PatrolDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call on an existing table does nothing; with false SQLite
        // rejects the CREATE and execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the readEntity offsets, or
        // values land in the wrong fields. AUTOINCREMENT on _id lets SQLite pick the key when bind
        // parameter 1 is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PATROL_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"TAKE_PHOTO_TIME\" TEXT," + // 2: take_photo_time
                "\"MEDIA_URL\" TEXT," + // 3: media_url
                "\"QR_CODE_CONTENT\" TEXT," + // 4: qr_code_content
                "\"MAP_CODE\" TEXT," + // 5: map_code
                "\"IS_ABNORMAL\" TEXT," + // 6: is_abnormal
                "\"SECURITY_CODE\" TEXT," + // 7: security_code
                "\"CLEAN_AREA_UUID\" TEXT," + // 8: clean_area_uuid
                "\"STANDARD_LIST\" TEXT," + // 9: standard_list
                "\"QUESTION_AUDIO_URL\" TEXT," + // 10: question_audio_url
                "\"QUESTION_DESC\" TEXT," + // 11: question_desc
                "\"ORIGIN_MEDIA_URL\" TEXT," + // 12: origin_media_url
                "\"PIC_THUMB\" TEXT," + // 13: pic_thumb
                "\"LNT\" TEXT," + // 14: lnt
                "\"LAT\" TEXT," + // 15: lat
                "\"TITLE\" TEXT," + // 16: title
                "\"PROJECT_UUID\" TEXT," + // 17: project_uuid
                "\"USER_UUID\" TEXT," + // 18: user_uuid
                "\"RETRY_COUNT\" INTEGER NOT NULL ," + // 19: retry_count
                "\"REQUEST_MSG\" TEXT," + // 20: request_msg
                "\"QUESTION_IMAGE_LIST\" TEXT," + // 21: question_image_list
                "\"MEDIA_TYPE\" TEXT);"); // 22: media_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "PATROL_DATA", which succeeds even
        // when the table is absent; false makes a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PATROL_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PatrolData entity) {
        // Needed because null fields below are skipped rather than bound. On a reused statement, a
        // skipped parameter would otherwise keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound (NULL), so an insert gets a fresh key from SQLite.
        // A set id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String take_photo_time = entity.getTake_photo_time();
        if (take_photo_time != null) {
            stmt.bindString(3, take_photo_time);
        }
 
        String media_url = entity.getMedia_url();
        if (media_url != null) {
            stmt.bindString(4, media_url);
        }
 
        String qr_code_content = entity.getQr_code_content();
        if (qr_code_content != null) {
            stmt.bindString(5, qr_code_content);
        }
 
        String map_code = entity.getMap_code();
        if (map_code != null) {
            stmt.bindString(6, map_code);
        }
 
        String is_abnormal = entity.getIs_abnormal();
        if (is_abnormal != null) {
            stmt.bindString(7, is_abnormal);
        }
 
        String security_code = entity.getSecurity_code();
        if (security_code != null) {
            stmt.bindString(8, security_code);
        }
 
        String clean_area_uuid = entity.getClean_area_uuid();
        if (clean_area_uuid != null) {
            stmt.bindString(9, clean_area_uuid);
        }
 
        String standard_list = entity.getStandard_list();
        if (standard_list != null) {
            stmt.bindString(10, standard_list);
        }
 
        String question_audio_url = entity.getQuestion_audio_url();
        if (question_audio_url != null) {
            stmt.bindString(11, question_audio_url);
        }
 
        String question_desc = entity.getQuestion_desc();
        if (question_desc != null) {
            stmt.bindString(12, question_desc);
        }
 
        String origin_media_url = entity.getOrigin_media_url();
        if (origin_media_url != null) {
            stmt.bindString(13, origin_media_url);
        }
 
        String pic_thumb = entity.getPic_thumb();
        if (pic_thumb != null) {
            stmt.bindString(14, pic_thumb);
        }
 
        String lnt = entity.getLnt();
        if (lnt != null) {
            stmt.bindString(15, lnt);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(16, lat);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(17, title);
        }
 
        String project_uuid = entity.getProject_uuid();
        if (project_uuid != null) {
            stmt.bindString(18, project_uuid);
        }
 
        String user_uuid = entity.getUser_uuid();
        if (user_uuid != null) {
            stmt.bindString(19, user_uuid);
        }
        // Bound on every call because the getter returns a primitive, so there is no null case.
        // The int is widened to long for bindLong.
        stmt.bindLong(20, entity.getRetry_count());
 
        String request_msg = entity.getRequest_msg();
        if (request_msg != null) {
            stmt.bindString(21, request_msg);
        }
 
        String question_image_list = entity.getQuestion_image_list();
        if (question_image_list != null) {
            stmt.bindString(22, question_image_list);
        }
 
        String media_type = entity.getMedia_type();
        if (media_type != null) {
            // Parameter 23 is ordinal 22 plus one, the last column in createTable. Each bind index
            // here is the Properties ordinal plus one because SQLite parameters start at 1.
            stmt.bindString(23, media_type);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PatrolData entity) {
        // Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement. Both
        // must change together when a column is added or reordered, or the two paths will write
        // different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String take_photo_time = entity.getTake_photo_time();
        if (take_photo_time != null) {
            stmt.bindString(3, take_photo_time);
        }
 
        String media_url = entity.getMedia_url();
        if (media_url != null) {
            stmt.bindString(4, media_url);
        }
 
        String qr_code_content = entity.getQr_code_content();
        if (qr_code_content != null) {
            stmt.bindString(5, qr_code_content);
        }
 
        String map_code = entity.getMap_code();
        if (map_code != null) {
            stmt.bindString(6, map_code);
        }
 
        String is_abnormal = entity.getIs_abnormal();
        if (is_abnormal != null) {
            stmt.bindString(7, is_abnormal);
        }
 
        String security_code = entity.getSecurity_code();
        if (security_code != null) {
            stmt.bindString(8, security_code);
        }
 
        String clean_area_uuid = entity.getClean_area_uuid();
        if (clean_area_uuid != null) {
            stmt.bindString(9, clean_area_uuid);
        }
 
        String standard_list = entity.getStandard_list();
        if (standard_list != null) {
            stmt.bindString(10, standard_list);
        }
 
        String question_audio_url = entity.getQuestion_audio_url();
        if (question_audio_url != null) {
            stmt.bindString(11, question_audio_url);
        }
 
        String question_desc = entity.getQuestion_desc();
        if (question_desc != null) {
            stmt.bindString(12, question_desc);
        }
 
        String origin_media_url = entity.getOrigin_media_url();
        if (origin_media_url != null) {
            stmt.bindString(13, origin_media_url);
        }
 
        String pic_thumb = entity.getPic_thumb();
        if (pic_thumb != null) {
            stmt.bindString(14, pic_thumb);
        }
 
        String lnt = entity.getLnt();
        if (lnt != null) {
            stmt.bindString(15, lnt);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(16, lat);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(17, title);
        }
 
        String project_uuid = entity.getProject_uuid();
        if (project_uuid != null) {
            stmt.bindString(18, project_uuid);
        }
 
        String user_uuid = entity.getUser_uuid();
        if (user_uuid != null) {
            stmt.bindString(19, user_uuid);
        }
        stmt.bindLong(20, entity.getRetry_count());
 
        String request_msg = entity.getRequest_msg();
        if (request_msg != null) {
            stmt.bindString(21, request_msg);
        }
 
        String question_image_list = entity.getQuestion_image_list();
        if (question_image_list != null) {
            stmt.bindString(22, question_image_list);
        }
 
        String media_type = entity.getMedia_type();
        if (media_type != null) {
            stmt.bindString(23, media_type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset itself. A NULL
        // there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PatrolData readEntity(Cursor cursor, int offset) {
        // Builds a new entity with arguments in column order, so this list must follow the
        // PatrolData constructor's parameter order. For example, with offset 3 the id comes from
        // cursor column 3 and retry_count from column 22.
        PatrolData entity = new PatrolData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // take_photo_time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // media_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // qr_code_content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // map_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // is_abnormal
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // security_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // clean_area_uuid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // standard_list
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // question_audio_url
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // question_desc
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // origin_media_url
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pic_thumb
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lnt
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lat
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // title
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // project_uuid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // user_uuid
            cursor.getInt(offset + 19), // retry_count
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // request_msg
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // question_image_list
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // media_type
        );
        // Every nullable column that is NULL in the row becomes null in the entity, never an empty
        // string or 0.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PatrolData entity, int offset) {
        // Refreshes an existing instance in place instead of allocating one. Every field is
        // overwritten, so a column that is NULL in the row clears a value the entity held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTake_photo_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMedia_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQr_code_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMap_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_abnormal(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSecurity_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClean_area_uuid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStandard_list(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQuestion_audio_url(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setQuestion_desc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrigin_media_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPic_thumb(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLnt(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLat(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTitle(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProject_uuid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUser_uuid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // No isNull guard here, matching the NOT NULL constraint on RETRY_COUNT.
        entity.setRetry_count(cursor.getInt(offset + 19));
        entity.setRequest_msg(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setQuestion_image_list(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMedia_type(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PatrolData entity, long rowId) {
        // The row id from the insert becomes the entity's key. For example, if SQLite returns 7,
        // getId() then yields 7, which later update and delete calls use to find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PatrolData entity) {
        // Tolerates a null entity by returning a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PatrolData entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        // An entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place.
        return true;
    }
    
}
