package app.cloud.task2

/** A cloud task's status as the server reports it (CloudTaskMapper.parseTaskStatus); Unknown when none is known yet. */
enum class TaskStatus {
    Unknown,
    WaitingPreviewUpload,
    PreviewQueued,
    PreviewRunning,
    WaitingDecision,
    WaitingConfirmation,
    WaitingFinalUpload,
    FinalQueued,
    FinalRunning,
    Success,
    Failed,
    Cancelled,
    Expired,
}
