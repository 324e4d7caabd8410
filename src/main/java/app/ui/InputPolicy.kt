package app.ui

/**
 * What a number field does with a typed value outside its slider's range: Clamp pulls it into the
 * range, Preserve keeps it as typed (the tool checks it against its own limits).
 */
enum class InputPolicy {
    Clamp,
    Preserve,
}
