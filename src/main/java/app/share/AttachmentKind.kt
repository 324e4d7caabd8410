package app.share

/** How a Live Photo item is sent: as the original pair, as its still image, or as its video. */
enum class AttachmentKind {
    Original,
    StillImage,
    Video,
}
