package com.drarinex.fire.taltavio.stickers

/** Where one exported sticker stands in being saved to the album. */
enum class StickerSheetSaveState {
    Pending,
    Writing,
    Saved,
    NeedsReview,
    Failed,
}
