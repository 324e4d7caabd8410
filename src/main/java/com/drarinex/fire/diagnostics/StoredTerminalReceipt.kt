package com.drarinex.fire.diagnostics

import kotlinx.serialization.Serializable

/** A log task's final receipt ("complete" or "fail"), kept until the backend has received it. */
@Serializable
data class StoredTerminalReceipt(
    val taskId: String,
    val status: String,
    val failureReason: String? = null,
    val upload: DiagnosticLogUpload? = null,
)
