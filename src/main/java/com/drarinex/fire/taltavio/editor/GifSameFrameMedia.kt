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
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifSameFrameMedia, width: Int, height: Int, frameDurationsMs: List<Long>?, format: String?, sizeBytes: Long, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameMedia = GifSameFrameMedia(
            if (mask and 1 != 0) self.width else width,
            if (mask and 2 != 0) self.height else height,
            if (mask and 4 != 0) self.frameDurationsMs else frameDurationsMs!!,
            if (mask and 8 != 0) self.format else format!!,
            if (mask and 16 != 0) self.sizeBytes else sizeBytes,
        )
    }
}
