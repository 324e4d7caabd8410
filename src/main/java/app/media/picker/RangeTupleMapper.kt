/*
 * Builds a RangeTuple, passing each value to the field of the same name.
 */
package app.media.picker

internal fun RangeTupleMapper(
    selected: Long,
    last: Long,
    small: Long,
    large: Long,
): RangeTuple =
    RangeTuple(
        selected = selected,
        last = last,
        small = small,
        large = large,
    )
