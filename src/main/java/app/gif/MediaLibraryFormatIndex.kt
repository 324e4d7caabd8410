/*
 * Builds a format index of the device's image library. A media store query lists every image, and
 * each one is passed in order through the signature check. The check's sniffed content format is
 * stored beside the lowercased extension of the image's name. Each entry is handed to the caller
 * as soon as it is made, and progress is reported after every asset. Assets whose check fails are
 * only counted, and the returned snapshot sets the kept entries against all assets found.
 */
package app.gif

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import app.gif.editor.GifSourceFile
import app.media.AssetFormatFact
import app.media.AssetSource
import app.media.FormatEntry
import app.media.FormatProgress
import app.media.FormatSnapshot
import app.media.GifState
import app.media.MediaContentFormat
import app.media.MediaPickerAsset
import app.media.MediaType
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.fire.media.MediaRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The platform's image-format index of the device's library (TaltaVioPlatformActions.mediaLibraryFormatIndex): each
 * image in the media store, its real format read by [signature] (the platform's inspectImageMimeSignature, the
 * engine's header sniff) beside the extension of its name. It keeps nothing between scans, so a resolved item is
 * simply not listed again once the library no longer holds it.
 */
class MediaLibraryFormatIndex(
    private val context: Context,
    private val signature: suspend (GifSourceFile) -> Result<MediaContentFormat?>,
) : MediaRequest {
    override suspend fun scan(onEntries: (List<FormatEntry>) -> Unit, onProgress: (FormatProgress) -> Unit): FormatSnapshot {
        // The content resolver query blocks, so it runs on the IO dispatcher; the signature checks
        // that follow run in the caller's context.
        val assets = withContext(Dispatchers.IO) { images() }
        val entries = mutableListOf<FormatEntry>()
        var failed = 0
        assets.forEachIndexed { index, asset ->
            val format = signature(GifSourceFile(asset.uri, asset.displayName, asset.mimeType, asset.fileSize, asset.uri, null, "", null, null, null, null, null))
            // A failed check only raises the failure count, while a successful check with a null
            // format still becomes an entry, marked Failed.
            if (format.isFailure) failed++ else {
                val content = format.getOrNull()
                // The extension is the text after the last dot, lowercased, or empty when the name
                // has no dot; for example "IMG.PNG" gives "png".
                val fact = AssetFormatFact(
                    asset.id, asset.displayName.substringAfterLast('.', "").lowercase(), content,
                    if (content != null) GifState.Ready else GifState.Failed, "", System.currentTimeMillis(), asset.mediaKind, "", null,
                )
                entries += FormatEntry(asset, fact).also { onEntries(listOf(it)) }
            }
            // The first count, index + 1 - failed, is the number of successful checks so far; for
            // example, after five assets with two failures it is 3.
            onProgress(FormatProgress(index + 1 - failed, assets.size, entries.count { it.fact.contentFormat != null }, entries.count { it.fact.contentFormat == null }, failed))
        }
        return FormatSnapshot(entries, entries.size, assets.size, failed)
    }

    override fun onResolved(mediaId: String) = Unit

    /** The media store's images, newest first. */
    private fun images(): List<MediaPickerAsset> {
        // The cursor reads these columns by position: 0 id, 1 name, 2 MIME type, 3 size and 4
        // bucket name.
        val columns = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        )
        val where = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
        // A null cursor yields an empty list, and use closes the cursor once every row is read.
        val cursor = context.contentResolver.query(MediaStore.Files.getContentUri("external"), columns, where, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC")
        return cursor?.use {
            List(it.count) { row ->
                it.moveToPosition(row)
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)).toString()
                MediaPickerAsset(
                    it.getLong(0).toString(), uri, MediaType.Image, it.getString(2).orEmpty(), it.getString(1).orEmpty(), 0L, "", 0, 0,
                    it.getLong(3), 0L, "", it.getString(4).orEmpty(), AssetSource.SystemLibrary, uri, 0L, null, null, "", "",
                    PhotoMediaKind.Image, emptyList<Any>(), null, null,
                )
            }
        }.orEmpty()
    }
}
