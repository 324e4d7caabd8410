/*
 * Checks how a same-frame cell maps time to its media frames over a 300 ms span of three 100 ms
 * frames. A looping cell wraps past the span, a holding cell stops on the last frame, and a
 * one-frame media stays on frame 0.
 */
package com.drarinex.fire.taltavio.editor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SameFrameCellTimingJobTest {
    private fun cell(end: GifSameFrameEnd) = GifSameFrameCellPlan(
        instanceId = 1,
        sourceIndex = 0,
        cell = GifSameFrameRect(0, 0, 100, 100),
        placement = GifMediaPlacement(100, 100, 0, 0, 0, false, false),
        // Three frames of 100 ms each.
        media = GifSameFrameMedia(100, 100, listOf(100L, 100L, 100L)),
        startMs = 0,
        endMs = 300,
        endBehavior = end,
    )

    @Test
    fun loopingCellsRepeatTheirSpanAndHoldingCellsStopOnTheLastFrame() {
        val loop = cell(GifSameFrameEnd.Loop)
        assertEquals(1, loop.frameIndexAt(150))
        // 320 ms wraps to 20 ms of the 300 ms span, which falls inside frame 0.
        assertEquals(0, loop.frameIndexAt(320))
        assertEquals(2, loop.frameIndexAt(250))

        val hold = cell(GifSameFrameEnd.Hold)
        assertEquals(2, hold.frameIndexAt(320))
        // Any later time is clamped to 299 ms, the last millisecond of the three frames.
        assertEquals(299, hold.mediaTimeAt(5_000))

        // A single still frame always shows frame 0.
        val still = loop.copy(media = GifSameFrameMedia(100, 100, listOf(500L)))
        assertEquals(0, still.frameIndexAt(450))
    }
}
