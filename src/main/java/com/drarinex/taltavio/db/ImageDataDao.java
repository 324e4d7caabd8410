/*
 * Maps ImageData entities to rows of the IMAGE_DATA table, in the same way as the audio DAO plus
 * an orientation column. E creates the table and a unique index on EXTRACT_TIME, and F drops the
 * table. Writes bind six columns in Properties order plus one, leaving null uri, path or fileData
 * as NULL. Reads rebuild the entity from a cursor offset, with uri and fileData passed through
 * converters. Orientation is a plain int that is always stored.
 */
package com.drarinex.taltavio.db;

import a9.a_2;
import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarinex.taltavio.module.data.FileData;
import com.drarinex.taltavio.module.data.ImageData;

import dao.DaoSession;

import org.greenrobot.greendao.database.c_2;

/**
 * DAO for table "IMAGE_DATA".
 */
public class ImageDataDao extends a_2<ImageData, Long> {

    public static final String TABLENAME = "IMAGE_DATA";

    /**
     * Orientation at ordinal 4 pushes FileData to ordinal 5, so its bind index is 6 and its cursor
     * offset is 5.
     */
    public static class Properties {

    public final static Property Uid = new Property(0, long.class, "uid", true, "_id");
        public final static Property ExtractTime = new Property(1, long.class, "extractTime", false, "EXTRACT_TIME");
        public final static Property Uri = new Property(2, String.class, "uri", false, "URI");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Orientation = new Property(4, int.class, "orientation", false, "ORIENTATION");
        public final static Property FileData = new Property(5, String.class, "fileData", false, "FILE_DATA");
    }

    /**
     * Converters are held per DAO and shared by every bind and read.
     */
    private final ImageData.ImageUriConverter uriConverter = new ImageData.ImageUriConverter();

    private final ImageData.FileDataConverter fileDataConverter = new ImageData.FileDataConverter();

    public ImageDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void E(org.greenrobot.greendao.database.a_2 db, boolean ifNotExists) {
        // IF NOT EXISTS goes into both the table and the index statement, so the two stay
        // consistent when the schema already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.b("CREATE TABLE " + constraint + "\"IMAGE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"EXTRACT_TIME\" INTEGER NOT NULL ," + // 1: extractTime
                "\"URI\" TEXT," + // 2: uri
                "\"PATH\" TEXT," + // 3: path
                "\"ORIENTATION\" INTEGER NOT NULL ," + // 4: orientation
                "\"FILE_DATA\" TEXT);"); // 5: fileData
        // Add Indexes
        db.b("CREATE UNIQUE INDEX " + constraint + "IDX_IMAGE_DATA_EXTRACT_TIME" +
                " ON \"IMAGE_DATA\"" +
                " (\"EXTRACT_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void F(org.greenrobot.greendao.database.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_DATA\"";
        db.b(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageData entity) {
        // Needed because skipped null fields would otherwise keep the bindings of the previous
        // entity.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getExtractTime());
 
        android.net.Uri uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(3, uriConverter.toText(uri));
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        // Orientation is declared NOT NULL and is bound unconditionally, so an unset value is
        // stored as 0.
        stmt.bindLong(5, entity.getOrientation());
 
        FileData fileData = entity.getFileData();
        if (fileData != null) {
            stmt.bindString(6, fileDataConverter.toJson(fileData));
        }
    }

    @Override
    protected final void e(c_2 stmt, ImageData entity) {
        // Mirrors bindValues column by column, including the unconditional orientation at index 5.
        stmt.e();
 
        stmt.d(1, entity.getUid());
        stmt.d(2, entity.getExtractTime());
 
        android.net.Uri uri = entity.getUri();
        if (uri != null) {
            stmt.c(3, uriConverter.toText(uri));
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.c(4, path);
        }
        stmt.d(5, entity.getOrientation());
 
        FileData fileData = entity.getFileData();
        if (fileData != null) {
            stmt.c(6, fileDataConverter.toJson(fileData));
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ImageData entity, long rowId) {
        // The row id assigned on insert is copied into the entity, so it carries its key
        // afterwards.
        entity.setUid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ImageData entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }
    
    @Override
    public ImageData readEntity(Cursor cursor, int offset) {
        // Example: at offset 0, orientation comes from column 4 through getInt, and FILE_DATA at
        // column 5 becomes null when the column is NULL.
        ImageData entity = new ImageData( //
            cursor.getLong(offset + 0), // uid
            cursor.getLong(offset + 1), // extractTime
            cursor.isNull(offset + 2) ? null : uriConverter.fromText(cursor.getString(offset + 2)), // uri
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.getInt(offset + 4), // orientation
            cursor.isNull(offset + 5) ? null : fileDataConverter.fromJson(cursor.getString(offset + 5)) // fileData
        );
        return entity;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the _id column at the given offset.
        return cursor.getLong(offset + 0);
    }    
}
