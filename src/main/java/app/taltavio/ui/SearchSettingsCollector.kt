package app.taltavio.ui

import kotlinx.coroutines.flow.FlowCollector
import stickers.OnlineStickerFilter
import stickers.OnlineStickerState

// Resets the fields that do not matter for search and passes a state on only when it differs from the last one.
class SearchSettingsCollector(
    private val downstream: FlowCollector<OnlineStickerState>
) : FlowCollector<OnlineStickerState> {
    private var last: OnlineStickerState? = null

    override suspend fun emit(value: OnlineStickerState) {
        val normalized = value.copy(
            selectedStickerId = null,
            selectedIds = emptySet(),
            downloadProgress = emptyMap(),
            filter = OnlineStickerFilter()
        )
        if (normalized != last) {
            last = normalized
            downstream.emit(normalized)
        }
    }
}
