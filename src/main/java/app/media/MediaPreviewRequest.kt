package app.media

/** A preview pager to open: its [id] (the pager's state is kept per id), the items and the one shown first. */
data class MediaPreviewRequest(
    val id: String,
    val items: List<MmMediaPreviewItem>,
    val initialIndex: Int = 0,
)
