package app.media.picker

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * Android's media store for tests (Robolectric has none): the "media" authority over one SQLite
 * table of the columns the picker and the album saver use; queries take selection, sort, limit and
 * offset as the platform's MediaProvider does, an item's uri (a collection's, with its id) names its
 * row, and an item the app inserts (a saved output) takes its media type from its collection and
 * keeps its bytes in a file of the store's. A change the user must confirm (MediaStore's create_*_request) is
 * answered with the system's confirmation and applied once the user allows it (applyRequest).
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER, mime_type TEXT, " +
                "_display_name TEXT, date_added INTEGER, datetaken INTEGER, width INTEGER, height INTEGER, " +
                "bucket_id TEXT, bucket_display_name TEXT, duration INTEGER, _size INTEGER, " +
                "relative_path TEXT, is_pending INTEGER, _data TEXT)",
        )
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        if (!row.containsKey(MediaStore.Files.FileColumns.MEDIA_TYPE)) {
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, if ("video" in uri.pathSegments) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        }
        val item = ContentUris.withAppendedId(uri, db.insert("files", null, row))
        update(item, ContentValues().apply { put(MediaStore.MediaColumns.DATA, file(item).path) }, null, null)
        return item
    }

    /** An item's bytes, in the file its row names. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri).apply { parentFile!!.mkdirs() }, ParcelFileDescriptor.parseMode(mode))

    private fun file(item: Uri) = File(context!!.cacheDir, "media-store/" + ContentUris.parseId(item))

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle()
        val limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT, -1)
        val offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0)
        val (where, whereArgs) = rows(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS))
        return db.query(
            "files", projection, where, whereArgs, null, null,
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), if (limit >= 0) "$offset, $limit" else null,
        )
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        rows(uri, selection, selectionArgs).let { (where, args) -> db.query("files", projection, where, args, null, null, sortOrder) }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        rows(uri, selection, selectionArgs).let { (where, args) -> db.delete("files", where, args) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        rows(uri, selection, selectionArgs).let { (where, args) -> db.update("files", values, where, args) }

    /** The items of the change that MediaStore last asked the user to confirm. */
    private var requested: List<Uri> = emptyList()

    /** MediaStore's request of a change of the items in the call's clip (a trash or delete): the system's confirmation. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val clip = extras!!.getParcelable(MediaStore.EXTRA_CLIP_DATA, ClipData::class.java)!!
        requested = List(clip.itemCount) { clip.getItemAt(it).uri }
        return Bundle().apply { putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(context, 0, Intent(method), PendingIntent.FLAG_IMMUTABLE)) }
    }

    /** The user allowed the requested change: its items leave the store (which keeps no trash), their rows and bytes. */
    fun applyRequest() = requested.forEach { item -> file(item).delete(); delete(item, null, null) }

    /** The selection of [uri]'s rows: an item's uri narrows it to that item's row. */
    private fun rows(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args
        return listOfNotNull("_id = ?", selection).joinToString(" AND ") to arrayOf(id.toString(), *args.orEmpty())
    }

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
