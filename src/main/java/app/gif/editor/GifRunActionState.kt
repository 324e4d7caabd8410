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
) {
    /** Java's form of the defaults call: each set bit in mask (2 up to 0x8000, in field order) takes the default. */
    constructor(
        enabled: Boolean, unavailableIssue: GifRunUnavailableIssue?, sourceIndices: List<Int>?, runButtonText: String?,
        unavailableButtonText: String?, unavailableMessage: String?, failureMessage: String?, supportingMessage: String?,
        runningPresentation: GifRunOverlayPresentation?, cancelAllowed: Boolean, cancelText: String?,
        cancelBehavior: GifRunCancelBehavior?, bypassEditorReadiness: Boolean, sourceEditingLocked: Boolean,
        creditsTaskActionState: ActionState?, outputDurationMs: Long?, mask: Int, marker: Any?,
    ) : this(
        enabled,
        if (mask and 2 != 0) null else unavailableIssue,
        if (mask and 4 != 0) null else sourceIndices,
        if (mask and 8 != 0) null else runButtonText,
        if (mask and 0x10 != 0) null else unavailableButtonText,
        if (mask and 0x20 != 0) null else unavailableMessage,
        if (mask and 0x40 != 0) null else failureMessage,
        if (mask and 0x80 != 0) null else supportingMessage,
        if (mask and 0x100 != 0) null else runningPresentation,
        mask and 0x200 == 0 && cancelAllowed,
        if (mask and 0x400 != 0) null else cancelText,
        if (mask and 0x800 != 0) GifRunCancelBehavior.CancelRun else cancelBehavior!!,
        mask and 0x1000 == 0 && bypassEditorReadiness,
        mask and 0x2000 == 0 && sourceEditingLocked,
        if (mask and 0x4000 != 0) null else creditsTaskActionState,
        if (mask and 0x8000 != 0) null else outputDurationMs,
    )
}

/** What the run dock's cancel button does while a run is under way. */
enum class GifRunCancelBehavior {
    CancelRun,
}
