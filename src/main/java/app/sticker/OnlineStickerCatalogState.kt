package app.sticker

import com.drarinex.fire.taltavio.online.OnlineSticker
import com.drarinex.fire.taltavio.online.OnlineStickerCategory

/**
 * Immutable catalog state; every change goes through copy to produce a new instance. Every field except
 * selectedCategoryId is non-null. Restored and failed are separate flags, and nothing here prevents both from being
 * true at once.
 */
data class OnlineStickerCatalogState(
    val localCatalogRestored: Boolean = false,
    val localCatalogFailed: Boolean = false,
    val hot: AccountQuotes = AccountQuotes.Empty,
    val categories: List<OnlineStickerCategory> = emptyList(),
    // A disabled policy with no price is the default.
    val downloadPolicy: OnlineStickerDownloadPolicy = OnlineStickerDownloadPolicy(false, null),
    // The only nullable field, null by default.
    val selectedCategoryId: String? = null,
    val categoryLists: Map<String, AccountQuotes> = emptyMap(),
    val selectedStickerIds: Set<String> = emptySet(),
    val downloadStates: Map<String, DownloadState> = emptyMap(),
    // The all-idle batch.
    val batch: OnlineStickerBatchState = OnlineStickerBatchState(false, 0, 0, 0, 0, false, false),
)
