package app.media.picker

import androidx.compose.runtime.mutableStateOf
import com.drarinex.fire.common.PhotoItem

/**
 * The photos picked so far, in picking order, keyed by [keyOf]. At most [maxCount] are held; a
 * photo [canSelect] refuses is never added. With [single], adding replaces the one held.
 */
internal class PhotoSelection(
    private val keyOf: (PhotoItem) -> String,
    private val maxCount: Int,
    private val canSelect: (PhotoItem) -> Boolean,
    private val single: Boolean,
) {
    private val state = mutableStateOf<List<PhotoItem>>(emptyList())

    val selected: List<PhotoItem> get() = state.value

    fun isSelected(photo: PhotoItem): Boolean = state.value.any { keyOf(it) == keyOf(photo) }

    /** False when the photo is already held, refused, or the selection is full. */
    fun add(photo: PhotoItem): Boolean {
        if (isSelected(photo) || !canSelect(photo) || maxCount <= 0) return false
        if (single) {
            state.value = listOf(photo)
            return true
        }
        if (state.value.size >= maxCount) return false
        state.value = state.value + photo
        return true
    }

    fun remove(photo: PhotoItem) {
        state.value = state.value.filterNot { keyOf(it) == keyOf(photo) }
    }

    fun toggle(photo: PhotoItem) = setSelected(photo, !isSelected(photo))

    fun setSelected(photo: PhotoItem, selected: Boolean) {
        if (selected) add(photo) else remove(photo)
    }

    /** Keeps only the held photos that [photos] still has, in picking order. */
    fun retainAll(photos: List<PhotoItem>) {
        val keys = photos.mapTo(HashSet()) { keyOf(it) }
        val kept = state.value.filter { keyOf(it) in keys }
        if (kept.size != state.value.size) state.value = kept
    }
}

/**
 * Drops from [selection] the photos that left the list, e.g. deleted from the library while the
 * picker was open. An empty list (still loading) keeps the selection.
 */
internal fun pruneSelection(selection: PhotoSelection, photos: List<PhotoItem>) {
    if (photos.isNotEmpty()) selection.retainAll(photos)
}
