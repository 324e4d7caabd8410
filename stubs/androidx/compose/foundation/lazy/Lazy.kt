// Stand-in for Compose's lazy lists and grids. Nothing is measured, so every item is composed, in order, under the
// list's node; the states only remember the index they are asked to scroll to.
@file:JvmName("LazyKotlinKt")
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutScopes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesAll
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.callSiteKey
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Every extension returns its receiver unchanged and ignores the fraction and animation specs,
 * unlike Compose, where these size an item against the list viewport and animate its appearance
 * and moves.
 */
interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this
    fun Modifier.animateItemPlacement(animationSpec: Any? = null): Modifier = this
}

/** Collects the items a list's content declares, then composes each under a group keyed by its key. */
open class LazyListScope : r.v_2, r.LazyListScope {
    internal val items = ArrayList<Pair<Any?, () -> Unit>>()

    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) {
        items.add(key to { LayoutScopes.INSTANCE.content() })
    }

    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: LazyItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) items.add(key?.invoke(i) to { LayoutScopes.INSTANCE.itemContent(i) })
    }

    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)

    override fun h(key: Any?, contentType: Any?, content: (Any?, Any?, Any?) -> Any?) {
        items.add(key to { content(LayoutScopes.INSTANCE, ComposerImpl.active(), 0) })
    }

    override fun g(count: Int, key: ((Any?) -> Any?)?, contentType: ((Any?) -> Any?)?, itemContent: (Any?, Any?, Any?, Any?) -> Any?) {
        for (i in 0 until count) items.add(key?.invoke(i) to { itemContent(LayoutScopes.INSTANCE, i, ComposerImpl.active(), 0) })
    }

    /** Composes the declared items under a node (the compiled LazyColumn/LazyRow). */
    fun emit(modifier: androidx.compose.ui.d_2, composer: app.frame.Composer) {
        (composer as ComposerImpl).emit(-1708311919, modifier, null) { compose() }
    }

    internal fun compose() {
        val c = ComposerImpl.active()
        for ((index, entry) in items.withIndex()) {
            c.startGroup(-1, entry.first ?: index)
            entry.second()
            c.endGroup()
        }
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((item: T) -> Any)? = null, contentType: (item: T) -> Any? = { null }, itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { null }) { itemContent(items[it]) }

fun <T> LazyListScope.items(items: Array<T>, key: ((item: T) -> Any)? = null, contentType: (item: T) -> Any? = { null }, itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { null }) { itemContent(items[it]) }

fun <T> LazyListScope.itemsIndexed(items: List<T>, key: ((index: Int, item: T) -> Any)? = null, contentType: (index: Int, item: T) -> Any? = { _, _ -> null }, itemContent: LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { null }) { itemContent(it, items[it]) }

/** Remembers where a list was asked to scroll; nothing is measured, so every item counts as visible. */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : r.y_2 {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = false
    /**
     * Any stored index above zero counts as scrollable backward, even one past the last item, and
     * forward scrolling always reports false, whereas Compose derives both from the measured
     * layout.
     */
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index; firstVisibleItemScrollOffset = scrollOffset }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
    /**
     * The whole value is reported as consumed while nothing moves, whereas Compose returns only
     * the distance actually scrolled.
     */
    suspend fun scrollBy(value: Float): Float = value
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

private fun lazyList(modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    ComposerImpl.active().emit(callSiteKey(), modifier, null) { scope.compose() }
}

/**
 * state, contentPadding, reverseLayout, the arrangement, the alignment and userScrollEnabled are
 * never passed on, so none of them changes what is composed.
 */
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValuesAll.INSTANCE,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(modifier, content)

fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValuesAll.INSTANCE,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(modifier, content)
