/*
 * Forwards media-access calls to whichever provider is currently attached, and mirrors that
 * provider's access state into one StateFlow that survives provider changes. With no provider,
 * scope changes are stored on a copy of DefaultMediaAccessController's state. Without a provider,
 * the settings and release calls do nothing, and legacy write access and check report false.
 * Detaching clears the delegate only when the given provider is the current one.
 */
package app.media

import app.media.MediaAccessController.MediaScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ArtworkSourceDelegate : MediaAccessController {
    private val mutableState = MutableStateFlow(DefaultMediaAccessController.state.value)
    private var delegate: MediaAccessController? = null

    override val state: StateFlow<MediaAccessController.AccessState> = mutableState

    override suspend fun requestAccess(range: MediaScope): MediaAccessController.AccessState {
        val provider = delegate
        if (provider == null) {
            val result = DefaultMediaAccessController.state.value.copy(
                scope = range
            )
            mutableState.value = result
            return result
        }
        val result = provider.requestAccess(range)
        // The provider is captured before suspending. If it was detached or replaced in the
        // meantime, its late result still goes back to the caller but is not published over the
        // newer provider's state.
        if (delegate === provider) {
            mutableState.value = result
        }
        return result
    }

    override fun setScope(range: MediaScope) {
        val provider = delegate
        if (provider == null) {
            mutableState.value = DefaultMediaAccessController.state.value.copy(
                scope = range
            )
            return
        }
        provider.setScope(range)
        // Publishes the provider's own state, so the flow shows whatever the provider did with the
        // range.
        mutableState.value = provider.state.value
    }

    override fun openAppSettings() {
        delegate?.openAppSettings()
    }

    override suspend fun ensureLegacyWriteAccess(): Boolean = delegate?.ensureLegacyWriteAccess() ?: false

    override fun release() {
        delegate?.release()
    }

    override suspend fun check(): Boolean {
        val provider = delegate ?: return false
        val result = provider.check()
        if (delegate === provider) {
            mutableState.value = provider.state.value
        }
        return result
    }

    fun attachProvider(provider: MediaAccessController) {
        delegate = provider
        // Re-applies the default range through the new provider
        setScope()
    }

    fun detachProvider(provider: MediaAccessController) {
        if (delegate === provider) {
            delegate = null
            mutableState.value = DefaultMediaAccessController.state.value
        }
    }
}
