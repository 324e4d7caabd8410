package com.drarinex.fire.taltavio.editor

/** How a tool's output transparency is decided (GifOutputContract.transparency). */
enum class TransparencyMode {
    PreserveSource,
    OperationDefined,
    NotApplicable,
}
