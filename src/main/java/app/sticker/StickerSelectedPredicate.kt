/*
 * Serves as a derivedStateOf source and rereads layoutInfo each time it is evaluated, so the
 * result follows scrolling.
 */
package app.sticker

import androidx.compose.foundation.lazy.grid.LazyGridState

import com.drarinex.fire.taltavio.online.OnlineSticker

/**
 * 判断贴纸是否在网格的可见项中（按 key 与贴纸 id 比较）。
 */
internal class StickerSelectedPredicate(
    private val gridState: LazyGridState,
    private val sticker: OnlineSticker
) : () -> Boolean {
    override fun invoke(): Boolean {
        // An empty visible list, or no matching key, gives false.
        return gridState.layoutInfo.visibleItemsInfo.any { visibleItem -> visibleItem.key == sticker.id }
    }
}
