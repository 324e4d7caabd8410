package app.diagnostics

/** What processing a log task left: done, or to be retried later. */
enum class FrameRange { Completed, Deferred }
