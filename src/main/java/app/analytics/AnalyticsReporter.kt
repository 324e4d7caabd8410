package app.analytics

import app.core.Logger

/** Where the app's analytics events go. */
fun interface AnalyticsReporter {
    fun report(event: AnalyticsEvent)

    /** Reports a tap on [element] of [screen]. */
    fun reportClick(eventName: String, screen: String, element: String) =
        report(AnalyticsEvent(EventKind.CLICK, eventName, screen, element))
}

/**
 * The reporter while no analytics backend is configured: each event goes to the log with its kind, name, screen and
 * outcome, and nothing leaves the device.
 */
object LogAnalyticsReporter : AnalyticsReporter {
    override fun report(event: AnalyticsEvent) {
        Logger.debug(
            "Analytics",
            "${event.kind} ${event.eventName} screen=${event.moduleId} element=${event.actionType} " +
                "success=${event.success} error=${event.errorCode} severity=${event.severity}",
        )
    }
}
