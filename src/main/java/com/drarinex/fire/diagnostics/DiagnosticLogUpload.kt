package com.drarinex.fire.diagnostics

import kotlinx.serialization.Serializable

/** The outcome of one diagnostic log upload: status is "success", "failed" or "skipped". */
@Serializable
data class DiagnosticLogUpload(
    val taskId: String? = null,
    val uploadId: String? = null,
    val objectKey: String? = null,
    val cdnUrl: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val size: Long = 0L,
    val status: String,
    val failureReason: String? = null,
)
