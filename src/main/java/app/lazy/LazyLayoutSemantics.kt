/*
 * Adds accessibility semantics to a lazy layout. It builds a key-to-index lookup, a scroll axis
 * range read from the list state, and scroll actions that launch on a composition-bound coroutine
 * scope. All of these are remembered together, and rebuilt only when an input changes.
 */
package app.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.launch

/**
 * Exposes key lookup, the scroll axis range and scroll actions of a lazy layout to accessibility.
 */
@Composable
fun Modifier.lazyLayoutSemantics(
    itemProvider: () -> LazyLayoutItemProvider,
    state: LazyListState,
    orientation: Orientation,
    userScrollEnabled: Boolean,
    reverseScrolling: Boolean,
): Modifier {
    val coroutineScope = rememberCoroutineScope()
    // itemProvider is invoked inside each lambda rather than here, so lookups and bounds checks
    // see the item count at the time of the query.
    val semanticsModifier = remember(itemProvider, state, orientation, userScrollEnabled, reverseScrolling) {
        // A linear scan that returns the first index with a matching key, or -1 when no item has
        // it.
        val firstItemIndexFor: (Any) -> Int = { key ->
            val provider = itemProvider()
            var found = -1
            for (index in 0 until provider.itemCount) {
                if (provider.getKey(index) == key) {
                    found = index
                    break
                }
            }
            found
        }
        // Property references let the range report the current positions whenever it is read, not
        // the values at creation.
        val scrollAxisRange = ScrollAxisRange(
            value = state::scrollPosition,
            maxValue = state::maxScrollPosition,
            reverseScrolling = reverseScrolling,
        )
        // When user scrolling is disabled this is null, and no scrollBy action is registered
        // below.
        val scrollByAction: ((Float, Float) -> Boolean)? =
            if (userScrollEnabled) {
                { x: Float, y: Float ->
                    val delta = if (orientation == Orientation.Vertical) y else x
                    // The action returns true at once, without waiting for the animated scroll to
                    // finish.
                    coroutineScope.launch { state.animateScrollBy(delta) }
                    true
                }
            } else {
                null
            }
        val scrollToIndexAction: ((Int) -> Boolean)? =
            if (userScrollEnabled) {
                { index: Int ->
                    val provider = itemProvider()
                    // Only indices in [0, itemCount) are accepted. With 10 items, index 10 throws
                    // IllegalArgumentException.
                    require(index in 0 until provider.itemCount) {
                        "Can't scroll to index $index, it is out of " +
                            "bounds [0, ${provider.itemCount})"
                    }
                    coroutineScope.launch { state.scrollToItem(index) }
                    true
                }
            } else {
                null
            }
        // Descendants are not merged, so items stay separate nodes inside one traversal group.
        Modifier.semantics(mergeDescendants = false) {
            isTraversalGroup = true
            indexForKey(firstItemIndexFor)
            if (orientation == Orientation.Vertical) {
                verticalScrollAxisRange = scrollAxisRange
            } else {
                horizontalScrollAxisRange = scrollAxisRange
            }
            scrollByAction?.let { scrollBy(action = it) }
            scrollToIndexAction?.let { scrollToIndex(action = it) }
            collectionInfo = state.collectionInfo()
        }
    }
    return then(semanticsModifier)
}
