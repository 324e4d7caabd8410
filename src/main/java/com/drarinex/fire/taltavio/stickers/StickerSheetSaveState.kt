package com.drarinex.fire.taltavio.stickers

import kotlinx.serialization.Serializable

/** Where one sticker-sheet export stands in being saved to the library. */
@Serializable
enum class StickerSheetSaveState {
    Pending,
    Writing,
    Saved,
    NeedsReview,
    Failed,
}
