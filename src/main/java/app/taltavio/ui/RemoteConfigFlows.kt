package app.taltavio.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Remote switches read by the screens; preloadAll marks them ready with their built-in values. */
object RemoteConfigFlows {
    private val loaded = MutableStateFlow(false)

    val ready: StateFlow<Boolean> = loaded

    fun preloadAll() {
        loaded.value = true
    }
}
