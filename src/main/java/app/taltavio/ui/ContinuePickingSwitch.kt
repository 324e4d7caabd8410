/*
 * Renders the continue-picking setting from shared settings state; each toggle is written back
 * through the state's update method.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.taltavio.components.ContinuePickingSettingKt

/**
 * Switch for continuing to pick after the editor, backed by [FunctionSettingsState].
 */
class ContinuePickingSwitch(
    private val functionSettingsState: FunctionSettingsState
) {
    @Composable
    fun content() {
        // The ambient composer is cast to app.frame.Composer before being passed along.
        ContinuePickingSettingKt.continuePickingSetting(
            functionSettingsState.continuePicking,
            { enabled: Boolean ->
                functionSettingsState.updateContinuePickingAfterEditor(enabled)
            },
            true, currentComposer as app.frame.Composer, 0, 0
        )
    }
}
