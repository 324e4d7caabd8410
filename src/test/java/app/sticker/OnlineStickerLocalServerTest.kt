/*
 * Runs the online sticker catalog, the downloads and the screens against an in-process LocalServer
 * with CloudEndpoints installed. Setup signs user 42 in and registers two stickers, cat and dog,
 * both from the same small GIF file. Each test builds its services over a transport to that
 * server. The download tests check credits, both on the server and through the reported callback,
 * for a success, a failed save and a zero balance. The screen tests compose OnlineStickerRoute
 * over the shared route stack and poll the main looper until the expected text or state appears.
 */
package app.sticker

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.core.AppLocale
import app.navigation.FireRouteStack
import app.taltavio.strings.GifStrings
import app.taltavio.ui.OnlineStickerPages
import app.taltavio.ui.OnlineStickerRoute
import app.taltavio.ui.RecordKind
import app.taltavio.ui.SettingsScreen
import app.ui.LocaleStrings
import com.drarinex.fire.taltavio.online.OnlineSticker
import org.robolectric.Shadows.shadowOf
import Q3.AppInfo
import Q3.AuthConfig
import Q3.CoreBuilder
import Q3.SessionStore
import app.api.AuthenticatedApiClient
import app.core.KeyValueStore
import cloudregion.CloudRegionLocalTransport
import com.drarinex.fire.taltavio.online.RequestStore
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import dispatch.AppDispatchers
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The online sticker list shows what the local server was given; a paid download, signed in, keeps the sticker and takes its
 * credits; the routes OnlineStickers and OnlineStickerDetail do so on screen, and signed out the download stops at login
 * required.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineStickerLocalServerTest {
    private lateinit var server: LocalServer
    private lateinit var endpoints: CloudEndpoints
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both stickers are served from these bytes, so any downloaded copy is compared with them byte
     * for byte.
     */
    private val gif = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, 0, 0, 0, 59)
    private lateinit var screen: CompositionImpl
    /**
     * Starts at the sticker list route; a test may push a detail route before compose() reads
     * routes.current.
     */
    private val routes = FireRouteStack(SettingsScreen.OnlineStickers(null))
    private val strings = GifStrings.stringsFor(AppLocale.Default)

    @Before
    fun signIn() {
        server = LocalServer.start()
        endpoints = CloudEndpoints.install(server, "api.local")
        KeyValueStore.init(app.filesDir)
        AuthConfig.install(CoreBuilder().apply { setAppInfo(AppInfo("app1", "GIF", "icp", null)); setBackendConfig("api.local") })
        SessionStore().updateSession("42", "sess", 1L)
        File(app.filesDir, "cat.gif").writeBytes(gif)
        endpoints.addSticker(File(app.filesDir, "cat.gif"), "cat", "c1", "animals")
        endpoints.addSticker(File(app.filesDir, "cat.gif"), "dog", "c2", "pets")
    }

    @After
    fun stop() {
        // screen is only set by the tests that call compose(), hence the initialization check.
        if (::screen.isInitialized) screen.dispose()
        server.stop()
    }

    /**
     * A getter, so each use builds a fresh client over the running server.
     */
    private val service get() = OnlineStickerService(AuthenticatedApiClient(CloudRegionLocalTransport(server.base())), AppDispatchers.instance)

    @Test
    fun theCatalogListsTheServersStickers() = runBlocking {
        val store = OnlineStickerStore(service, null)
        store.loadCatalog()
        assertEquals(listOf("cat", "dog"), store.stickers().map { it.name })
        store.loadSticker("c2")
        // After category c2 is loaded, only dog, which was registered under c2, is in that
        // category's list.
        assertEquals(listOf("dog"), StickerListKt.stickersOf(store.stateFlow.value.categoryLists.getValue("c2")).map { it.name })
    }

    @Test
    fun aPaidDownloadKeepsTheStickerAndLowersTheCredits() = runBlocking {
        endpoints.setCredits("42", 5)
        val reported = mutableListOf<Long>()
        val downloader = OnlineStickerDownloader(
            service, RequestStore(), createStickerSource(app, CloudRegionLocalTransport(server.base())), reported::add,
        )
        val sticker = OnlineStickerStore(service, null).apply { loadCatalog() }.stickers().first()

        // With 5 credits set above, a successful download leaves 4 on the server and reports 4
        // last.
        val saved = downloader.downloadOne(sticker, 1).getOrThrow()

        assertArrayEquals(gif, File(saved.path).readBytes())
        assertEquals(4L, endpoints.credits("42"))
        assertEquals(4L, reported.last())
    }

    @Test
    fun aDownloadThatCannotBeKeptGivesTheCreditsBack() = runBlocking {
        endpoints.setCredits("42", 5)
        val reported = mutableListOf<Long>()
        // Only persistGif is replaced, so the save fails while the other actions come from
        // createStickerSource.
        val actions = createStickerSource(app, CloudRegionLocalTransport(server.base()))
            .copy(persistGif = { _, _ -> Result.failure(IllegalStateException("no room")) })
        val downloader = OnlineStickerDownloader(service, RequestStore(), actions, reported::add)
        val sticker = OnlineStickerStore(service, null).apply { loadCatalog() }.stickers().last()

        assertTrue(downloader.downloadOne(sticker, 1).isFailure)

        assertEquals(5L, endpoints.credits("42"))
        // The reported values show the charge down to 4 and then the refund back to 5.
        assertEquals(listOf(4L, 5L), reported)
    }

    @Test
    fun aDownloadBeyondTheCreditsIsRefusedAndKeepsNothing() = runBlocking {
        endpoints.setCredits("42", 0)
        val kept = mutableListOf<String>()
        val actions = createStickerSource(app, CloudRegionLocalTransport(server.base()))
            .copy(persistGif = { _, name -> kept += name; Result.success(name) })
        val downloader = OnlineStickerDownloader(service, RequestStore(), actions) { }
        val sticker = OnlineStickerStore(service, null).apply { loadCatalog() }.stickers().first()

        val failure = downloader.downloadOne(sticker, 1).exceptionOrNull() as OnlineStickerException

        assertEquals("INSUFFICIENT_CREDITS", failure.code)
        assertEquals(emptyList<String>(), kept)
        assertEquals(0L, endpoints.credits("42"))
    }

    /**
     * Polls done for up to 20 seconds, idling the main looper between tries; on timeout the final
     * assert fails with the composition's dump as its message.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(screen.dump(), done())
    }

    /** Composes the online sticker routes as the app's route stack does. */
    private fun compose() {
        val pages = OnlineStickerPages(app, CloudRegionLocalTransport(server.base()))
        screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) {
                // Composes with the app as LocalContext and with whatever route is on top of the
                // stack at this moment.
                OnlineStickerRoute(routes.current as SettingsScreen, routes, pages, mutableStateOf(RecordKind.Home))
            }
        }
    }

    @Test
    fun signedInAPaidDownloadKeepsTheStickerAndLowersTheCredits() {
        endpoints.setCredits("42", 5)
        compose()
        await { screen.findByText("dog") != null }
        assertTrue(screen.findByText("cat")!!.performClick())
        await { screen.findByText(strings.onlineStickerDownloadAction()) != null }
        assertTrue(screen.findByText(strings.onlineStickerDownloadAction())!!.performClick())
        // Success is reached when the screen has returned to the list route and the server shows
        // one credit taken from 5.
        await { routes.current is SettingsScreen.OnlineStickers && endpoints.credits("42") == 4L }
        // Saved stickers are looked for in the taltavio folder under the app's external Movies
        // directory, and any file there equal to gif passes.
        val kept = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "taltavio").listFiles().orEmpty()
        assertTrue(kept.any { it.readBytes().contentEquals(gif) })
    }

    @Test
    fun signedOutTheDownloadStopsAtLoginRequired() {
        endpoints.setCredits("42", 5)
        // An empty user and session replace the ones set in signIn, so this test runs signed out.
        SessionStore().updateSession("", "", 1L)
        // Pushing the detail route before compose() makes it the first screen shown.
        routes.push(SettingsScreen.OnlineStickerDetail(OnlineSticker("s1", "c1", "cat", "animals", "https://api.local/v1/bqb/files/s1")))
        compose()
        await { screen.findByText(strings.onlineStickerDownloadAction()) != null }
        assertTrue(screen.findByText(strings.onlineStickerDownloadAction())!!.performClick())
        await { screen.findByText(LocaleStrings.forLocale(AppLocale.Default).loginRequiredPrompt()) != null }
        // The balance is still 5, so no credit was taken before the login prompt appeared.
        assertEquals(5L, endpoints.credits("42"))
    }
}
