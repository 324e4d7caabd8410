package app.gif.editor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Play/pause state of a preview. It plays only while the user wants it to play and the preview is
 * ready (visible, and allowed by the theme); onPlaybackChanged hears every change of the two
 * together.
 */
class PlaybackController(
    playing: Boolean = false,
    private val onPlaybackChanged: (Boolean) -> Unit = {},
) {
    private var requested by mutableStateOf(playing)
    private var ready by mutableStateOf(true)

    val isPlaying: Boolean
        get() = requested && ready

    val isReady: Boolean
        get() = ready

    fun setReady(ready: Boolean) = update { this.ready = ready }

    fun play() = update { requested = true }

    fun pause() = update { requested = false }

    fun toggle() = update { requested = !requested }

    private inline fun update(change: () -> Unit) {
        val before = isPlaying
        change()
        if (isPlaying != before) onPlaybackChanged(isPlaying)
    }
}
