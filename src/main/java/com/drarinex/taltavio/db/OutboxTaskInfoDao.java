/*
 * Maps OutboxTaskInfo entities to the OUTBOX_TASK_INFO table, keyed by a text TASK_ID rather than
 * the row id. E creates a twelve-column table with no extra index, and F drops it. bindValues and
 * e bind columns 1 to 12 in Properties order plus one, always binding the long and int columns and
 * skipping null strings. readEntity rebuilds the entity from twelve cursor columns starting at an
 * offset. Because the key is supplied by the entity, an insert does not change it.
 */
package com.drarinex.taltavio.db;

import a9.a_2;
import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarinex.taltavio.outbox.model.OutboxTaskInfo;

import dao.DaoSession;

import org.greenrobot.greendao.database.c_2;

/**
 * DAO for table "OUTBOX_TASK_INFO".
 */
public class OutboxTaskInfoDao extends a_2<OutboxTaskInfo, String> {

    public static final String TABLENAME = "OUTBOX_TASK_INFO";

    /**
     * Ordinals 0 to 11 give the cursor offsets in readEntity; bind indices are one higher.
     */
    public static class Properties {

        /**
         * TaskId is the only primary key and is a string, so the DAO's key type is String.
         */
        public final static Property TaskId = new Property(0, String.class, "taskId", true, "TASK_ID");
        public final static Property CreateTime = new Property(1, long.class, "createTime", false, "CREATE_TIME");
        public final static Property TaskType = new Property(2, int.class, "taskType", false, "TASK_TYPE");
        public final static Property RetryType = new Property(3, int.class, "retryType", false, "RETRY_TYPE");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
        public final static Property OriPath = new Property(5, String.class, "oriPath", false, "ORI_PATH");
        public final static Property OutPath = new Property(6, String.class, "outPath", false, "OUT_PATH");
        public final static Property Start = new Property(7, String.class, "start", false, "START");
        public final static Property Duration = new Property(8, String.class, "duration", false, "DURATION");
        public final static Property Fps = new Property(9, int.class, "fps", false, "FPS");
        public final static Property OutWidth = new Property(10, int.class, "outWidth", false, "OUT_WIDTH");
        public final static Property OutHeight = new Property(11, int.class, "outHeight", false, "OUT_HEIGHT");
    }


    public OutboxTaskInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void E(org.greenrobot.greendao.database.a_2 db, boolean ifNotExists) {
        // The empty string leaves plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the media tables, this one has no unique index; only TASK_ID constrains
        // duplicates.
        db.b("CREATE TABLE " + constraint + "\"OUTBOX_TASK_INFO\" (" + //
                "\"TASK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: taskId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: createTime
                "\"TASK_TYPE\" INTEGER NOT NULL ," + // 2: taskType
                "\"RETRY_TYPE\" INTEGER NOT NULL ," + // 3: retryType
                "\"STATE\" INTEGER NOT NULL ," + // 4: state
                "\"ORI_PATH\" TEXT," + // 5: oriPath
                "\"OUT_PATH\" TEXT," + // 6: outPath
                "\"START\" TEXT," + // 7: start
                "\"DURATION\" TEXT," + // 8: duration
                "\"FPS\" INTEGER NOT NULL ," + // 9: fps
                "\"OUT_WIDTH\" INTEGER NOT NULL ," + // 10: outWidth
                "\"OUT_HEIGHT\" INTEGER NOT NULL );"); // 11: outHeight
    }

    /** Drops the underlying database table. */
    public static void F(org.greenrobot.greendao.database.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUTBOX_TASK_INFO\"";
        db.b(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OutboxTaskInfo entity) {
        // Clearing comes first because null strings are skipped, and stale bindings from a
        // previous entity would otherwise stay in their columns.
        stmt.clearBindings();
 
        String taskId = entity.getTaskId();
        // A null taskId leaves column 1 NULL, which the NOT NULL primary key rejects when the row
        // is written.
        if (taskId != null) {
            stmt.bindString(1, taskId);
        }
        // createTime and the three int fields are always bound, so unset values are written as 0.
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getTaskType());
        stmt.bindLong(4, entity.getRetryType());
        stmt.bindLong(5, entity.getState());
 
        String oriPath = entity.getOriPath();
        if (oriPath != null) {
            stmt.bindString(6, oriPath);
        }
 
        String outPath = entity.getOutPath();
        if (outPath != null) {
            stmt.bindString(7, outPath);
        }
 
        // Start and duration are kept as text, exactly as the entity supplies them.
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(8, start);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(9, duration);
        }
        // fps and the output size are NOT NULL integers and are always bound.
        stmt.bindLong(10, entity.getFps());
        stmt.bindLong(11, entity.getOutWidth());
        stmt.bindLong(12, entity.getOutHeight());
    }

    @Override
    protected final void e(c_2 stmt, OutboxTaskInfo entity) {
        // Same indices and null checks as bindValues, through the database wrapper's statement
        // type.
        stmt.e();
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.c(1, taskId);
        }
        stmt.d(2, entity.getCreateTime());
        stmt.d(3, entity.getTaskType());
        stmt.d(4, entity.getRetryType());
        stmt.d(5, entity.getState());
 
        String oriPath = entity.getOriPath();
        if (oriPath != null) {
            stmt.c(6, oriPath);
        }
 
        String outPath = entity.getOutPath();
        if (outPath != null) {
            stmt.c(7, outPath);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.c(8, start);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.c(9, duration);
        }
        stmt.d(10, entity.getFps());
        stmt.d(11, entity.getOutWidth());
        stmt.d(12, entity.getOutHeight());
    }

    @Override
    protected final String updateKeyAfterInsert(OutboxTaskInfo entity, long rowId) {
        // The row id is ignored: the text TASK_ID is the key, and the entity is left unchanged.
        return entity.getTaskId();
    }
    
    @Override
    public String getKey(OutboxTaskInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getTaskId();
        } else {
            return null;
        }
    }
    
    @Override
    public OutboxTaskInfo readEntity(Cursor cursor, int offset) {
        // Example: at offset 0, column 0 gives the task id, columns 1 to 4 the time, type, retry
        // type and state, 5 to 8 the four strings, and 9 to 11 fps, width and height.
        OutboxTaskInfo entity = new OutboxTaskInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // taskId
            cursor.getLong(offset + 1), // createTime
            cursor.getInt(offset + 2), // taskType
            cursor.getInt(offset + 3), // retryType
            cursor.getInt(offset + 4), // state
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oriPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // outPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // start
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // duration
            cursor.getInt(offset + 9), // fps
            cursor.getInt(offset + 10), // outWidth
            cursor.getInt(offset + 11) // outHeight
        );
        return entity;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL TASK_ID column comes back as a null key rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
}
