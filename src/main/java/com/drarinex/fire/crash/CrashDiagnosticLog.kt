package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The diagnostic-log upload tied to one crash event; status is success, failed or unavailable. */
@Serializable
data class CrashDiagnosticLog(
    @SerialName("upload_id") val uploadId: String? = null,
    @SerialName("crash_receipt_id") val crashReceiptId: String? = null,
    @SerialName("download_url") val downloadUrl: String? = null,
    @SerialName("tos_region") val tosRegion: String? = null,
    @SerialName("object_key") val objectKey: String? = null,
    @SerialName("content_type") val contentType: String = "application/zip",
    @SerialName("expires_at_millis") val expiresAtMillis: Long = 0,
    val status: String = "failed",
    val message: String? = null,
    val truncated: Boolean = false,
)
