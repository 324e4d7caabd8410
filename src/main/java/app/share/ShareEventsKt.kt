/*
 * Turns each share result into one analytics event for the share module and supplies the labels
 * that event uses. toEvent chooses delivery, kind, name, action, success, reason and severity by
 * result type in separate when blocks, then builds the attribute map. failureReason, outcomeLabel
 * and analyticsName give the strings for handoff and return results, and asAnalyticsEvent is a
 * second name for toEvent.
 */
@file:JvmName("ShareEventsKt")

package app.share

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent.Delivery
import app.analytics.EventKind
import app.analytics.Severity
import java.util.Locale

internal fun ShareResult.asAnalyticsEvent(): AnalyticsEvent = toEvent()

/**
 * Maps a share result to the analytics event that reports it.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "CouplingBetweenObjects")
internal fun ShareResult.toEvent(): AnalyticsEvent {
    // Only panel opens may be lost; every other result is kept until the analytics side
    // acknowledges it.
    val delivery = when (this) {
        is ShareResult.PanelOpen -> Delivery.BestEffort
        else -> Delivery.RetainUntilAcknowledged
    }
    val kind = when (this) {
        is ShareResult.PanelOpen -> EventKind.EXPOSURE
        is ShareResult.TargetClick -> EventKind.CLICK
        is ShareResult.PrepareResult -> EventKind.OPERATION
        is ShareResult.HandoffResult -> EventKind.OPERATION
        is ShareResult.ReturnResult -> EventKind.OPERATION
    }
    val eventName = when (this) {
        is ShareResult.PanelOpen -> "share_panel_open"
        is ShareResult.TargetClick -> "share_target_click"
        is ShareResult.PrepareResult -> "share_prepare_result"
        is ShareResult.HandoffResult -> "share_handoff_result"
        is ShareResult.ReturnResult -> "share_return"
    }
    val actionType = when (this) {
        is ShareResult.PanelOpen -> "open"
        is ShareResult.TargetClick -> "target_click"
        is ShareResult.PrepareResult -> "prepare"
        is ShareResult.HandoffResult -> "handoff"
        is ShareResult.ReturnResult -> "return"
    }
    // Success has three values, and null means no verdict. For a handoff, Returned gives null, and
    // any outcome other than Launched, Completed or Transferred gives false. For a return,
    // Launched and Returned give null and only Completed gives true. Panel opens and target clicks
    // carry null.
    val success = when (this) {
        is ShareResult.PrepareResult -> this.success
        is ShareResult.HandoffResult -> when (this.outcome) {
            ShareOutcome.Launched,
            ShareOutcome.Completed,
            ShareOutcome.Transferred -> true

            ShareOutcome.Returned -> null
            else -> false
        }

        is ShareResult.ReturnResult -> when (this.outcome) {
            ShareOutcome.Launched,
            ShareOutcome.Returned -> null

            ShareOutcome.Completed -> true
            else -> false
        }

        else -> null
    }
    // Empty for panel opens and target clicks; a prepare result passes on its own errorCode.
    val reason = when (this) {
        is ShareResult.PrepareResult -> errorCode
        is ShareResult.HandoffResult -> outcome.failureReason()
        is ShareResult.ReturnResult -> outcome.failureReason()
        else -> ""
    }
    // Only a failed prepare or a Failed handoff is critical; a return result stays NORMAL even
    // when its outcome is Failed.
    val severity = when (this) {
        is ShareResult.PrepareResult -> if (this.success) Severity.NORMAL else Severity.CRITICAL
        is ShareResult.HandoffResult -> when (outcome) {
            ShareOutcome.Launched,
            ShareOutcome.Transferred,
            is ShareOutcome.Unsupported,
            ShareOutcome.Cancelled,
            ShareOutcome.Returned,
            ShareOutcome.Completed -> Severity.NORMAL

            is ShareOutcome.Failed -> Severity.CRITICAL
        }

        is ShareResult.ReturnResult -> Severity.NORMAL
        else -> Severity.NORMAL
    }
    val attributes = buildMap<String, String> {
        // origin and item_count are set for every result type; the branch below adds type-specific
        // keys, and PrepareResult adds none.
        put("origin", origin)
        put("item_count", itemCount.toString())

        when (val result = this@toEvent) {
            is ShareResult.PanelOpen -> put(
                "content_kinds",
                result.contentKinds.sortedBy { it.name }.joinToString(",") {
                    it.name.lowercase(
                        Locale.ROOT
                    )
                },
            )

            is ShareResult.TargetClick -> put("target", result.target.analyticsName())

            is ShareResult.HandoffResult -> {
                put("target", result.target.analyticsName())
                // failure_stage is added only when it is not blank and sdk_code only when present,
                // so a missing key means no data rather than an empty value.
                put("outcome", result.outcome.outcomeLabel())
                (result.outcome as? ShareOutcome.Failed)?.also { failure ->
                    if (failure.stage.isNotBlank()) put("failure_stage", failure.stage)
                    failure.sdkCode?.let { put("sdk_code", it.toString()) }
                }
            }

            is ShareResult.ReturnResult -> {
                put("target", result.target.analyticsName())
                put("outcome", result.outcome.outcomeLabel())
                (result.outcome as? ShareOutcome.Failed)?.also { failure ->
                    if (failure.stage.isNotBlank()) put("failure_stage", failure.stage)
                    failure.sdkCode?.let { put("sdk_code", it.toString()) }
                }
            }

            is ShareResult.PrepareResult -> Unit
        }
    }

    return AnalyticsEvent(
        kind = kind,
        eventName = eventName,
        moduleId = "share",
        actionType = actionType,
        success = success,
        errorCode = reason,
        severity = severity,
        attributes = attributes,
        delivery = delivery,
    )
}

/**
 * Outcomes other than Unsupported and Failed have no reason and give an empty string, which
 * becomes the event's errorCode.
 */
internal fun ShareOutcome.failureReason(): String = when (this) {
    is ShareOutcome.Unsupported -> reason
    is ShareOutcome.Failed -> errorCode
    else -> ""
}

/**
 * The when has no else, so a new ShareOutcome must be given a label here before this compiles.
 */
internal fun ShareOutcome.outcomeLabel(): String = when (this) {
    ShareOutcome.Launched -> "launched"
    ShareOutcome.Transferred -> "transferred"
    ShareOutcome.Completed -> "completed"
    ShareOutcome.Cancelled -> "cancelled"
    is ShareOutcome.Unsupported -> "unsupported"
    is ShareOutcome.Failed -> "failed"
    ShareOutcome.Returned -> "returned"
}

// Enum name with a lowercase first letter.
internal fun ShareTarget.analyticsName(): String =
    name.replaceFirstChar { it.lowercase(Locale.ROOT) }
