package app.gif

/** Limits of a GIF edit: the byte target of a compression is capped at [outputLimitBytes]. */
data class GifEditLimits(
    val outputLimitBytes: Long = GifSourceSafetyPolicy().maxPreviewInputBytes,
)
