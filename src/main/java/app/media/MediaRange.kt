package app.media

/** Which media kinds a library query or permission request covers. */
enum class MediaRange {
    All,
    Image,
    Video,
}
