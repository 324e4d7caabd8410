/*
 * Exports a style comparison to the photo album in two parts, the generated output first and then
 * a rendered comparison image. Every state change is written to the catalog, so a later call can
 * resume from what was already saved. exportStyle holds the exclusive live-photo section and the
 * catalog mutex for its whole run. closeExporter and applySaveState take the same mutex, so they
 * wait for a running export. The shared state is `closed`, which makes later calls fail their
 * check, and `saveJob`, which lets cancelSaveJob stop the export that is currently running.
 */
package app.comparison

import app.core.FileManager
import app.core.Logger
import app.core.hashFileAsync
import app.gif.editor.TaltaVioPlatformActions
import app.gif.StyleComparisonRequest
import app.taltavio.ui.GifRecordCatalog
import app.taltavio.ui.TaltaVioOutputRecord
import app.taltavio.ui.OutputPathUtils
import app.taltavio.ui.saveOutputsToAlbum
import app.taltavio.ui.sourceKey
import app.media.MediaSaveFailureReason
import app.media.SystemMediaSaveException
import com.drarinex.fire.taltavio.style.StyleComparisonExportRecord
import com.drarinex.fire.taltavio.style.StyleSaveState
import com.drarinex.fire.media.LivePhotoProvider
import dispatch.CoroutineDispatchers
import dispatch.onIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class StyleExporter(
    private val dispatchers: CoroutineDispatchers,
    private val catalog: GifRecordCatalog,
    private val actions: TaltaVioPlatformActions
) {
    /**
     * Job of the export currently past the writing check, or null; it is cleared in the finally
     * block whatever the outcome.
     */
    private var saveJob: Job? = null
    /**
     * Set only by closeExporter and never reset; each public entry point checks it while holding
     * the catalog mutex.
     */
    private var closed = false

    fun cancelSaveJob() {
        saveJob?.cancel()
    }

    /**
     * NonCancellable lets the flag, the cancellation and the lock wait all complete even if the
     * caller is cancelled, so no export is still holding the lock once this returns.
     */
    suspend fun closeExporter() {
        withContext(NonCancellable + dispatchers.io) {
            closed = true
            cancelSaveJob()
            // Waits until a running export has released the catalog lock.
            catalog.mutex.withLock { }
        }
    }

    /**
     * Returns true once the loop has handled both parts or the record was already saved. Returns
     * false when the record is already writing or any step throws a non-cancellation exception.
     * onProgress receives countSaved() at the start and after each part.
     */
    suspend fun exportStyle(
        id: String,
        onProgress: (Int) -> Unit
    ): Boolean = withContext(dispatchers.io) {
        // Captured so the work inside runExclusive resumes on this IO context instead of whatever
        // context runExclusive runs its block in.
        val callerContext = currentCoroutineContext()
        LivePhotoProvider.runExclusive {
            withContext(callerContext) {
                catalog.mutex.withLock {
                    check(!closed) { "Style exporter is closed" }
                    catalog.awaitAccount()
                    // Checked again because closeExporter sets the flag without the lock, so it
                    // can change while awaitAccount is suspended.
                    check(!closed) { "Style exporter is closed" }
                    val outputRecord = find(id)
                    val source = checkNotNull(outputRecord.styleComparison)
                    var export = outputRecord.styleExport ?: StyleComparisonExportRecord()
                    // A record already marked writing is left for applySaveState to settle; this
                    // path returns without setting saveJob.
                    if (export.isWriting) return@withLock false
                    saveJob = currentCoroutineContext().job
                    Logger.info("StyleComparisonExport", "save start completed=${export.countSaved()}")
                    try {
                        onProgress(export.countSaved())
                        catalog.flushRecords()
                        // Re-read after flushRecords so the checks below see the catalog's latest
                        // stored export.
                        export = find(id).styleExport ?: export
                        if (export.isSaved()) return@withLock true
                        // Stays "comparison_failed" unless the source hash check fails; it is only
                        // written to the record when the comparison part is reached in the loop.
                        var failureReason = "comparison_failed"
                        var comparisonError: Exception? = null
                        if (export.comparison != StyleSaveState.Saved) {
                            try {
                                val existingPath = export.comparisonPath?.let { OutputPathUtils.validatePath(it) }
                                // An existing comparison file is reused when its hash still matches.
                                val reusable = existingPath != null && dispatchers.onIo {
                                    val info = FileManager.fileInfo(existingPath)
                                    // A missing or empty file is never reused; this hash is
                                    // compared case-sensitively, unlike the source hash below.
                                    if (info == null || info.size <= 0L) return@onIo false
                                    FileManager.hashFileAsync(existingPath, info.size) == export.comparisonSha256
                                }
                                if (!reusable) {
                                    val sourcePath = OutputPathUtils.validatePath(source.sourcePath)
                                    val sourceAvailable = dispatchers.onIo {
                                        val info = FileManager.fileInfo(sourcePath)
                                        if (info == null || info.size <= 0L) return@onIo false
                                        FileManager.hashFileAsync(sourcePath, info.size)
                                            .equals(source.sourceSha256, ignoreCase = true)
                                    }
                                    if (!sourceAvailable) {
                                        failureReason = "source_missing"
                                        // Caught below and kept as comparisonError, so the result
                                        // image is still saved before this failure is reported.
                                        throw IllegalStateException("Style source unavailable")
                                    }
                                    // For a sourceKey of "abc" the name is "abc_comparison.png".
                                    // The renderer gets this bare name, and the hash step then
                                    // looks up the same name through FileManager.
                                    val fileName = sourceKey(outputRecord) + "_comparison.png"
                                    val request = StyleComparisonRequest(
                                        sourcePath = sourcePath,
                                        outputKey = sourceKey(outputRecord),
                                        fileName = fileName,
                                        expectedSourceSha256 = source.sourceSha256,
                                        expectedOutputSha256 = source.outputSha256,
                                        originalWidth = source.width,
                                        originalHeight = source.height,
                                        outputWidth = outputRecord.widthPx,
                                        outputHeight = outputRecord.heightPx
                                    )
                                    val renderer = checkNotNull(actions.composeStyleComparison)
                                    // getOrThrow turns a failed render Result into an exception
                                    // handled by the catch below.
                                    renderer(request).getOrThrow()
                                    val comparisonSha256 = dispatchers.onIo {
                                        val info = checkNotNull(FileManager.fileInfo(fileName))
                                        FileManager.hashFileAsync(fileName, info.size)
                                    }
                                    export = export.copy(
                                        comparisonPath = OutputPathUtils.toStoredPath(fileName),
                                        comparisonSha256 = comparisonSha256
                                    )
                                }
                                // The reconciled record replaces the local copy and is what
                                // saveRecord persists next.
                                export = dispatchers.onIo { reconcileComparison(outputRecord, export) }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                comparisonError = e
                                // Local changes are discarded by re-reading the stored record, so
                                // a failed comparison leaves no half-built paths behind.
                                export = find(id).styleExport ?: StyleComparisonExportRecord()
                            }
                            if (comparisonError == null) {
                                // Adopts the record as returned by the catalog rather than the
                                // local copy.
                                export = saveRecord(id, export)
                            }
                        }
                        // Throws if the platform provides no album save action; the outer catch
                        // turns that into false.
                        val saveToAlbum = checkNotNull(actions.openLibrarySave)()
                        // Result first, then comparison. For example, with result Saved and
                        // comparison Failed, the first pass is skipped and only the comparison is
                        // written.
                        for (isComparison in listOf(false, true)) {
                            export = find(id).styleExport ?: export
                            val state = if (isComparison) export.comparison else export.result
                            if (state == StyleSaveState.Saved) continue
                            // Records the failure reason and rethrows the earlier comparison
                            // error; the outer catch then returns false.
                            if (isComparison && comparisonError != null) {
                                export = export.copy(failureReason = failureReason)
                                saveRecord(id, export)
                                throw comparisonError
                            }
                            val path = if (isComparison) {
                                OutputPathUtils.validatePath(checkNotNull(export.comparisonPath))
                            } else {
                                OutputPathUtils.validatePath(outputRecord.path)
                            }
                            val results = saveOutputsToAlbum(
                                listOf(path),
                                saveToAlbum,
                                { _ ->
                                    export = saveRecord(
                                        id,
                                        if (isComparison) {
                                            export.copy(comparison = StyleSaveState.Writing, failureReason = null)
                                        } else {
                                            export.copy(result = StyleSaveState.Writing, failureReason = null)
                                        }
                                    )
                                },
                                { item ->
                                    export = find(id).styleExport ?: export
                                    val saved = item.result.getOrNull()
                                    val error = item.result.exceptionOrNull()
                                    // Errors other than a definite media store failure leave the save pending.
                                    val pending = error != null &&
                                        (error !is SystemMediaSaveException ||
                                            error.reason == MediaSaveFailureReason.PublicationPending)
                                    val saveState = when {
                                        saved != null -> StyleSaveState.Saved
                                        pending -> StyleSaveState.Writing
                                        else -> StyleSaveState.Failed
                                    }
                                    export = if (isComparison) {
                                        export.copy(
                                            comparison = saveState,
                                            comparisonUri = saved?.uri,
                                            failureReason = if (saved == null) "save_failed" else null,
                                            comparisonDisplayName = saved?.displayName,
                                            comparisonRelativePath = saved?.relativePath
                                        )
                                    } else {
                                        export.copy(
                                            result = saveState,
                                            failureReason = if (saved == null) "save_failed" else null
                                        )
                                    }
                                    if (saved != null) {
                                        // Comparison saves are registered under
                                        // comparisonOutputId, result saves under the output id.
                                        catalog.registerSavedOutput(
                                            saved,
                                            if (isComparison) export.comparisonOutputId else id
                                        )
                                    }
                                    // Outcomes are written with authoritative = true; the Writing
                                    // marker and the other saves use the default false.
                                    export = saveRecord(id, export, authoritative = true)
                                }
                            )
                            val last = results.lastOrNull()
                            // Only one path is passed, so the last item is the only one; a failure
                            // throws, and the record keeps whatever state the callback stored.
                            check(last != null && last.result.isSuccess) { "Album write did not complete" }
                            onProgress(export.countSaved())
                        }
                        Logger.info("StyleComparisonExport", "save complete count=${export.countSaved()}")
                        true
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Only the count and exception type are logged; the catalog keeps the last
                        // state persisted before the failure.
                        Logger.warn(
                            "StyleComparisonExport",
                            "save failed completed=${export.countSaved()} type=${e::class.simpleName}"
                        )
                        false
                    } finally {
                        saveJob = null
                    }
                }
            }
        }
    }

    /**
     * NonCancellable lets a cancelled export still persist the state it reached. Callers adopt the
     * returned record as the catalog applied it.
     */
    private suspend fun saveRecord(
        id: String,
        export: StyleComparisonExportRecord,
        authoritative: Boolean = false
    ): StyleComparisonExportRecord = withContext(NonCancellable) {
        catalog.applyStyleExport(id, export, authoritative)
    }

    /**
     * Linear search by id; in exportStyle the exception becomes a false result, while in
     * applySaveState it propagates.
     */
    private fun find(id: String): TaltaVioOutputRecord =
        catalog.records.firstOrNull { it.id == id } ?: throw IllegalStateException("Output removed")

    /**
     * Settles parts left in Writing, to Saved on success and to Pending otherwise; other states
     * stay unchanged, and a record without an export is ignored. For example, result Saved with
     * comparison Writing and success false gives comparison Pending.
     */
    suspend fun applySaveState(id: String, success: Boolean) {
        withContext(dispatchers.io) {
            catalog.mutex.withLock {
                check(!closed) { "Style exporter is closed" }
                val export = find(id).styleExport ?: return@withLock
                // takeUnless yields Pending when success is false and null when it is true, which
                // the elvis then turns into Saved.
                val next = StyleSaveState.Pending.takeUnless { success }
                    ?: StyleSaveState.Saved
                saveRecord(id, export.copy(
                    result = if (export.result == StyleSaveState.Writing) next else export.result,
                    comparison = if (export.comparison == StyleSaveState.Writing) next else export.comparison
                ), authoritative = true)
            }
        }
    }

}
