/*
 * A dispose hook that calls invalidateAll on the item cache, then releases key from the resource
 * source when one was given.
 */
package app.media

import androidx.compose.runtime.DisposableEffectResult

internal class PreviewDisposable(
    private val disposable: ItemCache,
    private val offsetState: ResourceSource?,
    private val key: Any
) : DisposableEffectResult {
    override fun dispose() {
        disposable.invalidateAll()
        offsetState?.release(key)
    }
}
