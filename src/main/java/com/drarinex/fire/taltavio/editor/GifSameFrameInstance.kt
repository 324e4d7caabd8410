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
)
