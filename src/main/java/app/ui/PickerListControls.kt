package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import designsystem.MmColors

/** A page shown over the app for one open session (the file list's): its content, and what a back press does. */
class PageStackEntry(
    val sessionKey: String,
    val onCancel: () -> Unit,
    val content: @Composable () -> Unit,
)

/** A menu row: an optional icon, its text and a text at its end; marked while selected, a line under it with divider. */
@Composable
fun MmMenuItem(
    text: String,
    trailingText: String? = null,
    selected: Boolean = false,
    icon: IconDefinition? = null,
    divider: Boolean = false,
    onClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(Spacing.m),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) MmIcon(icon)
            MmText(text, Modifier.weight(1f), color = if (selected) MmColors.accent else AppTheme.textPrimary)
            if (trailingText != null) MmText(trailingText, style = TextStyleType.Caption, color = MmColors.textSecondary)
        }
        if (divider) MmDivider()
    }
}

/** A dialog of options, one of them chosen; picking one hands its index to onSelect, a back press dismisses it. */
@Composable
fun MmChoiceDialog(options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    MmDialog(onDismiss) {
        options.forEachIndexed { index, option ->
            MmMenuItem(option, selected = index == selectedIndex, onClick = { onSelect(index) })
        }
    }
}

/** A picked item's number in pick order; nothing while it is not picked (0). */
@Composable
fun MmCountBadge(count: Int) {
    if (count > 0) MmText(count.toString(), style = TextStyleType.Caption, color = MmColors.accent)
}

/**
 * Selecting a run of rows by dragging over them (keys in row order; onSetSelected(key, select); at most max
 * selected; disabled keys skipped). The Compose stand-in has no pointer input, so a run leaves the modifier as it is
 * and rows are picked by their own press.
 */
fun Modifier.lazyDragSelection(
    state: LazyListState,
    keys: List<String>,
    selectedKeys: Set<String>,
    onSetSelected: (String, Boolean) -> Unit,
    enabled: Boolean,
    max: Int,
    disabledKeys: Set<String>,
): Modifier = this
