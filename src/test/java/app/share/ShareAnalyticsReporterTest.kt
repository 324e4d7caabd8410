/*
 * Checks ShareAnalyticsReporter. A failed WeChat handoff becomes a critical operation event that
 * carries the failure stage and the SDK code, and its log upload happens once per request id.
 */
package app.share

import app.analytics.AnalyticsEvent
import app.analytics.EventKind
import app.analytics.Severity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareAnalyticsReporterTest {
    @Test
    fun aFailedWechatHandoffIsReportedAsCriticalAndUploadsItsLogOncePerRequest() {
        val events = mutableListOf<AnalyticsEvent>()
        var uploads = 0
        // Events go to the list, and each upload bumps the counter.
        val reporter = ShareAnalyticsReporter({ events += it }, { uploads++ })
        val failed = ShareOutcome.Failed("wechat.send_failed", stage = "dispatch", sdkCode = -1)

        reporter.onResult(ShareResult.HandoffResult("output", 1, ShareTarget.WechatSession, failed, "r1"))
        reporter.onResult(ShareResult.HandoffResult("output", 1, ShareTarget.WechatSession, failed, "r1"))
        // The repeat for r1 and the CopyText failure under r2 add no upload.
        reporter.onResult(ShareResult.HandoffResult("output", 1, ShareTarget.CopyText, failed, "r2"))

        assertEquals(1, uploads)
        val event = events.first()
        assertEquals(EventKind.OPERATION, event.kind)
        assertEquals("share_handoff_result", event.eventName)
        assertEquals(Severity.CRITICAL, event.severity)
        assertEquals(false, event.success)
        assertEquals("dispatch", event.attributes["failure_stage"])
        // The integer SDK code is recorded in its string form.
        assertEquals("-1", event.attributes["sdk_code"])
    }
}
