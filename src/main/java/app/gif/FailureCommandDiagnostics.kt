package app.gif

/** The failed command as reported to the app: cut to a bounded length, with a flag when cut. */
data class FailureCommandDiagnostics(
    val command: String,
    val stage: String,
    val isTruncated: Boolean,
)
