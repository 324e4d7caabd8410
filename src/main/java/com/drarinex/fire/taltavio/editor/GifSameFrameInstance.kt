package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Every field except id has a default, so kotlinx decoding accepts input that omits them.
 */
@Serializable
data class GifSameFrameInstance(
    val id: Long,
    val transform: GifMediaFraming = GifMediaFraming(),
    /** 画面开始时间，毫秒。 */
    val startMs: Long = 0L,
    /** 画面结束时间，毫秒；可为 null。 */
    val endMs: Long? = null,
    /** 画面结束后的显示策略。 */
    val endBehavior: GifSameFrameEnd = GifSameFrameEnd.Loop,
    val media: GifSameFrameMedia? = null,
    val status: GifSameFrameSourceStatus = GifSameFrameSourceStatus.Pending,
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        id: Long, transform: GifMediaFraming?, startMs: Long, endMs: Long?, endBehavior: GifSameFrameEnd?, media: GifSameFrameMedia?, status: GifSameFrameSourceStatus?, mask: Int, marker: Any?,
    ) : this(
        id, if (mask and 2 != 0) GifMediaFraming() else transform!!, if (mask and 4 != 0) 0L else startMs, if (mask and 8 != 0) null else endMs, if (mask and 16 != 0) GifSameFrameEnd.Loop else endBehavior!!, if (mask and 32 != 0) null else media, if (mask and 64 != 0) GifSameFrameSourceStatus.Pending else status!!,
    )

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifSameFrameInstance, id: Long, transform: GifMediaFraming?, startMs: Long, endMs: Long?, endBehavior: GifSameFrameEnd?, media: GifSameFrameMedia?, status: GifSameFrameSourceStatus?, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameInstance = GifSameFrameInstance(
            if (mask and 1 != 0) self.id else id, if (mask and 2 != 0) self.transform else transform!!, if (mask and 4 != 0) self.startMs else startMs, if (mask and 8 != 0) self.endMs else endMs, if (mask and 16 != 0) self.endBehavior else endBehavior!!, if (mask and 32 != 0) self.media else media, if (mask and 64 != 0) self.status else status!!,
        )

    }
}
