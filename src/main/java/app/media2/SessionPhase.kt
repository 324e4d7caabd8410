package app.media2

/** The timed stages of one GIF compression run, as CompressionTiming sums them. */
enum class SessionPhase {
    Inspect,
    Palette,
    PaletteReuse,
    Encode,
    SearchDecision,
    Cleanup,
}
