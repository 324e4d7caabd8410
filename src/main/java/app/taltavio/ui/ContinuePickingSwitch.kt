package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.taltavio.components.continuePickingSetting

/**
 * Switch for continuing to pick after the editor, backed by [FunctionSettingsState].
 */
class ContinuePickingSwitch(
    private val functionSettingsState: FunctionSettingsState
) {
    @Composable
    fun content() {
        // The switch reads continuePicking on each composition, and toggles go through
        // updateContinuePickingAfterEditor.
        continuePickingSetting(
            enabled = functionSettingsState.continuePicking,
            onEnabledChange = { enabled ->
                functionSettingsState.updateContinuePickingAfterEditor(enabled)
            },
            showSwitch = true
        )
    }
}
