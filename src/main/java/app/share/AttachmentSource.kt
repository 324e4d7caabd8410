package app.share

/** Where a share target's attachment comes from: the usual copy, or the item already saved in the media library. */
enum class AttachmentSource {
    Default,
    AlreadyInLibrary,
}
