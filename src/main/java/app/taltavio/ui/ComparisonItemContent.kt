/*
 * Renders the per-item controls of a comparison preview: it reads the current source from the
 * shared state through CloudExampleScreens and lets the background controls write a picked source
 * back into that same state.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.taltavio.components.GifOutputPreviewBackgroundControls
import app.media.DismissibleItem
import app.media.ImageBitmapSource

internal class ComparisonItemContent(
    private val state: MutableState<ImageBitmapSource>,
) : @Composable (DismissibleItem) -> Unit {
    @Composable
    override fun invoke(item: DismissibleItem) {
        val preview = CloudExampleScreens.getPreviewStateForward(state)
        GifOutputPreviewBackgroundControls(
            preview = preview,
            onItemClick = remember(state) {
                { source: ImageBitmapSource -> CloudExampleScreens.setPreviewStateForward(state, source) }
            },
        )
    }
}
