package parts

/**
 * Failure callback for the retried preview; it forwards to progress.onError.
 */
internal class RetryPreviewErrorAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onError()
    }
}
