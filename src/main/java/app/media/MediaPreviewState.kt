package app.media

/**
 * Where a media preview pager stands; [Idle] until an item is opened in it, then [Open] with its
 * request, its options and the handler that keeps the pager's place.
 */
sealed interface MediaPreviewState {
    data object Idle : MediaPreviewState

    data class Open(
        val request: MediaPreviewRequest,
        val infoConfig: MmMediaPreviewInfoConfig,
        val handler: MediaPreviewHandler? = null,
    ) : MediaPreviewState
}

/** An opened preview state, in the form the screens build it. */
fun MediaPreviewState(request: MediaPreviewRequest, handler: MediaPreviewHandler?, infoConfig: MmMediaPreviewInfoConfig): MediaPreviewState =
    MediaPreviewState.Open(request, infoConfig, handler)
