/*
 * Maps VideoData entities to the VIDEO_DATA table. Schema creation and removal sit beside two
 * bindValues overloads that write parameters 1 to 6 in column order, and readEntity reads them
 * back in that order. The key is a long uid in the _id column; after an insert,
 * updateKeyAfterInsert copies the SQLite row id into the entity. The uri and fileData fields go
 * through two converters to TEXT.
 */
package com.drarinex.taltavio.db;

import dao.AbstractDao;
import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.drarinex.taltavio.module.data.FileData;
import com.drarinex.taltavio.module.data.VideoData;

import dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "VIDEO_DATA".
 */
public class VideoDataDao extends AbstractDao<VideoData, Long> {

    public static final String TABLENAME = "VIDEO_DATA";

    /**
     * Converters for the two non-primitive fields, shared by both write paths and readEntity, so
     * toText pairs with fromText and toJson with fromJson.
     */
    private final VideoData.VideoUriConverter uriConverter = new VideoData.VideoUriConverter();
    private final VideoData.VideoFileConverter fileDataConverter = new VideoData.VideoFileConverter();
    

    public VideoDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid. The unique index on
        // PICK_TIME created next makes a second row with an equal pickTime fail on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"PICK_TIME\" INTEGER NOT NULL ," + // 1: pickTime
                "\"URI\" TEXT," + // 2: uri
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 3: isSelected
                "\"PATH\" TEXT," + // 4: path
                "\"FILE_DATA\" TEXT);"); // 5: fileData
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_VIDEO_DATA_PICK_TIME ON \"VIDEO_DATA\"" +
                " (\"PICK_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoData entity) {
        stmt.clearBindings();

        // uid is a primitive and always bound, so parameter 1 never stays NULL and the stored _id
        // is whatever value the entity holds, not one chosen by SQLite.
        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getPickTime());
 
        Uri uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(3, uriConverter.toText(uri));
        }
        // isSelected is stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(4, entity.isSelected() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
 
        FileData fileData = entity.getFileData();
        if (fileData != null) {
            stmt.bindString(6, fileDataConverter.toJson(fileData));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoData entity) {
        // Mirrors the SQLiteStatement overload for the DatabaseStatement type; both must bind the
        // same positions with the same conversions.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getPickTime());
 
        Uri uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(3, uriConverter.toText(uri));
        }
        stmt.bindLong(4, entity.isSelected() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
 
        FileData fileData = entity.getFileData();
        if (fileData != null) {
            stmt.bindString(6, fileDataConverter.toJson(fileData));
        }
    }

    @Override
    public Long getKey(VideoData entity) {
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public VideoData readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 5 mirror the createTable column order. uid, pickTime and isSelected are
        // read without null checks because their columns are NOT NULL, while uri and fileData are
        // decoded only when their TEXT is non-null.
        VideoData entity = new VideoData( //
            cursor.getLong(offset + 0), // uid
            cursor.getLong(offset + 1), // pickTime
            cursor.isNull(offset + 2) ? null : uriConverter.fromText(cursor.getString(offset + 2)), // uri
            cursor.getShort(offset + 3) != 0, // isSelected
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // path
            cursor.isNull(offset + 5) ? null : fileDataConverter.fromJson(cursor.getString(offset + 5)) // fileData
        );
        return entity;
    }
     
    @Override
    public Long readKey(Cursor cursor, int columnOffset) {
        // Reads _id as a long without a null check, relying on the NOT NULL primary key column.
        return cursor.getLong(columnOffset + 0);
    }
    

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoData entity, long rowId) {
        // Writes the row id SQLite reports back into the entity, so later updates and deletes
        // address the same row, and returns it as the key.
        entity.setUid(rowId);
        return rowId;
    }


    /** Properties of entity VideoData.*/
    public static class Properties {
        /**
         * Uid maps to the _id column and is the only primary-key property; Uri and FileData are
         * declared String because they are stored as TEXT.
         */
        public final static Property Uid = new Property(0, long.class, "uid", true, "_id");
        public final static Property PickTime = new Property(1, long.class, "pickTime", false, "PICK_TIME");
        public final static Property Uri = new Property(2, String.class, "uri", false, "URI");
        public final static Property IsSelected = new Property(3, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property FileData = new Property(5, String.class, "fileData", false, "FILE_DATA");
    }

}
