package parts

/**
 * Callback that asks progress to start the load again.
 */
internal class RetryAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.retry()
    }
}
