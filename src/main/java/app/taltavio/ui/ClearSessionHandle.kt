/*
 * Effect result that, on disposal, clears the analytics success hook resolver by setting it to
 * null.
 */
package app.taltavio.ui

import androidx.compose.runtime.DisposableEffectResult
import app.toolbox.job.TaltaVioAnalytics

class ClearSessionHandle(
    private val analytics: TaltaVioAnalytics,
) : DisposableEffectResult {
    override fun dispose() {
        analytics.setSuccessHookResolver(null)
    }
}
