package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** The output preset of a same-frame GIF; its frame rate applies unless a custom one is set (10 fps, the app's usual GIF rate). */
@Serializable
enum class GifSameFrameQuality(val defaultFps: Int) {
    Standard(10),
}
