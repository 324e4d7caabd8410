package app.cloud.task2

/**
 * How a cloud-task failure is recovered from: [TransparentBackgroundFailure.recovery], the failure kinds that the
 * quote session, the transparent-background part and the failure texts branch on. Kinds that name a task carry its id.
 */
sealed class FailureKind {
    // Recovery kinds of TransparentBackgroundFailure (TransparentBackgroundFailures.createFailure).
    data object Cancel : FailureKind()
    data object Input : FailureKind()
    data object Network : FailureKind()
    data object Retry : FailureKind()
    data object DownloadFailure : FailureKind()
    data object Timeout : FailureKind()
    data class Task(val taskId: String) : FailureKind()
    data object Unknown : FailureKind()

    // Kinds that the failure texts (TaltaVioStrings.transparentBackgroundFailure) name.
    data object NetworkFailure : FailureKind()
    data object ServerFailure : FailureKind()
    data object ParseFailure : FailureKind()
    data object StorageFailure : FailureKind()
    data class InvalidResponse(val detail: String) : FailureKind()
    data object CancelledFailure : FailureKind()
    data object UnsupportedFailure : FailureKind()

    // Kinds of the transparent-background part and its workflow.
    data class Conflict(val taskId: String) : FailureKind()
    data object InsufficientCredits : FailureKind()
    data object LoginRequired : FailureKind()
    data object QuoteExpired : FailureKind()
    data object ServerError : FailureKind()
    data object Unavailable : FailureKind()
    data object Ignored : FailureKind()
    data class ServerRejected(val code: String) : FailureKind()
    data object SessionEnded : FailureKind()
    data object SessionRejected : FailureKind()
    data object SourceUnavailable : FailureKind()
    data object Unexpected : FailureKind()
    data object Remote : FailureKind()

    // Kinds of the quote session (QuoteSession.handleFailure).
    data class ActiveTaskElsewhere(val taskId: String) : FailureKind()
    data object Forbidden : FailureKind()
    data object RequireLogin : FailureKind()
    data object SessionExpired : FailureKind()
    data object SourcesInvalid : FailureKind()
    data object Unauthorized : FailureKind()
    data object UserActionRequired : FailureKind()
    data object None : FailureKind()
}
