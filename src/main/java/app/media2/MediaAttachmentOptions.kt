package app.media2

/** Upload limits per media type: the bytes and long side an attachment is compressed to. */
data class MediaAttachmentOptions(
    val imageMaxBytes: Long,
    val imageMaxLongSide: Int,
    val videoMaxBytes: Long,
    val videoMaxLongSide: Int,
)
