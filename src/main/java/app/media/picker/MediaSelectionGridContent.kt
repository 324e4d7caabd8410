/*
 * Builds the photo selection screen as a fixed-column lazy vertical grid. One MediaGridItems
 * instance is created per composition and is shared by every cell, which calls it with its own
 * index. An optional footer is appended as a final full-width row. selectedHolder both gates the
 * footerGrid call and is passed down so tiles can check whether animated items may play. Scrolling
 * follows canSelect.
 */
package app.media.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.media.ImageBitmapSource
import app.mediapicker.model.SelectionStyle as SelectionMode
import app.media.ResourceSource
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.common.PhotoItem

internal class MediaSelectionGridContent(
    private val items: List<PhotoItem>,
    private val gridState: LazyGridState,
    private val columns: Int,
    private val spacing: Dp,
    private val style: PaddingValues,
    private val canSelect: Boolean,
    private val selectedIds: Set<String>,
    private val countsHolder: State<Map<String, Int>>,
    private val disabledIds: Set<String>,
    private val maxSelection: Int,
    private val allowMore: Boolean,
    private val selectedItems: List<PhotoItem>,
    private val showDetails: Boolean,
    private val offset: Int,
    private val lockedState: MutableState<Boolean>,
    private val resource: LivePhotoResource,
    private val imageSource: ImageBitmapSource,
    private val onSelectProvider: () -> Unit,
    private val onPreviewProvider: (PhotoItem) -> Unit,
    private val resourceSource: ResourceSource,
    private val mode: SelectionMode,
    private val previewHolder: State<(PhotoItem) -> Unit>,
    private val gridHolder: State<(PhotoItem, Int) -> Unit>,
    private val showBadge: Boolean,
    private val showFooter: Boolean,
    private val labelProvider: (PhotoItem) -> String?,
    private val footer: (@Composable () -> Unit)?,
    private val selectedHolder: MutableState<Boolean>
) {
    @Composable
    private fun content() {
        // footerGrid runs only while selectedHolder is true, and it runs before the grid is
        // emitted.
        if (selectedHolder.value) {
            footerGrid(items, gridState)
        }
        // The column count is passed as anchor, so the animation band in each tile covers two full
        // rows starting at offset.
        val itemContent = MediaGridItems(
            items = items,
            selectedIds = selectedIds,
            disabledIds = disabledIds,
            maxSelection = maxSelection,
            allowMore = allowMore,
            selectedItems = selectedItems,
            showDetails = showDetails,
            gridState = gridState,
            anchor = columns,
            offset = offset,
            resource = resource,
            imageSource = imageSource,
            onSelectProvider = onSelectProvider,
            onPreviewProvider = onPreviewProvider,
            resourceSource = resourceSource,
            mode = mode,
            showBadge = showBadge,
            showFooter = showFooter,
            labelProvider = labelProvider,
            countsHolder = countsHolder,
            selectedHolder = selectedHolder,
            lockedState = lockedState,
            previewHolder = previewHolder,
            gridHolder = gridHolder
        )
        // With canSelect false the user cannot scroll, although gridState can still be driven from
        // code.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = style,
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = canSelect
        ) {
            buildGrid(itemContent)
        }
    }

    private fun LazyGridScope.buildGrid(itemContent: MediaGridItems) {
        // Keys come from photo ids, so ids must be unique, because lazy grids reject duplicate
        // keys. Stable keys keep a tile's state attached to its photo when the list changes. The
        // content type separates animated from still items, so compositions are reused only
        // between tiles of the same kind.
        items(
            count = items.size,
            key = { index -> items[index].id },
            contentType = { index -> items[index].isAnimated }
        ) { index ->
            itemContent(this, index)
        }
        // The footer row is added only when a footer is supplied, and it always comes after every
        // photo cell.
        footer?.let {
            val footerContent = FooterContent(it)
            // The fixed key must not equal any photo id. The span uses maxLineSpan, so the footer
            // fills the whole row whatever the column count is.
            item(
                key = "media-selection-grid:footer",
                span = { GridItemSpan(maxLineSpan) },
                contentType = "media-selection-grid:footer"
            ) {
                footerContent(this)
            }
        }
    }

    @Composable
    operator fun invoke() {
        content()
    }
}
