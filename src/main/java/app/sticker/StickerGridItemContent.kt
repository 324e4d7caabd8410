/*
 * Renders one cell of the sticker grid. It takes the sticker at the index, checks whether its id
 * is in selectedIds and whether the cell is visible, then passes these flags and a stable click
 * action to purchaseSticker. Visibility is read through derived state, so only a change in the
 * result triggers recomposition.
 */
package app.sticker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.drarinex.fire.taltavio.online.OnlineSticker

/**
 * 贴纸网格 item 的渲染内容：渲染 stickers[index] 对应的贴纸项。
 */
internal class StickerGridItemContent(
    private val stickers: List<OnlineSticker>,
    private val gridState: LazyGridState,
    private val selectedIds: Set<String>,
    private val settingsUseList: Boolean,
    private val isLazyGridInteracting: Boolean,
    private val actionBarState: kotlinx.coroutines.sync.Semaphore,
    private val onClick: (OnlineSticker) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyGridItemScope, index: Int) {
        // The index must be within stickers.
        val guardedSticker = stickers[index]
        // 该贴纸当前是否在网格的可见项中
        val selectedState by remember(gridState, guardedSticker.id) {
            // Keyed on the grid state and the id, so a new predicate is built when either changes.
            derivedStateOf(StickerSelectedPredicate(gridState, guardedSticker))
        }
        val isSelected = guardedSticker.id in selectedIds
        val isScrollInProgress = gridState.isScrollInProgress
        // Remembered so the same action object is reused while onClick and the sticker stay
        // unchanged.
        val onItemClick = remember(onClick, guardedSticker) { StickerClickAction(onClick, guardedSticker) }
        purchaseSticker(
            sticker = guardedSticker,
            selected = isSelected,
            settingsUseList = settingsUseList,
            isLazyGridInteracting = isLazyGridInteracting && selectedState,
            isPassiveInteraction = !isScrollInProgress,
            actionBarState = actionBarState,
            onClick = onItemClick
        )
    }
}
