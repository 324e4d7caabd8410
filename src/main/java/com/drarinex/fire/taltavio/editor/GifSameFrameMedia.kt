package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoding and copy() both rerun the timing initializer, so timing always follows
 * frameDurationsMs.
 */
@Serializable
data class GifSameFrameMedia(
    val width: Int,
    val height: Int,
    val frameDurationsMs: List<Long> = emptyList(),
    val format: String = "",
    val sizeBytes: Long = 0L,
) {
    // Derived from frameDurationsMs; not part of the serialized form.
    @Transient
    val timing: FrameTiming = FrameTiming(frameDurationsMs)
    fun hasMultipleFrames(): Boolean = timing.count() > 1
    fun getTotalDurationMs(): Long = timing.totalMs()
}
