package com.drarinex.fire.taltavio.editor

/** How strictly the output transparency is checked against the source. */
enum class SourceTransparencyValidation {
    Exact,
    EncodingPlanOnly,
    NotApplicable,
}
