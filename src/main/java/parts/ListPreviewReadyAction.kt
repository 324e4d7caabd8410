package parts

/**
 * Success callback for the list-item preview; it forwards to progress.onReady.
 */
internal class ListPreviewReadyAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onReady()
    }
}
