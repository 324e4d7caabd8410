package parts

/**
 * Failure callback for the reload path; it forwards to progress.onError.
 */
internal class ReloadErrorAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onError()
    }
}
