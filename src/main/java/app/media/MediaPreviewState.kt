package app.media

/** Where a media preview pager stands; [Idle] until an item is opened in it, then [Open] with its request. */
sealed interface MediaPreviewState {
    data object Idle : MediaPreviewState

    data class Open(val request: MediaPreviewRequest, val infoConfig: MmMediaPreviewInfoConfig) : MediaPreviewState
}
