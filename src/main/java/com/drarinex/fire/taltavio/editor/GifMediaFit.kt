package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** How media fills its frame: whole and letterboxed (Contain), or filling it and cropped (Cover). */
@Serializable
enum class GifMediaFit {
    Contain,
    Cover,
}
