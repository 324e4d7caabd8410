package com.drarinex.fire.media

import kotlinx.serialization.Serializable

/** How far an animated file was read: its header only, its frame count, or every frame delay. */
enum class MediaAnimationInspectionLevel { Header, FrameCount, Timeline }

/**
 * What a library scan knows of an animated item: its [MediaAnimationFormat] id and frame count.
 * It is animated when it holds more than one frame.
 */
@Serializable
data class MediaAnimationSummary(
    val format: String,
    val frameCount: Int,
    val inspectionLevel: MediaAnimationInspectionLevel = MediaAnimationInspectionLevel.FrameCount,
) {
    val isAnimated: Boolean get() = frameCount > 1
}
