/*
 * Serializable grant pairing an upload response with a report token and an optional task id.
 */
package com.drarinex.fire.diagnostics

import com.drarinex.fire.cos.CloudAssetUploadUrlResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if upload or report_token is missing, while an absent task_id becomes null.
 */
@Serializable
internal class AnonymousDiagnosticLogUploadGrant(
    val upload: CloudAssetUploadUrlResponse,
    @SerialName("report_token") val reportToken: String,
    @SerialName("task_id") val taskId: String? = null,
)
