package parts

/**
 * Failure callback for the list-item preview; it forwards to progress.onError.
 */
internal class ListPreviewErrorAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onError()
    }
}
