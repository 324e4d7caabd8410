package app.designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.AppButton
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.ButtonTone
import app.ui.ColorController
import app.ui.ColorPickerComposables
import app.ui.ExitGuard
import app.ui.MmDialog
import app.ui.MmDialogContent
import app.ui.MmStrings
import app.ui.MmText
import app.ui.RubberBandMath
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.TopBarAction
import java.util.Locale

/*
 * The design-system names the colour palette page imports (app.designsystem.*) that the tree holds under no name of
 * its own; each hands on to app.ui's composables, the colour picker's among them.
 */

/** A button's emphasis. */
typealias ButtonRole = ButtonEmphasis

/** The colour role of a dialog's confirm button (Destructive for removing). */
typealias DialogRole = ButtonTone

/** The settings editor page's second top-bar action (beside save). */
typealias SecondaryEditorAction = TopBarAction

/** Alphas of the theme's overlays. */
object MmAlpha {
    /** The accent wash over the highlighted row (LineSpec's selection fill). */
    const val highlight: Float = 0.12f
}

/** A colour as its hex text, "#RRGGBB". */
fun formatColorHex(color: Int): String = String.format(Locale.ROOT, "#%06X", color and 0xFFFFFF)

/**
 * How far to scroll a list this frame while a dragged item is at localOffset: nothing inside the viewport's edge
 * zones (slowIntervalPx deep), towards the edge faster the deeper it is, at most maxPxPerFrame (RubberBandMath).
 */
fun computeScroll(localOffset: Float, viewportStart: Float, viewportEnd: Float, slowIntervalPx: Float, maxPxPerFrame: Float): Float =
    RubberBandMath.rubberBand(localOffset, viewportStart, viewportEnd, slowIntervalPx, maxPxPerFrame, 0f)

/** The design system's button (app.ui's) in a role, with an optional line of supporting text under it. */
@Composable
fun MmButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    role: ButtonRole = ButtonRole.Primary,
    enabled: Boolean = true,
    supportingText: String? = null,
) {
    Column(modifier) {
        app.ui.MmButton(text, onClick, Modifier, role, enabled)
        if (supportingText != null) MmText(supportingText, style = TextStyleType.Caption, color = AppTheme.textSecondary)
    }
}

/** A list row: leading content, its title with a line under it, trailing content. */
@Composable
fun ListRow(title: String, subtitle: String?, leading: @Composable () -> Unit, trailing: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(Spacing.m),
        horizontalArrangement = Arrangement.spacedBy(Spacing.m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Column(Modifier.weight(1f)) {
            MmText(title)
            if (subtitle != null) MmText(subtitle, style = TextStyleType.Caption, color = AppTheme.textSecondary)
        }
        trailing()
    }
}

/**
 * A settings editor page (app.ui's): back, the title, the secondary action and save, the header pinned above the
 * actions and content. While status is busy (a save runs) nothing can be pressed; back with unsaved changes goes to
 * onBack as well, which decides (the palette asks its ExitGuard).
 */
@Composable
fun SettingsEditorPage(
    title: String,
    status: ExitGuard,
    modified: Boolean,
    secondary: SecondaryEditorAction,
    onBack: () -> Unit,
    onPrimary: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onClose: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val save = MmStrings.save
    Column(modifier) {
        app.ui.SettingsEditorPage(
            title, modified, status.getIsBusy(), onBack, onPrimary, onBack, save, listOf(save), secondary,
            preview = header,
        ) {
            actions()
            content()
        }
    }
}

/** A confirmation dialog: title and message, then the dismiss and confirm buttons (confirm in role's colour). */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    dismissLabel: String,
    role: DialogRole,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    MmDialog(onDismiss) {
        MmDialogContent(title, buttons = {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.m)) {
                AppButton(dismissLabel, onDismiss, emphasis = ButtonEmphasis.Secondary)
                AppButton(confirmLabel, onConfirm, tone = role)
            }
        }) {
            MmText(message)
        }
    }
}

/** A dialog listing options; pressing one hands its index to onSelect. */
@Composable
fun OptionsDialog(title: String, options: List<String>, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    MmDialog(onDismiss) {
        MmDialogContent(title, buttons = { AppButton(MmStrings.cancel, onDismiss, emphasis = ButtonEmphasis.Secondary) }) {
            options.forEachIndexed { index, option ->
                MmText(option, Modifier.fillMaxWidth().clickable { onSelect(index) })
            }
        }
    }
}

/** A colour swatch (the colour picker's), pressable while enabled. */
@Composable
fun ColorSwatch(color: Int, enabled: Boolean, selected: Boolean, onClick: () -> Unit, contentDescription: String) =
    ColorPickerComposables.MmColorSwatch(
        color, selected, { onClick() }, null, 0f, contentDescription, enabled, currentComposer as F.l_2, 0, 8 or 16,
    )

/** The swatch of no colour (transparent; the colour picker's checkerboard), pressable while enabled. */
@Composable
fun EmptyColorSwatch(selected: Boolean, contentDescription: String, onClick: () -> Unit, enabled: Boolean) =
    ColorPickerComposables.MmTransparentColorSwatch(
        selected, contentDescription, { onClick() }, null, 0f, enabled, currentComposer as F.l_2, 0, 8 or 16,
    )

/**
 * The colour picker (MmColorPicker) over options: color chosen, or no colour while isUnset, which onReset (when
 * given) chooses. The picker has no expanded state of its own, so onExpandedChange is never called.
 */
@Composable
fun ColorPickerField(
    color: Int,
    onColorChange: (Int) -> Unit,
    options: List<Int?>,
    isUnset: Boolean,
    onReset: (() -> Unit)?,
    enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") onExpandedChange: (Boolean) -> Unit,
) = ColorPickerComposables.MmColorPicker(
    color, { c: Int -> onColorChange(c) }, null, null, options, isUnset, onReset, false, null, enabled, null,
    currentComposer as app.frame.Composer, 0, 0, 4 or 8 or 128 or 256,
)

/**
 * The colour editor dialog (MmColorEditorDialog) over state, its preview always shown: content below the editor,
 * title on its confirm button, which hands on the chosen colour (null for none).
 */
@Composable
fun ColorPickerDialog(
    state: ColorController,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: (Int?) -> Unit,
    @Suppress("UNUSED_PARAMETER") showPreview: Boolean,
    content: @Composable () -> Unit,
) = ColorPickerComposables.MmColorEditorDialog(
    state, { onDismiss() }, { it: Any? -> onConfirm(it as Int?) }, false, null, title,
    { _: Any?, _: Any? -> content() }, currentComposer as F.l_2, 0, 8 or 16,
)
