/*
 * Tracks which sticker tiles of an output record still need exporting or saving, and marks items
 * as saved after a save completes. withItems and replace build new export records, and
 * withSavedStickers uses withItems to record a finished save. needsStickerSave builds on
 * needsStickerExport, so a record that no longer needs exporting never needs saving.
 * loadStickerGif and isValidGridLayout check a GIF file and a grid layout against expected values.
 */
package app.sticker2

import app.core.FileManager
import app.taltavio.ui.TaltaVioOutputRecord
import app.taltavio.ui.SavedOutput
import app.media.FileNames
import app.media.ImageFormats
import app.media.InspectionPolicy
import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import com.drarinex.fire.media.MediaAnalyzer

/**
 * Only the item with the same index is swapped. If no index matches, withItems gets an equal list
 * and returns the record without bumping its revision.
 */
private fun StickerSheetExportRecord.replace(item: StickerSheetExportItem): StickerSheetExportRecord =
    withItems(items.map { current -> if (current.index == item.index) item else current })

private suspend fun loadStickerGif(
    path: String,
    expectedFrameCount: Int,
    expectedDelayMs: Int,
): Any {
    val stat = FileManager.stat(path) ?: throw IllegalStateException("Sticker GIF is unavailable")
    // Only regular files between 1 byte and 64 MiB are accepted.
    if (stat.isDirectory || stat.size !in 1L..67_108_864L) {
        throw IllegalStateException("Sticker GIF exceeds byte budget")
    }
    // getOrThrow rethrows any failure from the analyzer.
    val inspection = MediaAnalyzer.inspect(path, InspectionPolicy.StrictOutput).getOrThrow()
    // Every check must hold. For example, with expectedFrameCount 9, a GIF with 8 frames is
    // rejected.
    if (inspection.mimeType != ImageFormats.gif.mimeType ||
        inspection.details.streamCount != 1 ||
        inspection.details.isAnimated != true ||
        inspection.details.frameCount != expectedFrameCount ||
        inspection.details.delayMs != expectedDelayMs
    ) {
        throw IllegalStateException("Sticker GIF contract differs")
    }
    return inspection.details
}

/**
 * Only a 3x3 row-major layout passes. The tile count must match the GIF frame count and be a
 * multiple of 3 between 3 and 4096: 9 passes, but 10 fails.
 */
internal fun isValidGridLayout(
    tileCount: Int,
    expectedGifFrameCount: Int,
    rows: Int,
    columns: Int,
    cellCount: Int,
    order: String,
    layoutVersion: String,
): Boolean =
    rows == 3 && columns == 3 && cellCount == 9 && order == "row_major" && layoutVersion == "grid3x3-v1" &&
        tileCount == expectedGifFrameCount && tileCount in 3..4096 && tileCount % 3 == 0

// Bumps the revision only when the item list actually changes.
private fun StickerSheetExportRecord.withItems(items: List<StickerSheetExportItem>): StickerSheetExportRecord =
    if (items != this.items) copy(items = items, revision = revision + 1L) else this

fun TaltaVioOutputRecord.needsStickerExport(): Boolean {
    val source = stickerSource ?: return false
    // A missing export counts as 0 exported, so a 9-tile source with no export still needs
    // exporting.
    return (stickerExport?.exportedCount ?: 0) < source.tileCount
}

fun TaltaVioOutputRecord.needsStickerSave(): Boolean {
    if (!needsStickerExport()) return false
    // stickerSource cannot be null here, because needsStickerExport returns false when it is null.
    val source = stickerSource!!
    return source.spanRange.any { index ->
        val item = stickerExport?.items?.firstOrNull { it.index == index }
        // An index needs saving when it has no item, when its item is pending or failed, or when a
        // non-negative index is marked saved but has no recordId.
        item == null ||
            item.state == StickerSheetSaveState.Pending ||
            item.state == StickerSheetSaveState.Failed ||
            index >= 0 && item.state == StickerSheetSaveState.Saved && item.recordId == null
    }
}

/**
 * If there is no dot, the whole name is kept, so "cat.png" and "cat" both become "cat.gif" before
 * sanitizing.
 */
fun stickerGifFileName(name: String): String =
    FileNames.sanitize(name.substringBeforeLast('.', name) + ".gif")

fun TaltaVioOutputRecord.withSavedStickers(
    saved: SavedOutput,
    savedRecordIds: Set<String>,
): TaltaVioOutputRecord {
    val record = stickerExport ?: return this
    val updated = record.withItems(
        record.items.map { item ->
            // Index -1 is the whole-sheet item, tracked under the output record's own id.
            if ((if (item.index == -1) id else item.recordId) in savedRecordIds) {
                // When the save result has a null uri or mimeType, the item keeps its earlier
                // value.
                item.copy(
                    state = StickerSheetSaveState.Saved,
                    savedUri = saved.uri ?: item.savedUri,
                    savedDisplayName = saved.displayName,
                    errorText = null,
                    savedMimeType = saved.mimeType ?: item.savedMimeType,
                )
            } else {
                item
            }
        },
    )
    // When no item matched, the original record is returned unchanged.
    return if (updated != record) copy(stickerExport = updated) else this
}
