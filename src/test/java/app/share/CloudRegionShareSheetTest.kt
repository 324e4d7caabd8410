/*
 * Steps the pure ShareReducer by hand. Open gives Preparing, and Prepared gives a Ready sheet with
 * per-target capabilities. Picking a refused target leaves the sheet Ready with a notice. A
 * dispatched target's result either returns to Ready on Cancelled or closes the sheet on
 * Completed.
 */
package app.share

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudRegionShareSheetTest {
    @Test
    fun anUnavailableTargetIsRefusedAndACancelledShareReturnsToTheSheetUntilOneCompletes() {
        val request = ShareRequest("r1", "output", "t", "m", emptyList(), null)
        var status: ShareStatus = ShareReducer.reduce(ShareStatus.Closed.INSTANCE, ShareEvent.Open(request))
        assertTrue(status is ShareStatus.Preparing)
        status = ShareReducer.reduce(status, ShareEvent.Prepared(mapOf(
            ShareTarget.CopyText to ShareTargetCapability.supported(),
            ShareTarget.QQFriend to ShareTargetCapability.withError("qq.unavailable"),
        )))

        status = ShareReducer.reduce(status, ShareEvent.SelectTarget(ShareTarget.QQFriend))
        // QQFriend was prepared with an error, so picking it stays on the sheet with that reason
        // as the notice.
        assertEquals(ShareOutcome.Unsupported("qq.unavailable"), (status as ShareStatus.Ready).notice)

        status = ShareReducer.reduce(status, ShareEvent.SelectTarget(ShareTarget.CopyText))
        assertEquals(ShareTarget.CopyText, (status as ShareStatus.Dispatching).target)
        status = ShareReducer.reduce(status, ShareEvent.TargetResult(ShareTarget.CopyText, ShareOutcome.Cancelled))
        // A cancelled share comes back to the sheet and carries the outcome as its notice.
        assertEquals(ShareOutcome.Cancelled, (status as ShareStatus.Ready).notice)

        // Selecting the target again and then completing it closes the sheet.
        status = ShareReducer.reduce(ShareReducer.reduce(status, ShareEvent.SelectTarget(ShareTarget.CopyText)),
            ShareEvent.TargetResult(ShareTarget.CopyText, ShareOutcome.Completed))
        assertEquals(ShareStatus.Closed.INSTANCE, status)
    }
}
