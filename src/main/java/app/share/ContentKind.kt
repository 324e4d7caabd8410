package app.share

/** What a shared item holds, from its MIME type (ShareHelpersKt.mediaKindOf). */
enum class ContentKind {
    Image,
    AnimatedImage,
    Video,
    Audio,
    File,
}
