package app.sticker

/**
 * Holds three optional platform callbacks: fetch a sticker's URL into the cache (URL, file name → cached path),
 * keep a GIF as the user's output (path, file name → kept path) and delete a local file. Any of them may be null, so
 * a caller must check a callback before invoking it; all three null is the runtime's default.
 */
data class OnlineStickerPlatformActions(
    val fetchToCache: (suspend (String, String) -> Result<String>)? = null,
    val persistGif: (suspend (String, String) -> Result<String>)? = null,
    val deleteLocalFile: (suspend (String) -> Boolean)? = null,
)
