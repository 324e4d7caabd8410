package parts

/**
 * Failure callback for the direct showImage preview; it forwards to progress.onError.
 */
internal class TextPreviewErrorAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onError()
    }
}
