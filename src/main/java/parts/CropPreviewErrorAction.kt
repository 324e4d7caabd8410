package parts

/**
 * Failure callback for the crop static image; it forwards to progress.onError.
 */
internal class CropPreviewErrorAction(
    private val progress: SegmentProgress,
) : () -> Unit {
    override fun invoke() {
        progress.onError()
    }
}
