package com.drarinex.fire.taltavio.editor

/** Mask shapes of the CircleGif tool. Circle is free; any other shape is VIP (TemplateLimits). */
enum class GifShapeTemplate {
    Circle,
}
