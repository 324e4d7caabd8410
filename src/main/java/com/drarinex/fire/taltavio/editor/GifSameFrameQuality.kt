package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** The same-frame output preset; defaultFps is used unless the output sets its own frame rate (1..30). */
@Serializable
enum class GifSameFrameQuality(val defaultFps: Int) {
    Standard(15),
}
