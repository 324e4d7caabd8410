package app.share

import androidx.compose.runtime.DisposableEffectResult
import app.frame.EntryPoint
import kotlinx.coroutines.CoroutineScope

/** Effect body that resumes [controller] once the effect starts. */
internal fun resumeEffect(controller: ShareController): suspend CoroutineScope.() -> Unit = {
    controller.resume()
}

/** On dispose, runs [onDispose] and then hands the registration's cancel to [controller]. */
internal fun releaseOnDispose(
    onDispose: () -> Unit,
    controller: ShareController,
    registration: EntryPoint.Registration,
): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        // The caller's onDispose runs first; the controller then receives the registration's
        // cancel as a function reference rather than cancelling here.
        onDispose()
        controller.release(registration::cancel)
    }
}
