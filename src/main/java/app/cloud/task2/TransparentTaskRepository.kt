package app.cloud.task2

import app.cloud.task.OutputKind
import app.cloud.task.TransparentBackgroundTaskStore
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioOutput
import app.media.ImageInfo
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

/**
 * The app's cloud-task backend for one task spec (CapabilityProvider.resolve). Its suspend members keep the compiled
 * form the Java callers use (Object name(args, Continuation)); results whose type no Kotlin caller names stay Any?.
 */
interface TransparentTaskRepository : TransparentBackgroundTaskStore {
    suspend fun fetchTaskSnapshot(taskId: String): TransparentBackgroundTaskSnapshot

    suspend fun submitTaskRecord(record: TransparentBackgroundActiveTaskRecord): TransparentBackgroundTaskSnapshot

    /** Asks the server for the task's preview; the task as it then stands. */
    suspend fun preparePreviewUpload(record: TransparentBackgroundActiveTaskRecord): TransparentBackgroundTaskSnapshot

    /** The task's finished preview, fetched to the record's preview path. */
    suspend fun fetchPreview(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
    ): TransparentBackgroundActiveTaskRecord

    fun getTaskStore(): OutputKind

    suspend fun findTaskRecord(taskId: String): Any?

    suspend fun refreshTaskRecord(record: TransparentBackgroundActiveTaskRecord): Any?

    suspend fun deleteStaticTaskByPath(path: String): Any?

    /** The service's quote for running these sources (with the sticker style, when it takes one). */
    suspend fun quoteSources(sources: List<GifSourceFile>, style: AiStickerStyle?): app.cloud.task.CloudTaskQuote

    /** The style catalog of the service (AiStickerCatalog.loadCatalog). */
    suspend fun syncTaskRecords(): Result<List<AiStickerStyle>>

    suspend fun loadPendingTasks(): Any?

    /** Downloads the finished task's output and publishes it as the run's output. */
    suspend fun publishTaskRecord(record: TransparentBackgroundActiveTaskRecord): TaltaVioOutput

    fun getCurrentTaskId(): String

    /** Whether the signed-in session can run tasks now. */
    fun isReady(): Boolean

    /** The signed-in account, or "" when signed out. */
    fun accountNo(): String

    suspend fun deleteRemoteTaskRecord(record: TransparentBackgroundActiveTaskRecord): Any?

    /**
     * The store is passed explicitly even though this interface extends
     * TransparentBackgroundTaskStore, so the store acted on can be a different instance.
     */
    suspend fun updateTaskRecordStatus(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
        store: TransparentBackgroundTaskStore,
    ): Any?

    /**
     * The matcher is called with a record and yields a boolean; TaskRecordDefaults supplies a default that accepts
     * every record.
     */
    suspend fun clearActiveTaskRecordIfMatches(
        record: TransparentBackgroundActiveTaskRecord,
        matches: (TransparentBackgroundActiveTaskRecord) -> Boolean,
    ): Any?

    suspend fun replaceTaskRecord(
        expected: TransparentBackgroundActiveTaskRecord,
        replacement: TransparentBackgroundActiveTaskRecord,
    ): Any?

    fun hasActiveTask(): Boolean

    suspend fun createTaskFromInput(inputPath: String, usageEntry: CloudUsageEntry): Any?

    suspend fun createStickerTasks(inputs: List<*>, style: AiStickerStyle): Any?

    suspend fun resumePendingTasks(): Any?

    suspend fun replaceTaskId(oldTaskId: String, newTaskId: String): Any?

    suspend fun fetchTaskByPath(path: String): Any?

    /** The record updated from the server's snapshot, and kept as the active task. */
    suspend fun applyTaskUpdate(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
    ): TransparentBackgroundActiveTaskRecord

    suspend fun deleteRemoteTask(taskId: String): Any?

    suspend fun loadCompletedTasks(): Any?

    suspend fun updateTaskRecordIfMatches(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
        matches: (TransparentBackgroundActiveTaskRecord) -> Boolean,
    ): Any?

    suspend fun saveTaskRecord(record: TransparentBackgroundActiveTaskRecord): Any?

    suspend fun replaceTaskRecordIfMatches(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
        matches: (TransparentBackgroundActiveTaskRecord) -> Boolean,
    ): Any?

    suspend fun uploadTaskInput(
        inputPath: String,
        sizeBytes: Long,
        uploadPlan: TransparentBackgroundUploadPlan,
        onProgress: (Any?) -> Any?,
    ): Any?

    suspend fun runTaskRequest(request: TaltaVioOutput, onProgress: (Any?) -> Any?): Any?

    suspend fun registerTaskAsset(path: String, fileName: String, sizeBytes: Long): Any?

    /** The new task's record for a source, with its asset registered. */
    suspend fun createTaskWithAsset(
        source: GifSourceFile,
        outputName: String,
        imageInfo: ImageInfo,
        editorSnapshot: TransparentBackgroundEditorSnapshot,
    ): TransparentBackgroundActiveTaskRecord
}
