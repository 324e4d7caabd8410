package app.taltavio.ui

import dispatch.AppDispatchers
import dispatch.default
import app.core.AppLocale
import kotlinx.coroutines.flow.FlowCollector
import search.LoadStatus
import stickers.OnlineStickerState

class StickerSearchCollector(
    private val dispatchers: AppDispatchers,
    private val outputTarget: SearchSection,
    private val locale: AppLocale
) : FlowCollector<OnlineStickerState> {
    override suspend fun emit(value: OnlineStickerState) {
        val items = this.dispatchers.default { StickerSearchMapper(value).map() }
        val status = if (value.hasFailed) LoadStatus.Failed else if (value.isLoaded) LoadStatus.Ready else LoadStatus.Loading
        this.outputTarget.update(items, this.locale.name, value.isLoaded && !value.hasFailed, status)
    }
}
