package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** The weight of a text overlay's font. */
@Serializable
enum class GifTextFontWeight {
    Regular,
    Bold,
}
