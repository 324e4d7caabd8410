package com.drarinex.fire.taltavio.editor

/** How a tool's output loop count is decided (GifOutputContract.repeat). */
enum class RepeatMode {
    PreserveSource,
    GeneratedInfinite,
    UserConfigured,
    NotApplicable,
}
