package parts

/**
 * Passes the requested position unchanged to previewController's frame delay (its position in ms).
 */
internal class SeekToAction(
    private val previewController: GifMediaPreviewController,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        previewController.setFrameDelay(value)
    }
}
