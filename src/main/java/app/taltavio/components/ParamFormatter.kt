package app.taltavio.components

/** Why the exact-time dialog (GifTrimTimecodeDialog) refuses its text: not a timecode, or outside the allowed range. */
enum class ParamFormatter {
    Invalid,
    OutOfRange,
}
