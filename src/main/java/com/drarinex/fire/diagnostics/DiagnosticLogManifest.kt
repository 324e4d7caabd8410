/*
 * The manifest written as manifest.json into a diagnostic log archive, serialized with snake_case
 * keys. archiveBytes is the only field with a default, so every other field must be supplied. The
 * mask constructor takes that default when bit 10 (value 1024) is set and otherwise passes its
 * arguments through unchanged. copyDefault rebuilds a manifest from an existing one, field by
 * field.
 */
package com.drarinex.fire.diagnostics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * manifest.json of a diagnostic log archive: whose logs, which time window, and what was packed.
 * archiveBytes is 0 inside the archive itself and filled in once the archive exists.
 */
@Serializable
data class DiagnosticLogManifest(
    @SerialName("device_id") val deviceId: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("backend_url") val backendUrl: String,
    @SerialName("window_hours") val windowHours: Int,
    @SerialName("window_start_millis") val windowStartMillis: Long,
    @SerialName("window_end_millis") val windowEndMillis: Long,
    @SerialName("from_slice_tag") val fromSliceTag: String?,
    @SerialName("to_slice_tag") val toSliceTag: String?,
    @SerialName("file_count") val fileCount: Int,
    @SerialName("log_bytes") val logBytes: Long,
    @SerialName("archive_bytes") val archiveBytes: Long = 0L,
    @SerialName("generated_at_millis") val generatedAtMillis: Long,
    val truncated: Boolean,
    val files: List<DiagnosticLogManifestFile>,
) {
    /** The defaults constructor in the compiled form its Java callers use: bit 10 takes archiveBytes' default. */
    constructor(
        deviceId: String, clientId: String, backendUrl: String, windowHours: Int, windowStartMillis: Long,
        windowEndMillis: Long, fromSliceTag: String?, toSliceTag: String?, fileCount: Int, logBytes: Long,
        archiveBytes: Long, generatedAtMillis: Long, truncated: Boolean, files: List<DiagnosticLogManifestFile>,
        mask: Int, marker: Any?,
    ) : this(
        deviceId, clientId, backendUrl, windowHours, windowStartMillis, windowEndMillis, fromSliceTag, toSliceTag,
        fileCount, logBytes, if (mask and 1024 != 0) 0L else archiveBytes, generatedAtMillis, truncated, files,
    )

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            m: DiagnosticLogManifest, deviceId: String?, clientId: String?, backendUrl: String?, windowHours: Int,
            windowStartMillis: Long, windowEndMillis: Long, fromSliceTag: String?, toSliceTag: String?, fileCount: Int,
            logBytes: Long, archiveBytes: Long, generatedAtMillis: Long, truncated: Boolean,
            files: List<DiagnosticLogManifestFile>?, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): DiagnosticLogManifest {
            // Bit i stands for the ith field, from deviceId at 0 to files at 13. For example, mask
            // 15359 sets bits 0 to 13 except bit 10 (16383 minus 1024). Every field is then kept
            // from m except archiveBytes, which is taken from the argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // deviceId, clientId, backendUrl and files go through !!, so a null argument for one
            // of them with its bit clear throws NullPointerException. fromSliceTag and toSliceTag
            // can be replaced by null.
            return DiagnosticLogManifest(
                if (keep(0)) m.deviceId else deviceId!!, if (keep(1)) m.clientId else clientId!!,
                if (keep(2)) m.backendUrl else backendUrl!!, if (keep(3)) m.windowHours else windowHours,
                if (keep(4)) m.windowStartMillis else windowStartMillis, if (keep(5)) m.windowEndMillis else windowEndMillis,
                if (keep(6)) m.fromSliceTag else fromSliceTag, if (keep(7)) m.toSliceTag else toSliceTag,
                if (keep(8)) m.fileCount else fileCount, if (keep(9)) m.logBytes else logBytes,
                if (keep(10)) m.archiveBytes else archiveBytes, if (keep(11)) m.generatedAtMillis else generatedAtMillis,
                if (keep(12)) m.truncated else truncated, if (keep(13)) m.files else files!!,
            )
        }
    }
}
