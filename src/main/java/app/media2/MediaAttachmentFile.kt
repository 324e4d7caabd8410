package app.media2

/**
 * Holds one attachment's metadata and content. bytes is stored and returned by reference and never
 * copied. localPath, width, height and durationMs may be null; size is not checked against
 * bytes.size.
 */
data class MediaAttachmentFile(
    val name: String,
    val mediaType: String,
    val mimeType: String,
    val size: Long,
    val bytes: ByteArray,
    val localPath: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
) {
    // The byte content, not array identity, takes part in equality and hashing.
    override fun equals(other: Any?): Boolean =
        this === other || other is MediaAttachmentFile && name == other.name && mediaType == other.mediaType &&
            mimeType == other.mimeType && size == other.size && bytes.contentEquals(other.bytes) &&
            localPath == other.localPath && width == other.width && height == other.height && durationMs == other.durationMs

    override fun hashCode(): Int =
        listOf(name, mediaType, mimeType, size, bytes.contentHashCode(), localPath, width, height, durationMs).hashCode()
}
