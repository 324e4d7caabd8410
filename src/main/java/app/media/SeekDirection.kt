package app.media

/** Which way a seek or playback moves through a timeline. */
enum class SeekDirection {
    Forward,
    Reverse,
}
