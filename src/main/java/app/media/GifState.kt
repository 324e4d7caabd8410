package app.media

/** Whether a picker asset's format was inspected successfully. */
enum class GifState {
    Ready,
    Failed,
}
