package app.media

/** How a media-store delete strategy removes an item: to the system's trash, or for good. */
enum class DeleteMode {
    MoveToTrash,
    DeletePermanently,
}
