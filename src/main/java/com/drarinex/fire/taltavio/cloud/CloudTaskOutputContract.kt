/*
 * Describes the output a cloud task should produce, as a kotlinx.serialization data class that
 * maps snake_case JSON keys to camelCase properties. Every property has a default, so a payload
 * that lacks any key still decodes.
 */
package com.drarinex.fire.taltavio.cloud

import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing format, size or byte limit decodes as an empty string or zero, the same as an explicit
 * one. Nullable fields instead keep an absent key visible as null.
 */
@Serializable
data class CloudTaskOutputContract(
    val format: String = "",
    @SerialName("content_type") val contentType: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val animated: Boolean? = null,
    val grid: CloudTaskGrid? = null,
    val style: AiStickerStyle? = null,
    val expressions: List<String> = emptyList(),
    @SerialName("max_size_bytes") val maxSizeBytes: Long = 0,
    @SerialName("pipeline_version") val pipelineVersion: String = "",
    @SerialName("frame_count") val frameCount: Int? = null,
    @SerialName("duration_ms") val durationMs: Long? = null,
    @SerialName("loop_count") val loopCount: Int? = null,
    @SerialName("max_duration_ms") val maxDurationMs: Long? = null,
    @SerialName("size_policy") val sizePolicy: String? = null,
    @SerialName("max_long_edge") val maxLongEdge: Int? = null,
    val background: String? = null,
) {
    /** Whether the output keeps a transparent background: null while the service names no background. */
    val transparentBackground: Boolean? get() = background?.let { it == "transparent" }
}
