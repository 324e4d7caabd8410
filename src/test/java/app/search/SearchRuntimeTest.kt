/*
 * Builds a SearchRuntime over one tools source filled from ToolRegistry and waits for that source
 * to be ready. It then checks that the compress tool is found by its Chinese title, by its pinyin
 * and by its English title. Finally it checks that a recorded query enters the history flow
 * trimmed and is removed by clearHistory.
 */
package app.search

import app.core.AppLocale
import app.gif.editor.ToolRegistry
import app.search2.SearchCatalog
import app.search2.SearchResult
import app.search2.SourceStatus
import app.taltavio.strings.TaltaVioStrings
import app.taltavio.ui.SearchItemSource
import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.api.SearchTarget
import dispatch.CoroutineDispatchers
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search runtime over a tools source: a typed query finds its tool in any form, and is kept in history until cleared. */
@RunWith(RobolectricTestRunner::class)
class SearchRuntimeTest {
    // The runtime keeps its state on the main dispatcher; here that is a thread of its own, as the test blocks the looper.
    private val state = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * main and singleThreaded share the one executor thread, so the runtime's state work runs
     * serially there; io and default stay on the standard pools.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override fun main() = state
        override fun io() = Dispatchers.IO
        override fun defaultDispatcher() = Dispatchers.Default
        override fun singleThreaded() = state
    }

    @Test
    fun aQueryFindsToolsByChinesePinyinAndEnglishAndIsKeptInHistoryUntilCleared() = runBlocking {
        val tools = SearchItemSource("tools", SearchKind.Function)
        tools.setItems(ToolRegistry.INSTANCE.tools.map { tool ->
            val id = tool.mediaKind
            // The tool's title in every AppLocale, with repeats dropped; the first one serves as
            // the display title, and the list fills both trailing fields.
            val titles = AppLocale.entries.map { TaltaVioStrings.INSTANCE.localizedToolTitle(id, it) }.distinct()
            // The item id and target both use the mediaKind name, which the search results report
            // back as the key.
            SearchItem(id.name, titles.first(), "", SearchKind.Function, SearchTarget("tool", id.name), titles, titles)
        }, "1")
        val catalog = MutableStateFlow(SearchCatalog("1", emptyList<Any>(), emptyList<Any>(), emptySet<Any>(), emptyMap<Any, Any>()))
        val runtime = SearchRuntime(listOf(tools), catalog, dispatchers) {
            SearchDatabaseKt.createSearchDatabase(RuntimeEnvironment.getApplication(), dispatchers)
        }
        // A search made before the source reports Ready could miss its items; the wait gives up
        // after 20 seconds.
        withTimeout(20_000) { runtime.sourceStatuses.first { it["tools"] == SourceStatus.Ready } }

        for (query in listOf("压缩", "yasuo", "compress")) {
            // Each result's key item id is a tool's mediaKind name, so GifCompress names the
            // compress tool.
            val found = runtime.search(query, null).items.map { (it as SearchResult).key.itemId }
            assertTrue("$query -> $found", "GifCompress" in found)
        }

        // The surrounding spaces are dropped: the history waited for below holds only the bare
        // query.
        runtime.recordQuery("  压缩 ")
        withTimeout(20_000) { runtime.history.first { it == listOf("压缩") } }
        assertTrue(runtime.clearHistory())
        // The history is already empty once clearHistory returns, with no wait needed.
        assertEquals(emptyList<String>(), runtime.history.value)
        runtime.close()
    }
}
