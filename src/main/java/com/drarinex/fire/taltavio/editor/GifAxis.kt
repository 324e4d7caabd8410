package com.drarinex.fire.taltavio.editor

/** One side of an image size. */
enum class GifAxis {
    Width,
    Height,
}
