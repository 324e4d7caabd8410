/*
 * Maps AudioData entities to rows of the AUDIO_DATA table. E and F build and run the create and
 * drop SQL; the create also adds a unique index on EXTRACT_TIME, so no two rows can share an
 * extraction time. Writes bind columns 1 to 5, each Properties ordinal plus one, and skip null
 * text fields so those columns stay NULL. Reads take the same order from a cursor offset, and uri
 * and fileData pass through converters to and from text.
 */
package com.drarinex.taltavio.db;

import a9.a_2;
import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarinex.taltavio.module.data.AudioData;
import com.drarinex.taltavio.module.data.FileData;

import dao.DaoSession;

import org.greenrobot.greendao.database.c_2;

/**
 * DAO for table "AUDIO_DATA".
 */
public class AudioDataDao extends a_2<AudioData, Long> {

    public static final String TABLENAME = "AUDIO_DATA";

    /**
     * Ordinals 0 to 4 are the cursor offsets in readEntity and, plus one, the bind indices; Uid is
     * the only primary key and maps to _id.
     */
    public static class Properties {

    public final static Property Uid = new Property(0, long.class, "uid", true, "_id");
        public final static Property ExtractTime = new Property(1, long.class, "extractTime", false, "EXTRACT_TIME");
        public final static Property Uri = new Property(2, String.class, "uri", false, "URI");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property FileData = new Property(4, String.class, "fileData", false, "FILE_DATA");
    }

    /**
     * Each converter is created once per DAO and reused for every bind and read.
     */
    private final AudioData.AudioUriConverter uriConverter = new AudioData.AudioUriConverter();

    private final AudioData.AudioFileConverter fileDataConverter = new AudioData.AudioFileConverter();

    public AudioDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void E(org.greenrobot.greendao.database.a_2 db, boolean ifNotExists) {
        // With ifNotExists true, both statements gain IF NOT EXISTS, so running them on an
        // existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.b("CREATE TABLE " + constraint + "\"AUDIO_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"EXTRACT_TIME\" INTEGER NOT NULL ," + // 1: extractTime
                "\"URI\" TEXT," + // 2: uri
                "\"PATH\" TEXT," + // 3: path
                "\"FILE_DATA\" TEXT);"); // 4: fileData
        // Add Indexes
        db.b("CREATE UNIQUE INDEX " + constraint + "IDX_AUDIO_DATA_EXTRACT_TIME" +
                " ON \"AUDIO_DATA\"" +
                " (\"EXTRACT_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void F(org.greenrobot.greendao.database.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_DATA\"";
        db.b(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioData entity) {
        // Clearing first matters because null fields are skipped rather than bound; without it, a
        // reused statement would keep the previous entity's value in that column.
        stmt.clearBindings();

        // The uid is always bound, so a uid of 0 is written as _id 0 rather than left for SQLite
        // to assign.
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
 
        FileData fileData = entity.getFileData();
        if (fileData != null) {
            stmt.bindString(5, fileDataConverter.toJson(fileData));
        }
    }

    @Override
    protected final void e(c_2 stmt, AudioData entity) {
        // Same columns, order and null skipping as bindValues, but through the database wrapper's
        // statement type.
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
 
        FileData fileData = entity.getFileData();
        if (fileData != null) {
            stmt.c(5, fileDataConverter.toJson(fileData));
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioData entity, long rowId) {
        // The SQLite row id becomes the uid, because an INTEGER PRIMARY KEY column is the row id
        // itself.
        entity.setUid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AudioData entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }
    
    @Override
    public AudioData readEntity(Cursor cursor, int offset) {
        // Example: at offset 0 with a NULL FILE_DATA, column 4 yields a null fileData and the
        // converter is never called.
        AudioData entity = new AudioData( //
            cursor.getLong(offset + 0), // uid
            cursor.getLong(offset + 1), // extractTime
            cursor.isNull(offset + 2) ? null : uriConverter.fromText(cursor.getString(offset + 2)), // uri
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : fileDataConverter.fromJson(cursor.getString(offset + 4)) // fileData
        );
        return entity;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the row's offset.
        return cursor.getLong(offset + 0);
    }    
}
