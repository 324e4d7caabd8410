/*
 * A suspending predicate that is true only when value is strictly greater than threshold, so an
 * equal value gives false.
 */
package app.media

    internal class OffsetThresholdCheck(
        private val threshold: Long
    ) : suspend (Long) -> Boolean {
        override suspend fun invoke(value: Long): Boolean {
            return value > threshold
        }
    }
