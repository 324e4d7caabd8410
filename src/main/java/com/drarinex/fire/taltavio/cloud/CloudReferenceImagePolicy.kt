/*
 * Holds size, byte and encoding limits for a reference image, read by kotlinx.serialization from
 * snake_case keys. The init block checks every instance, whether decoded or built in code, against
 * fixed ranges and constants.
 */
package com.drarinex.fire.taltavio.cloud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudReferenceImagePolicy(
    val version: String,
    @SerialName("max_source_bytes")
    val maxSourceBytes: Long,
    @SerialName("max_source_pixels")
    val maxSourcePixels: Long,
    @SerialName("max_source_edge")
    val maxSourceEdge: Int,
    @SerialName("max_long_edge")
    val maxLongEdge: Int,
    @SerialName("fallback_long_edge")
    val fallbackLongEdge: Int,
    @SerialName("target_bytes")
    val targetBytes: Long,
    @SerialName("max_bytes")
    val maxBytes: Long,
    @SerialName("jpeg_qscale")
    val jpegQscale: Int,
    @SerialName("web_jpeg_quality")
    val webJpegQuality: Double,
    @SerialName("preserve_alpha")
    val preserveAlpha: Boolean,
    @SerialName("color_space")
    val colorSpace: String,
    @SerialName("bit_depth")
    val bitDepth: Int,
) {
    /**
     * Each require throws IllegalArgumentException, so decoding an out-of-range policy fails
     * instead of returning it.
     */
    init {
        require(version == "sticker-reference-v1")
        require(maxSourceBytes in 1..67_108_864L)
        require(maxSourcePixels in 1..64_000_000L)
        require(maxSourceEdge in 1..16_384)
        require(maxLongEdge in 2..2_048)
        // The fallback edge is capped by maxLongEdge: with maxLongEdge 1024, fallbackLongEdge may
        // be 1 to 1024.
        require(fallbackLongEdge in 1..maxLongEdge)
        require(maxBytes in 1..10_485_760L)
        // The target size is capped by maxBytes, so maxBytes must be set first.
        require(targetBytes in 1..maxBytes)
        // Only these exact encoding values are accepted.
        require(jpegQscale == 3)
        require(webJpegQuality == 0.9)
        require(preserveAlpha)
        require(colorSpace == "srgb")
        require(bitDepth == 8)
    }
}
