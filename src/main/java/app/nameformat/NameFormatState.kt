/*
 * Holds the editable name format config as Compose state and compares it with the starting config
 * to tell whether anything changed. Edits, resets and prompt requests are dropped while the shared
 * guard reports busy. Two pending flags mark open prompts, and requestExit closes them one at a
 * time before considering exit.
 */
package app.nameformat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.ExitGuard
import com.drarinex.fire.nameformat.NameFormatConfig

internal class NameFormatState(
    private val original: NameFormatConfig,
    val defaultPrefix: String,
    private val persist: suspend (NameFormatConfig) -> NameFormatConfig?,
) {
    internal val mutex = ExitGuard()
    var config by mutableStateOf(original)
        private set
    var discardPending by mutableStateOf(false)
        private set
    var savePending by mutableStateOf(false)
        private set

    fun clearSavePending() {
        savePending = false
    }

    fun clearDiscardPending() {
        discardPending = false
    }

    /**
     * Compares by NameFormatConfig equality, so editing back to the starting values counts as
     * unchanged.
     */
    fun getIsChanged(): Boolean = config != original

    // Closes an open confirmation first; otherwise lets the guard confirm leaving
    fun requestExit(onExit: () -> Unit) {
        if (mutex.getIsBusy()) {
            return
        }
        when {
            discardPending -> clearDiscardPending()
            savePending -> clearSavePending()
            else -> mutex.confirmExit(getIsChanged(), onExit)
        }
    }

    fun requestResetNumber() {
        if (!mutex.getIsBusy()) {
            savePending = true
        }
    }

    fun requestDiscard() {
        if (!mutex.getIsBusy()) {
            discardPending = true
        }
    }

    fun resetNumber() {
        if (mutex.getIsBusy()) return
        // Only the counter goes back to 1; every other field is kept, and the reset prompt closes.
        config = config.copy(currentNum = 1)
        savePending = false
    }

    fun resetToDefault() {
        if (mutex.getIsBusy()) {
            return
        }
        config = NameFormatConfig(defaultPrefix)
        discardPending = false
    }

    // Saves only when something changed and takes over the config that persist returns
    suspend fun persistChanges(): Boolean {
        // Returns false without calling persist when nothing changed, and also when persist
        // returns null, leaving the config as it was.
        return if (!getIsChanged()) {
            false
        } else {
            mutex.withLock {
                val saved = persist(config)
                if (saved != null) {
                    config = saved
                    true
                } else {
                    false
                }
            }
        }
    }

    fun update(config: NameFormatConfig) {
        if (!mutex.getIsBusy()) {
            this.config = config
        }
    }
}
