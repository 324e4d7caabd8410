/*
 * Shows the media preview overlay for one comparison request, and closing it writes null into
 * pendingState through CloudExampleScreens. When enabled, the overlay shows the shared preview
 * source and gets per-item background controls that can change it; when disabled, it gets a fixed
 * source and no item content, so nothing in it can alter previewState.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.media.ImageBitmapSource
import app.media.MediaPreviewRequest
import app.media.MediaPreviewRequestOverlay
import app.media.MmMediaPreviewInfoConfig

internal class ComparisonSectionContent(
    private val enabled: Boolean,
    private val request: MediaPreviewRequest,
    private val previewState: MutableState<ImageBitmapSource>,
    private val pendingState: MutableState<MediaPreviewRequest?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MediaPreviewRequestOverlay(
            request = request,
            onClose = remember { { CloudExampleScreens.assignPendingResult(pendingState, null) } },
            preview = if (enabled) {
                CloudExampleScreens.getPreviewStateForward(previewState)
            } else {
                ImageBitmapSource.Fixed(0)
            },
            visibilityConfig = MmMediaPreviewInfoConfig(false, false),
            itemContent = if (enabled) {
                ComparisonItemContent(previewState)
            } else {
                null
            },
        )
    }
}
