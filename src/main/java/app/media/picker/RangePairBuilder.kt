/*
 * Puts small and large into a pair in that order, unchanged.
 */
package app.media.picker

internal fun RangePairBuilder(
    small: Long,
    large: Long,
): Pair<Long, Long> =
    Pair(small, large)
