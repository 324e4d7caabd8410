package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** A text action on a settings page's top bar: its label, what it runs, and whether it can be pressed. */
class TopBarAction(val label: String, val onClick: () -> Unit, val enabled: Boolean = true)

/** Text colours by role, as packed colours of the theme in force. */
object TextColors {
    val primary: Int get() = AppTheme.textPrimary
    val secondary: Int get() = AppTheme.textSecondary
    val tertiary: Int get() = AppTheme.mutedText
    val sectionTitle: Int get() = AppTheme.textSecondary
}

/** The text style of a style role, for measuring text drawn in that role (the stand-in keeps no font metrics). */
fun textStyleOf(type: TextStyleType): TextStyle = TextStyle.Default

/**
 * A settings editor page: the top bar (back, title, the menu action and save), the preview pinned above the
 * scrolling content. While there are unsaved changes, back asks first; discarding then runs onDiscard.
 */
@Composable
fun SettingsEditorPage(
    title: String,
    hasChanges: Boolean,
    isSaving: Boolean,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    saveLabel: String,
    saveLabels: List<String>,
    menuAction: TopBarAction? = null,
    preview: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    var confirmDiscard by remember { mutableStateOf(false) }
    val back: () -> Unit = {
        if (hasChanges && !isSaving) { confirmDiscard = true } else if (!isSaving) onBack()
    }
    WidgetsKt.BackHandler(true, back, currentComposer as F.l_2, 0, 0)
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.m)) {
            MmIconButton(onClick = back, contentDescription = MmStrings.backDescription(currentComposer as app.frame.Composer, 0)) { MmText("\u2190") }
            MmText(title, modifier = Modifier.weight(1f), style = TextStyleType.Title)
            if (menuAction != null) {
                MmButton(menuAction.label, menuAction.onClick, emphasis = ButtonEmphasis.Tertiary, enabled = menuAction.enabled && !isSaving)
            }
            AppButton(saveLabel, onSave, enabled = !isSaving, loading = isSaving, sizingLabels = saveLabels)
        }
        preview()
        content()
    }
    if (confirmDiscard) {
        MmConfirmDialog(
            title = MmStrings.discardTitle,
            message = MmStrings.discardMessage,
            onConfirm = { confirmDiscard = false; onDiscard() },
            onDismiss = { confirmDiscard = false },
        )
    }
}

/** A confirmation dialog: its title and message, confirm and cancel; a back press cancels. */
@Composable
fun MmConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    tone: ButtonTone = ButtonTone.Neutral,
) = app.designsystem.ConfirmDialog(title, message, MmStrings.confirm, MmStrings.cancel, tone, onConfirm, onDismiss)

/** A grid of itemCount items in rows of columns, spacing apart. */
@Composable
fun MmGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = Spacing.m,
    item: @Composable (Int) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
        for (start in 0 until itemCount step columns) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
                for (index in start until minOf(start + columns, itemCount)) {
                    Box(Modifier.weight(1f)) { item(index) }
                }
            }
        }
    }
}

/** A pressable icon, described for accessibility; it ignores presses while disabled. */
@Composable
fun MmIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(modifier.semantics { this.contentDescription = contentDescription }.clickable(enabled = enabled, onClick = onClick)) {
        content()
    }
}

/** The design system's switch in Kotlin form (MmSwitch.Switch). */
@Composable
fun MmSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) =
    MmSwitch.Switch(checked, onCheckedChange, modifier, true, null, null, currentComposer as app.frame.Composer, 0, 0)
