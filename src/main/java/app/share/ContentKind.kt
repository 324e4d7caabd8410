package app.share

/** What a shared item holds, from its MIME type (ShareHelpersKt.mediaKindOf); Text is a request's message. */
enum class ContentKind {
    Image,
    AnimatedImage,
    Video,
    Audio,
    File,
    Text,
}
