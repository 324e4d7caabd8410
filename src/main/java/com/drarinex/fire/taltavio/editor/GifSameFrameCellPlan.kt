/*
 * Describes how one cell of a same-frame layout is drawn and timed, and maps work time to media
 * time and then to a frame index.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * 同帧组合中单个格子的渲染计划：格子区域、媒体摆放、取景范围、圆角，
 * 以及素材在 [startMs, endMs) 内的播放区间和结束后的行为。
 */
@Serializable
data class GifSameFrameCellPlan(
    val instanceId: Long,
    val sourceIndex: Int,
    val cell: GifSameFrameRect,
    val placement: GifMediaPlacement,
    val media: GifSameFrameMedia,
    val startMs: Long,
    val endMs: Long,
    val endBehavior: GifSameFrameEnd,
    val framingBounds: GifSameFrameRect = cell,
    val cornerRadius: Double = 0.0,
) {
    val durationMs: Long get() = endMs - startMs

    // 把作品时间映射到素材时间：Loop 在区间内循环，Hold 停在区间最后一毫秒
    fun mediaTimeAt(workTimeMs: Long): Long {
        // Single-frame media always maps to time 0.
        if (!media.hasMultipleFrames()) return 0L
        val t = workTimeMs.coerceAtLeast(0L)
        val offset = when (endBehavior) {
            // Needs endMs > startMs. For example, with startMs 1000, endMs 3000 and t 4500, the
            // offset is 500 and the media time is 1500.
            GifSameFrameEnd.Loop -> t % durationMs
            // With the same numbers, the offset is 1999, so the media time is 2999, the last
            // millisecond before endMs.
            GifSameFrameEnd.Hold -> t.coerceAtMost(durationMs - 1L)
        }
        return startMs + offset
    }

    fun frameIndexAt(workTimeMs: Long): Int = media.timing.indexAt(mediaTimeAt(workTimeMs))
}
