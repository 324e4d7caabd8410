/*
 * Builds crash report payloads and uploads stored crash records to the backend, along with any
 * diagnostic logs. uploadPendingRecords drives a pass: it checks consent, cleans up logs through
 * the CrashLogSink, and takes up to five recent records from the CrashStore. For each record it
 * resolves or uploads a diagnostic log, writes the updated record back, and then posts it through
 * sendCrashEvent, which uses buildPayload. Each step's CrashReportResult decides whether the store
 * removes the record or retries it. One Json instance both encodes payloads and parses receipts.
 */
package app.crash

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.HttpClientConfig
import Q3.AuthConfig
import app.core.Logger
import app.core.LogFiles
import app.diagnostics.copy
import com.drarinex.fire.crash.CrashDiagnosticLog
import com.drarinex.fire.crash.CrashEvent
import java.util.concurrent.CancellationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Both collaborators default to instances built from the same httpClient, so a caller can supply
 * its own store-facing sink or API client.
 */
class CrashReporter(
    httpClient: HttpClientConfig,
    private val backendClient: AuthenticatedApiClient = AuthenticatedApiClient(httpClient),
    private val diagnosticLogUploader: CrashLogSink = CrashLogManager(httpClient),
) {
    /**
     * With explicitNulls on, null properties are written as JSON null instead of being left out,
     * so every event field appears in the payload.
     */
    private val json = Json {
        explicitNulls = true
    }

    /**
     * Returns a flat JSON object string: a "refer" key, then every field of the sanitized event,
     * then the optional diagnostic_logs string. An event field named "refer" would replace the
     * first key, because later puts overwrite earlier ones.
     */
    fun buildPayload(event: CrashEvent): String {
        val sanitized = ShareProviders.sanitizeForUpload(event)
        val exceptionMessage = sanitized.message.orEmpty()
        val safeMessage = sanitized.message?.take(MAX_SAFE_LINE_LENGTH)
        // For example, a 1,500-character message is cut to its first 1,000 characters in the
        // message field. The full text is appended to the stack trace unless the stack trace
        // already contains it.
        val mergedStackTrace = if (exceptionMessage.length > MAX_SAFE_LINE_LENGTH && exceptionMessage !in sanitized.stackTrace) {
            sanitized.stackTrace + "\nexceptionMessage:\n" + exceptionMessage
        } else {
            sanitized.stackTrace
        }
        val payloadEvent = sanitized.copy(message = safeMessage, stackTrace = mergedStackTrace)
        // Encoding and then re-parsing turns the event into a JsonObject whose entries can be
        // copied one by one into the payload.
        val eventFields = json.parseToJsonElement(json.encodeToString(payloadEvent)).jsonObject
        val payload = buildJsonObject {
            put("refer", JsonPrimitive("crash_event.report"))
            for ((key, value) in eventFields) {
                put(key, value)
            }
            // An empty list is treated like null, so the key is left out entirely.
            val diagnosticLogs = event.diagnosticLogs?.takeIf { it.isNotEmpty() }
            if (diagnosticLogs != null) {
                // The log list is sent as an encoded JSON string, not as an array.
                put("diagnostic_logs", JsonPrimitive(json.encodeToString(diagnosticLogs)))
            }
        }
        return payload.toString()
    }

    /**
     * Stops early, without touching the store, when consent is missing. The result is "success"
     * only when nothing failed and no stored timestamps remain.
     */
    suspend fun uploadPendingRecords(store: CrashStore): CrashReportResult {
        if (!AuthConfig.consentState().isAgreed()) return CrashReportResult("skipped", "privacy_not_agreed")
        val readyTimestamps = store.takeReadyTimestamps()
        val storedTimestamps = store.listTimestamps()
        // Logs for ready timestamps whose records are gone are deleted; distinct keeps a timestamp
        // from being deleted twice.
        readyTimestamps.distinct().filter { it !in storedTimestamps }.forEach { diagnosticLogUploader.deleteLog(it) }
        val liveEvents = store.listEvents()
        val releasedEvents = liveEvents.filter {
            PrivacyGate.INSTANCE.isPrivacyReleased(it)
        }
        // This cleanup and preservation run before skipReason, so they still happen during review.
        diagnosticLogUploader.preserveLogs(releasedEvents.map { it.timestamp })
        skipReason()?.let { return CrashReportResult("skipped", it) }
        val now = LogFiles.nowMillis()
        val records = store.selectRecentRecords(now, 5)
        // No selectable record while timestamps remain means the records are not ready yet
        // ("deferred"); no timestamps at all gives "empty".
        if (records.isEmpty()) return CrashReportResult(
            if (store.listTimestamps().isEmpty()) "empty" else "deferred"
        )

        var lastFailure: CrashReportResult? = null
        for (record in records) {
            // Identity is read again for each record, so an account change during the loop is
            // picked up.
            val currentIdentity = backendClient.currentIdentity()
            // A blank session counts as no account, so any record that carries an account number
            // is then treated as stale.
            val currentAccountNo = if (currentIdentity.appAccountSession.isBlank()) "" else currentIdentity.accountNo.orEmpty()
            val staleLogPart = record.accountNo != null && record.accountNo != currentAccountNo
            val hasDiagnosticLog = record.accountNo == null && !record.event.diagnosticLogPath.isNullOrBlank()
            // A log not tied to the current account is dropped so that it gets resolved again.
            val eventToSend = if (staleLogPart || hasDiagnosticLog) {
                record.event.copy(diagnosticLogPath = null, diagnosticLogs = null)
            } else {
                record.event
            }
            val resolvedLog = resolveDiagnosticLog(eventToSend, currentIdentity)
            val eventForSubmission = attachDiagnosticLog(eventToSend, resolvedLog)
            // The record is tied to the current account only once a log has been uploaded and has
            // an object key.
            val pendingRecord = record.copy(
                event = eventForSubmission,
                accountNo = if (resolvedLog?.status == "success" && !resolvedLog.objectKey.isNullOrBlank()) currentAccountNo else record.accountNo,
            )
            // The updated record is stored before the network call. If the store no longer
            // matches, the original is retried and the whole pass ends.
            if (!store.replaceIfUnchanged(pendingRecord)) {
                store.retryRecord(record, "pending_write_failed", false)
                return CrashReportResult("failed", "pending_write_failed")
            }
            // A record that was already sent and is only waiting for its log, and still has no log
            // path, is counted as sent without posting again.
            val uploadResult = if (pendingRecord.diagnosticLogPending && pendingRecord.event.diagnosticLogPath.isNullOrBlank()) {
                CrashReportResult("success")
            } else {
                sendCrashEvent(pendingRecord.event, currentIdentity)
            }
            when {
                uploadResult.isSuccess -> {
                    // A log that is neither uploaded nor unavailable keeps the record with
                    // diagnosticLogPending, so later passes only retry the log.
                    if (resolvedLog != null && resolvedLog.status != "success" && resolvedLog.status != "unavailable") {
                        if (!store.retryRecord(pendingRecord.copy(diagnosticLogPending = true), "diagnostic_log_pending", false)) {
                            return CrashReportResult("failed", "pending_write_failed")
                        }
                    } else {
                        val livePending = pendingRecord
                        store.removeEvents(setOf(livePending.event.eventId))
                        // The log file is deleted only when no remaining record shares this
                        // timestamp.
                        if (!store.listTimestamps().contains(livePending.event.timestamp)) {
                            diagnosticLogUploader.deleteLog(livePending.event.timestamp)
                        }
                    }
                }

                // A skip stops the whole pass, because every later record would hit the same gate.
                uploadResult.status == "skipped" -> return uploadResult
                else -> {
                    lastFailure = uploadResult
                    val retryFailureReason = uploadResult.failureReason ?: "upload_failed"
                    // These client errors are marked final; any other reason, such as http_503 or
                    // transport_exception, leaves the record retryable.
                    val final = retryFailureReason in setOf(
                        "http_400",
                        "http_413",
                        "http_422",
                    )
                    if (!store.retryRecord(pendingRecord, retryFailureReason, final)) {
                        return CrashReportResult("failed", "pending_write_failed")
                    }
                }
            }
        }

        // The last failed upload is reported unless records are still waiting.
        return if (store.selectRecentRecords(LogFiles.nowMillis(), 1).isNotEmpty()) {
            CrashReportResult("remaining")
        } else {
            lastFailure ?: if (store.listTimestamps().isNotEmpty()) CrashReportResult("deferred") else CrashReportResult("success")
        }
    }

    /**
     * Checks run in order: privacy release, then the reclaim classifier (any non-null result
     * counts as success without posting), then review and consent.
     */
    suspend fun sendCrashEvent(
        event: CrashEvent,
        identity: CmsBackendIdentitySnapshot,
    ): CrashReportResult {
        if (!PrivacyGate.INSTANCE.isPrivacyReleased(event)) {
            return CrashReportResult("skipped", "privacy_period_unknown")
        }
        if (ReclaimClassifier.INSTANCE.classifyReclaim(event) != null) {
            return CrashReportResult("success")
        }
        val skipReason = skipReason()
        if (skipReason != null) {
            Logger.info("CrashService", "report skipped eventId=${event.eventId} reason=$skipReason")
            return CrashReportResult("skipped", skipReason)
        }

        return runCatching {
            val payload = buildPayload(event)
            // If either identity field is blank, both are cleared and the plain endpoint is used,
            // even when a log path exists.
            val needsIdentityRepair = identity.accountNo.isBlank() || identity.appAccountSession.isBlank()
            val hasDiagnosticLog = !event.diagnosticLogPath.isNullOrBlank()
            val path = if (hasDiagnosticLog && !needsIdentityRepair) {
                "/v1/crash-events/with-diagnostic-log"
            } else {
                "/v1/crash-events"
            }
            val requestIdentity = if (needsIdentityRepair) {
                identity.copy(accountNo = "", appAccountSession = "")
            } else {
                identity
            }
            val response = backendClient.postJson(
                path = path,
                json = payload,
                identity = requestIdentity,
            )
            if (response.isSuccessful) {
                // A body that cannot be parsed gives a null receipt, so its missing event_id fails
                // the match and the result is invalid_receipt.
                val receipt = runCatching { json.parseToJsonElement(response.body).jsonObject }.getOrNull()
                val receiptEventId = receipt?.get("event_id")?.jsonPrimitive?.content
                if (receiptEventId != event.eventId) {
                    return@runCatching CrashReportResult("failed", "invalid_receipt")
                }
                val diagnosticLogAccepted = receipt?.get("diagnostic_log_accepted")?.jsonPrimitive?.content
                // Only an explicit "false" fails; a missing diagnostic_log_accepted field is
                // accepted.
                if (diagnosticLogAccepted == "false") {
                    return@runCatching CrashReportResult("failed", "diagnostic_log_not_accepted")
                }
                Logger.info("CrashService", "report success eventId=${event.eventId} status=${response.statusCode}")
                return@runCatching CrashReportResult("success")
            }
            Logger.warn("CrashService", "report failed eventId=${event.eventId} status=${response.statusCode}")
            CrashReportResult("failed", "http_${response.statusCode}")
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            Logger.warn("CrashService", "report exception eventId=${event.eventId} error=${throwable::class.simpleName}")
            CrashReportResult("failed", "transport_exception")
        }
    }

    /**
     * Returns null when the event already has a log path. Otherwise it returns an existing
     * "unavailable" entry without uploading, or tries an upload, turning any exception into a
     * "failed" entry.
     */
    private suspend fun resolveDiagnosticLog(
        event: CrashEvent,
        identity: CmsBackendIdentitySnapshot,
    ): CrashDiagnosticLog? {
        if (!event.diagnosticLogPath.isNullOrBlank()) return null
        val unavailable = event.diagnosticLogs?.firstOrNull { it.status == "unavailable" }
        if (unavailable != null) return unavailable
        return runCatching {
            diagnosticLogUploader.uploadLog(event.eventId, event.timestamp, identity)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            Logger.debug("CrashService", "diagnostic log upload failed error=${throwable::class.simpleName}")
            CrashDiagnosticLog(
                contentType = "application/zip",
                status = "failed",
                message = "upload_exception",
            )
        }
    }

    /**
     * Review is checked before consent, so an app in review reports "in_review" even without
     * consent.
     */
    private fun skipReason(): String? {
        return when {
            platform.AuthConfig.reviewGate.isInReview() -> "in_review"
            !AuthConfig.consentState().isAgreed() -> "privacy_not_agreed"
            else -> null
        }
    }

    /**
     * A log that did not succeed is still recorded in diagnosticLogs, but it is attached with a
     * null path.
     */
    private fun attachDiagnosticLog(event: CrashEvent, diagnosticLog: CrashDiagnosticLog?): CrashEvent {
        val uploadedPath = diagnosticLog?.takeIf { it.status == "success" }?.objectKey?.takeIf { it.isNotBlank() }
        return if (diagnosticLog == null || !event.diagnosticLogPath.isNullOrBlank()) {
            event
        } else {
            event.copy(
                diagnosticLogPath = uploadedPath,
                diagnosticLogs = listOf(diagnosticLog),
            )
        }
    }

    private companion object {
        /**
         * The limit applies to the message field in buildPayload and to the length check that
         * decides whether the full message is appended to the stack trace.
         */
        const val MAX_SAFE_LINE_LENGTH = 1_000
    }
}
