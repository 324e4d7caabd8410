package app.sticker2

import app.gif.editor.TaltaVioOutput
import app.media.ImageFormats
import app.media.InspectionPolicy
import app.media.StaticPngResult
import app.taltavio.ui.GifOutputRecordStore
import app.taltavio.ui.OutputPathUtils
import app.taltavio.ui.SavedOutput
import app.taltavio.ui.TaltaVioOutputRecord
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import com.drarinex.fire.taltavio.stickers.StickerSheetSource
import app.media.FileNames

/** Where a sheet export stands: the stage and its count done of [total]. */
data class ExportProgress(val stage: Stage, val current: Int, val total: Int) {
    enum class Stage { Validating, Splitting, Encoding }
}

/** A status line of the sticker save for its page. */
data class UiMessage(val text: String)

/** A saved file's item applied to the export record ([value]); [recordId] is the output record the item stands as. */
class AppliedSavedMedia(val recordId: String?, val value: StickerSheetExportRecord)

/** A sticker GIF as the export writes it: one GIF of [width] x [height], read by the media prober. */
suspend fun fetchStickerGif(path: String, width: Int, height: Int): StaticPngResult {
    val info = MediaAnalyzer.inspect(path, InspectionPolicy.StrictOutput).getOrThrow()
    check(info.format == ImageFormats.INSTANCE.gif.contentFormat && info.imageInfo.width == width && info.imageInfo.height == height) {
        "Sticker GIF contract differs"
    }
    return StaticPngResult(width, height, info.imageInfo.durationMs)
}

/** A file name with a .gif extension in place of its own. */
fun gifFileName(name: String): String = FileNames.sanitize(name.substringBeforeLast('.', name) + ".gif")

/** The last segment of [path] with the extension [extension]. */
fun sticker2OutputFileName(path: String, extension: String): String =
    FileNames.sanitize(path.substringAfterLast('/').substringBeforeLast('.') + "." + extension)

/** One plain file name: not blank, no path separator or NUL, not a dot name. */
fun String.isSafeSingleDisplayName(): Boolean =
    isNotBlank() && '/' !in this && '\u0000' !in this && this != "." && this != ".."

/** The record with [items] in place of its own; the revision goes up only when they differ. */
fun StickerSheetExportRecord.withItems(items: List<StickerSheetExportItem>): StickerSheetExportRecord =
    if (items != this.items) copy(items = items, revision = revision + 1L) else this

/** The record with [item] in place of the item of its index. */
fun replaceItem(record: StickerSheetExportRecord, item: StickerSheetExportItem): StickerSheetExportRecord =
    record.withItems(record.items.map { if (it.index == item.index) item else it })

/** The item indices of the sheet: the whole sheet (-1) and its cells. */
fun StickerSheetSource.indexRange(): IntRange = spanRange

val StickerSheetExportItem.isSaved: Boolean get() = state == StickerSheetSaveState.Saved

/**
 * The library save of the item whose file is [path] applied: it is Saved, with where the library keeps it and the
 * name it got there ([fallbackFileName] where the library names none). No item of that file: the record unchanged.
 */
fun StickerSheetExportRecord.applySavedMedia(
    path: String,
    saved: SavedOutput,
    @Suppress("UNUSED_PARAMETER") mediaMimeType: String,
    fallbackFileName: String,
): AppliedSavedMedia {
    val canonical = OutputPathUtils.canonical(path)
    val item = items.firstOrNull { OutputPathUtils.canonical(it.recordPath) == canonical }
        ?: return AppliedSavedMedia(null, this)
    val updated = item.copy(
        state = StickerSheetSaveState.Saved,
        mediaUri = saved.mediaUri,
        recordPath = saved.recordPath,
        failureReason = null,
        actualFileName = saved.actualFileName ?: fallbackFileName,
    )
    return AppliedSavedMedia(item.outputRecordId, replaceItem(this, updated))
}

fun GifOutputRecordStore.get(recordId: String): TaltaVioOutputRecord? = getRecords().firstOrNull { it.recordId == recordId }

/** [record] with [export] as its sticker export. */
private fun TaltaVioOutputRecord.withStickerExport(export: StickerSheetExportRecord) = copy(
    recordId, path, displayName, kind, sizeBytes, createdAt, durationMs, widthPx, heightPx, mediaUri, contentType,
    mediaKind, isLivePhoto, addedAt, importSource, animation, styleComparison, styleExport, stickerSheet, export,
    actualFileName, savedAlbumPath,
)

/** The sheet record [album]'s export becomes [record], kept at once when [sync]. */
fun GifOutputRecordStore.applyStickerExport(album: String, record: StickerSheetExportRecord, sync: Boolean) {
    val index = records.indexOfFirst { it.recordId == album }
    if (index < 0) return
    records[index] = records[index].withStickerExport(record)
    if (sync) scheduleWrite()
}

/**
 * The export [value] kept on its sheet's record; a saved cell ([recordId], a "<sheet>-sticker-<index>" id) becomes
 * a record of its own in my outputs, its file the cell's GIF. Gives the record as kept.
 */
fun GifOutputRecordStore.updateStickerExport(recordId: String, value: StickerSheetExportRecord): StickerSheetExportRecord {
    val sheet = getRecords().first { it.stickerSheet == value.source && (it.recordId == recordId || value.items.any { item -> item.outputRecordId == recordId }) }
    applyStickerExport(sheet.recordId, value, true)
    val cell = value.items.firstOrNull { it.outputRecordId == recordId && it.index >= 0 && it.state == StickerSheetSaveState.Saved }
    if (cell != null) {
        val output = TaltaVioOutput(cell.localPath, cell.actualFileName ?: cell.fileName, mediaUri = cell.mediaUri)
        val added = GifOutputRecordStore.recordOf(output)
        register(added.copy(
            recordId, added.path, added.displayName, added.kind, added.sizeBytes, added.createdAt, added.durationMs,
            added.widthPx, added.heightPx, added.mediaUri, added.contentType, added.mediaKind, added.isLivePhoto,
            added.addedAt, added.importSource, added.animation, added.styleComparison, added.styleExport, null, null,
            added.actualFileName, cell.recordPath,
        ))
    }
    return value
}
