package app.taltavio.designsystem

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.AppShapes
import app.ui.AppTheme
import app.ui.IconDefinition
import app.ui.Icons
import app.ui.LineSpec
import app.ui.MmSizeValues
import app.ui.SpacingTokens
import app.ui.ThemeLocals

/*
 * The design tokens under the names the Kotlin trim controls read them by (GifTrimRangeSelector). Each value is the
 * app theme's own (app.ui), read from the composition like the compiled screens read it; the text, icon and image
 * composables are app.ui's MmText, MmIcon and MmImage, imported under their Toolbox names by the callers.
 */

/** The theme's colours, as ARGB. */
object ToolboxColors {
    val surface: Int get() = AppTheme.surface
    val accent: Int get() = AppTheme.accent
    val content: Int get() = AppTheme.textPrimary
    val contentMuted: Int get() = AppTheme.textSecondary
}

/** Line widths and alphas (the theme's LineSpec). */
object ToolboxStyle {
    private val line: LineSpec get() = ThemeLocals.LocalLineSpec.current
    val hairline: Dp get() = line.hairline.dp
    val frameBorderWidth: Dp get() = line.border.dp
    val thumbBorderWidth: Dp get() = line.thumbBorder.dp
    val subtleAlpha: Float get() = line.selectionFillAlpha
    val softAlpha: Float get() = line.rangeAlpha
    val dimAlpha: Float get() = line.maskAlpha

    /** Twice the soft alpha: a marked part while it is dragged. */
    val strongAlpha: Float get() = (line.rangeAlpha * 2f).coerceAtMost(1f)
}

/** Component sizes (the theme's MmSizeValues) and the trim handle's own. */
object ToolboxSizes {
    private val sizes: MmSizeValues get() = ThemeLocals.LocalMmSize.current
    val trackSize: Dp get() = sizes.controlL.dp
    val labelHalfWidth: Dp get() = (sizes.controlCompactWidth / 2f).dp
    val labelHeight: Dp get() = sizes.controlS.dp
    val handleWidth: Dp = 16.dp

    /** How far beside a handle or the playhead a touch still grabs it. */
    val touchSlop: Dp = 24.dp
}

/** Corner radii (AppShapes). */
object ToolboxRadii {
    val small: Dp get() = AppShapes.small
    val medium: Dp get() = AppShapes.medium
    val large: Dp get() = AppShapes.getDialogCornerRadius(ComposerImpl.active(), 0).dp
}

/** The spacing steps (the theme's SpacingTokens, in dp). */
object ToolboxSpacing {
    private val spacing: SpacingTokens get() = ThemeLocals.LocalSpacing.current
    val extraSmall: Dp get() = spacing.extraSmall.dp
    val medium: Dp get() = spacing.medium.dp
    val extraLarge: Dp get() = spacing.extraLarge.dp
}

object ToolboxIconSizes {
    val small: Dp get() = ThemeLocals.iconSizes().current.small.dp
}

object ToolboxIcons {
    /** Three bars, the grip of a part that is dragged. */
    val dragHandle: IconDefinition get() = Icons.menu
}
