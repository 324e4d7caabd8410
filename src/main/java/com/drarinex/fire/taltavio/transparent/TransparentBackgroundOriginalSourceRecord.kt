/*
 * Serializable metadata for an original image or animation source, using snake_case keys for
 * multiword fields; two read-only properties return name and sourceVersion under other names.
 */
package com.drarinex.fire.taltavio.transparent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransparentBackgroundOriginalSourceRecord(
    val path: String,
    val name: String,
    @SerialName("content_type")
    val contentType: String,
    @SerialName("size_bytes")
    val sizeBytes: Long,
    @SerialName("source_version")
    val sourceVersion: String = "",
    @SerialName("source_file_version")
    val sourceFileVersion: String = "",
    val sha256: String,
    val width: Int,
    val height: Int,
    @SerialName("frame_count")
    val frameCount: Int,
    @SerialName("duration_ms")
    val durationMs: Long,
    val animated: Boolean
) {
    /** The source's file name. */
    val fileName: String get() = name

    /** The version that tells one state of the source file from another. */
    val sourceFingerprint: String get() = sourceVersion
}
