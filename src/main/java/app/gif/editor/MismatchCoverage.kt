package app.gif.editor

/** Whether a format scan saw the whole library, or only the part the user granted access to. */
enum class MismatchCoverage {
    Full,
    Partial,
}
