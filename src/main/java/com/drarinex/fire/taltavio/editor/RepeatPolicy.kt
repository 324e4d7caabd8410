package com.drarinex.fire.taltavio.editor

/** How often a GIF output plays; resolveOutput turns it into ffmpeg's -loop value. */
sealed interface RepeatPolicy {
    data object NotApplicable : RepeatPolicy
    data object Configured : RepeatPolicy
    data object Infinite : RepeatPolicy
    data class Count(val count: Int) : RepeatPolicy
    data object Preserve : RepeatPolicy
}
