package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The small badge on options that need a membership. */
@Composable
fun ProBadge(modifier: Modifier = Modifier) = VipBadge(active = true, modifier = modifier)

/** The design system's button: its text, pressable while enabled, in the accent colour when primary. */
@Composable
fun MmButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    emphasis: ButtonEmphasis = ButtonEmphasis.Primary,
    enabled: Boolean = true,
) {
    Box(modifier.clickable(enabled = enabled, onClick = onClick)) {
        val color = when {
            !enabled || emphasis == ButtonEmphasis.Tertiary -> AppTheme.textSecondary
            emphasis == ButtonEmphasis.Primary -> AppTheme.accent
            else -> AppTheme.textPrimary
        }
        MmText(text, color = color)
    }
}

/** The part's main button. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    MmButton(text, onClick, modifier, ButtonEmphasis.Primary, enabled)

/** A card: an optional title above its content; highlighted cards stand out in the accent colour. */
@Composable
fun mmCard(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    title: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(if (highlighted) modifier.border(1.dp, Color(AppTheme.accent)) else modifier) {
        title?.invoke()
        content()
    }
}

/** A row of information: its title, and a link text that opens more on press. */
@Composable
fun InfoText(title: String, linkText: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        MmText(title, style = TextStyleType.Caption, color = AppTheme.textSecondary)
        Box(Modifier.clickable(onClick = onClick)) { MmText(linkText, color = AppTheme.accent) }
    }
}

/** The design system's icon for Kotlin parts (ToolLabel.MmIcon): an icon at a size (0 = default) in a tint. */
@Composable
fun MmIcon(
    icon: IconDefinition?,
    modifier: Modifier = Modifier,
    size: Dp = 0.dp,
    tint: Color = Color.Unspecified,
    contentDescription: String? = null,
) = ToolLabel.MmIcon(icon, modifier, size.value, tint.value, null, contentDescription, currentComposer as app.frame.Composer, 0, 0)

/** The actions of a screen's action row, each with its icon. */
enum class ScreenAction {
    Export,
    Copy,
    Feedback;

    val icon: IconDefinition
        get() = when (this) {
            Export -> Icons.INSTANCE.share
            Copy -> Icons.INSTANCE.copy
            Feedback -> Icons.INSTANCE.feedback
        }
}

/** A screen action's icon. */
@Composable
fun MmIcon(action: ScreenAction, modifier: Modifier = Modifier) = MmIcon(action.icon, modifier)

/** A thin line between groups of a panel. */
@Composable
fun MmDivider(modifier: Modifier = Modifier) {
    Box(modifier.border(1.dp, Color(AppTheme.outline)))
}

/** Where a sheet sits on the screen. */
enum class SheetPlacement {
    Bottom,
}

/**
 * A sheet over the screen: its content, shown while composed. A back press dismisses it, and then
 * the exit is finished at once (nothing is animated).
 */
@Composable
fun MmBottomSheet(
    onDismissRequest: () -> Unit,
    placement: SheetPlacement = SheetPlacement.Bottom,
    onExitFinished: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val onBack = remember(onDismissRequest, onExitFinished) { { onDismissRequest(); onExitFinished() } }
    WidgetsKt.BackHandler(true, onBack, currentComposer as F.l_2, 0, 0)
    Column(Modifier) { content() }
}

/** A dialog over the screen: its content, shown while composed; a back press dismisses it. */
@Composable
fun MmDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    WidgetsKt.BackHandler(true, onDismissRequest, currentComposer as F.l_2, 0, 0)
    Column(Modifier) { content() }
}

/** A dialog's body: its title, its content and its buttons below. */
@Composable
fun MmDialogContent(
    title: String,
    modifier: Modifier = Modifier,
    buttons: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        MmText(title, style = TextStyleType.Title)
        content()
        buttons()
    }
}

/** The membership badge: shows VIP, in the accent colour while the membership is active. */
@Composable
fun VipBadge(active: Boolean, contentDescription: String? = null, modifier: Modifier = Modifier) {
    Box(modifier) {
        MmText(MmStrings.vipBadge(currentComposer, 0), style = TextStyleType.Caption, color = if (active) AppTheme.accent else AppTheme.textSecondary)
    }
}

/**
 * The design system's button in Kotlin form (SearchButton.mmButton): its text and click, the hint shown while it is
 * disabled, its emphasis and colour role (LocalActionColors unless given), loading, size, icon and menu; every label
 * of sizingLabels is measured so the button keeps one width whichever is shown.
 */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    disabledHint: String? = null,
    emphasis: ButtonEmphasis = ButtonEmphasis.Primary,
    tone: ButtonTone? = null,
    loading: Boolean = false,
    size: ButtonSize? = null,
    icon: IconDefinition? = null,
    menuItems: List<Any>? = null,
    sizingLabels: List<String>? = null,
) = SearchButton.mmButton(
    text, onClick, modifier, enabled, disabledHint, emphasis, tone ?: LocalActionColors.current, loading, size, icon,
    menuItems, sizingLabels, currentComposer as app.frame.Composer, 0, 0, 0,
)
