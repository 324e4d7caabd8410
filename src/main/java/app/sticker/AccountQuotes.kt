package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker

/** Where one sticker list (the hot list or a category's) stands: nothing yet, loading, loaded, from the cache, failed. */
sealed interface AccountQuotes {
    /** Nothing loaded yet. */
    data object Empty : AccountQuotes

    /** Loaded, but the server listed nothing. */
    data object Unknown : AccountQuotes

    data class Ready(val stickers: List<OnlineSticker>) : AccountQuotes

    data class Partial(val stickers: List<OnlineSticker>) : AccountQuotes

    /** Restored from the stored catalog. */
    data class Cached(val stickers: List<OnlineSticker>) : AccountQuotes

    /** Loading, still showing what was there. */
    data class Loading(val stickers: List<OnlineSticker>) : AccountQuotes

    /** The load failed, still showing what was there. */
    data class Failed(val message: String, val stickers: List<OnlineSticker>) : AccountQuotes
}
