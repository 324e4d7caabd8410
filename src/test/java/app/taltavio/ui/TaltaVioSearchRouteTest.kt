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
import app.gif.editor.ToolId
import app.gif.outputDirectory
import app.search.SearchState
import app.search.SearchStrings
import app.search.SearchUrlBuilder
import app.taltavio.strings.TaltaVioStrings
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Search route: a typed query finds a tool by its Chinese title, its pinyin and its English title, an online
 * sticker of the local backend and a file in the output folder; opening a result keeps the query in the history,
 * which "clear" empties; a tool result opens that tool's editor page.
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
    private lateinit var server: LocalServer

    /** The local backend, which serves the sticker "cat dance". */
    @Before
    fun startBackend() {
        server = LocalServer.start()
        val domain = server.useAsServerDomain("api.local")
        KeyValueStore.init(app.filesDir)
        AuthConfig.install(CoreBuilder().apply { setAppInfo(AppInfo("app1", "GIF", "icp", null)); setBackendConfig(domain) })
        File(app.filesDir, "cat.gif").writeBytes(byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, 0, 0, 0, 59))
        CloudEndpoints.install(server, "api.local").addSticker(File(app.filesDir, "cat.gif"), "cat dance", "c1", "animals")
    }

    /** Disposes the page (which closes its runtime): a composition left alive composes again in the next test and
     * indexes that test's database with its own, older view of the output folder. */
    @After
    fun stopBackend() {
        if (::screen.isInitialized) screen.dispose()
        server.stop()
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
        File(outputDirectory(app), "holiday_loop.gif").writeBytes(File(app.filesDir, "cat.gif").readBytes())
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
        val clear = SearchStrings.forLocale(AppLocale.Default).getString44()
        await(clear)
        assertNotNull(screen.dump(), screen.findByText("holiday"))
        assertTrue(screen.findByText(clear)!!.performClick())
        awaitGone("holiday")
    }

    /** In the app, a tool result closes the Search route and opens the tool's editor page in place of the home. */
    @Test
    fun aToolResultOpensItsEditorPage() {
        SessionStore().updateSession("", "", 1L)
        screen = CompositionImpl.composeKotlin { CompositionLocalProvider(LocalContext provides app) { TaltaVioAppContent() } }
        await("Search")
        assertTrue(screen.findByText("Search")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        type("Fix image")
        await("Fix image extensions")
        assertTrue(screen.findByText("Fix image extensions")!!.performClick())
        await("Image format scanning is not available on this platform.")
    }
}
