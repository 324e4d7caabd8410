package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Counts configuration changes (locale, font scale, dark mode) so that readers can refresh. */
object ConfigChangeTracker {
    private val changes = MutableStateFlow(0)

    val version: StateFlow<Int> = changes

    fun onConfigChanged() {
        changes.value = changes.value + 1
    }
}
