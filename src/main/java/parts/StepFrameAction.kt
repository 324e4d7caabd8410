package parts

import app.media.CachedItem

/**
 * Callback that passes delta unchanged to record.stepFrame.
 */
internal class StepFrameAction(
    private val record: CachedItem,
) : (Int) -> Unit {
    override fun invoke(delta: Int) {
        record.stepFrame(delta)
    }
}
