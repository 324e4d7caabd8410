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
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        width: Int, height: Int, frameDurationsMs: List<Long>?, format: String?, sizeBytes: Long, mask: Int, marker: Any?,
    ) : this(
        width, height, if (mask and 4 != 0) emptyList() else frameDurationsMs!!, if (mask and 8 != 0) "" else format!!, if (mask and 16 != 0) 0L else sizeBytes,
    )

    // Derived from frameDurationsMs; not part of the serialized form.
    @Transient
    val timing: FrameTiming = FrameTiming(frameDurationsMs)
    fun hasMultipleFrames(): Boolean = timing.count() > 1
    fun getTotalDurationMs(): Long = timing.totalMs()
}
