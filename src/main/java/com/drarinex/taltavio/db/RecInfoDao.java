/*
 * Maps RecInfo entities to the REC_INFO SQLite table. createTable and dropTable manage the schema.
 * Both bindValues overloads write an entity's fields into statement parameters 1 to 16 in the
 * table's column order, and readEntity rebuilds an entity from a cursor row in that same order.
 * The comments, creator and picUrls fields are stored as TEXT through converter instances held by
 * this DAO. The string docId is the primary key and comes from the entity, which is why
 * updateKeyAfterInsert ignores the row id.
 */
package com.drarinex.taltavio.db;

import dao.AbstractDao;
import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarinex.taltavio.activity.main.rectab.data.RecComment;
import com.drarinex.taltavio.activity.main.rectab.data.RecInfo;
import com.drarinex.taltavio.activity.main.rectab.data.RecUser;

import java.util.ArrayList;

import dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "REC_INFO".
 */
public class RecInfoDao extends AbstractDao<RecInfo, String> {

    public static final String TABLENAME = "REC_INFO";

    /**
     * One converter per serialized field, shared by both bindValues overloads and readEntity, so a
     * value written by convertToDatabaseValue is read back by convertToEntityProperty of the same
     * converter.
     */
    private final RecInfo.CommentsConverter commentsConverter = new RecInfo.CommentsConverter();
    private final RecInfo.RecUserConverter recUserConverter = new RecInfo.RecUserConverter();
    private final RecInfo.PicUrlsConverter picUrlsConverter = new RecInfo.PicUrlsConverter();


    public RecInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement get IF NOT EXISTS, so
        // calling this on an existing schema does nothing. With false, the call fails if either
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the parameter positions in bindValues (position = column index +
        // 1) and the cursor offsets in readEntity. Inserting or reordering a column means changing
        // both of those and Properties as well.
        db.execSQL("CREATE TABLE " + constraint + "\"REC_INFO\" (" + //
                "\"DOC_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: docId
                "\"CIRCLE_ID\" TEXT," + // 1: circleId
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 2: commentCount
                "\"COMMENTS\" TEXT," + // 3: comments
                "\"CREATOR\" TEXT," + // 4: creator
                "\"DISLIKE_COUNT\" INTEGER NOT NULL ," + // 5: dislikeCount
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 6: likeCount
                "\"PIC_URLS\" TEXT," + // 7: picUrls
                "\"POST_ID\" TEXT," + // 8: postId
                "\"SHARE_COUNT\" INTEGER NOT NULL ," + // 9: shareCount
                "\"TEXT\" TEXT," + // 10: text
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 11: timeStamp
                "\"TITLE\" TEXT," + // 12: title
                "\"URL\" TEXT," + // 13: url
                "\"VIEW_COUNT\" INTEGER NOT NULL ," + // 14: viewCount
                "\"IS_VIEWED\" INTEGER NOT NULL );"); // 15: isViewed
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_REC_INFO_TIME_STAMP ON \"REC_INFO\"" +
                " (\"TIME_STAMP\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds instead of raising an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REC_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecInfo entity) {
        // Clearing first matters because null fields below are skipped rather than bound. A
        // cleared parameter is SQL NULL, whereas a reused statement would otherwise keep the
        // previous entity's value at that position.
        stmt.clearBindings();

        String docId = entity.getDocId();
        // A null docId leaves parameter 1 NULL, which the DOC_ID NOT NULL constraint rejects, so
        // the entity must carry its id before it is stored.
        if (docId != null) {
            stmt.bindString(1, docId);
        }
 
        String circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindString(2, circleId);
        }
        // Count columns are primitives in NOT NULL columns, so they are bound unconditionally; the
        // int widens to long.
        stmt.bindLong(3, entity.getCommentCount());
 
        ArrayList<RecComment> comments = entity.getComments();
        if (comments != null) {
            // Only a null list becomes SQL NULL; an empty list still goes through the converter
            // and is stored as whatever text it produces.
            stmt.bindString(4, commentsConverter.convertToDatabaseValue(comments));
        }
 
        RecUser creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(5, recUserConverter.convertToDatabaseValue(creator));
        }
        stmt.bindLong(6, entity.getDislikeCount());
        stmt.bindLong(7, entity.getLikeCount());
 
        ArrayList<String> picUrls = entity.getPicUrls();
        if (picUrls != null) {
            stmt.bindString(8, picUrlsConverter.convertToDatabaseValue(picUrls));
        }
 
        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(9, postId);
        }
        stmt.bindLong(10, entity.getShareCount());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(11, text);
        }
        stmt.bindLong(12, entity.getTimeStamp());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(13, title);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
        stmt.bindLong(15, entity.getViewCount());
        // The boolean is stored as 1 or 0 in an INTEGER column; readEntity maps any non-zero value
        // back to true.
        stmt.bindLong(16, entity.getIsViewed() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecInfo entity) {
        // Same binding sequence as the SQLiteStatement overload, written against the
        // DatabaseStatement type. A change to one overload must be copied to the other, or the two
        // write paths will store different rows.
        stmt.clearBindings();

        String docId = entity.getDocId();
        if (docId != null) {
            stmt.bindString(1, docId);
        }
 
        String circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindString(2, circleId);
        }
        stmt.bindLong(3, entity.getCommentCount());
 
        ArrayList<RecComment> comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(4, commentsConverter.convertToDatabaseValue(comments));
        }
 
        RecUser creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(5, recUserConverter.convertToDatabaseValue(creator));
        }
        stmt.bindLong(6, entity.getDislikeCount());
        stmt.bindLong(7, entity.getLikeCount());
 
        ArrayList<String> picUrls = entity.getPicUrls();
        if (picUrls != null) {
            stmt.bindString(8, picUrlsConverter.convertToDatabaseValue(picUrls));
        }
 
        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(9, postId);
        }
        stmt.bindLong(10, entity.getShareCount());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(11, text);
        }
        stmt.bindLong(12, entity.getTimeStamp());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(13, title);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
        stmt.bindLong(15, entity.getViewCount());
        stmt.bindLong(16, entity.getIsViewed() ? 1L: 0L);
    }

    @Override
    public String getKey(RecInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getDocId();
        } else {
            return null;
        }
    }

    @Override
    public RecInfo readEntity(Cursor cursor, int offset) {
        // Each offset + n must match column n of createTable; offset lets these columns start past
        // position 0 of the row. Nullable TEXT columns are checked with isNull so SQL NULL becomes
        // a Java null, and the three serialized columns are decoded only when non-null. For
        // example, with offset 0, TIME_STAMP at index 11 is read with getLong, while the counts
        // use getInt.
        RecInfo entity = new RecInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // docId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // circleId
            cursor.getInt(offset + 2), // commentCount
            cursor.isNull(offset + 3) ? null : commentsConverter.convertToEntityProperty(cursor.getString(offset + 3)), // comments
            cursor.isNull(offset + 4) ? null : recUserConverter.convertToEntityProperty(cursor.getString(offset + 4)), // creator
            cursor.getInt(offset + 5), // dislikeCount
            cursor.getInt(offset + 6), // likeCount
            cursor.isNull(offset + 7) ? null : picUrlsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // picUrls
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // postId
            cursor.getInt(offset + 9), // shareCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // text
            cursor.getLong(offset + 11), // timeStamp
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // title
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // url
            cursor.getInt(offset + 14), // viewCount
            cursor.getShort(offset + 15) != 0 // isViewed
        );
        return entity;
    }

    @Override
    public String readKey(Cursor cursor, int columnOffset) {
        // Reads the DOC_ID text at the given column, returning null for SQL NULL.
        return cursor.isNull(columnOffset) ? null : cursor.getString(columnOffset);
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecInfo entity, long rowId) {
        // The key is the entity's own docId, so the SQLite rowid passed in is not used and the
        // entity is left unchanged.
        return entity.getDocId();
    }


    /** Properties of entity RecInfo.*/
    public static class Properties {
        /**
         * Ordinals 0 to 15 equal the column indices used in createTable and readEntity; only DocId
         * is flagged as the primary key.
         */
        public final static Property DocId = new Property(0, String.class, "docId", true, "DOC_ID");
        public final static Property CircleId = new Property(1, String.class, "circleId", false, "CIRCLE_ID");
        public final static Property CommentCount = new Property(2, int.class, "commentCount", false, "COMMENT_COUNT");
        /**
         * Comments, Creator and PicUrls are declared as String because they are stored as
         * serialized TEXT, not as their Java types.
         */
        public final static Property Comments = new Property(3, String.class, "comments", false, "COMMENTS");
        public final static Property Creator = new Property(4, String.class, "creator", false, "CREATOR");
        public final static Property DislikeCount = new Property(5, int.class, "dislikeCount", false, "DISLIKE_COUNT");
        public final static Property LikeCount = new Property(6, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property PicUrls = new Property(7, String.class, "picUrls", false, "PIC_URLS");
        public final static Property PostId = new Property(8, String.class, "postId", false, "POST_ID");
        public final static Property ShareCount = new Property(9, int.class, "shareCount", false, "SHARE_COUNT");
        public final static Property Text = new Property(10, String.class, "text", false, "TEXT");
        public final static Property TimeStamp = new Property(11, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Title = new Property(12, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(13, String.class, "url", false, "URL");
        public final static Property ViewCount = new Property(14, int.class, "viewCount", false, "VIEW_COUNT");
        public final static Property IsViewed = new Property(15, boolean.class, "isViewed", false, "IS_VIEWED");
    }

}
