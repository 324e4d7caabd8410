package app.nameformat

import com.drarinex.fire.nameformat.NameFormatConfig
import kotlinx.coroutines.CoroutineScope

internal class ExitPersistCoroutine(
    private val state: NameFormatState,
    private val onExit: (NameFormatConfig) -> Unit,
) {
    // Leaves with the saved config only when persisting succeeded
    suspend fun launchWith(scope: CoroutineScope) {
        // When nothing changed or persist returned null, onExit is not called.
        if (state.persistChanges()) {
            onExit(state.config)
        }
    }
}
