/*
 * Forwards items from the source flow, but drops any item that the host treats as the same request
 * as the last pick.
 */
package app.media.picker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterFlow(
    private val source: Flow<MediaPickerHostData?>,
    private val lastPick: Holder<MediaPickerHostData?>,
    private val host: MediaPickerData,
) : Flow<MediaPickerHostData?> {
    override suspend fun collect(collector: FlowCollector<MediaPickerHostData?>) {
        source.collect { item ->
            val last = lastPick.value
            // Null items always pass, and every item passes when there is no last pick. The last
            // pick is reread for each item.
            if (item == null || last == null || !host.isSameRequest(item, last)) {
                collector.emit(item)
            }
        }
    }
}
