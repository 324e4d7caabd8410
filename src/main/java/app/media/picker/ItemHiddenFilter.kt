/*
 * True only when not hidden and the item is not loading more. A null item passes.
 */
package app.media.picker

internal fun ItemHiddenFilter(isHidden: Boolean, item: MediaPickerHostData?): Boolean =
    !isHidden && item?.isLoadingMore != true
