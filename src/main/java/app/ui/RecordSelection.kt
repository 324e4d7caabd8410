package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The selection of MmSelectableRecordList: whether selection mode is on and which keys are selected. Every change
 * returns a new value, and the keys are always read against the records that still exist.
 */
data class RecordSelection<K : Any>(
    val isSelectionMode: Boolean = false,
    val selected: Set<K> = emptySet(),
) {
    fun selectedAmong(existing: Set<K>): Set<K> = selected.filterTo(LinkedHashSet()) { it in existing }

    /** Leaving selection mode drops the selection. */
    fun toggleSelectionMode(): RecordSelection<K> =
        if (isSelectionMode) RecordSelection() else copy(isSelectionMode = true)

    fun selectAll(existing: Set<K>): RecordSelection<K> = RecordSelection(true, existing)

    fun clearSelection(): RecordSelection<K> = copy(selected = emptySet())

    fun beginSelection(key: K): RecordSelection<K> = RecordSelection(true, setOf(key))

    fun toggle(key: K, existing: Set<K>): RecordSelection<K> =
        setSelected(key, key !in selectedAmong(existing), existing)

    fun setSelected(key: K, select: Boolean, existing: Set<K>): RecordSelection<K> {
        val keys = selectedAmong(existing)
        return copy(selected = if (select && key in existing) keys + key else keys - key)
    }
}

/** What a row of MmSelectableRecordList is drawn with: selection mode, its own selection, scrolling, its modifier. */
data class RecordItemState(
    val isSelectionMode: Boolean,
    val isSelected: Boolean,
    val isScrolling: Boolean,
    val modifier: Modifier,
)

/** The record list's spacing: the page's side padding and the gap between rows. */
object AppDimens {
    val pagePadding = Spacing.m
    val itemSpacing = Spacing.s
}

/** The list's viewport: its content, and while loading the hint below it. */
@Composable
fun MmBrowseViewport(loading: Boolean, listState: LazyListState, hint: String, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) {
        Column {
            content()
            if (loading) {
                MmText(hint, style = TextStyleType.Caption)
            }
        }
    }
}

/**
 * The record list's toolbar: in selection mode the counts, select all, clear and the delete action; otherwise the
 * hint, the manage action that starts selection mode, and the page's own action and inline option.
 */
@Composable
fun SelectionToolbar(
    isSelectionMode: Boolean,
    totalCount: Int,
    selectedCount: Int,
    allSelected: Boolean,
    hint: String,
    modeLabel: String,
    onToggleMode: () -> Unit,
    onSelectAll: () -> Unit,
    onDelete: () -> Unit,
    onClearSelection: () -> Unit,
    subtitle: String = "",
    action: ToolbarAction? = null,
    onAction: (() -> Unit)? = null,
    options: InlineTextAction? = null,
) {
    Column {
        if (subtitle.isNotEmpty()) {
            MmText(subtitle, Modifier.clickable(enabled = onAction != null) { onAction?.invoke() }, style = TextStyleType.Caption)
        }
        options?.let { MmButton(it.description, { it.onClick.invoke() }, emphasis = ButtonEmphasis.Tertiary) }
        if (isSelectionMode) {
            MmText("$selectedCount/$totalCount", style = TextStyleType.Caption)
            MmButton(MmStrings.selectAll, onSelectAll, emphasis = ButtonEmphasis.Tertiary, enabled = !allSelected)
            MmButton(MmStrings.clearSelection, onClearSelection, emphasis = ButtonEmphasis.Tertiary, enabled = selectedCount > 0)
            MmButton(modeLabel, onDelete, emphasis = ButtonEmphasis.Secondary, enabled = selectedCount > 0)
            MmButton(MmStrings.cancel, onToggleMode, emphasis = ButtonEmphasis.Tertiary)
        } else {
            MmText(hint, style = TextStyleType.Caption)
            MmButton(modeLabel, onToggleMode, emphasis = ButtonEmphasis.Tertiary, enabled = totalCount > 0)
            action?.let { MmButton(it.label, it.onClick, emphasis = ButtonEmphasis.Secondary, enabled = it.enabled && !it.loading) }
        }
    }
}

/**
 * Dragging after a long press across the rows selects (or, when the first row was selected, deselects) each row it
 * passes; a row is found by the drag's height over the list, the rows sharing the list's height from the first
 * visible one.
 */
@Composable
fun <K : Any> Modifier.dragToSelect(
    listState: LazyListState,
    keys: List<K>,
    selectedKeys: Set<K>,
    onSelect: (K, Boolean) -> Unit,
    enabled: Boolean,
    count: Int,
    locked: Set<K>,
): Modifier {
    // A selection change must not restart the gesture mid-drag, so the drag start reads the current selection.
    val currentSelected by rememberUpdatedState(selectedKeys)
    if (!enabled || count == 0) return this
    return pointerInput(keys) {
        var select = true
        fun keyAt(y: Float): K? {
            val rowHeight = size.height.toFloat() / count
            if (rowHeight <= 0f) return null
            return keys.getOrNull(listState.firstVisibleItemIndex + (y / rowHeight).toInt())?.takeIf { it !in locked }
        }
        detectDragGesturesAfterLongPress(
            onDragStart = { offset -> keyAt(offset.y)?.let { select = it !in currentSelected; onSelect(it, select) } },
            onDrag = { change, _ -> keyAt(change.position.y)?.let { onSelect(it, select) } },
        )
    }
}
