package app.share

/** How one share attempt ended, as a provider reports it (NoticeKind.java is its Java copy). */
sealed class ShareOutcome {
    /** The other app was opened; its result may still come back. */
    data object Launched : ShareOutcome()

    /** The item was handed on to another target. */
    data object Transferred : ShareOutcome()

    data object Completed : ShareOutcome()

    data object Cancelled : ShareOutcome()

    /** The user came back from the other app without a result. */
    data object Returned : ShareOutcome()

    data class Unsupported(val reason: String) : ShareOutcome()

    data class Failed(
        val errorCode: String = "share.dispatch_failed",
        val message: String = "",
        val stage: String = "",
        val sdkCode: Int? = null,
    ) : ShareOutcome()
}
