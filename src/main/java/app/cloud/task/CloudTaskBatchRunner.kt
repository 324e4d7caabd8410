/*
 * Runs a batch of sources in several steps and keeps the result in one Compose-observable state.
 * requestQuote prices the sources. createBatch then creates one remote task per source and holds
 * them as a CloudTaskBatchRecord, with the editor snapshot saved for later. runTask or resumeTasks
 * next walks the items in order through TaskController, confirming tasks that wait for a decision,
 * publishing outputs and writing each item's result back into the record. A stop is only a flag,
 * which cancelTask sets and the walk checks between items, so the source being processed still
 * finishes.
 */
package app.cloud.task

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.cloud.task2.FailureKind
import app.cloud.task2.TaskController
import app.cloud.task2.TaskState
import app.cloud.task2.TransparentBackgroundEditorSnapshot
import app.cloud.task2.TransparentBackgroundFailures
import app.cloud.task2.TransparentTaskRepository
import app.cloud.task2.TransparentTaskState
import app.gif.editor.GifSourceFile
import app.gif.editor.ObbeMexRunProgress
import app.gif.editor.TaltaVioOutput
import app.media.ImportDirectory
import app.media.MediaType
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.taltavio.cloud.CloudTaskBatchItem
import com.drarinex.fire.taltavio.cloud.CloudTaskBatchOutput
import com.drarinex.fire.taltavio.cloud.CloudTaskBatchRecord
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import java.util.UUID
import kotlinx.coroutines.CancellationException

/**
 * Runs a batch of sources (QuoteSession): one quote for all of them, then one task per source through the
 * single-task workflow (TaskController), in order, keeping each source's result in [state].
 */
class CloudTaskBatchRunner(
    private val gateway: TransparentTaskRepository,
    @Suppress("unused") private val exportSource: ImportDirectory?,
    private val currentAccountNo: () -> String?,
) {
    /**
     * The same gateway is passed for both of TaskController's parameters.
     */
    private val controller = TaskController(gateway, gateway)
    /**
     * This is set only by createBatch. confirm needs it, so on a runner that never created a batch
     * every task waiting for confirmation ends as Cancelled.
     */
    private var editorSnapshot: TransparentBackgroundEditorSnapshot? = null

    /**
     * Each change replaces the whole state value so Compose observers recompose. In the positional
     * copies below, the fourth flag is loading, the fifth is running and the ninth is
     * stop-requested, as cancelTask shows.
     */
    var state by mutableStateOf(CloudTaskBatchState(null, null, null, false, false, null, null, null, false))
        private set

    /**
     * Every batch error is passed to toFailure with the code BATCH_FAILED and the kind Unexpected.
     */
    private fun failureOf(error: Throwable) =
        TransparentBackgroundFailures.toFailure(error, "BATCH_FAILED", FailureKind.Unexpected)

    suspend fun requestQuote(sources: List<GifSourceFile>, style: AiStickerStyle?) {
        // Before the call, this clears the quote, record, snapshot, failure and stop flag and sets
        // loading, so a held batch is dropped from state.
        state = state.copy(null, null, null, true, false, null, null, null, false)
        state = try {
            state.copy(gateway.quoteSources(sources, style), null, null, false, false, null, null, null, false)
        } catch (error: CancellationException) {
            // This clause must precede the Exception clause, because CancellationException is an
            // Exception. Rethrowing it lets coroutine cancellation propagate instead of showing up
            // as a failure.
            throw error
        } catch (error: Exception) {
            // On error, loading ends with no quote and the mapped failure.
            state.copy(null, null, null, false, false, null, failureOf(error), null, false)
        }
    }

    fun canRun(quote: CloudTaskQuote): Boolean = quote.hasSufficientCredits()

    fun clearQuote() {
        // The batch, snapshot, running flag and request id are kept; the quote, loading, failure
        // and stop flag are cleared.
        state = state.copy(null, state.record, state.snapshot, false, state.isRunning, state.currentRequestId, null, null, false)
    }

    /** Creates one task record per source and reports the batch record. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createBatch(
        primary: GifSourceFile,
        sourceFiles: List<GifSourceFile>,
        runSources: List<GifSourceFile>,
        taskContext: TransparentBackgroundEditorSnapshot,
        onCreated: (CloudTaskBatchRecord) -> Unit,
    ) {
        // The snapshot is stored before the try, so it stays set even when task creation fails.
        editorSnapshot = taskContext
        try {
            // runSources is used when it is non-empty and sourceFiles otherwise. Each source is
            // inspected, and a failed inspection throws from getOrThrow, which ends the whole
            // creation in the catch below.
            val items = runSources.ifEmpty { sourceFiles }.map { source ->
                val info = MediaAnalyzer.inspect(source.localPathOrUri).getOrThrow().imageInfo
                CloudTaskBatchItem(gateway.createTaskWithAsset(source, source.displayName, info, taskContext))
            }
            // Each batch gets a random client request id. The account becomes "" when none is
            // signed in, and serviceCode becomes "" when there are no items.
            val record = CloudTaskBatchRecord(
                clientRequestId = UUID.randomUUID().toString(),
                accountNo = currentAccountNo().orEmpty(),
                serviceCode = items.firstOrNull()?.record?.serviceCode.orEmpty(),
                items = items,
            )
            state = state.copy(state.selectionQuote, record, null, false, false, record.clientRequestId, null, null, false)
            // onCreated runs only after state already holds the new record.
            onCreated(record)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // On failure the quote is kept while the record and request id are cleared.
            state = state.copy(state.selectionQuote, null, null, false, false, null, failureOf(error), null, false)
        }
    }

    /** Runs every unfinished item when the editor lets the run start (prepare answers true). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun runTask(
        prepare: suspend (Boolean) -> Boolean,
        onProgress: (ObbeMexRunProgress) -> Unit,
        publish: suspend (TaltaVioOutput) -> Unit,
        onQuoteId: (String) -> Unit,
        force: Boolean,
    ) {
        val record = state.record ?: return
        // prepare is told whether the batch has more than one item; a false answer leaves state
        // untouched.
        if (!prepare(record.items.size > 1)) return
        runItems(record, onProgress, publish)
    }

    suspend fun resumeTasks(onProgress: (ObbeMexRunProgress) -> Unit, publish: suspend (TaltaVioOutput) -> Unit) {
        val record = state.record ?: return
        // Only items with neither an output nor a failure code count as unfinished, so a batch
        // whose remaining items all failed is not rerun here.
        if (record.items.any { it.output == null && it.failureCode == null }) runItems(record, onProgress, publish)
    }

    private suspend fun runItems(
        start: CloudTaskBatchRecord,
        onProgress: (ObbeMexRunProgress) -> Unit,
        publish: suspend (TaltaVioOutput) -> Unit,
    ) {
        // A local copy is updated after each item and written into state, and the finally block
        // publishes it even if the walk is interrupted.
        var record = start.copy(runStarted = true)
        // Starting a walk clears any earlier failure and stop request.
        state = state.copy(state.selectionQuote, record, state.snapshot, false, true, record.clientRequestId, null, null, false)
        try {
            // The list is read once here, while record is replaced inside the loop. Items that
            // already have a result are skipped. The stop flag is read from state before each
            // item, because cancelTask can set it while an item runs.
            record.items.forEachIndexed { index, item ->
                if (state.isStopRequested || item.output != null || item.failureCode != null) return@forEachIndexed
                // The fraction counts finished positions: for example, the third of four items
                // reports 2 / 4 = 0.5 and position 3 of 4.
                onProgress(ObbeMexRunProgress(index.toFloat() / record.items.size, null, index + 1, record.items.size, 2, null))
                val done = finish(controller.runRecord(item.record) { }, item, publish)
                // The record is never mutated; a copied list with this index replaced becomes the
                // new record.
                record = record.copy(items = record.items.toMutableList().also { it[index] = done })
                state = state.copy(state.selectionQuote, record, state.snapshot, false, true, record.clientRequestId, null, null, state.isStopRequested)
            }
        } finally {
            // This runs on success, error and cancellation alike. It ends the running state, keeps
            // the items finished so far and preserves the failure and stop flag, while any
            // exception still propagates.
            state = state.copy(state.selectionQuote, record, state.snapshot, false, false, record.clientRequestId, state.failure, null, state.isStopRequested)
        }
    }

    /** A task waiting for confirmation is confirmed under its own quote; its output is published. */
    private suspend fun finish(result: TaskState, item: CloudTaskBatchItem, publish: suspend (TaltaVioOutput) -> Unit): CloudTaskBatchItem {
        // A task waiting for a decision or preview confirmation is confirmed with its own quote;
        // any other state is used as it is.
        val outcome = when (result) {
            is TaskState.DecisionReady -> confirm(result.record, result.task.quote)
            is TaskState.PreviewReady -> confirm(result.record, result.task.quote)
            else -> result
        }
        // A Completed task is published and then stored as this item's output, and a Failed task
        // stores its code. Any other state, such as Cancelled, becomes TASK_NOT_FINISHED, so every
        // item leaves with a result.
        return when (outcome) {
            is TaskState.Completed -> {
                val output = outcome.output
                // publish runs before the item is updated, so if it throws, the item stays
                // unfinished and the walk ends through the finally block.
                publish(output)
                item.copy(output = output.toBatchOutput(), published = true)
            }
            is TaskState.Failed -> item.copy(failureCode = outcome.failure.code)
            else -> item.copy(failureCode = "TASK_NOT_FINISHED")
        }
    }

    private suspend fun confirm(record: TransparentBackgroundActiveTaskRecord, quote: app.cloud.task2.CloudUsageEntry?): TaskState {
        // Without a stored snapshot or a quote, the task is reported as Cancelled rather than
        // confirmed.
        val snapshot = editorSnapshot ?: return TaskState.Cancelled.INSTANCE
        quote ?: return TaskState.Cancelled.INSTANCE
        // The final pass runs with no-op progress, the record's output file name and the task as a
        // remote task.
        return controller.runFinal(quote, record.outputFileName, snapshot, TransparentTaskState.RemoteTask(record)) { }
    }

    /**
     * An output counts as animated only when its media kind is AnimatedImage.
     */
    private fun TaltaVioOutput.toBatchOutput() = CloudTaskBatchOutput(
        path = path,
        displayName = displayName,
        animated = mediaKind == MediaType.AnimatedImage,
        sizeBytes = sizeBytes,
        durationMs = durationMs,
        widthPx = widthPx,
        heightPx = heightPx,
        contentType = contentType,
    )

    /** There is no stored batch to bring back beyond the one this runner holds. */
    @Suppress("UNUSED_PARAMETER")
    fun restoreTask(id: Long) = Unit

    /** True once the held batch has a result for every source. */
    fun syncTask(): Boolean = state.record != null && state.isAllResolved

    /**
     * If the gateway returns anything other than an active task record, the result is null.
     */
    suspend fun findActiveTask(taskId: String): TransparentBackgroundActiveTaskRecord? =
        gateway.findTaskRecord(taskId) as? TransparentBackgroundActiveTaskRecord

    /** Stops the batch after the current source and cancels that task on the server; false when it cannot be cancelled. */
    suspend fun cancelTask(taskId: String): Boolean {
        // The stop flag is set before the server call, so the walk stops after the current item
        // even if the deletion fails.
        state = state.copy(state.selectionQuote, state.record, state.snapshot, state.isLoading, state.isRunning, state.currentRequestId, state.failure, null, true)
        // Returns true when the deletion call returns, false when it throws an ordinary exception,
        // and rethrows cancellation.
        return try {
            gateway.deleteRemoteTask(taskId)
            true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            false
        }
    }

    /** Reads each source's task from the server again. */
    suspend fun refreshBatch() {
        val record = state.record ?: return
        // The items are fetched one after another and keyed by latestRemoteTaskId, so items
        // sharing an id keep the last fetch. If any fetch throws, state is left as it was.
        val tasks = record.items.associate { it.record.latestRemoteTaskId to gateway.fetchTaskSnapshot(it.record.latestRemoteTaskId) }
        // The new snapshot carries the batch id and the current stop flag, and the rest of the
        // state is kept.
        state = state.copy(state.selectionQuote, record, CloudTaskBatchSnapshot(record.batchId, state.isStopRequested, tasks),
            false, state.isRunning, state.currentRequestId, state.failure, null, state.isStopRequested)
    }

    /** Drops the unfinished tasks on the server and forgets the batch. */
    suspend fun discardSession(): Boolean {
        val record = state.record ?: return false
        // Every item without an output is deleted on the server, failed ones included. If a
        // deletion throws, the exception propagates before the reset below.
        record.items.filter { it.output == null }.forEach { gateway.deleteRemoteTask(it.record.latestRemoteTaskId) }
        // The reset returns state to the same all-empty value the runner starts with.
        state = CloudTaskBatchState(null, null, null, false, false, null, null, null, false)
        // The result is false only when no batch was held.
        return true
    }

    /** A requested stop has taken effect once nothing runs. */
    fun getStopHandled(): Boolean = state.isStopRequested && !state.isRunning
}
