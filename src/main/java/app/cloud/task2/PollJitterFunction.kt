package app.cloud.task2

/**
 * Kotlin function wrapper with jitter.
 * 带抖动的 Kotlin 函数包装器。
 */
internal object PollJitterFunction {
    /**
     * Delegates unchanged; the jitter comes from defaultPollJitterMillis.
     */
    fun boxedPollJitter(baseDelay: Long): Long = defaultPollJitterMillis(baseDelay)
}
