/*
 * Collects diagnostic log archives, uploads them to cloud object storage and reports the outcome
 * to the backend, either for backend-issued log tasks or for reports the client starts itself.
 * Backend tasks run through processTask, which stores a terminal receipt in Settings2 before
 * posting it and records posted task ids, so a receipt that failed to post is re-sent on a later
 * call instead of rebuilding the archive. Client reports go from reportClientLog through a shared
 * rate limiter and a coroutine to reportLogWindow and uploadClientLog. Anonymous reports first
 * obtain a grant that supplies the task id, report token and upload target. Each upload path
 * re-checks uploadBlockReason and, on client paths, that the backend identity has not changed.
 */
package app.diagnostics

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.HttpClientConfig
import app.core.LogFiles
import app.core.Logger
import app.core.Settings2
import app.tasks.LogTask
import cloud.zallario.CosUploadAssetRequest
import cloud.zallario.CloudAssetUploader
import com.drarinex.fire.cos.CloudAssetUploadUrlResponse
import com.drarinex.fire.diagnostics.AnonymousDiagnosticLogUploadGrant
import com.drarinex.fire.diagnostics.DiagnosticLogUpload
import com.drarinex.fire.diagnostics.StoredTerminalReceipt
import dispatch.CoroutineDispatchers
import dispatch.CoroutineScopes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.random.Random
import Q3.AuthConfig

/**
 * reportClientLog throws unless dispatcher is non-null, which the secondary constructor provides;
 * the other members do not use it.
 */
class DiagnosticLogUploader(
    httpClient: HttpClientConfig,
    private val cosUploadService: CloudAssetUploader = CloudAssetUploader(httpClient),
    private val backendClient: AuthenticatedApiClient = AuthenticatedApiClient(httpClient),
    private val zipBuilder: DiagnosticLogCollector = DiagnosticLogCollector(0L, null, 3, null),
    private val dispatcher: CoroutineScope? = null,
) {
    /**
     * Ignoring unknown keys lets stored receipts and backend grant responses decode even when they
     * carry fields this code does not model.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Serialises processTaskExclusive per uploader instance, because processTask does
     * read-modify-write on the receipt and executed-id lists in Settings2.
     */
    private val uploadLock = Mutex()

    private companion object {
        /** Client log reports are admitted per key across all uploaders. */
        val reportLimiter = RateLimiter()
    }

    /**
     * Supplies the main scope from the shared CoroutineScopes instance, which is what makes
     * reportClientLog usable.
     */
    constructor(httpClient: HttpClientConfig, dispatchers: CoroutineDispatchers) :
        this(httpClient, dispatcher = CoroutineScopes.instance.mainScope(dispatchers))

    suspend fun uploadCrashLogs(
        bytes: ByteArray,
        fileName: String,
        identity: CmsBackendIdentitySnapshot?,
        crashEventId: String?,
        windowMillis: Long,
        hours: Int,
    ): DiagnosticLogUpload {
        // A signed-in identity needs both a non-blank account number and session; anything else
        // falls through to the anonymous crash path.
        val resolvedIdentity = identity ?: backendClient.currentIdentity()
        return when {
            resolvedIdentity.accountNo.isNotBlank() && resolvedIdentity.appAccountSession.isNotBlank() ->
                uploadArchive(null, bytes, fileName, resolvedIdentity)
            // The anonymous crash path passes windowMillis as the window start and hours as the
            // window length, sending the given bytes as they are without rebuilding them.
            !crashEventId.isNullOrBlank() -> uploadClientLog(
                "CRASH_EVENT",
                bytes,
                fileName,
                windowMillis,
                hours,
                resolvedIdentity,
                true,
                crashEventId,
            )
            else -> DiagnosticLogUpload(status = "failed", failureReason = "missing_crash_event")
        }
    }

    suspend fun uploadRecentLogs(hours: Int, tag: String): DiagnosticLogUpload =
        buildAndUploadLogs(taskId = null, hours = hours, tag = tag)

    /**
     * The block check runs here before packing so no archive is built while uploads are blocked;
     * uploadArchive checks again before sending.
     */
    suspend fun buildAndUploadLogs(taskId: String?, hours: Int, endMillis: Long = 0L, tag: String = "diagnostics", identity: CmsBackendIdentitySnapshot? = null): DiagnosticLogUpload {
        uploadBlockReason()?.let { reason ->
            if (Logger.isDebugEnabled()) {
                Logger.debug("Diagnostics", "uploadLogs skipped skipCode=$reason taskId=$taskId")
            }
            return skippedUpload(taskId, reason)
        }
        // A non-positive end time means "up to now".
        return zipBuilder.collect(taskId, tag, TimeUtils.hoursToMillis(hours), endMillis = endMillis.takeIf { it > 0L })
            .fold(
                onSuccess = { archive ->
                    uploadArchive(taskId, archive.bytes, archive.fileName, identity)
                },
                onFailure = { error ->
                    DiagnosticLogUpload(
                        taskId = taskId,
                        status = "failed",
                        failureReason = error.message ?: "build_zip_failed",
                    )
                },
            )
    }

    /**
     * With preparedUpload, bytes go straight to the already granted target; without it, the
     * uploader asks for a target using the given or current identity. Failures are returned as a
     * failed DiagnosticLogUpload, not thrown.
     */
    suspend fun uploadArchive(
        taskId: String?,
        bytes: ByteArray,
        fileName: String,
        identity: CmsBackendIdentitySnapshot?,
        preparedUpload: CloudAssetUploadUrlResponse? = null,
    ): DiagnosticLogUpload {
        uploadBlockReason()?.let { reason ->
            if (Logger.isDebugEnabled()) {
                Logger.debug("Diagnostics", "uploadLogs skipped skipCode=$reason taskId=$taskId")
            }
            return skippedUpload(taskId, reason)
        }
        val request = CosUploadAssetRequest(
            purpose = "diagnostic_log",
            mediaType = "log",
            fileName = fileName,
            contentType = "application/zip",
            size = bytes.size.toLong(),
            bytes = bytes,
        )
        val result = if (preparedUpload != null) {
            cosUploadService.putObject(request, preparedUpload)
        } else {
            cosUploadService.uploadAsset(request, identity ?: backendClient.currentIdentity())
        }
        // On success the result reports what the storage service recorded; on failure it falls
        // back to the local file name and byte count.
        return result.fold(
            onSuccess = { uploaded ->
                DiagnosticLogUpload(
                    taskId = taskId,
                    uploadId = uploaded.uploadId,
                    objectKey = uploaded.objectKey,
                    cdnUrl = uploaded.cdnUrl,
                    fileName = uploaded.originalName,
                    mimeType = uploaded.mimeType,
                    size = uploaded.sizeBytes,
                    status = "success",
                )
            },
            onFailure = { error ->
                DiagnosticLogUpload(
                    taskId = taskId,
                    fileName = fileName,
                    size = bytes.size.toLong(),
                    status = "failed",
                    failureReason = error.message ?: "cos_upload_failed",
                )
            },
        )
    }

    /**
     * Any read or decode error yields an empty list, so a corrupt stored value acts as no receipts
     * and is overwritten by the next save.
     */
    fun loadTerminalReceipts(): List<StoredTerminalReceipt> =
        runCatching {
            json.decodeFromString(
                ListSerializer(StoredTerminalReceipt.serializer()),
                Settings2.getString("DIAGNOSTIC_LOG_TERMINAL_RECEIPTS_V1", "[]"),
            )
        }.getOrDefault(emptyList())

    /**
     * saveTerminalReceipt keeps at most one receipt per task, so lastOrNull normally finds the
     * only match.
     */
    fun findTerminalReceipt(taskId: String): StoredTerminalReceipt? =
        loadTerminalReceipts().lastOrNull { receipt -> receipt.taskId == taskId }

    fun loadExecutedTaskIds(): List<String> =
        runCatching {
            json.decodeFromString(
                ListSerializer(String.serializer()),
                Settings2.getString("DIAGNOSTIC_LOG_EXECUTED_TASK_IDS", "[]"),
            )
        }.getOrDefault(emptyList())

    /**
     * Use this entry point when several callers may process tasks at once; calling processTask
     * directly skips the lock.
     */
    suspend fun processTaskExclusive(task: LogTask): FrameRange =
        uploadLock.withLock { processTask(task) }

    /**
     * Completed means the task needs no more work; Deferred means nothing final was posted and the
     * same task can be processed again.
     */
    suspend fun processTask(task: LogTask): FrameRange {
        if (task.taskId.isBlank()) return FrameRange.Completed
        // A task already recorded as executed only has leftover receipts cleared, so a duplicate
        // delivery never uploads twice.
        if (task.taskId in loadExecutedTaskIds()) {
            removeTerminalReceipts(task.taskId)
            return FrameRange.Completed
        }

        uploadBlockReason()?.let { reason ->
            if (Logger.isDebugEnabled()) {
                Logger.debug("Diagnostics", "uploadLogs skipped skipCode=$reason taskId=${task.taskId}")
            }
            // While blocked, the task is deferred without storing any receipt, so it is evaluated
            // afresh next time.
            return FrameRange.Deferred
        }
        // A stored receipt means the upload already ended but its post failed; it is re-posted
        // without collecting logs again.
        findTerminalReceipt(task.taskId)?.let { receipt ->
            return publishReceipt(receipt)
        }

        // An expiresAt of zero or less means no expiry; a past expiry is recorded as a failure
        // without uploading.
        if (task.expiresAt > 0L && task.expiresAt < LogFiles.nowMillis()) {
            val receipt = StoredTerminalReceipt(
                taskId = task.taskId,
                status = "fail",
                failureReason = "expired",
            )
            saveTerminalReceipt(receipt)
            return publishReceipt(receipt)
        }

        // The start post's result is ignored; only the terminal receipt decides the outcome.
        postReceipt("start", task.taskId)

        val upload = buildAndUploadLogs(
            taskId = task.taskId,
            hours = task.hours,
            endMillis = task.endMillis,
        )
        // A skipped upload stores no receipt, so the task is retried from scratch rather than
        // reported as failed.
        if (upload.status == "skipped") return FrameRange.Deferred

        val receipt = if (upload.status == "success") {
            StoredTerminalReceipt(taskId = task.taskId, status = "complete", upload = upload)
        } else {
            StoredTerminalReceipt(
                taskId = task.taskId,
                status = "fail",
                failureReason = upload.failureReason ?: "upload_failed",
            )
        }
        // Saving before publishing keeps the receipt in Settings2 if the post fails, which the
        // check above picks up on the next call.
        saveTerminalReceipt(receipt)
        return publishReceipt(receipt)
    }

    /**
     * Only a successful post marks the task executed and removes its receipt; otherwise both stay,
     * and Deferred is returned.
     */
    suspend fun publishReceipt(receipt: StoredTerminalReceipt): FrameRange {
        val posted = postReceipt(
            status = receipt.status,
            taskId = receipt.taskId,
            upload = receipt.upload,
            failureReason = receipt.failureReason,
        )
        if (!posted) return FrameRange.Deferred

        markTaskExecuted(receipt.taskId)
        removeTerminalReceipts(receipt.taskId)
        return FrameRange.Completed
    }

    /**
     * Duplicates are skipped, and the list keeps the newest 128 ids: with 128 stored, adding one
     * drops the oldest.
     */
    fun markTaskExecuted(taskId: String) {
        val current = loadExecutedTaskIds()
        if (taskId in current) return
        Settings2.putString(
            "DIAGNOSTIC_LOG_EXECUTED_TASK_IDS",
            json.encodeToString(ListSerializer(String.serializer()), (current + taskId).takeLast(128)),
        )
    }

    /**
     * Returns true only for a successful HTTP response; any exception is caught, logged by class
     * name only, and reported as false.
     */
    suspend fun postReceipt(
        status: String,
        taskId: String,
        upload: DiagnosticLogUpload? = null,
        failureReason: String? = null,
    ): Boolean {
        return runCatching {
            val params = buildMap<String, JsonElement> {
                put("task_id", JsonPrimitive(taskId))
                put("status", JsonPrimitive(status))
                // Optional values are added only when present, so the backend sees absent keys
                // rather than nulls.
                failureReason?.let { put("failure_reason", JsonPrimitive(it)) }
                upload?.let { uploaded ->
                    uploaded.uploadId?.let { put("upload_id", JsonPrimitive(it)) }
                    uploaded.objectKey?.let { put("object_key", JsonPrimitive(it)) }
                    uploaded.cdnUrl?.let { put("cdn_url", JsonPrimitive(it)) }
                    uploaded.fileName?.let { put("file_name", JsonPrimitive(it)) }
                    // Size is sent whenever an upload is given, even a failed one whose other
                    // fields are null.
                    put("size", JsonPrimitive(uploaded.size))
                }
                // mime_type is always sent, falling back to application/zip when there is no
                // upload or it has no type.
                put("mime_type", JsonPrimitive(upload?.mimeType ?: "application/zip"))
            }
            // The event name is built from the status, for example diagnostic_log.start or
            // diagnostic_log.fail.
            val body = backendClient.buildJsonBody(params, "diagnostic_log.$status")
            val response = backendClient.postJson("/v1/diagnostic-log-tasks/receipt", body)
            if (!response.isSuccessful) {
                Logger.debug("Diagnostics", "postReceipt failed taskId=$taskId status=$status http=${response.statusCode}")
            }
            response.isSuccessful
        }.getOrElse { error ->
            Logger.warn("Diagnostics", "postReceipt failed taskId=$taskId status=$status errorType=${error::class.simpleName}")
            false
        }
    }

    /**
     * The crash archive is always packed with account and session cleared, whatever the current
     * sign-in.
     */
    fun buildCrashArchive(windowMillis: Long, hours: Int = 2, sinceMillis: Long? = null): Result<DiagnosticLogZipPackage> {
        // Hours below one become one, so hours = 0 behaves as hours = 1.
        val h = hours.coerceAtLeast(1)
        return zipBuilder.collect(
            tag = "crash",
            windowMillis = TimeUtils.hoursToMillis(if (windowMillis > 0L) h * 2 else 12),
            startMillis = if (windowMillis > 0L) (windowMillis - TimeUtils.hoursToMillis(h)).coerceAtLeast(0L) else null,
            identity = backendClient.currentIdentity().copy(accountNo = "", appAccountSession = ""),
            crashEventMillis = sinceMillis,
        )
    }

    fun removeTerminalReceipts(taskId: String) {
        val current = loadTerminalReceipts()
        val filtered = current.filterNot { receipt -> receipt.taskId == taskId }
        // Settings2 is written only when a receipt was actually removed.
        if (filtered.size != current.size) {
            Settings2.putString(
                "DIAGNOSTIC_LOG_TERMINAL_RECEIPTS_V1",
                json.encodeToString(ListSerializer(StoredTerminalReceipt.serializer()), filtered),
            )
        }
    }

    fun saveTerminalReceipt(receipt: StoredTerminalReceipt) {
        // Any receipt for the same task is replaced, the new one goes last, and only the newest
        // 128 are kept.
        val receipts = (loadTerminalReceipts().filterNot { it.taskId == receipt.taskId } + receipt)
            .takeLast(128)
        Settings2.putString(
            "DIAGNOSTIC_LOG_TERMINAL_RECEIPTS_V1",
            json.encodeToString(ListSerializer(StoredTerminalReceipt.serializer()), receipts),
        )
    }

    fun reportClientLog(
        source: String,
        offsetMillis: Long,
        windowMillis: Long,
        fileNameTag: String,
        anonymous: Boolean,
        correlationId: String,
    ) {
        // error() throws IllegalStateException when no dispatcher was supplied.
        val scope = dispatcher ?: error("Reporting requires the dispatcher constructor")
        // The identity is captured now; the coroutine compares it with the current one and skips
        // if the user changed.
        val identity = backendClient.currentIdentity()
        if (uploadBlockReason() != null) return

        // Joining with a NUL character keeps fields apart, so ("a","bc") and ("ab","c") give
        // different keys.
        val key = listOf(
            identity.appId,
            identity.accountNo,
            identity.appAccountSession,
            source,
            fileNameTag,
        ).joinToString("\u0000")
        // The limiter is shared by all uploaders, so access is synchronised on it; a refused key
        // returns without scheduling any work.
        if (!synchronized(reportLimiter) { reportLimiter.tryAcquire(key, LogFiles.nowMillis()) }) return

        scope.launch {
            runCatching {
                run {
                    // The id is cut to 64 characters and then reduced to letters, digits, '-' and
                    // '_' before it appears in logs.
                    val operationId = correlationId
                        .take(64)
                        .filter { it.isLetterOrDigit() || it == '-' || it == '_' }
                    Logger.info(
                        "Diagnostics",
                        "client log report scheduled operationId=$operationId classification=${fileNameTag.take(96)}",
                    )
                    reportLogWindow(
                        source = source,
                        offsetMillis = offsetMillis,
                        windowMillis = windowMillis,
                        fileNameTag = fileNameTag,
                        identity = identity,
                        allowAnonymous = anonymous,
                        operationId = operationId,
                    )
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                Logger.warn("Diagnostics", "client log report failed errorType=${error::class.simpleName}")
            }
        }.invokeOnCompletion {
            // Reports for the same key that arrived while this one ran were merged into it.
            val coalesced = synchronized(reportLimiter) { reportLimiter.release(key) }
            if (coalesced > 0) {
                Logger.info("Diagnostics", "client log reports coalesced count=$coalesced")
            }
        }
    }

    internal suspend fun reportLogWindow(
        source: String,
        offsetMillis: Long,
        windowMillis: Long,
        fileNameTag: String,
        identity: CmsBackendIdentitySnapshot,
        allowAnonymous: Boolean,
        operationId: String,
    ): DiagnosticLogUpload {
        // Throws IllegalArgumentException unless the window is positive and offsetMillis is at
        // least the window; the caller's runCatching logs it as a failure.
        require(windowMillis > 0L && offsetMillis >= windowMillis)
        uploadBlockReason()?.let { reason -> return skippedUpload(null, reason) }
        // The identity captured when the report was scheduled must still be current, otherwise the
        // report is skipped.
        if (backendClient.currentIdentity() != identity) return skippedUpload(null, "identity_changed")
        // Anonymous only when the caller allows it and the identity lacks an account number or a
        // session; a fully signed-in identity always reports as itself.
        val anonymous = allowAnonymous && (
            identity.accountNo.isBlank() || identity.appAccountSession.isBlank()
        )
        val uploadIdentity = if (anonymous) {
            identity.copy(accountNo = "", appAccountSession = "")
        } else {
            identity
        }
        Logger.info("Diagnostics", "client log report start source=$source windowMillis=$windowMillis")
        // offsetMillis is the window end: a window of 10 minutes with offsetMillis at some time T
        // collects the 10 minutes before T.
        return zipBuilder.collect(
            tag = fileNameTag,
            windowMillis = windowMillis,
            endMillis = offsetMillis,
            identity = uploadIdentity,
        ).fold(
            onSuccess = { archive ->
                uploadClientLog(
                    source = source,
                    bytes = archive.bytes,
                    fileName = archive.fileName,
                    windowStartMillis = archive.manifest.windowStartMillis,
                    windowHours = archive.manifest.windowHours,
                    identity = identity,
                    anonymous = anonymous,
                    operationId = operationId,
                )
            },
            onFailure = {
                Logger.warn("Diagnostics", "client log report failed stage=snapshot")
                DiagnosticLogUpload(status = "failed", failureReason = "build_zip_failed")
            },
        )
    }

    /**
     * Block state and identity are re-checked before each network step, and a change ends the
     * report as skipped with the task id known so far.
     */
    private suspend fun uploadClientLog(
        source: String,
        bytes: ByteArray,
        fileName: String,
        windowStartMillis: Long,
        windowHours: Int,
        identity: CmsBackendIdentitySnapshot,
        anonymous: Boolean,
        crashEventId: String? = null,
        operationId: String = "",
    ): DiagnosticLogUpload {
        uploadBlockReason()?.let { reason -> return skippedUpload(null, reason) }
        if (backendClient.currentIdentity() != identity) return skippedUpload(null, "identity_changed")
        // toULong before hex keeps the random part free of a minus sign.
        var taskId = "client-log-${LogFiles.nowMillis()}-${Random.nextLong().toULong().toString(16)}"
        val uploadIdentity = if (anonymous) identity.copy(accountNo = "", appAccountSession = "") else identity
        Logger.info("Diagnostics", "client log delivery start taskId=$taskId operationId=$operationId source=$source")
        val fields = buildMap<String, JsonElement> {
            put("task_id", JsonPrimitive(taskId))
            put("source", JsonPrimitive(source))
            put("window_start", JsonPrimitive(windowStartMillis))
            put("window_hours", JsonPrimitive(windowHours))
            // The same fields, including the complete status, are sent first in the grant request
            // and again, with upload fields added, in the final report.
            put("status", JsonPrimitive("complete"))
            put("file_name", JsonPrimitive(fileName))
            put("mime_type", JsonPrimitive("application/zip"))
            put("size", JsonPrimitive(bytes.size.toLong()))
        }.toMutableMap()
        crashEventId?.let { fields["crash_event_id"] = JsonPrimitive(it) }
        var grant: AnonymousDiagnosticLogUploadGrant? = null
        // Anonymous reports first need an upload grant from the backend.
        if (anonymous) {
            uploadBlockReason()?.let { return skippedUpload(taskId, it) }
            val authorization = backendClient.postJson(
                "/v1/diagnostic-log-tasks/anonymous-upload-url",
                backendClient.buildJsonBody(
                    fields,
                    "diagnostic_log.anonymous_upload",
                    uploadIdentity,
                ),
                uploadIdentity,
            )
            grant = if (authorization.isSuccessful) {
                runCatching {
                    json.decodeFromString(AnonymousDiagnosticLogUploadGrant.serializer(), authorization.body)
                }.getOrNull()
            } else {
                null
            }
            // A grant needs a non-blank report token, and a crash report also needs a task id from
            // the backend.
            if (grant == null || grant.reportToken.isBlank() ||
                (crashEventId != null && grant.taskId.isNullOrBlank())
            ) {
                Logger.warn("Diagnostics", "client log report failed stage=authorization")
                return DiagnosticLogUpload(
                    taskId = taskId,
                    status = "failed",
                    failureReason = "authorization_failed",
                )
            }
            // A task id in the grant replaces the local one in the fields and in every later
            // result.
            grant.taskId?.let {
                Logger.info("Diagnostics", "client log delivery granted taskId=$it operationId=$operationId")
                taskId = it
                fields["task_id"] = JsonPrimitive(taskId)
            }
        }
        if (backendClient.currentIdentity() != identity) return skippedUpload(taskId, "identity_changed")
        // For anonymous reports the grant's upload target is used directly; otherwise
        // uploadArchive requests one with the signed-in identity.
        val upload = uploadArchive(taskId, bytes, fileName, uploadIdentity, grant?.upload)
        if (upload.status != "success") {
            Logger.warn("Diagnostics", "client log report failed stage=upload status=${upload.status}")
            return upload
        }
        uploadBlockReason()?.let { return skippedUpload(taskId, it) }
        if (backendClient.currentIdentity() != identity) return skippedUpload(taskId, "identity_changed")
        // The upload id and, for anonymous reports, the report token are added only after a
        // successful upload.
        fields["upload_id"] = JsonPrimitive(upload.uploadId)
        grant?.let { fields["report_token"] = JsonPrimitive(it.reportToken) }
        val path = "/v1/diagnostic-log-tasks/" + if (anonymous) {
            "anonymous-client-report"
        } else {
            "client-report"
        }
        val receipt = backendClient.postJson(
            path,
            backendClient.buildJsonBody(fields, "diagnostic_log.client_report", uploadIdentity),
            uploadIdentity,
        )
        val responseObject = runCatching { json.parseToJsonElement(receipt.body).jsonObject }.getOrNull()
        // Acceptance needs HTTP success, the same task id echoed back and accepted equal to true;
        // a body that is not a JSON object counts as not accepted.
        val accepted = receipt.isSuccessful &&
            responseObject?.get("task_id")?.jsonPrimitive?.content == taskId &&
            responseObject?.get("accepted")?.jsonPrimitive?.content == "true"
        Logger.info("Diagnostics", "client log report result taskId=$taskId accepted=$accepted")
        // A rejected report keeps the upload's storage details but drops its upload id and is
        // marked failed.
        return if (accepted) upload else upload.copy(
            uploadId = null,
            status = "failed",
            failureReason = "receipt_failed",
        )
    }

    /**
     * The first matching condition wins: review state, then missing privacy consent, then the app
     * not being in the foreground.
     */
    private fun uploadBlockReason(): String? =
        when {
            platform.AuthConfig.reviewGate.isInReview() -> "in_review"
            !AuthConfig.consentState().isAgreed() -> "privacy_not_agreed"
            !AuthConfig.foregroundTracker.isForeground -> "not_foreground"
            else -> null
        }

    /** Packs the logs of [windowMillis] up to [endMillis] (now when null), or from [startMillis] on. */
    private fun DiagnosticLogCollector.collect(
        taskId: String? = null,
        tag: String,
        windowMillis: Long,
        endMillis: Long? = null,
        startMillis: Long? = null,
        identity: CmsBackendIdentitySnapshot = backendClient.currentIdentity(),
        crashEventMillis: Long? = null,
    ): Result<DiagnosticLogZipPackage> {
        // A null endMillis is replaced by the current time, so the window ends now.
        val packed = buildZipPackage(taskId, tag, windowMillis, endMillis ?: LogFiles.nowMillis(), startMillis, identity, crashEventMillis)
        return F4.n_2.e(packed)?.let { Result.failure(it) } ?: Result.success(packed as DiagnosticLogZipPackage)
    }

    /**
     * A null reason is reported as not_allowed.
     */
    private fun skippedUpload(taskId: String?, reason: String?): DiagnosticLogUpload =
        DiagnosticLogUpload(
            taskId = taskId,
            status = "skipped",
            failureReason = reason ?: "not_allowed",
        )
}

/** The identity with another account and session (CrashReporter and the crash archive clear both). */
internal fun CmsBackendIdentitySnapshot.copy(accountNo: String, appAccountSession: String) =
    copy(serverDomain, appId, accountNo, appAccountSession, qua, appLanguageTag, sessionRevision, isSessionRejected, accountRevision)
