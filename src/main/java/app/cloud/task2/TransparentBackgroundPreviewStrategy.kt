package app.cloud.task2

/** How a task's preview is made: from the original, from the cover's first frame, or not at all. */
enum class TransparentBackgroundPreviewStrategy {
    Unknown,
    Original,
    CoverFirstFrame,
    Disabled,
}
