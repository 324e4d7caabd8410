package app.taltavio.ui

import android.os.Looper
import Q3.AppInfo
import Q3.AuthConfig
import Q3.CoreBuilder
import Q3.SessionStore
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.core.AppLocale
import app.core.KeyValueStore
import app.gif.editor.TaltaVioOutput
import app.gif.editor.ToolId
import app.gif.outputDirectory
import app.search.SearchState
import app.search.SearchStrings
import app.search.SearchUrlBuilder
import app.taltavio.strings.TaltaVioStrings
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Search route: a typed query finds a tool by its Chinese title, its pinyin and its English title, an online
 * sticker of the local backend and a file in the output folder; opening a result keeps the query in the history,
 * which "manage"'s clear empties; a tool result opens that tool's editor page, a file result its record's preview.
 */
@RunWith(RobolectricTestRunner::class)
class TaltaVioSearchRouteTest {
    private lateinit var screen: CompositionImpl

    /** Idles the main looper until [text] shows (the runtime indexes and searches off it). */
    private fun await(text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (screen.findByText(text) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(text + ":\n" + screen.dump(), screen.findByText(text))
    }

    /** Idles the main looper until [text] no longer shows. */
    private fun awaitGone(text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (screen.findByText(text) != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNull(screen.dump(), screen.findByText(text))
    }

    /** Types [query] into the search field (the node named "Search" that takes text input), as the user does. */
    private fun type(query: String) {
        val nodes = generateSequence(listOf(screen.root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        assertTrue(nodes.filter { it.contentDescription == "Search" }.any { it.performTextInput(query) })
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs the app's backend settings over to the local server (started once for the class). */
    @Before
    fun useBackend() {
        KeyValueStore.init(app.filesDir)
        AuthConfig.install(CoreBuilder().apply { setAppInfo(AppInfo("app1", "GIF", "icp", null)); setBackendConfig(domain) })
    }

    /** Disposes the page (which closes its runtime): a composition left alive composes again in the next test and
     * indexes that test's database with its own, older view of the output folder. */
    @After
    fun disposePage() {
        if (::screen.isInitialized) screen.dispose()
    }

    /** Opens the Search route for the account [session] (blank: signed out). */
    private fun openSearch(session: String) {
        SessionStore().updateSession(if (session.isEmpty()) "" else "42", session, 1L)
        val route = SettingsScreen.Search(SearchState("", null, false))
        screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) { TaltaVioSearchRoute(route, {}) }
        }
    }

    /** Signed out, the sticker catalog is not fetched (no token): the server's sticker is not found, a query for it ends at "no results", and tools are still found. */
    @Test
    fun signedOutTheStickerCatalogFailsAndToolSearchStillWorks() {
        openSearch("")
        type("compress")
        await(TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.GifCompress, AppLocale.Default))
        type("cat")
        await(SearchUrlBuilder.INSTANCE.buildSearchUrl(AppLocale.Default, "cat"))
        assertNull(screen.dump(), screen.findByText("cat dance"))
    }

    @Test
    fun aTypedQueryFindsToolsStickersAndOutputsAndIsKeptInHistoryUntilCleared() {
        File(outputDirectory(app), "holiday_loop.gif").writeBytes(GIF)
        openSearch("sess")
        val compress = TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.GifCompress, AppLocale.Default)
        for (query in listOf("压缩", "yasuo", "compress")) {
            type(query)
            await(compress)
            type("")
            awaitGone(compress)
        }
        type("cat")
        await("cat dance")
        type("holiday")
        await("holiday_loop.gif")

        assertTrue(screen.findByText("holiday_loop.gif")!!.performClick())
        type("")
        val texts = SearchStrings.forLocale(AppLocale.Default)
        await(texts.getString21())
        assertNotNull(screen.dump(), screen.findByText("holiday"))
        assertTrue(screen.findByText(texts.getString21())!!.performClick())
        await(texts.getString25())
        assertTrue(screen.findByText(texts.getString25())!!.performClick())
        awaitGone("holiday")
    }

    /** A file result's subtitle parts its kind from its extension, and its detail its dimensions from its size. */
    @Test
    fun aFileResultPartsItsKindFromItsExtensionAndItsDimensionsFromItsSize() {
        val gif = File(outputDirectory(app), "holiday_loop.gif").apply { writeBytes(GIF) }
        val records = GifOutputRecordStore(File(app.filesDir, "outputs/records.json"), outputDirectory(app), CoroutineScope(Dispatchers.IO))
        records.register(GifOutputRecordStore.recordOf(TaltaVioOutput(gif.path, widthPx = 160, heightPx = 120)))
        runBlocking { records.flush() }
        val route = SettingsScreen.Search(SearchState("", null, false))
        screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) { TaltaVioSearchRoute(route, {}, records = records) }
        }
        type("holiday")
        await("Animated image · GIF")
        await("160 X 120 · 14 B")
    }

    /** In the history's delete mode ("manage"), a tap on a capsule deletes that query alone. */
    @Test
    fun manageDeletesOneHistoryEntry() {
        File(outputDirectory(app), "holiday_loop.gif").writeBytes(GIF)
        File(outputDirectory(app), "beach_day.gif").writeBytes(GIF)
        openSearch("")
        for ((query, file) in listOf("holiday" to "holiday_loop.gif", "beach" to "beach_day.gif")) {
            type(query)
            await(file)
            assertTrue(screen.findByText(file)!!.performClick())
        }
        type("")
        val texts = SearchStrings.forLocale(AppLocale.Default)
        await(texts.getString21())
        assertTrue(screen.findByText(texts.getString21())!!.performClick())
        await(texts.getString25())
        assertTrue(screen.findByText("holiday")!!.performClick())
        awaitGone("holiday")
        assertNotNull(screen.dump(), screen.findByText("beach"))
    }

    /** Outputs beyond a kind's first three: its "view all" selects the kind, which lists the index's first page of them,
     * and "load more" adds the next page. */
    @Test
    fun aKindsViewAllSelectsItAndLoadMoreAddsTheNextPage() {
        for (i in 1..130) File(outputDirectory(app), "holiday_%03d.gif".format(i)).writeBytes(GIF)
        openSearch("")
        val texts = SearchStrings.forLocale(AppLocale.Default)
        val shown = { generateSequence(listOf(screen.root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
            .flatten().mapNotNull { it.text }.filter { Regex("holiday_\\d{3}\\.gif").matches(it) }.toSet().size }
        type("holiday")
        await(texts.getString31())
        assertTrue(screen.findByText(texts.getString31())!!.performClick())
        await(texts.getString18())
        assertEquals(screen.dump(), 128, shown())
        assertTrue(screen.findByText(texts.getString18())!!.performClick())
        val deadline = System.currentTimeMillis() + 20_000
        while (shown() < 130 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(screen.dump(), 130, shown())
        assertNull(screen.dump(), screen.findByText(texts.getString18()))
    }

    /** In the app (signed out), opens Search from the home's header, types [query] and opens the result [title]. */
    private fun openResultFromHome(query: String, title: String) {
        SessionStore().updateSession("", "", 1L)
        screen = CompositionImpl.composeKotlin { CompositionLocalProvider(LocalContext provides app) { TaltaVioAppContent() } }
        await("Search")
        assertTrue(screen.findByText("Search")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        type(query)
        await(title)
        assertTrue(screen.findByText(title)!!.performClick())
    }

    /** In the app, a tool result closes the Search route and opens the tool's editor page in place of the home. */
    @Test
    fun aToolResultOpensItsEditorPage() {
        openResultFromHome("Fix image", "Fix image extensions")
        await("Allow Access and Scan Images")
    }

    /** In the app, a file result closes the Search route and opens its record in the outputs tab's preview pager. */
    @Test
    fun aFileResultOpensItsOutputsPreview() {
        File(outputDirectory(app), "holiday_loop.gif").writeBytes(GIF)
        openResultFromHome("holiday", "holiday_loop.gif")
        await("1 / 1")
    }

    companion object {
        private val GIF = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, 0, 0, 0, 59)
        private lateinit var domain: String

        /** The local backend, which serves the sticker "cat dance". */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val server = LocalServer.start()
            domain = server.useAsServerDomain("api.local")
            val cat = File.createTempFile("cat", ".gif").apply { writeBytes(GIF); deleteOnExit() }
            CloudEndpoints.install(server, "api.local").addSticker(cat, "cat dance", "c1", "animals")
        }
    }
}
