package app.gif.editor

import app.pay.ui.ActionState

/**
 * Immutable state of the run action. Every field takes part in equals, hashCode and toString, so
 * two states are equal only when all sixteen fields match.
 */
data class GifRunActionState(
    val enabled: Boolean,
    val unavailableIssue: GifRunUnavailableIssue? = null,
    val sourceIndices: List<Int>? = null,
    val runButtonText: String? = null,
    val unavailableButtonText: String? = null,
    val unavailableMessage: String? = null,
    val failureMessage: String? = null,
    val supportingMessage: String? = null,
    val runningPresentation: GifRunOverlayPresentation? = null,
    val cancelAllowed: Boolean = false,
    val cancelText: String? = null,
    val cancelBehavior: GifRunCancelBehavior = GifRunCancelBehavior.CancelRun,
    val bypassEditorReadiness: Boolean = false,
    val sourceEditingLocked: Boolean = false,
    val creditsTaskActionState: ActionState? = null,
    val outputDurationMs: Long? = null,
)

/** What the run dock's cancel button does while a run is under way. */
enum class GifRunCancelBehavior {
    CancelRun,
}
