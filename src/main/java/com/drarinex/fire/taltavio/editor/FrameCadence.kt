package com.drarinex.fire.taltavio.editor

/** How a GIF output's frames are timed. */
sealed interface FrameCadence {
    data class Fixed(val fps: Int) : FrameCadence
    data class Adaptive(val fps: Int) : FrameCadence
    data class Explicit(val durationsMs: List<Long>) : FrameCadence

    /** Every source's own frame durations, joined in input order. */
    data object FromSource : FrameCadence

    /** No timing asked for: the source's timing stays. */
    data object Unset : FrameCadence
}
