/*
 * Collector that triggers the batch dispatcher once per order event and ignores the event; a null
 * dispatcher does nothing.
 */
package app.taltavio.ui

import app.orders.OrderEvent
import app.personalization.BatchDispatcher
import kotlinx.coroutines.flow.FlowCollector

class ReleaseCallback(
    private val dispatcher: BatchDispatcher?,
) : FlowCollector<OrderEvent> {
    override suspend fun emit(value: OrderEvent) {
        dispatcher?.dispatch()
    }
}
