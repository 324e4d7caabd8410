package app.media2

/** Which engine a compression strategy runs on: the platform's codecs or ffmpeg. */
enum class EngineType {
    Hardware,
    Software,
}
