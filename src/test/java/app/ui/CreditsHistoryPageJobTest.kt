/*
 * Drives the credits history page against a faked fetch. The view model asks for page 0, which
 * returns 20 rows of a total of 25, and then for page 1, which returns the other 5. The composed
 * page must then show the balance and the last row.
 */
package app.ui

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import app.orders.CreditsHistoryViewModel
import com.drarinex.fire.pay.model.CreditsHistoryItem
import com.drarinex.fire.pay.model.CreditsHistoryResponse
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The credits history page loads the first page on entry, shows the balance and rows, and pages on to the end. */
@RunWith(RobolectricTestRunner::class)
class CreditsHistoryPageJobTest {
    @Test
    fun historyPageShowsBalanceAndPagesToTheEnd() {
        val requested = mutableListOf<Int>()
        // The Unconfined scope and IO dispatcher run the view model's work on the calling thread,
        // so idling the main looper is enough to settle it.
        val vm = CreditsHistoryViewModel(
            fetchHistory = { page, count ->
                requested += page
                val items = (0 until if (page == 0) 20 else 5).map { CreditsHistoryItem("e${page * 20 + it}", "Pack ${page * 20 + it}", -10L, 1_000L) }
                Result.success(CreditsHistoryResponse(availableCredits = 90, total = 25, page = page, count = count, items = items))
            },
            dispatchers = AppDispatchers.instance,
            fetchDetail = { error("no detail here") },
            scope = CoroutineScope(Dispatchers.Unconfined),
            ioDispatcher = Dispatchers.Unconfined,
        )
        val opened = mutableListOf<String>()
        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            MmCreditsHistoryCapabilityPage(vm, onBack = {}, onOpenItem = { opened += it })
        }
        repeat(4) { shadowOf(Looper.getMainLooper()).idle() }

        // Only pages 0 and 1 are requested, because their 20 + 5 rows reach total = 25.
        assertEquals(listOf(0, 1), requested)
        assertNotNull(root.dump(), root.findByText("90"))
        // Pack 24 is the last row of page 1: 1 * 20 + 4.
        assertNotNull(root.dump(), root.findByText("Pack 24"))
        assertEquals(25, vm.getState().value.history.items.size)
    }
}
