/*
 * Flow collector for optional selection pairs. It forwards each non-null pair's list and flag to
 * the callback's update and silently drops null emissions.
 */
package app.media.picker

import com.drarinex.fire.common.PhotoItem
import kotlinx.coroutines.flow.FlowCollector

internal class SelectionFlowCollector(
    private val callback: SelectionCallback
) : FlowCollector<Pair<List<PhotoItem>, Boolean>?> {
    override suspend fun emit(value: Pair<List<PhotoItem>, Boolean>?) {
        if (value != null) {
            callback.update(value.first, value.second)
        }
    }
}
