package parts

/**
 * Success callback for the crop static image; it forwards to progress.onReady.
 */
internal class CropPreviewReadyAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onReady()
    }
}
