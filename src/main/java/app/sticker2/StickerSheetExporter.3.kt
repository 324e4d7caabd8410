package app.sticker2

import app.cloud.task.CloudTaskSpecs
import app.core.Logger
import app.taltavio.ui.OutputPathUtils
import app.taltavio.ui.saveStickerSheetAssets
import app.media.ImageFormats
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class StickerSheetExporter(/* … */) {
    suspend fun runSave(
        id: String,
        onUiMessage: (UiMessage) -> Unit,
    ): Result<StickerSheetExportRecord> = coroutineScope {
        // The check sits outside the try, so a rejected second call never reaches the finally and
        // leaves the running save's job in place.
        check(job == null) { "A sticker save is already running" }
        val saveToLibrary = publicStorage().saveToLibrary?.invoke()
        job = currentCoroutineContext().job
        try {
            outputRecords.mutex.withLock { saveRecord(id, onUiMessage, saveToLibrary) }
        } finally {
            job = null
        }
    }

    private suspend fun saveRecord(
        id: String,
        onUiMessage: (UiMessage) -> Unit,
        saveToLibrary: (suspend (List<SaveToLibraryItem>) -> List<Result<SavedMedia>>)?,
    ): Result<StickerSheetExportRecord> {
        return try {
            var current = finalizeExport(id)
            current = convertToGif(id, current)
            val source = current.source
            check(
                source.accountNo.isNotBlank() &&
                    source.taskId.isNotBlank() &&
                    source.serviceCode == CloudTaskSpecs.instance.aiImageToStickersSpec.serviceCode,
            ) { "Sticker result identity is missing" }
            val targets = source.spanRange.toList()
            Logger.info("StickerSheetExport", "export start total=${targets.size}")
            // Tiles already Saved or NeedsReview are skipped, so a rerun exports only the rest and
            // never retries NeedsReview tiles.
            val remaining = targets.filterNot { index ->
                current.items.any { item ->
                    item.index == index &&
                        (item.state == StickerSheetSaveState.Saved || item.state == StickerSheetSaveState.NeedsReview)
                }
            }
            current = exportSheetTiles(id, current, remaining, onUiMessage)
            val needed = current.items
                .filter { it.index in targets && it.state != StickerSheetSaveState.Saved && it.state != StickerSheetSaveState.NeedsReview }
                .sortedBy { it.index }
            // This return comes before the saveToLibrary check, so a run with nothing left to save
            // succeeds even when library save is unavailable.
            if (needed.isEmpty()) return Result.success(current)
            // Keys are canonical paths so the onRecord check compares canonical forms on both
            // sides.
            val exportInputs = needed.associateBy { OutputPathUtils.canonical(it.recordPath) }
            Logger.info("StickerSheetExport", "save start kind=all count=${needed.size}")
            checkNotNull(saveToLibrary) { "Sticker library save is unavailable" }
            val libraryRequests = needed.map { OutputPathUtils.canonical(it.recordPath) }
            // Each callback replaces current with the record returned by outputRecords, so later
            // updates and the final count build on it.
            saveStickerSheetAssets(
                saveRequests = libraryRequests,
                saveToLibrary = saveToLibrary,
                onRecord = { path, saved ->
                    check(exportInputs.containsKey(OutputPathUtils.canonical(path))) {
                        "Shell returned unexpected export item: $path"
                    }
                    val updated = current.applySavedMedia(
                        path = path,
                        saved = saved,
                        mediaMimeType = ImageFormats.gif.mimeType,
                        fallbackFileName = sticker2OutputFileName(path, ImageFormats.gif.extension),
                    )
                    current = outputRecords.updateStickerExport(requireNotNull(updated.recordId), updated.value)
                },
                onStatus = { message ->
                    Logger.info("StickerSheetExport", "save status length=${message.length}")
                    onUiMessage(UiMessage(message))
                    current = checkNotNull(outputRecords.get(requireNotNull(current.outputRecordId)))
                        .stickerExport ?: current
                },
            )
            // Only indices in the span range are counted; items outside it are ignored.
            val saved = current.items
                .count { it.index in targets && it.state == StickerSheetSaveState.Saved }
            Logger.info("StickerSheetExport", "save result saved=$saved uncertain=${current.countNeedsReview()}")
            Result.success(current)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Logger.warn("StickerSheetExport", "save failed type=${error::class.simpleName}")
            Result.failure(error)
        }
    }
}
