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
}
