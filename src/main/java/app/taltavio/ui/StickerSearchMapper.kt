package app.taltavio.ui

import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.api.SearchTarget
import stickers.OnlineStickerState
import stickers.visibleStickers

class StickerSearchMapper(private val state: OnlineStickerState) {
    fun map(): List<SearchItem> {
        return visibleStickers(this.state).map { sticker ->
            SearchItem(
                sticker.id,
                sticker.name,
                sticker.tag,
                SearchKind.Sticker,
                SearchTarget("sticker", sticker.id),
                extraTerms = listOf(sticker.tag),
                iconKey = "sticker",
                imagePath = sticker.previewUrl
            )
        }
    }
}
