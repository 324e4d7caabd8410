package app.crash

import app.api.CmsBackendIdentitySnapshot
import com.drarinex.fire.crash.CrashDiagnosticLog

/** Where CrashReporter keeps, uploads and drops the diagnostic log of each crash (CrashLogManager). */
interface CrashLogSink {
    fun preserveLogs(occurredAtMillis: List<Long>)

    suspend fun uploadLog(logKey: String, occurredAtMillis: Long, identity: CmsBackendIdentitySnapshot): CrashDiagnosticLog

    fun deleteLog(occurredAtMillis: Long)
}
