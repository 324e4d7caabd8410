/*
 * Renders a single photo tile of the selection grid for a given index. It looks up the item, works
 * out its selection state and whether it can still be picked, and decides whether an animated item
 * should play and whether the tile sits in the band of rows that animates. It then passes these
 * flags with the callbacks to SelectableContent. The preview and grid callbacks are read from
 * their holders only when a tile fires them, so the latest lambda is always used.
 */
package app.media.picker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.media.ImageBitmapSource
import app.mediapicker.model.SelectionStyle as SelectionMode
import app.media.ResourceSource
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.common.PhotoItem

internal class MediaGridItems(
    private val items: List<PhotoItem>,
    private val selectedIds: Set<String>,
    private val disabledIds: Set<String>,
    private val maxSelection: Int,
    private val allowMore: Boolean,
    private val selectedItems: List<PhotoItem>,
    private val showDetails: Boolean,
    private val gridState: LazyGridState,
    private val anchor: Int,
    private val offset: Int,
    private val resource: LivePhotoResource,
    private val imageSource: ImageBitmapSource,
    private val onSelectProvider: () -> Unit,
    private val onPreviewProvider: (PhotoItem) -> Unit,
    private val resourceSource: ResourceSource,
    private val mode: SelectionMode,
    private val showBadge: Boolean,
    private val showFooter: Boolean,
    private val labelProvider: (PhotoItem) -> String?,
    private val countsHolder: State<Map<String, Int>>,
    private val selectedHolder: MutableState<Boolean>,
    private val lockedState: MutableState<Boolean>,
    private val previewHolder: State<(PhotoItem) -> Unit>,
    private val gridHolder: State<(PhotoItem, Int) -> Unit>
) {
    @Composable
    private fun drawItem(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val item = items[index]
        val selected = item.id in selectedIds
        // A selected item always gets 0. Any other item takes its count from countsHolder, or 0 if
        // absent, and any count above 0 marks it queued. For example, an unselected id mapped to 2
        // gives selectionIndex 2 and queued true.
        val selectionIndex = if (selected) {
            0
        } else {
            countsHolder.value[item.id] ?: 0
        }
        val queued =
            selectionIndex > 0
        val lockedDuringSelection = item.id in disabledIds
        // Selected or queued tiles are never marked unavailable. Otherwise a tile is blocked if
        // its id is disabled, if maxSelection is 0 or less, or if the limit is already reached and
        // allowMore is false. For example, with maxSelection 3, allowMore false and 3 selected
        // items, every other tile is blocked.
        val unavailableForSelection = !selected && !queued && (
                lockedDuringSelection ||
                        maxSelection <= 0 ||
                        (!allowMore && selectedItems.size >= maxSelection)
                )
        // Only animated items are checked for visibility, and only while showDetails and
        // selectedHolder are both true; every other case yields false without touching the grid
        // layout.
        val inInitialLoadingBuffer = if (item.isAnimated &&
                showDetails &&
                selectedHolder.value
        ) {
            // Derived so that only changes in this item's on-screen visibility trigger recomposition.
            val visible by remember(gridState, index) {
                derivedStateOf {
                    // Visibility means this index appears in the layout's list of visible items.
                    shouldPlay(true, false, gridState.layoutInfo.visibleItemsInfo.any { it.index == index })
                }
            }
            visible
        } else {
            false
        }
        // Checks whether the index lies within anchor * 2 slots from offset. For example, anchor 3
        // and offset 6 admit indices 6 through 11. A true lockedState makes every tile animate.
        val shouldAnimate = index - offset in 0..<anchor * 2 || lockedState.value
        val previewOnly = mode == SelectionMode.Preview
        // Both lambdas read their holder at call time rather than capturing the callback now, so
        // replacing a holder's value takes effect without rebuilding this object.
        val openItem: () -> Unit = { previewHolder.value(item) }
        val selectFromPreview: () -> Unit = { gridHolder.value(item, index) }
        // The label is requested only for disabled ids; every other tile passes null.
        val unavailableOverlay = if (lockedDuringSelection) labelProvider(item) else null
        // The flags are positional. The first badge flag is also on in Preview mode, the next one
        // is off only in CompleteSelection, and the footer flag needs both showFooter and Preview
        // mode.
        SelectableContent(
            shouldAnimate,
            item,
            resource,
            imageSource,
            selectionIndex,
            selected,
            unavailableForSelection,
            queued,
            inInitialLoadingBuffer,
            onSelectProvider,
            onPreviewProvider,
            resourceSource,
            previewOnly,
            openItem,
            selectFromPreview,
            showBadge || mode == SelectionMode.Preview,
            mode != SelectionMode.CompleteSelection,
            showBadge,
            showFooter && mode == SelectionMode.Preview,
            unavailableOverlay,
        )
    }

    @Composable
    operator fun invoke(
        p1: LazyGridItemScope,
        p2: Int
    ) {
        drawItem(p1, p2)
    }
}
