/*
 * Suspending predicate over an optional selection pair: true for any non-null pair, false for
 * null.
 */
package app.media.picker

import com.drarinex.fire.common.PhotoItem

internal class SelectionCheckSuspend : suspend (Pair<List<PhotoItem>, Boolean>?) -> Boolean {
    override suspend fun invoke(it: Pair<List<PhotoItem>, Boolean>?): Boolean {
        return it != null
    }
}
