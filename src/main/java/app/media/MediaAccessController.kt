package app.media

import kotlinx.coroutines.flow.StateFlow

/** Access to the device's media library: the current state, asking for a range, and re-checking. */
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

    /** How much of [range] the app may read, and whether asking the user can still change it. */
    data class AccessState(val level: AccessLevel, val range: MediaScope, val canRequest: Boolean)

    val state: StateFlow<AccessState>

    /** Asks for access to [range]; null when this controller can't answer. */
    suspend fun provide(range: MediaScope): AccessState?

    fun setRange(range: MediaScope = MediaScope.ImagesAndVideos)

    fun release()

    /** Reads the access again; true when the app has any. */
    suspend fun check(): Boolean
}
