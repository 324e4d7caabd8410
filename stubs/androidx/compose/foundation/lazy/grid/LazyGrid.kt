// Stand-in for Compose's lazy grids: every item is composed, in order (see LazyColumn).
@file:JvmName("LazyGridKotlinKt")
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutScopes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesAll
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.callSiteKey
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface LazyGridItemScope {
    /**
     * This returns the modifier unchanged, so items do not animate, unlike Compose.
     */
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this
    fun Modifier.animateItemPlacement(animationSpec: Any? = null): Modifier = this
}

class GridItemSpan(val currentLineSpan: Int)

/**
 * Both spans are always 1 here, while in Compose maxLineSpan is the grid's column count.
 */
interface LazyGridItemSpanScope { val maxLineSpan: Int get() = 1; val maxCurrentLineSpan: Int get() = 1 }

open class LazyGridScope : s.A_2 {
    internal val items = ArrayList<Pair<Any?, () -> Unit>>()
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit) {
        items.add(key to { LayoutScopes.INSTANCE.content() })
    }
    fun items(count: Int, key: ((index: Int) -> Any)? = null, span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: LazyGridItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) items.add(key?.invoke(i) to { LayoutScopes.INSTANCE.itemContent(i) })
    }
    /** items(...) in compiled form: itemContent is a (scope, index, composer, changed) lambda. */
    @Suppress("UNCHECKED_CAST")
    override fun a(count: Int, key: Function1<*, *>?, span: Any?, contentType: Function1<*, *>?, itemContent: Any?) {
        val content = itemContent as Function4<Any?, Any?, Any?, Any?, Any?>
        val keyOf = key as Function1<Any?, Any?>?
        for (i in 0 until count) items.add(keyOf?.invoke(i) to { content.invoke(LayoutScopes.INSTANCE, i, ComposerImpl.active(), 0); Unit })
    }
    /** Composes the declared items under a node (the compiled LazyVerticalGrid). */
    fun emit(modifier: androidx.compose.ui.d_2, composer: app.frame.Composer) {
        (composer as ComposerImpl).emit(-1708311920, modifier, null) { compose() }
    }

    internal fun compose() {
        val c = ComposerImpl.active()
        // Every item is composed in the order it was declared, keyed by its key or else its index.
        // Compose composes only the visible items and places them in columns; here columns and
        // spans are ignored.
        for ((index, entry) in items.withIndex()) {
            c.startGroup(-1, entry.first ?: index)
            entry.second()
            c.endGroup()
        }
    }
}

fun <T> LazyGridScope.items(items: List<T>, key: ((item: T) -> Any)? = null, span: (LazyGridItemSpanScope.(item: T) -> GridItemSpan)? = null, contentType: (item: T) -> Any? = { null }, itemContent: LazyGridItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, null, { null }) { itemContent(items[it]) }

fun <T> LazyGridScope.itemsIndexed(items: List<T>, key: ((index: Int, item: T) -> Any)? = null, span: (LazyGridItemSpanScope.(index: Int, item: T) -> GridItemSpan)? = null, contentType: (index: Int, item: T) -> Any? = { _, _ -> null }, itemContent: LazyGridItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, null, { null }) { itemContent(it, items[it]) }

open class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : s.G_2 {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set
    val isScrollInProgress: Boolean get() = false
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index; firstVisibleItemScrollOffset = scrollOffset }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
    /**
     * This gives back the whole value and moves nothing, while Compose returns the distance it
     * actually scrolled and shifts the first visible item.
     */
    suspend fun scrollBy(value: Float): Float = value
    /** Nothing is measured, so no item is laid out (as the list state's stand-in, r.y_2). */
    val layoutInfo: LazyGridLayoutInfo get() = LazyGridLayoutInfo(emptyList())
}

/** LazyGridItemInfo: a laid-out item's index, key (the index unless the item was given one), position and size. */
class LazyGridItemInfo(val index: Int, val offset: androidx.compose.ui.unit.IntOffset, val size: androidx.compose.ui.unit.IntSize, val key: Any = index)

/** LazyGridLayoutInfo: the items laid out in the viewport. */
class LazyGridLayoutInfo(val visibleItemsInfo: List<LazyGridItemInfo>)

/**
 * This uses plain remember, unlike Compose, which saves and restores the state across recreation.
 */
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
    remember { LazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

sealed interface GridCells : s.a_2 {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: Dp) : GridCells
    class FixedSize(val size: Dp) : GridCells
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValuesAll.INSTANCE,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    val scope = LazyGridScope().apply(content)
    ComposerImpl.active().emit(callSiteKey(), modifier, null) { scope.compose() }
}
