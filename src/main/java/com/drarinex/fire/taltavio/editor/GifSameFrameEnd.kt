package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** What a same-frame cell shows once its time span ends: the span again (Loop) or its last frame (Hold). */
@Serializable
enum class GifSameFrameEnd {
    Loop,
    Hold,
}
