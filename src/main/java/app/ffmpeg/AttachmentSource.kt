package app.ffmpeg

/** How a runner would execute an FFmpeg task: in a fresh worker process, a batch-safe session, directly in this process, or not at all. */
enum class AttachmentSource {
    FreshProcess,
    BatchSafeSession,
    UnsafeInProcess,
    Unsupported,
}
