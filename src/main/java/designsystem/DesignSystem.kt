package designsystem

import android.graphics.Paint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.described
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.AppColors
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.ButtonSize
import app.ui.FillStyle
import app.ui.IconDefinition
import app.ui.Icons
import app.ui.MmButton
import app.ui.MmIcon
import app.ui.MmSize
import app.ui.MmStrings
import app.ui.MmText
import app.ui.TextStyleType
import app.ui.ThemeLocals

/*
 * The design-system names the AI sticker style screens import (designsystem.*) that app.ui holds under no name of
 * its own; each hands on to app.ui's theme values and composables.
 */

/** Row heights (the theme's MmSizeValues). */
object Dimens {
    /** The least height of a tappable row: a list item's. */
    val rowMinHeight: Dp get() = ThemeLocals.LocalMmSize.current.listItemHeight.dp
}

/** Whether the device is online; true unless the app root provides its connectivity. */
val LocalIsOnline = staticCompositionLocalOf { true }

/** Colours by role, as ARGB, from the colour scheme in force. */
object MmColors {
    val textPrimary: Int get() = AppTheme.textPrimary
    val textSecondary: Int get() = AppTheme.textSecondary
    val textDisabled: Int get() = AppColors.textDisabled
    val accent: Int get() = AppTheme.accent
    val onAccent: Int get() = app.ui.ThemeColors.LocalColorScheme.current.onPrimary
    val surface: Int get() = AppTheme.surface

    /** A raised surface: the row being dragged. */
    val surfaceRaised: Int get() = app.ui.ThemeColors.LocalColorScheme.current.surfaceContainer
    val error: Int get() = AppTheme.textError

    /** The veil over content that cannot be used right now. */
    val scrim: Int get() = AppTheme.getMaskColor(ComposerImpl.active(), 0)

    /** The credits detail page's notes: a task's status, a file's expiry, and the note after a save or share. */
    fun statusTextColor(): Int = AppTheme.textSecondary
    fun expiryTextColor(): Int = AppTheme.textSecondary
    fun noticeTextColor(): Int = AppTheme.accent
}

/** A screen's own colours. */
object ScreenColors {
    val background: Color get() = Color(AppTheme.pageBackground)
}

/** The icons of the style screens. */
object MmIcons {
    val pin: IconDefinition get() = Icons.pin

    /** The pin drawn filled: a pinned item. */
    val pinFilled: IconDefinition by lazy {
        IconDefinition("pin-filled", "pin-filled", null, null, Icons.pin.paths, 24f, 24f, Icons.pin.strokeWidth, 0, FillStyle.Fill, false)
    }
    val chevronForward: IconDefinition get() = Icons.arrowRight
}

/** How a modal covers the screen. */
enum class ModalStyle {
    /** Over the whole page. */
    PageModal,
}

/** Content shown above the screen in the given style; the content itself offers the way out. */
@Composable
fun MmModal(style: ModalStyle, content: @Composable () -> Unit) {
    Box(described(Modifier.fillMaxSize(), style.name)) { content() }
}

/** A bottom sheet (app.ui's) whose content sits in modifier. */
@Composable
fun MmBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    app.ui.MmBottomSheet(onDismissRequest) { Box(modifier) { content() } }

/** An icon button: content (an icon) pressable while enabled, described by contentDescription. */
@Composable
fun MmIconButton(onClick: () -> Unit, contentDescription: String?, enabled: Boolean = true, content: @Composable () -> Unit) {
    Box(
        described(Modifier.clickable(enabled = enabled, onClickLabel = contentDescription, role = Role.Button, onClick = onClick), contentDescription),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** A spinner while something loads; nothing is drawn, the node marks the loading place. */
@Composable
fun MmProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier)
}

/** A text button: app.ui's button in its tertiary emphasis (the size is the theme's). */
@Composable
fun MmTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @Suppress("UNUSED_PARAMETER") size: ButtonSize = ButtonSize.Standard,
) = MmButton(text, onClick, modifier, ButtonEmphasis.Tertiary, enabled)

/** A screen's top bar: a back button when asked for, then the title. */
@Composable
fun MmTopBar(title: String, onBack: () -> Unit, showBackButton: Boolean = true) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (showBackButton) {
            MmIconButton(onBack, MmStrings.backDescription(currentComposer as app.frame.Composer, 0)) { MmIcon(Icons.back) }
        }
        MmText(title, style = TextStyleType.Title)
    }
}

/** The height of a standard button. */
fun mmButtonHeight(): Dp = MmSize.buttonHeight

/** Marks a part that asks for attention (a pulsing alpha; here its lighter phase). */
fun Modifier.pulse(): Modifier = alpha(0.6f)

/** Measures one line of text in a text role, in px, at the theme's font size and the current density. */
class MmTextMeasurer internal constructor(private val sizePx: Float) {
    private val paint = Paint()

    fun measureWidth(text: String): Float {
        paint.textSize = sizePx
        return paint.measureText(text)
    }
}

@Composable
fun rememberMmTextMeasurer(style: TextStyleType): MmTextMeasurer {
    val density = LocalDensity.current
    val sizeSp = Float.fromBits(ThemeLocals.fontSize(style, currentComposer as app.frame.Composer, 0).toInt())
    return remember(style, density.density, density.fontScale, sizeSp) { MmTextMeasurer(sizeSp * density.fontScale * density.density) }
}
