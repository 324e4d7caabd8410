package app.media

/** Where a media preview pager stands; [Idle] until an item is opened in it. */
sealed interface MediaPreviewState {
    data object Idle : MediaPreviewState
}
