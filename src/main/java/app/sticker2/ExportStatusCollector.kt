/*
 * Applies one save result to the export item whose id matches the result path, persists the
 * record, lets the share target prepare it, and reports progress. The record reference is shared
 * state: each step writes the new record back to it before persisting, so later calls build on
 * this update.
 */
package app.sticker2

import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import app.taltavio.ui.TaltaVioOutputSaveResult
import app.media.PublicationReason
import app.media.SystemMediaSaveException
import kotlin.jvm.internal.Ref

private suspend fun exportStatusCollector(
    itemMap: Map<String, StickerSheetExportItem>,
    recordRef: Ref.ObjectRef<StickerSheetExportRecord>,
    shareTarget: ShareTarget,
    key: String,
    onProgress: (Part) -> Unit,
    indexes: List<Int>,
    result: TaltaVioOutputSaveResult
) {
    val current = checkNotNull(itemMap[result.path])
    val failure = result.result.exceptionOrNull()
    val updated = if (failure == null) {
        val saved = result.result.getOrThrow()
        current.copy(
            state = StickerSheetSaveState.Saved,
            mediaUri = saved.mediaUri,
            recordPath = saved.recordPath,
            failureReason = null,
            actualFileName = if (current.index >= 0) {
                "$key-sticker-${current.index}"
            } else {
                // Index 3 with key k gives the name k-sticker-3; a negative index uses the key
                // alone.
                key
            },
            sourcePath = saved.sourcePath
        )
    } else {
        // A failure that is not a SystemMediaSaveException has no reason, so it counts as
        // NeedsReview with reason UnknownPublication, like a pending publication; any other reason
        // means Failed.
        val reason = (failure as? SystemMediaSaveException)?.reason
        current.copy(
            state = if (
                reason == PublicationReason.PublicationPending ||
                reason == null
            ) {
                StickerSheetSaveState.NeedsReview
            } else {
                StickerSheetSaveState.Failed
            },
            failureReason = reason?.name ?: "UnknownPublication"
        )
    }
    recordRef.element = replaceItem(recordRef.element, updated)
    shareTarget.persistRecord(
        key,
        recordRef.element,
        completedSave = true
    )
    val prepared = shareTarget.prepareRecord(key, recordRef.element)
    // The record is persisted a second time only when preparing it changed it.
    if (prepared != recordRef.element) {
        recordRef.element = prepared
        shareTarget.persistRecord(key, prepared, completedSave = true)
    }
    onProgress(
        Part(
            Part.Kind.Saving,
            recordRef.element.items.count {
                // Progress counts only Saved items whose index is in indexes, out of indexes.size
                // in total.
                it.index in indexes &&
                    it.state == StickerSheetSaveState.Saved
            },
            indexes.size
        )
    )
}
