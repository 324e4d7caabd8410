package app.sticker2

import app.concurrent.AppDispatchers
import app.concurrent.runOnIo
import app.core.FileManager
import app.core.TempWorkspace
import app.core.hashFileAsync
import app.gif.GifSourceSafetyPolicy
import app.gif.SheetUploader
import app.taltavio.ui.storageFileName
import app.media.StaticPngResult
import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSource

class StickerSheetExporter(
    private val dispatchers: AppDispatchers,
    private val receipts: StickerSheetReceiptStore,
) {
    private suspend fun uploadSheetSource(path: String, source: StickerSheetSource) {
        SheetUploader.upload(
            path,
            source.sha256,
            source.width,
            source.height,
        )
    }

    private suspend fun sendSheetSource(path: String, source: StickerSheetSource) {
        uploadSheetSource(
            path = path,
            source = source,
        )
    }

    private suspend fun runSnapshotCheck(check: TempWorkspace) =
        runOnIo(dispatchers) { check.deleteFiles() }

    private fun recordSaveAttempt(path: String, record: StickerSheetExportRecord): Boolean =
        try {
            receipts.save(path, record)
        } catch (_: Throwable) {
            false
        }

    private fun lookupRecord(path: String): StickerSheetExportRecord? =
        receipts.load(path)

    private suspend fun buildStickerPart(
        path: String,
        frameWidth: Int,
        frameHeight: Int,
    ): StaticPngResult = fetchStickerGif(
        path,
        frameWidth,
        frameHeight,
    )

    private fun checkOutputStorage(
        frameWidth: Int,
        frameHeight: Int,
        sourceStorageKey: String,
        entryIndex: Int,
    ) {
        // Ten bytes per pixel plus 128 KiB; a 300x200 frame needs 600000 + 131072 = 731072 bytes
        // before the policy minimum is added.
        val requiredBytes = frameWidth.toLong() * frameHeight.toLong() * 10L +
            128L * 1024L
        // Unknown capacity counts as zero, so the check fails rather than passing.
        if ((albumFile(sourceStorageKey, entryIndex, true).availableBytesForCapacity() ?: 0L) < requiredBytes +
            GifSourceSafetyPolicy().minimumRemainingBytes
        ) {
            throw IllegalStateException("Insufficient sticker output storage")
        }
    }

    private suspend fun copySticker(
        sourceStorageKey: String,
        entryIndex: Int,
        sourceItem: StickerSheetExportItem,
        sourcePath: String,
        record: StickerSheetExportRecord,
    ): StickerSheetExportItem {
        val outputStorage = albumFile(sourceStorageKey, entryIndex, true)
        val outputName = storageFileName(sourceItem.localPath)
        val size = FileManager.fileInfo(sourcePath)?.size
            ?: throw IllegalStateException("Required value was null.")
        // Only the source size is reserved here; unknown capacity again counts as zero.
        if ((outputStorage.availableBytesForCapacity() ?: 0L) < size) {
            throw IllegalStateException("Insufficient output storage")
        }
        // The source hash is taken before staging so the staged copy can be compared against it.
        val hash = FileManager.hashFileAsync(sourcePath, size)
        // Stage into a .part file, verify its hash, then move it into place.
        val temp = "$outputName.part"
        try {
            // Clears a leftover partial file from an earlier failed run before importing.
            outputStorage.removeFile(temp)
            outputStorage.importFile(
                sourcePath,
                temp,
                size,
                null,
            )
            // Entry -1 keeps the sheet size; other entries use a third of it.
            val result = buildStickerPart(
                temp,
                if (entryIndex == -1) record.source.width else record.source.width / 3,
                if (entryIndex == -1) record.source.height else record.source.height / 3,
            )
            val copiedHash = FileManager.hashFileAsync(temp, size)
            if (copiedHash != hash) {
                throw IllegalStateException("Sticker copy differs")
            }
            // The old output is removed first so the move does not collide with it.
            outputStorage.removeFile(outputName)
            if (!FileManager.moveStagedFile(
                    temp,
                    outputName,
                )
            ) {
                throw IllegalStateException("Sticker publication failed")
            }
            return sourceItem.copy(
                outputSha256 = hash,
                outputFileName = if (entryIndex == -1) sourceStorageKey else "$sourceStorageKey-sticker-$entryIndex",
                outputSizeBytes = size,
                outputStored = true,
                snapshotFrameDurationMillis = result.durationMillis,
            )
        } finally {
            // Runs on every exit path; after a successful move the staged name should already be
            // gone.
            outputStorage.removeFile(temp)
        }
    }

    suspend fun exportItem(
        path: String,
        entryIndex: Int,
        sourceStorageKey: String,
        record: StickerSheetExportRecord,
    ): StickerSheetExportRecord {
        // Throws NoSuchElementException when the record has no item with this index, before any
        // file is touched.
        val item = record.items.first { it.index == entryIndex }
        val updatedItem = runOnIo(dispatchers) {
            copySticker(
                sourceStorageKey = sourceStorageKey,
                entryIndex = entryIndex,
                sourceItem = item,
                sourcePath = path,
                record = record,
            )
        }
        val updated = replaceItem(
            record,
            updatedItem,
        )
        // A false result or any exception from the receipt store falls back to saveRecord with the
        // flag set, so the updated item is not lost.
        if (!runOnIo(dispatchers) { recordSaveAttempt(sourceStorageKey, updated) }) {
            saveRecord(sourceStorageKey, updated, true)
        }
        return updated
    }
}
