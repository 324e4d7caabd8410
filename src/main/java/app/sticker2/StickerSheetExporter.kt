/*
 * Turns a finished 3x3 sticker sheet into per-cell GIF files, and keeps a receipt that records the
 * state of each file. loadRecord, exportGridSheet, runWithLock and runSave take
 * outputRecords.mutex and start with finalizeExport. finalizeExport rebuilds the export record
 * from the output record and any newer receipt on disk. The export paths then call convertToGif to
 * move PNG-era records to the GIF layout, and exportCells names, recovers, splits, encodes and
 * publishes the pending entries. Each published GIF goes to its own album directory through a
 * hash-checked staging file, with the receipt saved straight after, and runSave finally passes the
 * unsaved GIFs to the platform library save. The only mutable fields are closed and currentJob;
 * close sets closed under the same mutex, so any later locked call fails in finalizeExport.
 */
package app.sticker2

import app.cloud.task.CloudTaskSpecs
import app.core.Logger
import app.core.TemporaryStorage
import app.core.sha256Hex
import dispatch.CoroutineDispatchers
import dispatch.withIo
import app.gif.StickerSheetSplitRequest
import app.gif.editor.TaltaVioOutput
import app.gif.editor.TaltaVioPlatformActions
import app.taltavio.ui.GifOutputRecordStore
import app.taltavio.ui.TaltaVioOutputRecord
import app.taltavio.ui.OutputPathUtils
import app.image.EncodingBackend as EncoderBackend
import app.image.StillImageEncodingRequest
import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest
import app.media.FileNames
import app.media.ImageFormats
import app.media.ImportDirectory
import app.media.MediaType as MediaKind
import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import com.drarinex.fire.taltavio.stickers.StickerSheetSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import app.core.FileManager
import app.core.hashFileAsync
import dispatch.withDispatcher
import kotlinx.coroutines.CoroutineScope
import dispatch.withIo as runOnIo
import app.core.TempWorkspace
import app.gif.GifSourceSafetyPolicy
import app.gif.verifySheetDigest
import app.media.StaticPngResult
import app.taltavio.ui.saveStickerSheetAssets
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

/**
 * Holds no sheet data itself. Every call reads records from outputRecords, receipts from the
 * receipt repository and settings through currentActions, so one instance serves any message id.
 */
internal class StickerSheetExporter(
    private val dispatchers: CoroutineDispatchers,
    private val outputRecords: GifOutputRecordStore,
    private val currentActions: () -> TaltaVioPlatformActions,
    private val actualNameResolver: (suspend (String) -> String?)? = null,
    private val receipts: StickerReceiptRepository = StickerReceiptStore.INSTANCE,
) {
    /**
     * The job of the runSave call in progress. runSave sets and clears it and refuses to start
     * while it is non-null; cancelJob and close cancel it.
     */
    private var currentJob: Job? = null
    /**
     * Set by close under outputRecords.mutex and never reset. finalizeExport checks it, so every
     * locked entry point fails after close.
     */
    private var closed = false
    /**
     * Maps a 0..1 fraction to a percentage clamped to 0..100. For example, 0.456 gives 45 of 100,
     * and an overshoot of 1.3 gives 100.
     */
    private fun reportValidationProgress(progress: (ExportProgress) -> Unit, value: Float) {
        progress(
            ExportProgress(
                stage = ExportProgress.Stage.Validating,
                current = (value * 100).toInt().coerceIn(0, 100),
                total = 100,
            ),
        )
    }

    /**
     * Reports the fraction as a count of cells, rounded down and clamped. With four cells, 0.6
     * gives 2 of 4.
     */
    private fun reportSplittingProgress(progress: (ExportProgress) -> Unit, cells: List<*>, value: Float) {
        progress(
            ExportProgress(
                stage = ExportProgress.Stage.Splitting,
                current = (value * cells.size).toInt().coerceIn(0, cells.size),
                total = cells.size,
            ),
        )
    }

    /**
     * Gives each cell 100 units, so the total is cells.size * 100. Position 2 at half progress
     * among five cells reports 250 of 500.
     */
    private fun reportEncodingProgress(
        progress: (ExportProgress) -> Unit,
        cellIndex: Int,
        cells: List<*>,
        value: Float,
    ) {
        progress(
            ExportProgress(
                stage = ExportProgress.Stage.Encoding,
                current = cellIndex * 100 + (value * 100).toInt(),
                total = cells.size * 100,
            ),
        )
    }

    /**
     * Calls the provider on every use, so each step sees the actions current at that moment.
     */
    private fun getSettings(): TaltaVioPlatformActions = currentActions()

    /**
     * Builds one subdirectory per key and entry from the first 32 hex characters of the key's
     * SHA-256 plus the 1-based entry number. Entry -1 becomes 0 and entry 4 becomes 5. Fails when
     * no output file store is configured.
     */
    private fun albumFile(sourcePath: String, index: Int, isGifV2: Boolean): ImportDirectory {
        val dir = checkNotNull(getSettings().outputFileStore)
        val hash = sha256Hex(sourcePath.encodeToByteArray()).take(32)
        // GIF 产物目录使用独立后缀
        val gifSuffix = if (isGifV2) "-gif-v2" else ""
        return dir.createSubdirectory("album-$hash-${index + 1}$gifSuffix")
    }

    /**
     * Cancels the running runSave job; with none running, nothing happens.
     */
    fun cancelJob() { currentJob?.cancel() }

    /**
     * Also true for a per-cell id, because findOutputRecord resolves that id to its parent sheet
     * record.
     */
    fun hasOutputRecord(recordId: String): Boolean = findOutputRecord(recordId) != null

    /**
     * Resolves an id in two passes: first as a sheet record's own id, then as the outputRecordId
     * of a cell item inside some sheet record's export, returning that parent. Records without
     * sticker sheet metadata are skipped in both passes.
     */
    private fun findOutputRecord(messageId: String): TaltaVioOutputRecord? =
        outputRecords.getRecords().firstOrNull { it.recordId == messageId && it.stickerSheet != null }
            ?: outputRecords.getRecords().firstOrNull { record ->
                record.stickerSheet ?: return@firstOrNull false
                val export = record.stickerExport ?: return@firstOrNull false
                val items = export.items
                items?.any { item -> item.outputRecordId == messageId } == true
            }

    /**
     * Matches only the record's own id and does not require sticker metadata, unlike
     * findOutputRecord. A per-cell id therefore fails here.
     */
    fun requireOutputRecord(messageId: String): TaltaVioOutputRecord =
        outputRecords.getRecords().firstOrNull { it.recordId == messageId }
            ?: error("Sticker output record is unavailable")

    /**
     * Runs finalizeExport under the records mutex on the IO dispatcher, which also writes the
     * finalized receipt back. recoverFailedReceipts reuses it for each record.
     */
    suspend fun loadRecord(messageId: String): StickerSheetExportRecord = withContext(dispatchers.io()) {
        outputRecords.mutex.withLock {
            finalizeExport(messageId)
        }
    }

    /**
     * Returns the original sheet path only after its digest and dimensions match the source
     * metadata. If that check fails for any reason other than cancellation, the cloud sticker task
     * is rerun to rewrite the same path. Its result must report the same sheet and path and pass
     * the digest check again. With no gateway or no resolved task, the first error is rethrown.
     */
    private suspend fun recoverOriginalSticker(
        messageId: String,
        record: StickerSheetExportRecord,
        onProgress: (ExportProgress) -> Unit,
    ): String {
        val source = record.source
        val sourcePath = checkNotNull(record.sourcePath)
        val resultPath = OutputPathUtils.validatePath(sourcePath)
        try {
            // On success the stored path is returned at once, and the cloud task is never touched.
            dispatchers.withIo { verifySheetDigest(resultPath, source.sha256, source.width, source.height) }
            return resultPath
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // 原图不可用时通过云端任务重新生成
            val task = getSettings().cloudTaskGatewayProvider
                ?.resolve(CloudTaskSpecs.instance.aiImageToStickersSpec) ?: throw error
            Logger.info("StickerSheetExport", "original recovery start")
            val output = TaltaVioOutput(
                path = resultPath,
                displayName = resultPath.substringAfterLast('/'),
                mediaKind = MediaKind.Image,
                sizeBytes = 0,
                widthPx = source.width,
                heightPx = source.height,
                contentType = "image/png",
                stickerSheet = source,
            )
            // The task's progress values are cast to Float and shown as the Validating stage. Its
            // result is cast to TaltaVioOutput.
            val recovered = task.runTaskRequest(output) { reportValidationProgress(onProgress, it as Float) } as TaltaVioOutput
            check(recovered.stickerSheet == source && recovered.path == resultPath) { "Recovered sticker result identity differs" }
            dispatchers.withIo { verifySheetDigest(resultPath, source.sha256, source.width, source.height) }
        }
        // Runs after both paths. The output record must still carry the same sheet metadata,
        // otherwise it was replaced while the original was being checked.
        check(requireOutputRecord(messageId).stickerSheet == source) { "Sticker output changed during recovery" }
        Logger.info("StickerSheetExport", "original recovery complete")
        return resultPath
    }

    /**
     * Exports the given entries, where -1 is the whole sheet and other numbers are grid cells.
     * Saved items whose file still passes renderItem are skipped. All remaining entries are
     * encoded into a temporary workspace before any is published, so an encoding failure publishes
     * nothing.
     */
    private suspend fun exportCells(
        messageId: String,
        record: StickerSheetExportRecord,
        cells: List<Int>,
        onProgress: (ExportProgress) -> Unit,
    ): StickerSheetExportRecord {
        // Adds named items for missing entries and saves that receipt before any work, so the
        // chosen file names are persisted first.
        var current = startGifExport(messageId, record)
        saveRecord(messageId, current, true)
        val pending = ArrayList<Int>()
        for (index in cells) {
            val item = current.items.first { it.index == index }
            // The file check runs only for items already marked saved; anything else is always
            // queued.
            if (item.isSaved && renderItem(item, current.source)) continue
            pending += index
        }
        // With nothing pending, the original is neither checked nor recovered.
        if (pending.isEmpty()) return current
        onProgress(ExportProgress(ExportProgress.Stage.Validating, 0, 1))
        val originalPath = recoverOriginalSticker(messageId, current, onProgress)
        // A missing encoder fails here, before any workspace is created.
        val encoder = getSettings().encodeStillImage as (suspend (StillImageEncodingRequest, (Float) -> Unit) -> Result<app.image.StillImageEncodingResult>)? ?: throw IllegalStateException("GIF encoding is unavailable")
        // This workspace is closed in the outer finally on every exit, including cancellation.
        val workDir = TemporaryStorage.createWorkspace("taltavio-stickers", true)
        try {
            // 先把原图切成 3x3 分格，-1 表示整张原图
            val cellIndices = pending.filter { it >= 0 }
            val cellPaths: Map<Int, String> = if (cellIndices.isEmpty()) {
                emptyMap()
            } else {
                val destinations = cellIndices.map { workDir.path("tile_$it.png") }
                val splitter = getSettings().splitStickerSheet as (suspend (StickerSheetSplitRequest, (Float) -> Unit) -> Result<List<String>>)?
                    ?: throw IllegalStateException("Sticker export is unavailable")
                val request = StickerSheetSplitRequest(
                    originalPath,
                    destinations,
                    current.source.width,
                    current.source.height,
                    current.source.sha256,
                    cellIndices,
                )
                val written = splitter(request) { reportSplittingProgress(onProgress, cellIndices, it) }.getOrThrow()
                // The splitter must return exactly these destinations in this order, because the
                // zip below pairs paths with cells by position.
                check(written == destinations) { "Sticker export destinations differ" }
                cellIndices.zip(destinations).toMap()
            }
            // Encodes in order. Position counts among pending entries for progress, while index
            // picks the size and input.
            val encoded = pending.mapIndexed { position, index ->
                coroutineContext.ensureActive()
                // A cell is a third of the sheet, with integer division dropping the remainder; a
                // 1024 px wide sheet gives 341 px cells.
                val width = if (index == -1) current.source.width else current.source.width / 3
                val height = if (index == -1) current.source.height else current.source.height / 3
                // Checks the entry's output directory against the size estimate before each
                // encode, so a short store fails before encoding.
                dispatchers.withIo { checkOutputStorage(width, height, messageId, index) }
                val outputPath = workDir.path("export_${index + 1}.gif")
                // cellPaths holds every non-negative pending index, so getValue always finds the
                // cell.
                val inputPath = if (index == -1) originalPath else cellPaths.getValue(index)
                val request = StillImageEncodingRequest(
                    inputPath,
                    outputPath,
                    StillImageOutputPlan(
                        StillImageOutputRequest(ImageFormats.INSTANCE.gif.contentFormat, width, height, true, ImageFormats.INSTANCE.gif.contentFormat.extension),
                        EncoderBackend.Ffmpeg,
                    ),
                )
                val result = encoder(request) { reportEncodingProgress(onProgress, position, pending, it) }.getOrThrow()
                // The encoder must echo back the requested path and plan; any other result fails
                // the whole export.
                check(result.outputPath == outputPath && result.plan == request.plan) { "GIF output differs" }
                // Passes the written GIF and its expected frame size to fetchStickerGif. An
                // exception there aborts the export before any cell is published.
                dispatchers.withIo { fetchStickerGif(outputPath, width, height) }
                index to outputPath
            }
            // Kept so the finally block saves only when at least one entry changed the record.
            val before = current
            // 逐格发布；中途失败时也持久化已发布的部分
            try {
                for ((index, path) in encoded) {
                    coroutineContext.ensureActive()
                    // Each publish runs non-cancellable, so cancellation cannot stop a cell
                    // between its file move and its record update. Cancellation is honoured only
                    // between cells.
                    withContext(NonCancellable) {
                        current = exportItem(path, index, messageId, current)
                    }
                }
            } finally {
                // Also runs when a publish throws, so cells published before the failure stay in
                // the receipt.
                if (current != before) saveRecord(messageId, current, true)
            }
            return current
        } finally {
            // Closing is non-cancellable, so the temporary tiles and GIFs are removed even after
            // cancellation.
            withContext(NonCancellable) { TemporaryStorage.closeWorkspace(workDir) }
        }
    }

    /**
     * Waits for pending persistence, then re-finalizes, one at a time, each record that has both
     * sheet metadata and an export. A failure is logged by exception type only and does not stop
     * the rest; cancellation still stops the loop.
     */
    suspend fun recoverFailedReceipts() {
        withContext(dispatchers.io()) {
            outputRecords.waitForPersistJob()
            outputRecords.getRecords()
                .filter { it.stickerSheet != null && it.stickerExport != null }
                .map { it.recordId }
                .forEach { messageId ->
                    try {
                        loadRecord(messageId)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        Logger.warn("StickerSheetExport", "receipt recovery failed type=${error::class.simpleName}")
                    }
                }
        }
    }

    /**
     * Builds the current record for a sheet and saves it once after normalizing items, and again
     * if prepareRecord changed it. With no export yet, an output without a media uri starts
     * directly in the GIF v2 layout with its private path as source. One that already has a media
     * uri starts from a record with only the source set, so the legacy whole-sheet entry below can
     * be added.
     */
    private suspend fun finalizeExport(messageId: String): StickerSheetExportRecord {
        check(!closed) { "Sticker exporter has been closed" }
        // Waits for in-flight persistence so the record read next is current.
        outputRecords.waitForPersistJob()
        val output = requireOutputRecord(messageId)
        val sheet = checkNotNull(output.stickerSheet) { "Sticker result metadata is missing" }
        var current = output.stickerExport ?: if (output.mediaUri.isNullOrBlank()) {
            StickerSheetExportRecord(
                source = sheet,
                splitVersion = "grid3x3-gif-v2",
                sourcePath = OutputPathUtils.normalizePath(output.path),
            )
        } else {
            StickerSheetExportRecord(source = sheet)
        }
        // 磁盘上的回执版本更新时以其为准
        val diskRecord = dispatchers.withIo { receipts.load(messageId) }
        // A disk receipt wins only for the same sheet and a strictly higher revision; an equal
        // revision keeps the in-memory record.
        if (diskRecord != null && diskRecord.source == sheet && diskRecord.revision > current.revision) {
            current = diskRecord
        }
        // Applies after the merge, so a stored export written for another sheet is rejected rather
        // than reused.
        if (current.source != sheet) error("Sticker export belongs to another result")
        // 旧格式记录缺少整图条目时，按已保存的输出补入
        val needsLegacyZeroReceipt = !current.isGifV2 &&
            (current.items.isNullOrEmpty() || !current.items.any { it.index == -1 })
        // Only for outputs already published to media, because the added entry is marked Saved
        // with the output's uri and hash.
        if (needsLegacyZeroReceipt && !output.mediaUri.isNullOrBlank()) {
            val legacyZero = StickerSheetExportItem(
                index = -1,
                localPath = output.path,
                state = StickerSheetSaveState.Saved,
                sha256 = sheet.sha256,
                mediaUri = output.mediaUri,
                recordPath = output.savedAlbumPath ?: output.mediaUri,
                fileName = output.displayName,
                actualFileName = output.actualFileName,
            )
            current = current.withItems(listOf(legacyZero) + current.items)
        }
        val allItems = mutableListOf<StickerSheetExportItem>()
        for (sourceItem in current.items) {
            var item = sourceItem
            // A Writing state here means a publication did not finish, so it becomes NeedsReview.
            // runSave treats NeedsReview like Saved and neither exports nor sends it again.
            if (item.state == StickerSheetSaveState.Writing) {
                item = item.copy(state = StickerSheetSaveState.NeedsReview, failureReason = "InterruptedPublication")
            }
            // Entry -1 uses the sheet record's display name; a cell uses the display name of its
            // own output record when one exists.
            val existingRecordPath = if (item.index == -1) {
                output.displayName
            } else {
                outputRecords.getRecords().firstOrNull { it.recordId == item.outputRecordId }?.displayName
            }
            // Pending and Failed items get derived names. For cells the number is 1-based and
            // zero-padded, so index 0 gets _01 and index 8 gets _09, unless the cell already has a
            // record name.
            val needsRenderOrCopy = item.state == StickerSheetSaveState.Pending || item.state == StickerSheetSaveState.Failed
            // 无文件名时按格式生成分格名；不需要重新生成的条目回退到已有名称或私有路径的文件名
            val savedName = item.fileName.takeIf { it.isNotBlank() }
                ?: if (needsRenderOrCopy) {
                    val srcName = if (current.isGifV2) gifFileName(output.path.substringAfterLast('/'))
                        else FileNames.sanitize(output.path.substringAfterLast('/'))
                    if (item.index == -1) srcName
                    else FileNames.sanitize((existingRecordPath ?: FileNames.appendSuffix(srcName, "_${(item.index + 1).toString().padStart(2, '0')}")))
                } else existingRecordPath ?: item.localPath.substringAfterLast('/')
            item = item.copy(fileName = savedName)
            // 已保存条目通过 mediaUri 查询实际文件名
            if (item.state == StickerSheetSaveState.Saved && item.mediaUri != null) {
                // The resolver is optional. Without it, or when it returns null or blank, the
                // stored actual name is kept.
                val resolver = actualNameResolver
                val actualName = if (resolver != null) resolver(checkNotNull(item.mediaUri)) else null
                if (!actualName.isNullOrBlank()) {
                    item = item.copy(actualFileName = actualName)
                }
            }
            // Saved cells 0..8 without an id get the same pattern copySticker assigns, so message
            // m and cell 4 give m-sticker-4, which findOutputRecord can then resolve.
            if (item.state == StickerSheetSaveState.Saved && item.index in 0..8 && item.outputRecordId == null) {
                item = item.copy(outputRecordId = "$messageId-sticker-${item.index}")
            }
            allItems += item
        }
        val next = current.withItems(allItems)
        // Saved before prepareRecord, so the normalized states persist even if moving files
        // throws.
        saveRecord(messageId, next, true)
        val prepared = prepareRecord(messageId, next)
        if (prepared != next) {
            saveRecord(messageId, prepared, true)
        }
        return prepared
    }

    /**
     * Accepts a sheet id, exporting the whole sheet as entry -1, or a cell's output id, exporting
     * that cell. Returns the checked local path of the GIF, and returns errors other than
     * cancellation as a failure.
     */
    suspend fun exportGridSheet(messageId: String): Result<String> = withContext(dispatchers.io()) {
        outputRecords.mutex.withLock {
            try {
                val output = findOutputRecord(messageId)
                    ?: throw IllegalStateException("Sticker output source is unavailable")
                val index = if (output.recordId == messageId) {
                    -1
                } else {
                    // findOutputRecord returns a parent for a cell id only when its export has an
                    // item with that id, so this lookup finds it.
                    checkNotNull(output.stickerExport).items.first { it.outputRecordId == messageId }.index
                }
                val finalized = finalizeExport(output.recordId)
                val migrated = convertToGif(output.recordId, finalized)
                // Progress is discarded for this single-entry export.
                val exported = exportCells(output.recordId, migrated, listOf(index)) { }
                Result.success(OutputPathUtils.validatePath(exported.items.first { it.index == index }.localPath))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Result.failure(error)
            }
        }
    }

    /** The sheet's [cells] exported (cut, encoded and published), each step's progress told as a message. */
    private suspend fun exportSheetTiles(
        messageId: String,
        record: StickerSheetExportRecord,
        cells: List<Int>,
        onUiMessage: (UiMessage) -> Unit,
    ): StickerSheetExportRecord =
        if (cells.isEmpty()) record else exportCells(messageId, record, cells) { onUiMessage(UiMessage("${it.stage} ${it.current}/${it.total}")) }

    /**
     * Runs the item check against the sheet source on the IO dispatcher; exportCells re-exports a
     * saved item when this returns false.
     */
    suspend fun renderItem(item: StickerSheetExportItem, proof: StickerSheetSource): Boolean =
        dispatchers.withIo {
            stickerSheetExportCheck(item, proof)
        }

    /**
     * Exports every entry in the source's span range under the mutex, with failures returned in
     * the Result.
     */
    suspend fun runWithLock(messageId: String, onProgress: (ExportProgress) -> Unit): Result<Unit> =
        withContext(dispatchers.io()) {
            coroutineScope { outputRecords.mutex.withLock { runCatching { val record = convertToGif(messageId, finalizeExport(messageId)); exportCells(messageId, record, record.source.spanRange.toList(), onProgress); Unit } } }
        }

    /**
     * For a sheet id, returns the state of the whole-sheet item; for a cell id, the state of that
     * cell. Returns null when the id, export or item is unknown. Reads without the mutex.
     */
    fun getSaveState(recordId: String): StickerSheetSaveState? {
        val output = findOutputRecord(recordId) ?: return null
        val export = output.stickerExport ?: return null
        return export.items
            .firstOrNull { if (output.recordId == recordId) it.index == -1 else it.outputRecordId == recordId }
            ?.state
    }

    // 把 PNG 分格记录迁移为 GIF 记录，旧条目保留在 legacyItems 中
    private suspend fun convertToGif(messageId: String, record: StickerSheetExportRecord): StickerSheetExportRecord {
        // Already-migrated records pass through unchanged, and any layout other than
        // grid3x3-png-v1 fails. The migrated record has no items and a revision one higher, so in
        // finalizeExport its receipt outranks older disk copies; it is saved before returning.
        if (record.isGifV2) return record
        check(record.splitVersion == "grid3x3-png-v1") { "Unsupported sticker export version" }
        val sourcePath = record.sourcePath ?: OutputPathUtils.normalizePath(requireOutputRecord(messageId).path)
        val legacyItems = record.items
        val migrated = record.copy(
            splitVersion = "grid3x3-gif-v2",
            items = emptyList(),
            revision = 1L + record.revision,
            sourcePath = sourcePath,
            legacyPngItems = legacyItems,
        )
        saveRecord(messageId, migrated, true)
        return migrated
    }

    /**
     * Moves retained local files into their album directories under their resolved names.
     */
    private suspend fun prepareRecord(messageId: String, record: StickerSheetExportRecord): StickerSheetExportRecord =
        // 无输出目录时保留已有记录
        if (getSettings().outputFileStore == null) record else dispatchers.withIo {
            exportItems(record, messageId)
        }

    suspend fun startGifExport(messageId: String, record: StickerSheetExportRecord): StickerSheetExportRecord {
        val sourcePath = record.sourcePath
        check(record.isGifV2 && !sourcePath.isNullOrBlank()) { "Missing GIF export source" }
        // 已占用的文件名，供新分格命名避重
        val overviews = outputRecords.getRecords().mapTo(mutableSetOf()) { it.displayName }
        // Names already chosen in this record are reserved too, including the whole-sheet name.
        overviews += record.items.map { it.fileName }
        return dispatchers.withIo {
            assignItemNames(record, messageId, overviews)
        }
    }

    /**
     * Runs non-cancellable so the receipt is written even while the calling export is being
     * cancelled.
     */
    private suspend fun saveRecord(messageId: String, record: StickerSheetExportRecord, flush: Boolean = false) {
        withContext(NonCancellable) { receipts.save(messageId, record) }
    }

    /**
     * Cancels a running save, then waits for the mutex, so the flag is set only after the locked
     * work in progress releases it. Non-cancellable, so a cancelled caller still completes the
     * close.
     */
    suspend fun close() {
        withContext(NonCancellable + dispatchers.io()) {
            cancelJob()
            outputRecords.mutex.withLock {
                closed = true
            }
        }
    }

    /**
     * Handles retained items whose resolved name is a single display name that differs from the
     * current file name. Each is copied into the entry's album directory under that name, and
     * localPath is pointed there. An existing target is not overwritten but must hash the same as
     * the source, or the check fails. Items whose source file is missing are returned unchanged.
     */
    private suspend fun exportItems(
        record: StickerSheetExportRecord,
        album: String,
    ): StickerSheetExportRecord {
        val items = record.items.map { item ->
            if (!item.retainedLocally) return@map item
            val path = OutputPathUtils.validatePathWith(item.localPath, null)
            val fileName = item.resolveFileName()
            if (!fileName.isSafeSingleDisplayName() || fileName == path.substringAfterLast('/')) {
                return@map item
            }
            val source = FileManager.fileInfo(path) ?: return@map item
            val dir = albumFile(album, item.index, record.isGifV2)
            val target = "${dir.rootPath}/$fileName"
            val sourceHash = FileManager.hashFileAsync(path, source.size)
            if (FileManager.fileInfo(target) == null) {
                // Copy into a staging file, verify it, then move it into place.
                val part = "$target.part"
                try {
                    // Removes any leftover staging file before importing.
                    dir.removeFile(part)
                    dir.importFile(path, part, source.size, null)
                    val partHash = FileManager.hashFileAsync(part, source.size)
                    check(partHash == sourceHash) { "Named export copy differs" }
                    check(FileManager.moveStagedFile(part, target)) { "Named export publication failed" }
                } finally {
                    dir.removeFile(part)
                }
            }
            val targetHash = FileManager.hashFileAsync(target, source.size)
            check(targetHash == sourceHash) { "Named export destination differs" }
            item.copy(
                localPath = OutputPathUtils.validatePath(target),
                sizeBytes = source.size,
            )
        }
        return record.withItems(items)
    }

    /**
     * Adds one item per missing entry in the source's index range, named from the whole-sheet
     * item's file name or else a GIF name derived from the source path. Cells append an underscore
     * and the 1-based zero-padded number. If entry -1 is added earlier in the same loop, later
     * cells derive from its final name. Items come back sorted by index.
     */
    private fun assignItemNames(
        record: StickerSheetExportRecord,
        album: String,
        usedNames: MutableSet<String>,
    ): StickerSheetExportRecord {
        val items = record.items.toMutableList()
        val base = items.firstOrNull { it.index == -1 }?.fileName
            ?: gifFileName(requireNotNull(record.sourcePath).substringAfterLast('/'))
        for (index in record.source.indexRange()) {
            if (items.any { it.index == index }) continue
            val dir = albumFile(album, index, true)
            val named = items.firstOrNull { it.index == -1 }?.fileName ?: base
            val proposed = if (index == -1) named else FileNames.appendSuffix(named, "_${(index + 1).toString().padStart(2, '0')}")
            var name = proposed
            var serial = 1
            // Checks both the reserved names and the entry's directory, appending -1, -2 and so on
            // until the name is free.
            while (name in usedNames || FileManager.fileInfo("${dir.rootPath}/$name") != null) {
                name = FileNames.appendSuffix(proposed, "-${serial++}")
            }
            // Reserved at once, so no two entries of this run share a name.
            usedNames += name
            items += StickerSheetExportItem(
                index = index,
                localPath = OutputPathUtils.validatePath("${dir.rootPath}/$name"),
                fileName = name,
            )
        }
        return record.withItems(items.sortedBy { it.index })
    }

    private suspend fun CoroutineScope.runWithScope(
        sync: Boolean,
        record: StickerSheetExportRecord,
        album: String,
    ) {
        if (sync) {
            val needsReceipt = (record.items + record.legacyPngItems).any { item ->
                item.retainedLocally ||
                    item.state == StickerSheetSaveState.Saved ||
                    item.state == StickerSheetSaveState.NeedsReview
            }
            if (needsReceipt) {
                val ready = withDispatcher(dispatchers) {
                    runCatching { receipts.save(album, record) }.getOrDefault(false)
                }
                if (!ready) Logger.warn("StickerSheetExport", "receipt sync pending")
            }
        }
        outputRecords.applyStickerExport(album, record, sync)
        if (sync) {
            withDispatcher(dispatchers) {
                runCatching { receipts.delete(album) }
            }
        }
    }

    private suspend fun uploadSheetSource(path: String, source: StickerSheetSource) {
        verifySheetDigest(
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
        runOnIo(dispatchers) { check.close() }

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

    /**
     * Estimates ten bytes per pixel plus 128 KiB, then adds the policy's minimum reserve. A
     * 341x341 cell needs 1,162,810 + 131,072 = 1,293,882 bytes plus the reserve. A null directory
     * size counts as zero.
     */
    private fun checkOutputStorage(
        frameWidth: Int,
        frameHeight: Int,
        sourceStorageKey: String,
        entryIndex: Int,
    ) {
        val requiredBytes = frameWidth.toLong() * frameHeight.toLong() * 10L +
            128L * 1024L
        if ((albumFile(sourceStorageKey, entryIndex, true).sizeBytes ?: 0L) < requiredBytes +
            GifSourceSafetyPolicy().minimumRemainingBytes
        ) {
            throw IllegalStateException("Insufficient sticker output storage")
        }
    }

    /**
     * Publishes one encoded GIF at the item's local path in its entry's album directory, reading
     * the staged copy back with the expected frame size before the hash check. The returned item
     * records the hash, size and duration. Its output id is the key itself for entry -1, or
     * key-sticker-N for cell N.
     */
    private suspend fun copySticker(
        sourceStorageKey: String,
        entryIndex: Int,
        sourceItem: StickerSheetExportItem,
        sourcePath: String,
        record: StickerSheetExportRecord,
    ): StickerSheetExportItem {
        val outputStorage = albumFile(sourceStorageKey, entryIndex, true)
        val outputName = OutputPathUtils.validatePath(sourceItem.localPath)
        // A missing source file fails before anything is written.
        val size = FileManager.fileInfo(sourcePath)?.size
            ?: throw IllegalStateException("Required value was null.")
        // Requires the directory size to be at least the file size; null counts as zero.
        if ((outputStorage.sizeBytes ?: 0L) < size) {
            throw IllegalStateException("Insufficient output storage")
        }
        // Hashed before copying, so the staged copy is compared with the encoded file itself.
        val hash = FileManager.hashFileAsync(sourcePath, size)
        // Stage into a .part file, verify its hash, then move it into place.
        val temp = "$outputName.part"
        try {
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
            // The old output is moved aside first so the move does not collide with it, and it is
            // put back if the move fails.
            val previous = "$outputName.prev"
            outputStorage.removeFile(previous)
            val hadPrevious = FileManager.fileInfo(outputName) != null
            if (hadPrevious && !FileManager.moveStagedFile(outputName, previous)) {
                throw IllegalStateException("Sticker publication failed")
            }
            if (!FileManager.moveStagedFile(
                    temp,
                    outputName,
                )
            ) {
                if (hadPrevious) FileManager.moveStagedFile(previous, outputName)
                throw IllegalStateException("Sticker publication failed")
            }
            outputStorage.removeFile(previous)
            return sourceItem.copy(
                sha256 = hash,
                outputRecordId = if (entryIndex == -1) sourceStorageKey else "$sourceStorageKey-sticker-$entryIndex",
                sizeBytes = size,
                retainedLocally = true,
                recordPath = outputName,
                durationMs = result.durationMillis,
            )
        } finally {
            outputStorage.removeFile(temp)
        }
    }

    /**
     * Publishes one entry and persists the updated record straight away. The direct save runs on
     * IO and turns any error into false; only then is the non-cancellable saveRecord used, and its
     * errors propagate.
     */
    suspend fun exportItem(
        path: String,
        entryIndex: Int,
        sourceStorageKey: String,
        record: StickerSheetExportRecord,
    ): StickerSheetExportRecord {
        // The entry must already have an item, as startGifExport creates; otherwise first throws.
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
        if (!runOnIo(dispatchers) { recordSaveAttempt(sourceStorageKey, updated) }) {
            saveRecord(sourceStorageKey, updated, true)
        }
        return updated
    }

    /**
     * Allows one save at a time per exporter. currentJob is checked and set before taking the
     * mutex and cleared in finally whatever the outcome. The library save handle is fetched before
     * locking and may be null; that only fails once something needs saving.
     */
    suspend fun runSave(
        id: String,
        onUiMessage: (UiMessage) -> Unit,
    ): Result<StickerSheetExportRecord> = coroutineScope {
        check(currentJob == null) { "A sticker save is already running" }
        val saveToLibrary = getSettings().openLibrarySave?.invoke()
        currentJob = currentCoroutineContext().job
        try {
            outputRecords.mutex.withLock { saveRecord(id, onUiMessage, saveToLibrary) }
        } finally {
            currentJob = null
        }
    }

    private suspend fun saveRecord(
        id: String,
        onUiMessage: (UiMessage) -> Unit,
        saveToLibrary: Any?,
    ): Result<StickerSheetExportRecord> {
        // Finalizes and migrates, then requires a complete cloud identity, exports entries not yet
        // Saved or NeedsReview, and passes what is still unsaved to the library save.
        return try {
            var current = finalizeExport(id)
            current = convertToGif(id, current)
            val source = current.source
            // Account, task and a matching service code are required before any file is written.
            check(
                source.accountNo.isNotBlank() &&
                    source.taskId.isNotBlank() &&
                    source.serviceCode == CloudTaskSpecs.instance.aiImageToStickersSpec.serviceCode,
            ) { "Sticker result identity is missing" }
            val targets = source.spanRange.toList()
            Logger.info("StickerSheetExport", "export start total=${targets.size}")
            // NeedsReview items are left alone like Saved ones, so they are neither exported nor
            // sent to the library here.
            val remaining = targets.filterNot { index ->
                current.items.any { item ->
                    item.index == index &&
                        (item.state == StickerSheetSaveState.Saved || item.state == StickerSheetSaveState.NeedsReview)
                }
            }
            current = exportSheetTiles(id, current, remaining, onUiMessage)
            // Recomputed after exporting, because publication changes item states.
            val needed = current.items
                .filter { it.index in targets && it.state != StickerSheetSaveState.Saved && it.state != StickerSheetSaveState.NeedsReview }
                .sortedBy { it.index }
            if (needed.isEmpty()) return Result.success(current)
            // Keyed by canonical record path, so each path reported back can be matched to an item
            // that was sent.
            val exportInputs = needed.associateBy { OutputPathUtils.canonical(it.recordPath) }
            Logger.info("StickerSheetExport", "save start kind=all count=${needed.size}")
            checkNotNull(saveToLibrary) { "Sticker library save is unavailable" }
            val libraryRequests = needed.map { OutputPathUtils.canonical(it.recordPath) }
            // Each reported path must be one that was sent. Its item is updated and stored through
            // outputRecords, and current follows the stored record. Each status message reloads
            // current from the store, keeping the previous record when the stored output has no
            // export.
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
                        mediaMimeType = ImageFormats.INSTANCE.gif.contentFormat.mimeType,
                        fallbackFileName = sticker2OutputFileName(path, ImageFormats.INSTANCE.gif.contentFormat.extension),
                    )
                    current = outputRecords.updateStickerExport(requireNotNull(updated.recordId), updated.value)
                },
                onStatus = { message ->
                    Logger.info("StickerSheetExport", "save status length=${message.length}")
                    onUiMessage(UiMessage(message))
                    current = checkNotNull(outputRecords.get(id))
                        .stickerExport ?: current
                },
            )
            // Counts only Saved entries among this sheet's targets; NeedsReview items are logged
            // separately.
            val saved = current.items
                .count { it.index in targets && it.state == StickerSheetSaveState.Saved }
            Logger.info("StickerSheetExport", "save result saved=$saved uncertain=${current.countNeedsReview()}")
            Result.success(current)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Logs the exception type only and returns a failure; cancellation was rethrown above.
            Logger.warn("StickerSheetExport", "save failed type=${error::class.simpleName}")
            Result.failure(error)
        }
    }
}
