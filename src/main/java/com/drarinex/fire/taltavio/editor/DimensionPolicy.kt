package com.drarinex.fire.taltavio.editor

/** How a tool's output size is decided (GifOutputContract.dimensions). */
enum class DimensionPolicy {
    PreserveSource,
    UserOptional,
    UserRequired,
    Generated,
    GeneratedFromSourceAspectRatio,
    Adaptive,
    OperationDefined,
    NotApplicable,
}
