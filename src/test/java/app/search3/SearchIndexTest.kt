package app.search3

import app.core.AppLocale
import app.gif.editor.ToolRegistry
import app.search.SearchDatabaseKt
import app.taltavio.strings.TaltaVioStrings
import com.drarinex.fire.search.index.SearchDocument
import dispatch.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tool search's index in fire_search.db finds a tool by a Chinese word, by its pinyin and by an English word. */
@RunWith(RobolectricTestRunner::class)
class SearchIndexTest {
    @Test
    fun toolsAreFoundByAChineseWordItsPinyinAndAnEnglishWord() = runBlocking {
        val index = SearchIndex(
            SearchDatabaseKt.createSearchDatabase(RuntimeEnvironment.getApplication(), AppDispatchers.instance),
            AppDispatchers.instance,
        )
        val strings = TaltaVioStrings.INSTANCE
        val tools = ToolRegistry.INSTANCE.tools.map {
            val id = it.mediaKind
            SearchDocument("tools", id.name, "Function", strings.localizedToolTitle(id, AppLocale.ZH), listOf(strings.localizedToolTitle(id, AppLocale.EN)))
        }
        index.updateSource("tools", tools, emptySet(), true, "1", "zh", false)

        for (query in listOf("压缩", "yasuo", "compress")) {
            val found = index.searchByTerms(query, setOf("tools")).documents.map { (it as SearchDocument).id }
            assertTrue("$query -> $found", "GifCompress" in found)
        }
    }
}
