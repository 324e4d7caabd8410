package com.drarinex.fire.taltavio.editor

/** How a tool's output frame timing is decided (GifOutputContract.cadence). */
enum class CadencePolicy {
    PreserveSource,
    UserOptional,
    Generated,
    Adaptive,
    OperationDefined,
    NotApplicable,
}
