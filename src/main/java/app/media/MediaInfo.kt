package app.media

/** What the library save learns of a live photo's video before it is written; unknown sizes are null. */
data class MediaInfo(
    val sizeBytes: Long?,
    val contentType: String?,
    val durationMs: Long,
    val width: Int,
    val height: Int,
    val containerKind: ContainerKind,
)

/** SingleContainer: the still and the video travel in one file. */
enum class ContainerKind {
    SingleContainer,
}
