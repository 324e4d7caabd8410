// Stand-in for the rating guide's platform hooks (package platform): the store's review service, its review gate and
// the event sink. No store review service can be had here, so review is unsupported and the guide only counts saves;
// the rating thresholds are this stand-in's own choice, as the code names none.
package platform

import app.analytics.AnalyticsEvent
import app.analytics.EventKind
import app.analytics.Severity

/** How a rating request may open: the store's in-app review first (market page as fallback), the market page only, or not at all. */
enum class ReviewMode { IN_APP_FIRST, MARKET_ONLY, DISABLED }

/** What one rating request did. */
enum class ReviewOutcome { REQUESTED, FAILED, UNAVAILABLE }

/** The store's review service on this device. */
interface ReviewStatus {
    fun isSupported(): Boolean
    fun canInAppReview(): Boolean
    fun canMarketReview(): Boolean
    fun requestInAppReview(): ReviewOutcome
    fun openMarketReview(): ReviewOutcome
}

/** When the rating prompt may show: after how many successful saves, how often, and the cooldowns in days. */
data class RatingConfig(
    val mode: ReviewMode = ReviewMode.IN_APP_FIRST,
    val isPromptEnabled: Boolean = true,
    val minSuccessCount: Int = 3,
    val successStep: Int = 5,
    val maxPromptCount: Int = 3,
    val installCooldownDays: Int = 1,
    val promptCooldownDays: Int = 30,
    val failedOpenCooldownDays: Int = 7,
    val negativeSignalCooldownDays: Int = 30,
)

/** Whether the build is under store review, which suppresses every rating prompt. */
fun interface ReviewGate {
    fun isInReview(): Boolean
}

/** Where the rating guide's events go. */
fun interface EventSink {
    fun logEvent(moduleId: String, flowName: String, eventName: String, priority: Severity, attributes: Map<String, String>)
}

/**
 * The platform hooks of the rating guide. This build has no store review service, so review is unsupported and the
 * guide only counts; its events go to the app's analytics reporter.
 */
object AuthConfig {
    val ratingConfig = RatingConfig()
    val reviewGate = ReviewGate { false }
    val reviewSupport: ReviewStatus = object : ReviewStatus {
        override fun isSupported() = false
        override fun canInAppReview() = false
        override fun canMarketReview() = false
        override fun requestInAppReview() = ReviewOutcome.UNAVAILABLE
        override fun openMarketReview() = ReviewOutcome.UNAVAILABLE
    }
    val eventSink = EventSink { moduleId, flowName, eventName, priority, attributes ->
        Q3.AuthConfig.reporter.report(
            AnalyticsEvent(EventKind.OPERATION, eventName, moduleId, flowName = flowName, severity = priority, attributes = attributes),
        )
    }
}
