/*
 * Renders one grid cell for a source file. A tap sends the cell's index to scrollHolder's
 * callback. A drag sends the file's current index to matchScrollHolder's callback. The cell being
 * dragged stays in the layout but is drawn fully transparent.
 */
package app.taltavio.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.gif.editor.GifSourceFile
import app.ui.DragReorderState

internal class ItemContentLambda(
    private val items: List<GifSourceFile>,
    private val dragState: DragReorderState,
    private val itemSpacing: Float,
    private val scrollHolder: State<(Int) -> Unit>,
    private val itemsHolder: State<List<GifSourceFile>>,
    private val matchScrollHolder: State<(Int) -> Unit>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        p1: LazyGridItemScope,
        p2: Int
    ) {
        val item = items[p2]
        val isDragging = item.localPathOrUri == dragState.getDraggedKey()

        // The index passed on is 1-based, so the item at p2 = 0 gets 1.
        sourceGridItem(
            file = item,
            index = p2 +1,
            scale = itemSpacing.dp,
            onClick = { scrollHolder.value(p2) },
            onDrag = {
                val draggedIndex = itemsHolder.value.indexOfFirst{ it.localPathOrUri == item.localPathOrUri}
                if (draggedIndex >= 0){
                    // The index is found by key in itemsHolder's latest list rather than taken
                    // from p2, which may be stale after a reorder; a missing file skips the
                    // callback.
                    matchScrollHolder.value(
                        draggedIndex
                    )
                }
            },
            modifier = with(p1) { Modifier.animateItemPlacement() }.graphicsLayer{
                alpha = if(isDragging) 0f else 1f
            }
        )
    }
}
