package app.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme values that screens read from the composition. */
object ThemeLocals {
    /** The spacing steps; the token defaults unless a theme provides its own. */
    @JvmStatic
    val LocalSpacing = staticCompositionLocalOf { SpacingTokens(0f, 0f, 0f, 0f, 0f, 0f, 0f, 127, null) }

    /** The line widths and alphas; the defaults unless a theme provides its own. */
    @JvmStatic
    val LocalLineSpec = staticCompositionLocalOf { LineSpec() }
}
