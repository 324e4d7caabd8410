package parts

/**
 * Success callback for the direct showImage preview; it forwards to progress.onReady.
 */
internal class TextPreviewReadyAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onReady()
    }
}
