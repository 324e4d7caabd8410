/*
 * Builds one sticker search item for each sticker that mergeStickers returns for the given catalog
 * state. The sticker's id serves for both the item and its target, its category serves as subtitle
 * and sole keyword, and its image URL is the thumbnail key.
 */
package app.taltavio.ui

import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.api.SearchTarget
import app.sticker.OnlineStickerCatalogState as OnlineStickerState
import app.sticker.StickerMergeKt.mergeStickers as visibleStickers

class StickerSearchMapper(private val state: OnlineStickerState) {
    fun map(): List<SearchItem> {
        return visibleStickers(this.state).map { sticker ->
            SearchItem(
                sticker.id,
                sticker.name,
                sticker.categoryName,
                SearchKind.Sticker,
                SearchTarget("sticker", sticker.id),
                keywords = listOf(sticker.categoryName),
                iconKey = "sticker",
                thumbnailCacheKey = sticker.imageUrl
            )
        }
    }
}
