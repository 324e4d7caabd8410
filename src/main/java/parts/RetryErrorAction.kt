package parts

/**
 * Failure callback for the retry path; it forwards to progress.onError.
 */
internal class RetryErrorAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onError()
    }
}
