package app.taltavio.ui

import kotlinx.coroutines.flow.FlowCollector
import app.sticker.OnlineStickerCatalogState as OnlineStickerState

// Resets the fields that do not matter for search and passes a state on only when it differs from the last one.
class SearchSettingsCollector(
    private val downstream: FlowCollector<OnlineStickerState>
) : FlowCollector<OnlineStickerState> {
    private var last: OnlineStickerState? = null

    override suspend fun emit(value: OnlineStickerState) {
        // The catalog's state has no single selected sticker (a sticker's page is a route of its own); its filter is the
        // selected category, its selection selectedStickerIds and its download progress downloadStates.
        val normalized = value.copy(
            selectedStickerIds = emptySet(),
            downloadStates = emptyMap(),
            selectedCategoryId = null
        )
        if (normalized != last) {
            last = normalized
            downstream.emit(normalized)
        }
    }
}
