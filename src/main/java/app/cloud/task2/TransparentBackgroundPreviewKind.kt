package app.cloud.task2

/** What a task's preview shows: the full result, or the effect on the first frame only. */
enum class TransparentBackgroundPreviewKind {
    Unknown,
    FullResult,
    FirstFrameEffect,
}
