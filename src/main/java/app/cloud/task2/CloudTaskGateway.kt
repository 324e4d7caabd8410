/*
 * Runs one cloud service's tasks against the app's backend and keeps that service's single active
 * task record in a JSON file, cached in memory after the first read. A task starts in
 * createTaskWithAsset, which builds, hashes and stores the record. It then goes through
 * submitTaskRecord, preparePreviewUpload and uploadTaskInput, and is followed by fetchTaskSnapshot
 * and applyTaskUpdate. publishTaskRecord downloads the output and clears the record. Blocking
 * file, hashing and network work mostly runs through io on Dispatchers.IO, and record reads and
 * writes lock on the gateway instance. CloudTaskGatewayProvider caches one gateway per service
 * code, each with its own subdirectory of the provider's work directory.
 */
package app.cloud.task2

import app.api.ApiResponse
import app.api.AuthenticatedApiClient as CloudApiClient
import app.api.HttpClientConfig
import app.cloud.task.CapabilityProvider
import app.cloud.task.CloudTaskQuote
import app.cloud.task.CloudTaskQuoteItem
import app.cloud.task.CloudTaskSpec
import app.cloud.task.LivePhotoDownloader
import app.cloud.task.OutputKind
import app.cloud.task.TransparentBackgroundTaskStore
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioOutput
import app.media.ImageInfo
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import com.drarinex.fire.taltavio.stickers.StickerSheetSource
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import dispatch.AppDispatchers
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.jsonPrimitive

/**
 * The cloud-task backend of one service (TransparentTaskRepository): tasks are created, read and cancelled under
 * [taskBasePath] through the app's backend client, sources are put to and outputs fetched from the signed URLs the
 * server hands out through [transfer], and the active task record is kept in [workDir] (the task-record store).
 */
class CloudTaskGateway(
    private val backendClient: CloudApiClient,
    internal val transfer: HttpClientConfig,
    val spec: CloudTaskSpec,
    private val workDir: File,
    private val taskBasePath: String = "/v1/cloud-tasks/${spec.serviceCode}",
    /** The file cache outputs are resolved in, staged, checked and published through (TransparentBackgroundStorage). */
    internal val fileAccess: TransparentBackgroundDao =
        LivePhotoDownloader(AppDispatchers.instance) { TransparentBackgroundStorage.resolvePath(File(workDir, "output").apply { mkdirs() }, it) },
) : TransparentTaskRepository {
    // Suspends the caller while the block runs on Dispatchers.IO and rethrows whatever the block
    // throws, so the wrapped file and backend work can be called from any coroutine context.
    internal suspend fun <T> io(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    // With ignoreUnknownKeys, the record file, the style list and the quote response may carry
    // fields the serializers don't declare without failing the decode.
    private val cloudJson = Json { ignoreUnknownKeys = true }

    // A getter, so the path is rebuilt on each access; the service code in the name keeps services
    // that share a directory from sharing a record.
    private val activeFile get() = File(workDir, "active-${spec.serviceCode}.json")

    /** The active task record (the task-record store), read from its file once and then cached. */
    @Volatile
    private var active: TransparentBackgroundActiveTaskRecord? = null
    // Tells "not read yet" apart from "read and found nothing", so a missing or empty file isn't
    // read again on every call; it is only touched under the gateway's lock.
    private var activeLoaded = false

    // Reads the file at most once per gateway. A missing file, blank text or JSON that fails to
    // decode all become null and are remembered as loaded, so such a file counts as no active task
    // until storeActive overwrites it.
    private fun loadActive(): TransparentBackgroundActiveTaskRecord? = synchronized(this) {
        if (!activeLoaded) {
            activeLoaded = true
            active = activeFile.takeIf { it.isFile }?.readText()?.takeIf { it.isNotBlank() }?.let {
                runCatching { cloudJson.decodeFromString(TransparentBackgroundActiveTaskRecord.serializer(), it) }.getOrNull()
            }
        }
        active
    }

    // Updates the cache and the file under one lock. A null record writes an empty file rather
    // than deleting it, and loadActive reads that back as no record. Setting activeLoaded keeps a
    // later loadActive from reading the file again.
    private fun storeActive(record: TransparentBackgroundActiveTaskRecord?) = synchronized(this) {
        activeLoaded = true
        active = record
        workDir.mkdirs()
        activeFile.writeText(record?.let { cloudJson.encodeToString(TransparentBackgroundActiveTaskRecord.serializer(), it) } ?: "")
    }

    // The whole body must be a JSON array of styles; anything else throws, and syncTaskRecords
    // turns that into a failed Result.
    suspend fun parseAiStyles(response: ApiResponse): List<AiStickerStyle> = io {
        cloudJson.decodeFromString(ListSerializer(AiStickerStyle.serializer()), response.body)
    }

    // The two hashes run one after the other, because the first io call finishes before the second
    // starts; the result is Pair(first, second).
    suspend fun sha256Pair(firstPath: String, secondPath: String) =
        io { sha256(firstPath) } to io { sha256(secondPath) }

    // Streams the file in 64 KiB chunks, so large media is never held whole in memory. A missing
    // file throws from inputStream, and since it blocks, the callers here invoke it inside io.
    private fun sha256(path: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // "%02x" gives two lowercase hex digits per byte, with the Byte argument read as unsigned
        // (10 becomes "0a", -1 becomes "ff"), so the digest is always 64 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    // Only builds the scope; nothing is deleted until runWithScope is called.
    fun getReleaseTaskScopeForTest(path: String): ReleaseTaskScope {
        return ReleaseTaskScope(gateway = this, path = path)
    }

    // Binds a path to a gateway, so the file's deletion runs on that gateway's io.
    class ReleaseTaskScope(
        private val gateway: CloudTaskGateway,
        private val path: String,
    ) {
        /**
         * File.delete returns false instead of throwing when the file is absent, and the result is
         * dropped, so a second call has no effect.
         */
        suspend fun runWithScope() {
            // The deletion runs on the gateway's IO dispatcher, whatever context the caller suspends from.
            gateway.io { File(path).delete() }
        }
    }

    // Called at the start of submitTaskRecord, createTaskWithAsset and quoteSources; the failure
    // carries code ACCOUNT_REQUIRED and FailureKind.LoginRequired.
    private fun requireSignedIn() {
        if (!isReady()) {
            throw TransparentBackgroundFailure.RecoveryFailure(
                "ACCOUNT_REQUIRED", "sign in to run the cloud task", FailureKind.LoginRequired, IllegalStateException("not signed in"),
            )
        }
    }

    // Reads the client's identity again on every call and needs both the account number and the
    // session to be non-blank.
    override fun isReady(): Boolean = backendClient.currentIdentity().let {
        it.accountNo.isNotBlank() && it.appAccountSession.isNotBlank()
    }

    override fun accountNo(): String = backendClient.currentIdentity().accountNo

    override fun getTaskStore(): OutputKind = spec.outputKind

    // Empty both when there is no record and when the record has no remote task id yet.
    override fun getCurrentTaskId(): String = loadActive()?.latestRemoteTaskId.orEmpty()

    // True for any stored record whatever its status, including Success, until publishing,
    // deletion or a matching clear empties the file.
    override fun hasActiveTask(): Boolean = loadActive() != null

    // GET {taskBasePath}/{taskId}; CloudTaskMapper.parseTaskOrThrow turns the response into the
    // snapshot.
    override suspend fun fetchTaskSnapshot(taskId: String): TransparentBackgroundTaskSnapshot = io {
        CloudTaskMapper.parseTaskOrThrow(backendClient.getWithIdentity("$taskBasePath/$taskId"))
    }

    /**
     * Creates the record's task on the server, or, when it has one, reads it again; a record with its quote's charge
     * confirms its task under that charge (POST {taskBasePath}/{taskId}/confirm).
     */
    override suspend fun submitTaskRecord(record: TransparentBackgroundActiveTaskRecord): TransparentBackgroundTaskSnapshot {
        // Checked before any branch, so confirming, re-reading and creating all require sign-in.
        requireSignedIn()
        // The confirm branch is tested first because it needs both ids. For example, task "t1"
        // with charge "c9" posts {"charge_no":"c9"} to .../t1/confirm, and JsonPrimitive quotes
        // and escapes the charge number, so the body stays valid JSON.
        if (record.latestRemoteTaskId.isNotBlank() && record.quoteChargeNo.isNotBlank()) return io {
            val body = "{\"charge_no\":${JsonPrimitive(record.quoteChargeNo)}}"
            CloudTaskMapper.parseTaskOrThrow(backendClient.postJson("$taskBasePath/${record.latestRemoteTaskId}/confirm", body))
        }
        // A remote id without a charge only reads the task back, so submitting the same record
        // again doesn't create a second task.
        if (record.latestRemoteTaskId.isNotBlank()) return fetchTaskSnapshot(record.latestRemoteTaskId)
        // No remote id yet: the task is created from the record's fields. The snapshot isn't
        // stored here; callers pass it to applyTaskUpdate.
        val body = CloudTaskMapper.buildUploadObject(record).toString()
        return io { CloudTaskMapper.parseTaskOrThrow(backendClient.postJson(taskBasePath, body)) }
    }

    override suspend fun applyTaskUpdate(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
    ): TransparentBackgroundActiveTaskRecord {
        // A blank snapshot task id or a null preview expiry keeps the record's own value: a record
        // expiring at 1000 and a snapshot with none gives 1000.
        val updated = record.copy(
            taskId = snapshot.taskId.ifBlank { record.taskId }, lastStatus = snapshot.status,
            previewExpireTimeMillis = snapshot.previewExpireTimeMillis ?: record.previewExpireTimeMillis,
        )
        // Stored before returning, so the file always holds the copy the caller receives.
        io { storeActive(updated) }
        return updated
    }

    /**
     * Asks the server for the task's free preview (POST {taskBasePath}/{taskId}/preview-upload), naming the file it is
     * made from: the source itself, which the task then waits for.
     */
    override suspend fun preparePreviewUpload(record: TransparentBackgroundActiveTaskRecord): TransparentBackgroundTaskSnapshot = io {
        // Uses latestRemoteTaskId, so it must follow submitTaskRecord; unlike submit, it doesn't
        // check sign-in first.
        val body = CloudTaskMapper.buildUploadBody(record.sourceName, record.contentType, record.sizeBytes, record.sourceSha256)
        CloudTaskMapper.parseTaskOrThrow(backendClient.postJson("$taskBasePath/${record.latestRemoteTaskId}/preview-upload", body))
    }

    /** The task's preview fetched to the record's preview path (TransparentPreviewFetch), kept as the active task. */
    override suspend fun fetchPreview(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
    ): TransparentBackgroundActiveTaskRecord = fetchTransparentBackgroundPreview(record, snapshot) { }.also { io { storeActive(it) } }

    // Puts the whole source to the signed URL in one request. Progress is reported once, with the
    // full size, after the PUT succeeds.
    override suspend fun uploadTaskInput(
        inputPath: String,
        sizeBytes: Long,
        uploadPlan: TransparentBackgroundUploadPlan,
        onProgress: (Any?) -> Any?,
    ): Any? = io {
        // The file is read into memory whole, because putRaw takes a byte array.
        val bytes = File(inputPath).readBytes()
        // Compares against the size recorded when the task was created: recorded 2048 bytes with
        // 2050 on disk throws before any request is sent.
        check(bytes.size.toLong() == sizeBytes) { "source changed since the task was created" }
        @Suppress("UNCHECKED_CAST")
        val response = transfer.putRaw(uploadPlan.url, bytes, uploadPlan.headers as Map<String, String>)
        // A non-success status throws, so onProgress is never called for a failed upload.
        check(response.isSuccessful) { "signed upload failed (${response.statusCode})" }
        onProgress(sizeBytes)
        response
    }

    /** Fetches the finished task's output into the record's output path, then clears the active task. */
    override suspend fun publishTaskRecord(record: TransparentBackgroundActiveTaskRecord): TaltaVioOutput {
        // The task is read again for a current download URL; a finished task with none throws
        // ServiceFailure OUTPUT_MISSING.
        val snapshot = fetchTaskSnapshot(record.latestRemoteTaskId)
        val url = snapshot.downloadUrl ?: throw TransparentBackgroundFailure.ServiceFailure(
            "OUTPUT_MISSING", "the finished task gives no output", null, 4, null,
        )
        return io {
            // Output is staged at the record's temporary path first, and the staged file's parent
            // directories are created, since the cache directory may not exist yet.
            val temporary = File(record.temporaryPath)
            temporary.parentFile?.mkdirs()
            val response = transfer.uploadSigned(url, temporary.path, emptyMap()) { }
            // A successful status with an empty staged file still fails.
            check(response.isSuccessful && temporary.length() > 0L) { "output download failed (${response.statusCode})" }
            // The staged download is checked against the task's output size and type, then moved to the output path.
            storePreviewMetadata(temporary.path, record.outputPath, snapshot).getOrThrow()
            val output = File(record.outputPath)
            // Cleared only after the output is in place: if the download or the check throws, the
            // record stays and publishing can be run again.
            storeActive(null)
            // A sticker sheet's output carries its source (task, digest, size, grid), which its export splits by.
            val sheet = snapshot.outputGrid?.takeIf { spec.outputKind == OutputKind.StickerSheet }?.let { grid ->
                StickerSheetSource(
                    record.accountNo, spec.serviceCode, snapshot.taskId, sha256(output.path), snapshot.width, snapshot.height,
                    grid.rows, grid.columns, grid.count, grid.order, grid.layoutVersion, snapshot.expireTimeMillis, snapshot.stickerStyle,
                )
            }
            // Size is read from the output file on disk.
            TaltaVioOutput(output.path, output.name, sizeBytes = output.length(), contentType = snapshot.outputContentType, stickerSheet = sheet)
        }
    }

    /** The new task's record for a source: its file, hash, media facts and the output it is to be saved as. */
    override suspend fun createTaskWithAsset(
        source: GifSourceFile,
        outputName: String,
        imageInfo: ImageInfo,
        editorSnapshot: TransparentBackgroundEditorSnapshot,
    ): TransparentBackgroundActiveTaskRecord {
        // Sign-in is checked before any file is touched.
        requireSignedIn()
        return io {
            // The source must be a regular local file; a path string that isn't one, such as a
            // content URI, throws SOURCE_UNAVAILABLE.
            val path = source.localPathOrUri
            val file = File(path)
            if (!file.isFile) {
                throw TransparentBackgroundFailure.InputFailure("SOURCE_UNAVAILABLE", "Source is unavailable", null, 4, null)
            }
            // The output and staging paths are fixed now and saved in the record, so
            // publishTaskRecord writes to the same places later.
            val (outputPath, temporaryPath) = readCachedFile(outputName)
            // Each creation gets a fresh random clientRequestId. The new record is stored at once
            // and replaces any earlier active record, since the file holds only one.
            // sourceAnimated is true only for more than one frame: 1 frame gives false, 24 gives
            // true.
            TransparentBackgroundActiveTaskRecord(
                serviceCode = spec.serviceCode,
                clientRequestId = CloudTaskMapper.randomTaskId(spec.serviceCode),
                accountNo = accountNo(),
                sourcePath = path,
                sourceName = source.displayName,
                contentType = source.mimeType,
                sizeBytes = file.length(),
                sourceVersion = source.sourceVersion.orEmpty(),
                sourceSha256 = sha256(path),
                sourceWidth = imageInfo.width,
                sourceHeight = imageInfo.height,
                sourceFrameCount = imageInfo.frameCount,
                sourceDurationMs = imageInfo.durationMs,
                sourceAnimated = imageInfo.frameCount > 1,
                editorOutputBaseName = editorSnapshot.outputBaseName,
                editorOutputNameSource = editorSnapshot.outputNameSource.name,
                editorOutputSuffixSeparator = editorSnapshot.outputSuffixSeparator,
                editorIncludeOutputSuffix = editorSnapshot.includeOutputSuffix,
                outputFileName = outputName,
                outputPath = outputPath,
                temporaryPath = temporaryPath,
                stickerStyle = editorSnapshot.stickerStyle,
            ).also { storeActive(it) }
        }
    }

    /** The service's quote for the sources: what each costs and what the account holds. */
    override suspend fun quoteSources(sources: List<GifSourceFile>, style: AiStickerStyle?): CloudTaskQuote {
        // Sign-in is checked before the sources are read.
        requireSignedIn()
        // Each source is described as a throwaway record in which only the path, name, type and
        // size are real; a missing file gives size 0.
        val items = JsonArray(sources.map { source ->
            CloudTaskMapper.buildUploadObject(
                TransparentBackgroundActiveTaskRecord(
                    clientRequestId = "", sourcePath = source.localPathOrUri, sourceName = source.displayName,
                    contentType = source.mimeType, sizeBytes = File(source.localPathOrUri).length(), sourceSha256 = "",
                    sourceWidth = 0, sourceHeight = 0, sourceFrameCount = 1, sourceDurationMs = 0, sourceAnimated = false,
                    outputFileName = "", outputPath = "", temporaryPath = "",
                ),
            )
        })
        // The array's toString supplies the JSON, so the body is {"items":[...]}.
        val response = io { backendClient.postJson("$taskBasePath/quotes", "{\"items\":$items}") }
        check(response.isSuccessful) { "quote failed (${response.statusCode})" }
        val root = cloudJson.parseToJsonElement(response.body).jsonObject
        // Costs are matched to sources by position, so the response must list items in request
        // order. A missing field throws at !!, and fewer items than sources throws at
        // costs[index].
        val costs = root["items"]!!.jsonArray.map { it.jsonObject["estimated_credits"]!!.jsonPrimitive.long }
        // The same estimate fills both cost positions of each item.
        return CloudTaskQuote(
            accountNo(),
            sources.mapIndexed { index, source ->
                // The source's own facts (dimensions, frames), as the page shows them beside the quote.
                CloudTaskQuoteItem(source, costs[index], costs[index], MediaAnalyzer.analyze(source.localPathOrUri).getOrNull(), null)
            },
            root["available_credits"]!!.jsonPrimitive.long,
            0L,
            root["expires_at_millis"]!!.jsonPrimitive.long,
            style,
        )
    }

    // Network errors, a non-success status and decode errors all end up in the returned Result
    // instead of being thrown.
    override suspend fun syncTaskRecords(): Result<List<AiStickerStyle>> = runCatching {
        val response = io { backendClient.getWithIdentity("$taskBasePath/styles") }
        check(response.isSuccessful) { "style list failed (${response.statusCode})" }
        parseAiStyles(response)
    }

    // Only the single active record can match; any other id gives null.
    override suspend fun findTaskRecord(taskId: String): Any? = io { loadActive()?.takeIf { it.latestRemoteTaskId == taskId } }

    // A blank id skips the cancel request but still clears a record whose remote id is blank,
    // meaning one not yet submitted. If the cancel call throws, the record is kept.
    override suspend fun deleteRemoteTask(taskId: String): Any? = io {
        if (taskId.isNotBlank()) {
            CloudTaskMapper.parseTaskOrThrow(backendClient.postJson("$taskBasePath/$taskId/cancel", "{}"))
        }
        loadActive()?.takeIf { it.latestRemoteTaskId == taskId }?.let { storeActive(null) }
    }

    override suspend fun deleteRemoteTaskRecord(record: TransparentBackgroundActiveTaskRecord): Any? =
        deleteRemoteTask(record.latestRemoteTaskId)

    // One GET, then applyTaskUpdate, so the record file is rewritten with the new status.
    override suspend fun refreshTaskRecord(record: TransparentBackgroundActiveTaskRecord): Any? =
        applyTaskUpdate(record, fetchTaskSnapshot(record.latestRemoteTaskId))

    // Matches by source path against the single active record, giving the record or null.
    override suspend fun fetchTaskByPath(path: String): Any? = io { loadActive()?.takeIf { it.sourcePath == path } }

    // Clears only when the active record came from that source path.
    override suspend fun deleteStaticTaskByPath(path: String): Any? = io {
        loadActive()?.takeIf { it.sourcePath == path }?.let { storeActive(null) }
    }

    // Pending means any status other than Success, failures included; the list holds zero or one
    // record.
    override suspend fun loadPendingTasks(): Any? = io { listOfNotNull(loadActive()?.takeIf { it.lastStatus != TaskStatus.Success }) }

    // The complement of loadPendingTasks: a Success record or an empty list.
    override suspend fun loadCompletedTasks(): Any? = io { listOfNotNull(loadActive()?.takeIf { it.lastStatus == TaskStatus.Success }) }

    // At most one record, so at most one GET and one rewrite of the file.
    override suspend fun resumePendingTasks(): Any? = (loadPendingTasks() as List<*>).map {
        refreshTaskRecord(it as TransparentBackgroundActiveTaskRecord)
    }

    // Overwrites unconditionally, with no comparison against the stored record.
    override suspend fun saveTaskRecord(record: TransparentBackgroundActiveTaskRecord): Any? = io { storeActive(record) }

    // Returns the Boolean from replaceActive.
    override suspend fun replaceTaskRecord(
        expected: TransparentBackgroundActiveTaskRecord,
        replacement: TransparentBackgroundActiveTaskRecord,
    ): Any? = io { replaceActive(expected, replacement) }

    // A compare-and-set: the record is replaced only if the stored one equals expected in every
    // field, so a record whose status has since changed no longer matches. The nested locks in
    // loadActive and storeActive are reentrant on the same monitor.
    private fun replaceActive(expected: TransparentBackgroundActiveTaskRecord, replacement: TransparentBackgroundActiveTaskRecord?): Boolean =
        synchronized(this) {
            (loadActive() == expected).also { if (it) storeActive(replacement) }
        }

    // Matches on taskId, not latestRemoteTaskId, and keeps every other field.
    override suspend fun replaceTaskId(oldTaskId: String, newTaskId: String): Any? = io {
        loadActive()?.takeIf { it.taskId == oldTaskId }?.let { storeActive(it.copy(taskId = newTaskId)) }
    }

    // The updated copy is saved only when the given store is a TransparentTaskRepository;
    // otherwise it is returned without being stored anywhere.
    override suspend fun updateTaskRecordStatus(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
        store: TransparentBackgroundTaskStore,
    ): Any? = record.copy(lastStatus = snapshot.status).also { updated ->
        (store as? TransparentTaskRepository)?.saveTaskRecord(updated)
    }

    // Both the clientRequestId and the predicate, applied to the stored record, must match before
    // the file is emptied.
    override suspend fun clearActiveTaskRecordIfMatches(
        record: TransparentBackgroundActiveTaskRecord,
        matches: (TransparentBackgroundActiveTaskRecord) -> Boolean,
    ): Any? = io { loadActive()?.takeIf { it.clientRequestId == record.clientRequestId && matches(it) }?.let { storeActive(null) } }

    // The predicate is applied to the passed record, not to the stored one, and a non-matching
    // record is returned unchanged.
    override suspend fun updateTaskRecordIfMatches(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
        matches: (TransparentBackgroundActiveTaskRecord) -> Boolean,
    ): Any? = if (matches(record)) applyTaskUpdate(record, snapshot) else record

    // The predicate is applied to the stored record, and the replacement then goes through the
    // compare-and-set; no record or a failed predicate gives false.
    override suspend fun replaceTaskRecordIfMatches(
        record: TransparentBackgroundActiveTaskRecord,
        snapshot: TransparentBackgroundTaskSnapshot,
        matches: (TransparentBackgroundActiveTaskRecord) -> Boolean,
    ): Any? = io { loadActive()?.takeIf(matches)?.let { replaceActive(it, record.copy(lastStatus = snapshot.status)) } ?: false }

    // Only the active record for this input qualifies. If it already has a remote id, adding the
    // charge makes submitTaskRecord take the confirm branch; otherwise the result is null.
    override suspend fun createTaskFromInput(inputPath: String, usageEntry: CloudUsageEntry): Any? =
        loadActive()?.takeIf { it.sourcePath == inputPath }?.let {
            submitTaskRecord(it.copy(quoteChargeNo = usageEntry.chargeNo))
        }

    // Each input must be a record or the cast throws. Submissions run one at a time, and the
    // styled copies aren't stored here.
    override suspend fun createStickerTasks(inputs: List<*>, style: AiStickerStyle): Any? = inputs.map { input ->
        submitTaskRecord((input as TransparentBackgroundActiveTaskRecord).copy(stickerStyle = style))
    }

    /**
     * A published sticker sheet ([request], whose file is gone) made again: its finished task's output fetched once
     * more into the request's path, its source by the file got (the sheet export's recovery of its original).
     */
    override suspend fun runTaskRequest(request: TaltaVioOutput, onProgress: (Any?) -> Any?): Any? {
        // Without sticker metadata the sheet's task can't be found, so this throws before any
        // request is made.
        val sheet = checkNotNull(request.stickerSheet) { "Sticker result metadata is missing" }
        val url = fetchTaskSnapshot(sheet.taskId).downloadUrl ?: throw TransparentBackgroundFailure.ServiceFailure(
            "OUTPUT_MISSING", "the finished task gives no output", null, 4, null,
        )
        return io {
            // Downloads straight to the request's path, with no staging file.
            val response = transfer.uploadSigned(url, request.path, emptyMap()) { }
            check(response.isSuccessful && File(request.path).length() > 0L) { "output download failed (${response.statusCode})" }
            // Progress is reported once, as 1f, after the check passes.
            onProgress(1f)
            // Returns a copy with the size and digest recomputed from the new file; the request
            // itself is unchanged.
            request.copy(sizeBytes = File(request.path).length(), stickerSheet = sheet.copy(sha256 = sha256(request.path)))
        }
    }

    // Gives the file's digest only for a regular file of exactly the stated size: 500 expected and
    // 499 on disk gives null.
    override suspend fun registerTaskAsset(path: String, fileName: String, sizeBytes: Long): Any? =
        io { File(path).takeIf { it.isFile && it.length() == sizeBytes }?.let { sha256(path) } }

    // The store's members (TransparentBackgroundTaskStore), over the same record file.

    override suspend fun pause(p0: TransparentBackgroundActiveTaskRecord): Any? = io { storeActive(p0.copy(cancelPending = true)) }

    // Stores the record as given, with cancelPending cleared.
    override suspend fun resume(p0: TransparentBackgroundActiveTaskRecord): Any? = io { storeActive(p0.copy(cancelPending = false)) }

    // The same compare-and-set as replaceTaskRecord, returning its Boolean.
    override suspend fun replace(p0: TransparentBackgroundActiveTaskRecord, p1: TransparentBackgroundActiveTaskRecord): Any? =
        io { replaceActive(p0, p1) }

    // Returns the cached record, reading the file on the first call.
    override suspend fun restoreActive(): Any? = io { loadActive() }

    // The stored copy takes its status from CloudTaskMapper.parseTaskStatus of the String
    // argument.
    override suspend fun updateProgress(
        p0: TransparentBackgroundActiveTaskRecord,
        p1: String,
        p2: TransparentBackgroundEditorSnapshot,
    ): Any? = io { storeActive(p0.copy(lastStatus = CloudTaskMapper.parseTaskStatus(p1))) }

    // Empties the file only if the stored record still equals the one given, and returns whether
    // it did.
    override suspend fun discard(p0: TransparentBackgroundActiveTaskRecord): Any? = io { replaceActive(p0, null) }
}

/** The platform's CapabilityProvider: one gateway a service, over the app's backend client and transfers. */
class CloudTaskGatewayProvider(
    private val backendClient: CloudApiClient,
    private val transfer: HttpClientConfig,
    private val workDir: File,
) : CapabilityProvider {
    /**
     * Keyed by service code alone, so a later spec with the same code gets the gateway built from
     * the first spec; it is only accessed inside the synchronized resolve.
     */
    private val gateways = HashMap<String, CloudTaskGateway>()

    /**
     * Synchronized, so two threads can't build two gateways for one service; each gateway works
     * under workDir/serviceCode.
     */
    @Synchronized
    override fun resolve(spec: CloudTaskSpec): TransparentTaskRepository =
        gateways.getOrPut(spec.serviceCode) { CloudTaskGateway(backendClient, transfer, spec, File(workDir, spec.serviceCode)) }
}
