/*
 * A crash or exit report serialized with snake_case keys. Only eventId, type and timestamp have no
 * default, so every construction must supply them. appState falls back to UNKNOWN, platform to
 * "android", and the other optional fields to empty strings, zeros or null. The companion's
 * copyDefault builds a new event from an existing one plus replacement values, using a bit mask to
 * pick each field from one or the other. The eventId getter is exposed to Java under the name
 * getId.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One captured crash or exit report. userNote and attachments are null when not supplied; the
 * diagnostic log fields are filled once a log is uploaded for the event.
 */
@Serializable
data class CrashEvent(
    @SerialName("event_id") @get:JvmName("getId") val eventId: String,
    val type: String,
    val platform: String = "android",
    @SerialName("app_version") val appVersion: String = "",
    val fingerprint: String = "",
    val message: String? = null,
    @SerialName("stack_trace") val stackTrace: String = "",
    val body: String = "",
    @SerialName("app_version_code") val appVersionCode: Int = 0,
    @SerialName("sdk_int") val sdkInt: Int = 0,
    val thread: CrashThread? = null,
    val process: CrashProcess? = null,
    val symbolication: CrashSymbolication? = null,
    @SerialName("os_version") val osVersion: String = "",
    @SerialName("app_state") val appState: CrashAppState = CrashAppState.UNKNOWN,
    val foreground: Boolean? = null,
    @SerialName("session_id") val sessionId: String? = null,
    val timestamp: Long,
    val channel: String? = null,
    @SerialName("user_note") val userNote: String? = null,
    val attachments: List<String>? = null,
    @SerialName("diagnostic_log_path") val diagnosticLogPath: String? = null,
    @SerialName("diagnostic_logs") val diagnosticLogs: List<CrashDiagnosticLog>? = null,
    @SerialName("build_type") val buildType: String? = null,
) {
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            e: CrashEvent, eventId: String?, type: String?, platform: String?, appVersion: String?, fingerprint: String?,
            message: String?, stackTrace: String?, body: String?, appVersionCode: Int, sdkInt: Int, thread: CrashThread?,
            process: CrashProcess?, symbolication: CrashSymbolication?, osVersion: String?, appState: CrashAppState?,
            foreground: Boolean?, sessionId: String?, timestamp: Long, channel: String?, userNote: String?,
            attachments: List<String>?, diagnosticLogPath: String?, diagnosticLogs: List<CrashDiagnosticLog>?,
            buildType: String?, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): CrashEvent {
            // Bit i stands for the ith constructor field, counting from eventId at 0 to buildType
            // at 23. For example, mask 5 (binary 101) keeps eventId and platform from e and takes
            // every other field from the arguments. Bits above 23 are not read.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Arguments are passed by position in declaration order, so the bit numbers hold only
            // while the field order stays the same. A non-nullable field whose bit is clear goes
            // through !!, so a null argument there throws NullPointerException. Nullable fields
            // such as message or attachments accept null, and the Int and Long fields take their
            // argument as is.
            return CrashEvent(
                if (keep(0)) e.eventId else eventId!!, if (keep(1)) e.type else type!!,
                if (keep(2)) e.platform else platform!!, if (keep(3)) e.appVersion else appVersion!!,
                if (keep(4)) e.fingerprint else fingerprint!!, if (keep(5)) e.message else message,
                if (keep(6)) e.stackTrace else stackTrace!!, if (keep(7)) e.body else body!!,
                if (keep(8)) e.appVersionCode else appVersionCode, if (keep(9)) e.sdkInt else sdkInt,
                if (keep(10)) e.thread else thread, if (keep(11)) e.process else process,
                if (keep(12)) e.symbolication else symbolication, if (keep(13)) e.osVersion else osVersion!!,
                if (keep(14)) e.appState else appState!!, if (keep(15)) e.foreground else foreground,
                if (keep(16)) e.sessionId else sessionId, if (keep(17)) e.timestamp else timestamp,
                if (keep(18)) e.channel else channel, if (keep(19)) e.userNote else userNote,
                if (keep(20)) e.attachments else attachments, if (keep(21)) e.diagnosticLogPath else diagnosticLogPath,
                if (keep(22)) e.diagnosticLogs else diagnosticLogs, if (keep(23)) e.buildType else buildType,
            )
        }
    }
}
