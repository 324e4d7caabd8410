package app.media

/**
 * Supplies a screen's preview players (CachedItem) by item id, and frees what it holds when the
 * screen goes away.
 */
interface ResourceSource {
    /** Null when this source has nothing for [itemId]; the caller then starts a fresh item. */
    fun load(itemId: String): CachedItem?

    fun release() {}
}
