/*
 * Collects a flow of indices and passes each one, in emission order, to the cached item's
 * selectIndex.
 */
package app.taltavio.ui

import app.media.CachedItem
import kotlinx.coroutines.flow.FlowCollector

internal class ExampleIndexSelector(
    private val item: CachedItem,
) : FlowCollector<Int> {
    override suspend fun emit(index: Int) {
        item.selectIndex(index)
    }
}
