package parts

/**
 * Success callback for the retry path; it forwards to progress.onReady.
 */
internal class RetryReadyAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onReady()
    }
}
