package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** How much room a chip takes: Inline sits in a row of text, Regular stands on its own. */
enum class ChipSize { Inline, Regular }

/** Where a toolbar sits: at the start of the content it acts on, or on its own. */
enum class ContentPosition { ContentStart, Standalone }

/** A choice chip: its label, outlined in the accent colour while selected, pressable while enabled. */
@Composable
fun ChoiceChip(
    label: String,
    selected: Boolean,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    size: ChipSize = ChipSize.Regular,
    onClick: () -> Unit,
) {
    val padding = if (size == ChipSize.Inline) Spacing.xs else Spacing.s
    val color = if (selected) AppTheme.accent else AppTheme.textSecondary
    Box(modifier.border(1.dp, Color(color)).clickable(enabled = enabled, onClick = onClick).padding(padding)) {
        MmText(label, style = TextStyleType.Caption, maxLines = 1, color = if (enabled) color else AppTheme.textSecondary)
    }
}

/** The same chip under the name some parts call it by. */
@Composable
fun mmChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ChoiceChip(label, selected, enabled, modifier, ChipSize.Regular, onClick)

/** The checkerboard backdrop of transparent images (TransparencyGridKt.transparencyGrid), in Kotlin form. */
@Composable
fun Modifier.transparencyGrid(): Modifier =
    TransparencyGridKt.transparencyGrid(this, currentComposer as app.frame.Composer, 0)

/**
 * The toolbar over a selectable list: the selection summary, select all / invert / clear, and an optional action
 * button; drawn by the tree's MmSelectionToolbar (MessageToolbars.renderToolbar).
 */
@Composable
fun SelectionToolbar(
    selectedCount: Int,
    totalCount: Int,
    summary: String,
    onSelectAll: () -> Unit,
    onInvertSelection: () -> Unit,
    onClearSelection: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    action: ToolbarAction? = null,
    quickSelectionLabels: List<String> = emptyList(),
    contentPosition: ContentPosition = ContentPosition.Standalone,
) = MessageToolbars.renderToolbar(
    selectedCount, totalCount, summary, onSelectAll, onInvertSelection, onClearSelection, modifier, enabled, action,
    quickSelectionLabels, contentPosition, currentComposer as app.frame.Composer, 0, 0, 0,
)
