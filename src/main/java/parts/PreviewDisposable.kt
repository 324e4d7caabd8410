/*
 * Effect cleanup that clears progress's loading flag when disposed.
 */
package parts

import androidx.compose.runtime.DisposableEffectResult

internal class PreviewDisposable(
    private val progress: SegmentProgress,
) : DisposableEffectResult {
    override fun dispose() {
        progress.isLoading = false
    }
}
