/*
 * Shows a keyed list of records that can be browsed normally, or switched into a selection mode
 * where records are picked by long press, click or drag and then deleted after a confirmation
 * dialog. The selection is an immutable RecordSelection held in Compose state, and every change
 * replaces it through the same variable. The toolbar count, the row highlights and the delete
 * callback all use selectedKeys, which is derived from the current items on each recomposition
 * rather than taken from the raw selection.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T : Any, K : Any> MmSelectableRecordList(
    items: List<T>,
    keyOf: (T) -> K,
    hint: String,
    deleteRecordsText: String,
    deleteConfirmTitle: String,
    deleteConfirmMessage: String,
    onItemClick: (T) -> Unit,
    onDeleteRecords: (Set<K>) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    manageText: String = deleteRecordsText,
    resetKey: Any = Unit,
    scrollToTopKey: Any? = null,
    toolbarAction: ToolbarAction? = null,
    onToolbarAction: (() -> Unit)? = null,
    toolbarOptions: InlineTextAction? = null,
    loading: Boolean = false,
    viewportHint: String = hint,
    emptyContent: @Composable () -> Unit,
    itemContent: @Composable (T, RecordItemState) -> Unit
) {
    // Both states are kept across recompositions but start fresh whenever resetKey changes, which
    // drops any selection and closes the dialog.
    var selectionState by remember(resetKey) { mutableStateOf(RecordSelection<K>()) }
    var actionModeVisible by remember(resetKey) { mutableStateOf(false) }
    // A LinkedHashSet keeps list order and merges duplicate keys, so existingKeys.size can be
    // smaller than items.size; the all-selected check compares against this set.
    val existingKeys = items.mapTo(LinkedHashSet()) { keyOf(it) }
    val selectedKeys = selectionState.selectedAmong(existingKeys)
    // The same list state drives the viewport, the scroll-to-top effect, the drag gesture and each
    // row's scrolling flag.
    val listState = rememberLazyListState()

    fun dismissActionMode() {
        actionModeVisible = false
    }

    // Jump back to the first record when the scroll key changes and there is something to show.
    LaunchedEffect(scrollToTopKey, items.isNotEmpty()) {
        // Because the effect is also keyed on non-emptiness, a list that goes from empty to filled
        // under an unchanged non-null key still jumps to the top; a null key never scrolls.
        if (scrollToTopKey != null && items.isNotEmpty()) {
            listState.scrollToItem(0)
        }
    }

    MmBrowseViewport(loading, listState, viewportHint, modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The all-selected flag is forced false on an empty list, where 0 == 0 would otherwise
            // report everything as selected. The lambdas toggle selection mode (ignored when
            // empty), select every existing key, open the delete dialog only if something is
            // selected, and clear the selection.
            SelectionToolbar(
                selectionState.isSelectionMode,
                items.size,
                selectedKeys.size,
                items.isNotEmpty() && selectedKeys.size == existingKeys.size,
                hint,
                if (selectionState.isSelectionMode) deleteRecordsText else manageText,
                {
                    if (items.isNotEmpty()) {
                        selectionState = selectionState.toggleSelectionMode()
                    }
                },
                { selectionState = selectionState.selectAll(existingKeys) },
                {
                    if (selectedKeys.isNotEmpty()) {
                        actionModeVisible = true
                    }
                },
                { selectionState = selectionState.clearSelection() },
                subtitle = subtitle,
                action = toolbarAction,
                onAction = onToolbarAction,
                options = toolbarOptions
            )
            if (items.isEmpty()) {
                emptyContent()
            } else {
                // Dragging receives the keys in display order and writes each change through
                // setSelected; it is off outside selection mode and while loading.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.listBackground)
                        // Dragging across rows selects or deselects them while in selection mode.
                        .dragToSelect(
                            listState,
                            items.map(keyOf),
                            selectedKeys,
                            { key, selected ->
                                selectionState = selectionState.setSelected(key, selected, existingKeys)
                            },
                            selectionState.isSelectionMode && !loading,
                            items.size,
                            emptySet()
                        ),
                    state = listState,
                    contentPadding = PaddingValues(
                        horizontal = AppDimens.pagePadding,
                        vertical = AppDimens.itemSpacing
                    ),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
                ) {
                    // Rows are keyed by keyOf, so keys must be unique for LazyColumn to accept the
                    // list.
                    items(items, key = keyOf) { item ->
                        val key = keyOf(item)
                        val isSelected = key in selectedKeys
                        val inSelectionMode = selectionState.isSelectionMode
                        // Reading the scroll flag inside the row makes rows recompose when
                        // scrolling starts or stops.
                        val isScrolling = listState.isScrollInProgress
                        val itemModifier = Modifier
                            .combinedClickable(
                                onLongClick = {
                                    if (!selectionState.isSelectionMode) {
                                        // A long press outside selection mode enters it with this
                                        // record already selected; during selection mode a long
                                        // press does nothing.
                                        selectionState = selectionState.beginSelection(key)
                                    }
                                },
                                onClick = {
                                    if (selectionState.isSelectionMode) {
                                        // In selection mode a click toggles membership; otherwise
                                        // it opens the record.
                                        selectionState = selectionState.toggle(key, existingKeys)
                                    } else {
                                        onItemClick(item)
                                    }
                                }
                            )
                            .semantics(mergeDescendants = true) {
                                // The selected state is only exposed to accessibility services in
                                // selection mode, so normal browsing does not announce records as
                                // unselected.
                                if (selectionState.isSelectionMode) {
                                    selected = isSelected
                                }
                            }
                        itemContent(
                            item,
                            RecordItemState(inSelectionMode, isSelected, isScrolling, itemModifier)
                        )
                    }
                }
            }
        }
    }

    // While loading the dialog is hidden, but actionModeVisible stays true, so the dialog shows
    // again once loading ends.
    if (actionModeVisible && !loading) {
        MmConfirmDialog(
            deleteConfirmTitle,
            deleteConfirmMessage,
            {
                // The selection may have emptied after the dialog opened, for example when the
                // records left the list, so the callback only fires with a non-empty set.
                if (selectedKeys.isNotEmpty()) {
                    onDeleteRecords(selectedKeys)
                }
                // Confirming clears the selection and closes the dialog even when nothing was
                // deleted.
                selectionState = selectionState.clearSelection()
                dismissActionMode()
            },
            { dismissActionMode() },
            tone = ButtonTone.Destructive
        )
    }
}
