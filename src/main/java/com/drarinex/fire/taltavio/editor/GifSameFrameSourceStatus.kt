package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** Whether a same-frame cell's source media is prepared yet, ready, or can no longer be used. */
@Serializable
enum class GifSameFrameSourceStatus {
    Pending,
    Ready,
    Unavailable,
}
