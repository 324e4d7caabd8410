package parts

/**
 * Success callback for the retried preview; it forwards to progress.onReady.
 */
internal class RetryPreviewReadyAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onReady()
    }
}
