package app.media

/**
 * One image a list or preview shows: its uri and label, and what keys its cached copy. A new
 * sourceVersion or refreshToken gives a new key, so the image is loaded again.
 */
data class ListItemModel(
    val uri: String,
    val label: String? = null,
    val cacheKey: Any? = null,
    val sourceVersion: Any? = null,
    val refreshToken: Any? = null,
) {
    fun fetchKey(): String = listOfNotNull(cacheKey ?: uri, sourceVersion, refreshToken).joinToString(":")
}
