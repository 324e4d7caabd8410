/*
 * Drives CreditsHistoryViewModel through fake fetchers. Selecting an order and starting loads the
 * first history page, and loadNextPage appends the next page until the server total is reached.
 * ensureDetail loads one event's detail into a separate state, and picking another order resets
 * both. The Unconfined scope and IO dispatcher run every fetch inline, so state can be asserted
 * right after each call.
 */
package app.orders

import com.drarinex.fire.pay.model.CreditsHistoryDetail
import com.drarinex.fire.pay.model.CreditsHistoryItem
import com.drarinex.fire.pay.model.CreditsHistoryResponse
import com.drarinex.fire.pay.model.LoadStatus
import com.drarinex.fire.pay.model.UserOrder
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditsHistoryViewModelJobTest {
    /**
     * Event ids are "e" plus a number, which the detail fetcher strips back off to rebuild the
     * same item.
     */
    private fun item(id: Int) = CreditsHistoryItem("e$id", "Pack $id", 10L, 1_000L + id)

    @Test
    fun pagesAppendUntilTheTotalAndDetailsLoadByEvent() {
        val requested = mutableListOf<Pair<Int, Int>>()
        // Page 0 returns 20 items (e0 to e19) and any later page returns 5 (page 1 gives e20 to
        // e24), always against a total of 25.
        val vm = CreditsHistoryViewModel(
            fetchHistory = { page, count ->
                requested += page to count
                val items = (0 until if (page == 0) 20 else 5).map { item(page * 20 + it) }
                Result.success(CreditsHistoryResponse(availableCredits = 90, total = 25, page = page, count = count, items = items))
            },
            dispatchers = AppDispatchers.instance,
            fetchDetail = { id -> Result.success(CreditsHistoryDetail(event = item(id.removePrefix("e").toInt()))) },
            scope = CoroutineScope(Dispatchers.Unconfined),
            ioDispatcher = Dispatchers.Unconfined,
        )
        vm.onOrderSelected(UserOrder("order-1", 7L))
        vm.start()
        assertEquals(20, vm.getState().value.history.items.size)
        vm.loadNextPage()
        val history = vm.getState().value.history
        // The page index advances by one while the requested count stays at 20.
        assertEquals(listOf(0 to 20, 1 to 20), requested)
        assertEquals(25, history.items.size)
        assertEquals(LoadStatus.READY, history.status)
        // The 25 loaded items equal the total of 25, so no further page is offered.
        assertFalse(history.hasMore)

        vm.ensureDetail("e3")
        val detail = vm.observeDetail().value
        assertEquals(LoadStatus.READY, detail.status)
        // "e3" becomes item(3), whose title is "Pack 3".
        assertEquals("Pack 3", detail.detail?.event?.title)

        // Another order clears what was loaded.
        vm.onOrderSelected(UserOrder("order-2", 8L))
        assertEquals(0, vm.getState().value.history.items.size)
        // The detail state also goes back to not requested.
        assertEquals(LoadStatus.NOT_REQUESTED, vm.observeDetail().value.status)
    }
}
