package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Makes the preview players (CachedItem) that previews drive. */
object ItemFactory {
    /** A fresh player, paused unless [autoplay]. */
    @JvmStatic
    fun create(autoplay: Boolean): CachedItem = CachedItem().also { if (!autoplay) it.pause() }

    /** A player kept across recompositions, paused at first unless [shouldAutoplayGifPreview]. */
    @Composable
    fun rememberPreviewPlayer(shouldAutoplayGifPreview: Boolean = true): CachedItem =
        remember { create(shouldAutoplayGifPreview) }

    /** The Java form of [rememberPreviewPlayer]; it remembers in the active composition. */
    @JvmStatic
    fun rememberCachedItem(autoplay: Boolean, composer: app.frame.Composer, changed: Int, defaults: Int): CachedItem =
        rememberPreviewPlayer(autoplay)

    /** A record's image (its animation played by [item]); [onError] runs when it cannot be loaded. */
    @JvmStatic
    fun MediaPreviewImage(
        key: String, name: String, item: CachedItem?, path: String, modifier: androidx.compose.ui.Modifier?, contentScale: Any?,
        options: ImageSearchState, showControls: Boolean, onLoaded: (() -> Unit)?, onError: (() -> Unit)?, placeholder: Any?,
        index: Int, isPending: Boolean, composer: app.frame.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        app.ui.MmImage(
            java.io.File(path).toURI().toString(), name, modifier ?: androidx.compose.ui.Modifier, androidx.compose.ui.unit.Dp(options.cornerRadius),
            contentScale as? androidx.compose.ui.layout.ContentScale ?: androidx.compose.ui.layout.ContentScale.Fit, onError, onLoaded, cacheKey = key,
        )
    }
}
