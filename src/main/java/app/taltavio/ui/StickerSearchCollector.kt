/*
 * Feeds catalog states into the stickers search section. Each state is mapped to sticker items on
 * the default dispatcher, and a load status is derived from the hot list; failure outranks
 * loading, and the completeness flag is true only when loaded without failure.
 */
package app.taltavio.ui

import dispatch.AppDispatchers
import dispatch.onDefault
import app.core.AppLocale
import kotlinx.coroutines.flow.FlowCollector
import app.search2.SourceStatus as LoadStatus
import app.sticker.AccountQuotes
import app.sticker.OnlineStickerCatalogState as OnlineStickerState

class StickerSearchCollector(
    private val dispatchers: AppDispatchers,
    private val outputTarget: SearchItemSource,
    private val locale: AppLocale
) : FlowCollector<OnlineStickerState> {
    override suspend fun emit(value: OnlineStickerState) {
        val items = this.dispatchers.onDefault { StickerSearchMapper(value).map() }
        // A Ready, Cached or Partial hot list gives Ready, Failed gives Failed, and any other hot
        // list gives Loading.
        val status = if (value.hasFailed) LoadStatus.Failed else if (value.isLoaded) LoadStatus.Ready else LoadStatus.Loading
        this.outputTarget.setItems(items, this.locale.name, value.isLoaded && !value.hasFailed, status)
    }
}

// The catalog read as a search source's load: failed when the hot list failed, loaded once it holds a list.
private val OnlineStickerState.hasFailed get() = hot is AccountQuotes.Failed
private val OnlineStickerState.isLoaded get() = hot is AccountQuotes.Ready || hot is AccountQuotes.Cached || hot is AccountQuotes.Partial
