package parts

/**
 * Success callback for the reload path; it forwards to progress.onReady.
 */
internal class ReloadReadyAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onReady()
    }
}
