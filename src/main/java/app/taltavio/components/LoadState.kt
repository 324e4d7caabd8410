package app.taltavio.components

import app.gif.LimitKind
import app.media.ImageInfo

/**
 * Load state of an image: Ready with its data, or one of the Loading and Failed singletons.
 * previewLimit is set when the preview resource gate limited the source; staticPreviewPath is then
 * a single extracted frame to show instead of the source.
 */
sealed interface LoadState {
    data class Ready(
        val info: ImageInfo,
        val previewLimit: LimitKind? = null,
        val staticPreviewPath: String? = null,
    ) : LoadState

    data object Loading : LoadState

    data object Failed : LoadState
}
