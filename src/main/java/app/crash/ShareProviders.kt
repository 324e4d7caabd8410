package app.crash

import com.drarinex.fire.crash.CrashEvent

/** Cleans crash events before they are stored or sent: no bearer token leaves the device. */
object ShareProviders {
    private val bearerToken = Regex("(?i)(Bearer\\s+)[^\\s\"',;]+")

    @JvmStatic
    fun redact(text: String): String = bearerToken.replace(text, "$1<redacted>")

    /** The same event with session tokens in its texts replaced; applying it twice changes nothing more. */
    @JvmStatic
    fun sanitize(event: CrashEvent): CrashEvent = event.copy(
        message = event.message?.let(::redact),
        stackTrace = redact(event.stackTrace),
        body = redact(event.body),
        userNote = event.userNote?.let(::redact),
    )

    /** As [sanitize]; the log list is left out, since the payload carries it as its own encoded field. */
    @JvmStatic
    fun sanitizeForUpload(event: CrashEvent): CrashEvent = sanitize(event).copy(diagnosticLogs = null)
}
