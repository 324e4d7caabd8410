package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals of the toolbox's actions, which the app's workspace provides to the screens below it. */
object ToolboxLocals {
    /** The home's action (its header's entry to the profile page); none outside the workspace. */
    @JvmStatic
    val LocalHomeAction: ProvidableCompositionLocal<() -> Unit> = staticCompositionLocalOf { {} }
}
