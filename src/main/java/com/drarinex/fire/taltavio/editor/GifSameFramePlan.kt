/*
 * Holds a serializable plan of size, frame rate, duration, per-frame durations, repeat and
 * transparency flags, background RGB value and cell plans.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Unless given, containerBounds is built from 0, 0, width and height, and gapPixels is zero.
 */
@Serializable
data class GifSameFramePlan(
    val width: Int,
    val height: Int,
    val fps: Int,
    val durationMs: Long,
    val frameDurationsMs: List<Long>,
    val repeat: Boolean,
    val transparent: Boolean,
    val backgroundRgb: Int,
    val cells: List<GifSameFrameCellPlan>,
    val containerBounds: GifSameFrameRect = GifSameFrameRect(0, 0, width, height),
    val gapPixels: Int = 0
)
