package app.image

/**
 * A GIF stores each frame delay in whole centiseconds, so a timeline written to GIF comes back
 * rounded to 10 ms steps. These helpers put a planned timeline into that form.
 */
object DurationUtils {
    /** Each delay rounded to the nearest 10 ms and at least 10 ms: 96 gives 100, 4 gives 10. */
    @JvmStatic
    fun normalizeDurations(durationsMs: List<Long>): List<Long> =
        durationsMs.map { ((it + 5L) / 10L * 10L).coerceAtLeast(10L) }

    /** The timeline a GIF encode of [durationsMs] reads back as. */
    @JvmStatic
    fun normalizeTimeline(durationsMs: List<Long>): List<Long> = normalizeDurations(durationsMs)
}
