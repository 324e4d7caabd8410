package app.media.picker

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore

/**
 * Android's media store for tests (Robolectric has none): the "media" authority over one SQLite
 * table of the columns the picker reads; queries take selection, sort, limit and offset as the
 * platform's MediaProvider does.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER, mime_type TEXT, " +
                "_display_name TEXT, date_added INTEGER, datetaken INTEGER, width INTEGER, height INTEGER, " +
                "bucket_id TEXT, bucket_display_name TEXT, duration INTEGER, _size INTEGER)",
        )
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("files", null, values))

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle()
        val limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT, -1)
        val offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0)
        return db.query(
            "files", projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), if (limit >= 0) "$offset, $limit" else null,
        )
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("files", projection, selection, selectionArgs, null, null, sortOrder)

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object {
        /** Adds one item to the store, as the camera or a download would, with its [size] in bytes, dimensions and [duration] in ms; returns its id. */
        fun add(
            resolver: ContentResolver, name: String, mime: String, bucket: String, dateAdded: Long,
            size: Long = 1000, width: Int = 640, height: Int = 480, duration: Long = if (mime.startsWith("video/")) 3000 else 0,
        ): Long {
            val video = mime.startsWith("video/")
            return ContentUris.parseId(resolver.insert(
                MediaStore.Files.getContentUri("external"),
                ContentValues().apply {
                    put(MediaStore.Files.FileColumns.MEDIA_TYPE, if (video) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.DATE_ADDED, dateAdded)
                    put(MediaStore.MediaColumns.WIDTH, width)
                    put(MediaStore.MediaColumns.HEIGHT, height)
                    put(MediaStore.MediaColumns.BUCKET_ID, bucket.hashCode().toString())
                    put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket)
                    put(MediaStore.MediaColumns.DURATION, duration)
                    put(MediaStore.MediaColumns.SIZE, size)
                },
            )!!)
        }
    }
}
