/*
 * Forwards each long pair from the source flow, except a pair exactly equal to the given start and
 * end range.
 */
package app.media.picker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DistinctRangeFlow(
    private val source: Flow<Pair<Long, Long>>,
    private val start: Long,
    private val end: Long,
) : Flow<Pair<Long, Long>> {
    override suspend fun collect(collector: FlowCollector<Pair<Long, Long>>) {
        source.collect { pair ->
            if (pair.first != start || pair.second != end) {
                collector.emit(pair)
            }
        }
    }
}
