package com.drarinex.fire.diagnostics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One log file packed into a diagnostic archive, with its size in bytes and its slice tag. */
@Serializable
data class DiagnosticLogManifestFile(
    val name: String,
    val size: Int,
    @SerialName("slice_tag") val sliceTag: String? = null,
)
