package com.drarinex.fire.taltavio.editor

/** How strictly the output timing is checked against the contract. */
enum class CadenceValidation {
    Exact,
    ReadableOnly,
    UserEditedOnly,
    NotApplicable,
}
