@file:JvmName("CloudDecisionUtils")
@file:JvmMultifileClass

package app.cloud.task2

// Whole minutes left until timestampMs, rounded up; 0 once it has passed.
fun ceilMinutesSince(timestampMs: Long?, nowMs: Long): Long? {
    val value = timestampMs ?: return null
    if (value <= nowMs) {
        return 0L
    }
    val deltaMs = value - nowMs
    // For example, 61_000 ms left gives 1 + 1 = 2 minutes.
    return deltaMs / 60_000L + if (deltaMs % 60_000L == 0L) 0L else 1L
}

// Whole seconds left until timestampMs, rounded up; 0 once it has passed.
fun ceilSecondsSince(timestampMs: Long?, nowMs: Long): Long? {
    val value = timestampMs ?: return null
    if (value <= nowMs) {
        return 0L
    }
    val deltaMs = value - nowMs
    // For example, 1_500 ms left gives 1 + 1 = 2 seconds.
    return deltaMs / 1_000L + if (deltaMs % 1_000L == 0L) 0L else 1L
}
