package app.cloud.task2

import app.cloud.task.CloudTaskQuote
import app.cloud.task.TransparentBackgroundTaskStore
import app.gif.editor.GifSourceFile
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlinx.coroutines.delay

class TaskController(
    internal val taskRepository: TransparentTaskRepository,
    internal val taskStore: TransparentBackgroundTaskStore
) {

    /** Operations of this controller still running; a cancel during one is settled by that operation. */
    private var running = 0

    private suspend fun <T> operation(block: suspend () -> T): T {
        running++
        try {
            return block()
        } finally {
            running--
        }
    }

    private fun recordOf(session: TransparentTaskState): TransparentBackgroundActiveTaskRecord? = when (session) {
        is TransparentTaskState.Empty -> null
        is TransparentTaskState.PendingSubmission -> session.record
        is TransparentTaskState.RemoteTask -> session.record
        is TransparentTaskState.PublishPending -> session.record
    }

    /** The session's task record, or an input failure when the session holds none. */
    private fun requireRecord(session: TransparentTaskState): TransparentBackgroundActiveTaskRecord =
        recordOf(session) ?: throw TransparentBackgroundFailure.InputFailure(
            "TASK_UNAVAILABLE", "transparent background task is unavailable", null,
        )

    private fun progressOf(snapshot: TransparentBackgroundTaskSnapshot): TransparentBackgroundWorkflowProgress {
        val phase = when (snapshot.status) {
            TaskStatus.WaitingPreviewUpload -> TransparentBackgroundWorkflowPhase.UploadingPreview
            TaskStatus.PreviewQueued -> TransparentBackgroundWorkflowPhase.PreviewQueued
            TaskStatus.PreviewRunning -> TransparentBackgroundWorkflowPhase.PreviewProcessing
            TaskStatus.WaitingFinalUpload -> TransparentBackgroundWorkflowPhase.UploadingFinal
            TaskStatus.FinalQueued -> TransparentBackgroundWorkflowPhase.FinalQueued
            TaskStatus.FinalRunning -> TransparentBackgroundWorkflowPhase.FinalProcessing
            TaskStatus.Success -> TransparentBackgroundWorkflowPhase.DownloadingFinal
            TaskStatus.WaitingDecision, TaskStatus.WaitingConfirmation -> TransparentBackgroundWorkflowPhase.DownloadingPreview
            else -> TransparentBackgroundWorkflowPhase.Restoring
        }
        return TransparentBackgroundWorkflowProgress(phase, snapshot.progressPercent / 100f, snapshot.canCancel)
    }

    /**
     * Follows the task on the server: uploads the source when the server waits for it, waits while it is queued or
     * running, and maps where it stops to the task state the part reduces.
     */
    private suspend fun follow(
        start: TransparentBackgroundActiveTaskRecord,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState {
        var record = start
        while (true) {
            val snapshot = taskRepository.fetchTaskSnapshot(record.latestRemoteTaskId)
            record = taskRepository.applyTaskUpdate(record, snapshot)
            onProgress(progressOf(snapshot))
            when (snapshot.status) {
                TaskStatus.WaitingPreviewUpload, TaskStatus.WaitingFinalUpload -> {
                    val plan = snapshot.upload ?: return failed(record, "UPLOAD_PLAN_MISSING", "the task gives no upload target")
                    taskRepository.uploadTaskInput(record.sourcePath, record.sizeBytes, plan) { }
                }
                TaskStatus.WaitingDecision -> return TaskState.DecisionReady(record, snapshot)
                TaskStatus.WaitingConfirmation -> return TaskState.PreviewReady(taskRepository.fetchPreview(record, snapshot), snapshot)
                TaskStatus.Success -> return TaskState.Completed(
                    taskRepository.publishTaskRecord(record), snapshot.availableCredits, record.accountNo,
                )
                TaskStatus.Cancelled -> return TaskState.Cancelled.INSTANCE
                TaskStatus.Failed, TaskStatus.Expired -> return failed(
                    record, snapshot.errorCode ?: "TASK_FAILED", snapshot.errorMessage ?: "transparent background task failed",
                )
                else -> Unit
            }
            delay(POLL_INTERVAL_MS)
        }
    }

    private fun failed(record: TransparentBackgroundActiveTaskRecord, code: String, message: String): TaskState =
        TaskState.Failed(
            TransparentBackgroundFailures.createFailure(code, message, FailureKind.Task(record.latestRemoteTaskId), record.latestRemoteTaskId, null),
            TransparentTaskState.RemoteTask(record),
        )

    /** Creates the task of a new input on the server and follows it. */
    private suspend fun submit(
        input: TransparentBackgroundNewTaskInput,
        onRecord: (TransparentBackgroundActiveTaskRecord) -> Unit,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState {
        val created = taskRepository.createTaskWithAsset(input.source, input.outputFileName, input.mediaInfo, input.editorSnapshot)
        onRecord(created)
        val submitted = taskRepository.applyTaskUpdate(created, taskRepository.submitTaskRecord(created))
        onRecord(submitted)
        return follow(submitted, onProgress)
    }

    /**
     * Resumes the session's remote task; with none, quotes the source (with the sticker style) for the user to
     * confirm (ConfirmSelectionQuote starts the task), so nothing is charged before the confirm.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun generateSticker(
        source: GifSourceFile?,
        session: TransparentTaskState,
        style: AiStickerStyle?,
        newInput: suspend () -> TransparentBackgroundNewTaskInput,
        onRecord: (TransparentBackgroundActiveTaskRecord, Boolean) -> Unit,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState = if (recordOf(session)?.latestRemoteTaskId.isNullOrBlank() && source != null) {
        operation { TaskState.Quoted(taskRepository.quoteSources(listOf(source), style)) }
    } else {
        resumeOrStartTask(session, newInput, source, onRecord, onProgress)
    }

    /**
     * Starts the task of a confirmed selection quote. A task that waits for the user's decision (one that offers a
     * free preview) is confirmed under its own quote.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun startTask(
        quote: CloudTaskQuote,
        input: TransparentBackgroundNewTaskInput,
        session: TransparentTaskState,
        onRecord: (TransparentBackgroundActiveTaskRecord) -> Unit,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState = operation {
        when (val started = submit(input, onRecord, onProgress)) {
            is TaskState.DecisionReady -> started.task.quote?.let { runRecord(started.record.copy(quoteChargeNo = it.chargeNo), onProgress) } ?: started
            else -> started
        }
    }

    /** A session with a remote task resumes it (reported as restored); any other starts a new task. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun resumeOrStartTask(
        session: TransparentTaskState,
        newInput: suspend () -> TransparentBackgroundNewTaskInput,
        source: GifSourceFile?,
        onRecord: (TransparentBackgroundActiveTaskRecord, Boolean) -> Unit,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState = operation {
        val record = recordOf(session)?.takeIf { it.latestRemoteTaskId.isNotBlank() }
        if (record != null) {
            onRecord(record, true)
            follow(record, onProgress)
        } else {
            submit(newInput(), { onRecord(it, false) }, onProgress)
        }
    }

    /** Asks the server for the preview of the session's task under this output name, and follows it to the preview. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun runPreview(
        outputFileName: String,
        editorSnapshot: TransparentBackgroundEditorSnapshot,
        session: TransparentTaskState,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState = operation {
        val record = requireRecord(session).copy(outputFileName = outputFileName)
        follow(taskRepository.applyTaskUpdate(record, taskRepository.preparePreviewUpload(record)), onProgress)
    }

    /** Submits a task record (a batch item, or the session's for its final run, which confirms it) and follows it. */
    suspend fun runRecord(
        record: TransparentBackgroundActiveTaskRecord,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState = operation {
        follow(taskRepository.applyTaskUpdate(record, taskRepository.submitTaskRecord(record)), onProgress)
    }

    /** The session's task as the server has it now. */
    suspend fun queryTask(session: TransparentTaskState): TaskState = operation {
        follow(requireRecord(session)) { }
    }

    /** Confirms the final run of the session's task under the quote's charge. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun runFinal(
        quote: CloudUsageEntry,
        outputFileName: String,
        editorSnapshot: TransparentBackgroundEditorSnapshot,
        session: TransparentTaskState,
        onProgress: (TransparentBackgroundWorkflowProgress) -> Unit,
    ): TaskState = runRecord(requireRecord(session).copy(outputFileName = outputFileName, quoteChargeNo = quote.chargeNo), onProgress)

    /** Drops a conflicting task on the server, so a new one can start. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun discardTask(taskId: String, session: TransparentTaskState): TaskState {
        taskRepository.deleteRemoteTask(taskId)
        return TaskState.Cancelled.INSTANCE
    }

    /**
     * Cancels the session's task on the server. While an operation of this controller runs, that operation sees the
     * cancelled task and reports the end, so the cancel answers CancellationPending.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun cancelTask(session: TransparentTaskState, waiting: Boolean): TaskState {
        val record = recordOf(session) ?: return TaskState.Cancelled.INSTANCE
        taskRepository.deleteRemoteTask(record.latestRemoteTaskId)
        return if (running > 0) TaskState.CancellationPending.INSTANCE else TaskState.Cancelled.INSTANCE
    }

    private companion object {
        const val POLL_INTERVAL_MS = 2_000L
    }
}
