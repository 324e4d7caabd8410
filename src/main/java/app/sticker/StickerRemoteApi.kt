package app.sticker

/**
 * The online sticker backend (OnlineStickerService). Every call returns a Result: the catalog (hot, or one
 * category's), and a paid download's authorize, complete (keep the charge) and release (give it back).
 */
interface StickerRemoteApi {
    /** Completes the download; the credits left, when the server says. */
    suspend fun completeDownload(downloadId: String): Result<Long?>

    suspend fun authorizeDownload(stickerId: String, clientRequestId: String, acceptedCredits: Long): Result<OnlineStickerDownloadAuthorization>

    /** Releases the download's charge; the credits left. */
    suspend fun releaseDownload(downloadId: String, chargeNo: String): Result<Long>

    suspend fun fetchHotStickers(): Result<OnlineStickerCatalog>

    suspend fun fetchCategoryStickers(categoryId: String): Result<OnlineStickerCatalog>
}
