package app.media

import kotlinx.coroutines.flow.StateFlow

/** Access to the device's media library: the current state, asking for a scope, and re-checking. */
interface MediaAccessController {
    /** Which media a request is about. */
    enum class MediaScope {
        Images,
        Videos,
        ImagesAndVideos,
        Audio,
    }

    enum class AccessLevel {
        None,
        Limited,
        Full,
    }

    /** How much of [scope] the app may read, and whether asking the user can still change it. */
    data class AccessState(val level: AccessLevel, val scope: MediaScope, val canRequest: Boolean = true)

    val state: StateFlow<AccessState>

    /** Asks for access to [scope] where the user can still be asked, and returns the access after. */
    suspend fun requestAccess(scope: MediaScope): AccessState

    /** Reads the access to [scope] again without asking. */
    fun setScope(scope: MediaScope = MediaScope.ImagesAndVideos)

    fun openAppSettings()

    /** Before Android 10, asks for the write permission that saving to public folders needs. */
    suspend fun ensureLegacyWriteAccess(): Boolean

    fun release() {}

    /** Reads the access again; true when the app has any. */
    suspend fun check(): Boolean = state.value.level != AccessLevel.None
}
