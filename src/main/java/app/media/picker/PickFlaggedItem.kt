/*
 * Returns the item when the flag is true, and null otherwise.
 */
package app.media.picker

internal fun PickFlaggedItem(
    flag: Boolean,
    item: RangeTuple?,
): RangeTuple? =
    item.takeIf { flag }
