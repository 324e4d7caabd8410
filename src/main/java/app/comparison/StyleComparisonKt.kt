/*
 * Reconciles style-comparison exports with a list of output records, so that a comparison image
 * saved next to a styled result also appears as its own record. restoreComparisonRecords checks
 * each candidate's comparison file on disk. resolveComparisonRecord then fills in the file's size,
 * its dimensions and a record id, and applyComparisonRecord merges that snapshot into the list and
 * inserts or refreshes the comparison record. applySavedState marks the result or the comparison
 * as saved once a save reports their ids. Each function returns new lists or copied records
 * instead of modifying its receiver.
 */
package app.comparison

import app.core.FileManager
import app.core.Logger
import app.core.hashFileAsync
import app.media.InspectionPolicy
import app.media.MediaType
import app.taltavio.ui.TaltaVioOutputRecord
import app.taltavio.ui.OutputKind
import app.taltavio.ui.OutputPathUtils
import app.taltavio.ui.SavedOutput
import com.drarinex.fire.taltavio.style.StyleComparisonExportRecord
import com.drarinex.fire.taltavio.style.StyleSaveState
import com.drarinex.fire.media.MediaAnalyzer
import java.util.concurrent.CancellationException

/**
 * Merges journal into the record with recordId and returns the list with that record updated and
 * its comparison output added or refreshed; first throws NoSuchElementException when no record has
 * that id.
 */
internal fun List<TaltaVioOutputRecord>.applyComparisonRecord(
    recordId: String,
    journal: StyleComparisonExportRecord,
): List<TaltaVioOutputRecord> {
    val record = first { it.recordId == recordId }
    val current = record.styleExport
    // A stored Saved state is never downgraded: if the current comparison is Saved and the journal
    // says otherwise, it stays Saved and the stored media URI, file name and album path win over
    // the journal's.
    val next = journal.copy(
        result = if (current?.result == StyleSaveState.Saved) StyleSaveState.Saved else journal.result,
        comparison = if (current?.comparison == StyleSaveState.Saved) StyleSaveState.Saved else journal.comparison,
        comparisonMediaUri = if (current?.comparison == StyleSaveState.Saved) {
            current.comparisonMediaUri
        } else {
            journal.comparisonMediaUri
        },
        comparisonActualFileName = if (current?.comparison == StyleSaveState.Saved) {
            current.comparisonActualFileName
        } else {
            journal.comparisonActualFileName
        },
        comparisonAlbumPath = if (current?.comparison == StyleSaveState.Saved) {
            current.comparisonAlbumPath
        } else {
            journal.comparisonAlbumPath
        },
    )
    val comparisonId = next.comparisonOutputRecordId
    val raw = comparisonId?.let { id -> firstOrNull { it.recordId == id } }
    // A comparison record is written only when both id and path are known and either a record with
    // that id exists or the current export had no comparison id yet; for example, a current id
    // "a-comparison" with no matching record adds nothing.
    val hasOutputToAdd = comparisonId != null && next.comparisonPath != null &&
        (raw != null || current?.comparisonOutputRecordId == null)
    val comparisonPath = next.comparisonPath
    // An existing record is updated; otherwise a new Image record is built from the path, using
    // the name after the last slash as the fallback display name and the parent's timestamps.
    val comparisonRecord = if (comparisonId != null && comparisonPath != null && hasOutputToAdd) {
        (raw ?: TaltaVioOutputRecord(
                comparisonId, comparisonPath, comparisonPath.substringAfterLast('/'), OutputKind.Gif, 0L,
                record.createdAt, 0L, 0, 0, null, "image/png", MediaType.Image, false, record.addedAt,
                null, null, null, null, null, null, null, null,
            )).copyWith(
                displayName = next.comparisonActualFileName
                    ?: raw?.displayName ?: comparisonPath.substringAfterLast('/'),
                sizeBytes = next.comparisonSizeBytes,
                widthPx = next.comparisonWidthPx,
                heightPx = next.comparisonHeightPx,
                savedMediaUri = next.comparisonMediaUri,
                actualFileName = next.comparisonActualFileName,
                savedAlbumPath = next.comparisonAlbumPath,
            )
    } else null
    // A newly built comparison record is inserted right after its parent, while an existing one
    // keeps its position and is replaced.
    return flatMap {
        when (it.recordId) {
            recordId -> buildList {
                add(it.copyWith(styleExport = next))
                if (comparisonRecord != null && raw == null) add(comparisonRecord)
            }
            comparisonId -> listOf(comparisonRecord ?: it)
            else -> listOf(it)
        }
    }
}

internal fun TaltaVioOutputRecord.hasMatchingRecord(
    records: List<TaltaVioOutputRecord>,
): Boolean {
    // Only a record whose path equals the export's comparison path counts; a missing export or
    // path gives false.
    val comparisonPath = styleExport?.comparisonPath ?: return false
    return records.any { it.path == comparisonPath }
}

internal suspend fun List<TaltaVioOutputRecord>.restoreComparisonRecords(): List<TaltaVioOutputRecord> {
    // Each restoration is applied to the accumulated result, so a later applyComparisonRecord call
    // sees the earlier ones.
    var result = this
    forEach { original ->
        val snapshot = original.styleExport ?: return@forEach
        // Candidates are records with a style comparison whose export has a comparison path but no
        // comparison record id yet.
        if (original.styleComparison == null || snapshot.comparisonOutputRecordId != null ||
            snapshot.comparisonPath == null
        ) return@forEach
        try {
            val path = OutputPathUtils.validatePath(snapshot.comparisonPath)
            val info = FileManager.fileInfo(path)?.takeIf { it.size > 0 } ?: return@forEach
            // The file must exist, be non-empty and hash to the stored comparisonSha256; otherwise
            // the record is skipped without logging.
            if (FileManager.hashFileAsync(path, info.size) != snapshot.comparisonSha256) {
                return@forEach
            }
            val record = original.resolveComparisonRecord(snapshot)
            result = result.applyComparisonRecord(original.recordId, record)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("StyleComparisonOutput", "comparison restore skipped type=${e::class.simpleName}")
        }
    }
    return result
}

/**
 * Rereads the comparison file and returns the snapshot with size and pixel dimensions filled in;
 * it throws IllegalStateException when the path is null, the file is missing or empty, or the
 * image has zero width or height, and getOrThrow rethrows any inspection failure.
 */
internal suspend fun TaltaVioOutputRecord.resolveComparisonRecord(
    snapshot: StyleComparisonExportRecord,
): StyleComparisonExportRecord {
    val path = OutputPathUtils.validatePath(checkNotNull(snapshot.comparisonPath))
    val info = checkNotNull(FileManager.fileInfo(path))
    check(info.size > 0)
    val media = MediaAnalyzer.inspect(
        path,
        InspectionPolicy.ContainerIntegrity,
    ).getOrThrow().imageInfo
    check(media.width > 0 && media.height > 0)
    // An id already present is kept; otherwise one is derived, so record "r7" gets
    // "r7-comparison".
    return snapshot.copy(
        comparisonOutputRecordId = snapshot.comparisonOutputRecordId ?: "$recordId-comparison",
        comparisonSizeBytes = info.size,
        comparisonWidthPx = media.width,
        comparisonHeightPx = media.height,
    )
}

/** Marks the record's result, or else its comparison output, as saved when its id is in [savedRecordIds]. */
internal fun TaltaVioOutputRecord.applySavedState(
    saved: SavedOutput,
    savedRecordIds: Set<String>,
): TaltaVioOutputRecord {
    // Records without a style comparison come back unchanged; a missing export starts from a
    // default StyleComparisonExportRecord.
    if (styleComparison == null) return this
    val current = styleExport ?: StyleComparisonExportRecord()
    // When the record's own id was saved, only result is marked and the comparison id is not
    // checked.
    val state = if (recordId in savedRecordIds) {
        current.copy(result = StyleSaveState.Saved)
    } else {
        // In the comparison branch failure is cleared, and the URI and file name fall back to the
        // current ones when the save gave none, but the album path takes saved.recordPath even if
        // it is null.
        if (current.comparisonOutputRecordId !in savedRecordIds) return this
        current.copy(
            comparison = StyleSaveState.Saved,
            comparisonMediaUri = saved.mediaUri ?: current.comparisonMediaUri,
            failure = null,
            comparisonActualFileName = saved.actualFileName ?: current.comparisonActualFileName,
            comparisonAlbumPath = saved.recordPath,
        )
    }
    return copyWith(styleExport = state)
}

/** The Java record's copy with only the fields named here changed. */
private fun TaltaVioOutputRecord.copyWith(
    displayName: String = this.displayName,
    sizeBytes: Long = this.sizeBytes,
    widthPx: Int = this.widthPx,
    heightPx: Int = this.heightPx,
    savedMediaUri: String? = mediaUri,
    styleExport: StyleComparisonExportRecord? = this.styleExport,
    actualFileName: String? = this.actualFileName,
    savedAlbumPath: String? = this.savedAlbumPath,
): TaltaVioOutputRecord = copy(
    recordId, path, displayName, kind, sizeBytes, createdAt, durationMs, widthPx, heightPx, savedMediaUri, contentType,
    mediaKind, isLivePhoto, addedAt, importSource, animation, styleComparison, styleExport, stickerSheet, stickerExport,
    actualFileName, savedAlbumPath,
)
