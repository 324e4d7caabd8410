/*
 * Keeps crash-time diagnostic archives on disk and later uploads them for a crash. preserveLogs
 * and uploadLog both use prepareLog, which asks the uploader for an archive built since the
 * privacy gate's threshold and saves it as a JSON record keyed by the crash time. loadLog reads
 * that record back, and only accepts it if it was made under the current threshold. uploadLog
 * reuses a saved record or prepares one, decodes its bytes, and sends them. Every problem on the
 * upload path comes back as a failureLog result, except coroutine cancellation, which is thrown.
 */
package app.crash

import app.api.CmsBackendIdentitySnapshot
import app.api.HttpClientConfig
import app.core.KeyValueStore
import app.core.Logger
import app.diagnostics.DiagnosticLogUploader
import com.drarinex.fire.crash.CrashDiagnosticLog
import com.drarinex.fire.crash.PreparedCrashLog
import com.drarinex.fire.diagnostics.DiagnosticLogUpload
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class CrashLogManager(
    httpClient: HttpClientConfig,
    private val service: DiagnosticLogUploader = DiagnosticLogUploader(httpClient),
    private val files: KeyValueStore = KeyValueStore("fire-crash", "diagnostic-logs"),
) : CrashLogSink {
    /**
     * ignoreUnknownKeys lets stored records that carry extra fields still decode in loadLog
     * instead of being dropped.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun preserveLogs(occurredAtMillis: List<Long>) {
        // Duplicate timestamps, times the gate rejects, and crashes that already have a valid
        // record are skipped, and at most five archives are built per call. A failure is logged by
        // exception class name only and does not stop the rest.
        occurredAtMillis.distinct()
            .filter { PrivacyGate.INSTANCE.isAfterThreshold(it) }
            .filter { loadLog(it) == null }
            .take(5)
            .forEach { runCatching { prepareLog(it) }
                .onFailure { error -> Logger.warn("CrashDiagnostics", "crash log preservation deferred error=${error::class.simpleName}") }
            }
    }

    override suspend fun uploadLog(
        logKey: String,
        occurredAtMillis: Long,
        identity: CmsBackendIdentitySnapshot,
    ): CrashDiagnosticLog {
        if (!PrivacyGate.INSTANCE.isAfterThreshold(occurredAtMillis)) {
            return failureLog("privacy_period_unknown", status = "unavailable")
        }
        // A valid stored record is reused; otherwise the archive is built and saved now.
        val prepared = runCatching { loadLog(occurredAtMillis) ?: prepareLog(occurredAtMillis) }.getOrElse { error ->
            if (error is CancellationException) throw error
            return failureLog("snapshot_preservation_failed")
        }
        // A record saved for an empty snapshot carries no bytes and ends here as "unavailable".
        prepared.unavailableReason?.let { return failureLog(it, status = "unavailable") }
        val bytes = Base64.decode(prepared.base64!!)
        val result: DiagnosticLogUpload = service.uploadCrashLogs(
            bytes = bytes,
            fileName = prepared.fileName,
            identity = identity,
            crashEventId = logKey,
            // Without a stored window start, fall back to two hours before the crash.
            windowMillis = prepared.windowStartMillis ?: (occurredAtMillis - 7_200_000L).coerceAtLeast(0),
            hours = prepared.windowHours,
        )
        return CrashDiagnosticLog(
            uploadId = result.uploadId,
            crashReceiptId = result.uploadId,
            downloadUrl = result.cdnUrl,
            objectKey = result.objectKey,
            contentType = result.mimeType ?: "application/zip",
            status = when {
                // A non-success status from the uploader is passed through unchanged; a "success"
                // without an upload id is reported as "failed".
                result.status != "success" -> result.status
                result.uploadId.isNullOrBlank() -> "failed"
                else -> result.status
            },
            message = result.failureReason,
            truncated = prepared.truncated,
        )
    }

    override fun deleteLog(occurredAtMillis: Long) {
        files.delete(fileNameFor(occurredAtMillis))
    }

    fun failureLog(
        message: String,
        status: String = "failed",
    ): CrashDiagnosticLog = CrashDiagnosticLog(
        uploadId = null,
        crashReceiptId = null,
        downloadUrl = null,
        tosRegion = null,
        objectKey = null,
        contentType = "application/zip",
        expiresAtMillis = 0,
        status = status,
        message = message,
        truncated = false,
    )

    /**
     * For example, a crash at 42 ms is stored under "log-42.json".
     */
    private fun fileNameFor(occurredAtMillis: Long): String = "log-$occurredAtMillis.json"

    private fun prepareLog(occurredAtMillis: Long): PreparedCrashLog {
        // The gate is checked again because uploadLog also reaches this method directly.
        if (!PrivacyGate.INSTANCE.isAfterThreshold(occurredAtMillis)) error("privacy_period_unknown")
        val threshold = requireNotNull(PrivacyGate.INSTANCE.threshold).toLong()
        val result = service.buildCrashArchive(occurredAtMillis, sinceMillis = threshold)
        val prepared = if (result.isFailure) {
            val reason = result.exceptionOrNull()?.message
            // An empty snapshot is saved as an unavailable record, so later calls find it and do
            // not rebuild. Any other failure is rethrown and nothing is written.
            if (reason == "empty_log_snapshot") {
                PreparedCrashLog(
                    unavailableReason = "empty_log_snapshot",
                    consentSinceMillis = threshold,
                )
            } else {
                throw result.exceptionOrNull()!!
            }
        } else {
            val artifact = result.getOrThrow()
            PreparedCrashLog(
                fileName = artifact.fileName,
                base64 = Base64.encode(artifact.bytes),
                truncated = artifact.manifest.truncated,
                windowStartMillis = artifact.manifest.windowStartMillis,
                windowHours = artifact.manifest.windowHours,
                consentSinceMillis = threshold,
            )
        }
        val payload = json.encodeToString(PreparedCrashLog.serializer(), prepared)
        // The size limit counts all stored records, minus the record this write replaces, plus the
        // new payload's UTF-8 bytes. For example, 30 MiB stored, including a 1 MiB old record for
        // this crash, plus a 2 MiB payload gives 31 MiB, which is under the 32 MiB (33_554_432
        // byte) cap.
        val total = files.listKeys().sumOf { files.sizeOf(it) } - files.sizeOf(fileNameFor(occurredAtMillis)) + payload.toByteArray().size
        if (total > 32L * 1024L * 1024L) error("crash_log_capacity_reached")
        if (!files.write(fileNameFor(occurredAtMillis), payload)) error("crash_log_write_failed")
        return prepared
    }

    /**
     * An unreadable or undecodable record counts as absent. So does a record whose
     * consentSinceMillis differs from the current threshold, which forces it to be prepared again.
     */
    private fun loadLog(occurredAtMillis: Long): PreparedCrashLog? = runCatching {
        files.read(fileNameFor(occurredAtMillis))?.let { json.decodeFromString(PreparedCrashLog.serializer(), it) }
    }.getOrNull()?.takeIf {
        it.consentSinceMillis != null && it.consentSinceMillis == PrivacyGate.INSTANCE.threshold
    }
}
