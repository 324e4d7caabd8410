/*
 * Holds the upload record of one diagnostic log file for kotlinx.serialization, mapping each
 * property to a snake_case JSON key through @SerialName.
 */
package com.drarinex.fire.feedback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mimeType and status lack defaults, so decoding JSON without either one fails, while a
 * missing size becomes zero.
 */
@Serializable
data class FeedbackDiagnosticLog(
    @SerialName("task_id")
    val taskId: String? = null,
    @SerialName("upload_id")
    val uploadId: String? = null,
    @SerialName("object_key")
    val objectKey: String? = null,
    @SerialName("cdn_url")
    val cdnUrl: String? = null,
    @SerialName("file_name")
    val fileName: String? = null,
    @SerialName("mime_type")
    val mimeType: String,
    @SerialName("size")
    val size: Long = 0L,
    @SerialName("status")
    val status: String,
    @SerialName("failure_reason")
    val failureReason: String? = null
)
