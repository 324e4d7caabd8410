package parts

/**
 * Passes the requested position unchanged to previewController.seekTo.
 */
internal class SeekToAction(
    private val previewController: GifMediaPreviewController,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        previewController.seekTo(value)
    }
}
