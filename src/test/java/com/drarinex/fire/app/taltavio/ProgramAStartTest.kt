package com.drarinex.fire.app.taltavio

import android.os.Looper
import android.webkit.WebView
import android.view.ViewGroup
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.ComposeView
import app.core.AppLocale
import app.core.AppServices
import app.core.KeyValueStore
import app.core.Settings2
import app.gif.editor.MediaIdResolver
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import app.ui.WidgetsKt
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Program A from its start: the manifest's Application boots, MainActivity shows the privacy consent, and only
 * after agree the home: its header, which opens the Search and profile pages, and the toolbox, which lists the tools
 * of ToolRegistry in section cards and opens a tool's editor page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class, shadows = [ProgramAStartTest.LoadedUrls::class])
class ProgramAStartTest {
    /** The consent manager is process-wide: read it from the store the Application opened, still unanswered. */
    @Before
    fun loadConsent() {
        AppServices.consentManager.stateFlow.value = AppServices.consentManager.loadState()
    }

    /** Leave the consent unanswered and no tool pinned, as the next test expects. */
    @After
    fun forgetConsent() {
        Settings2.putString(PINNED_TOOLS, "")
        KeyValueStore.init(Files.createTempDirectory("kv").toFile())
        AppServices.consentManager.stateFlow.value = AppServices.consentManager.loadState()
    }

    @Test
    fun consentThenHomeToolbox() {
        Settings2.putString(PINNED_TOOLS, ToolId.VideoToGif.name)
        val screen = startMainActivity()
        val tools = ToolRegistry.INSTANCE.getAvailableTools(MediaIdResolver.getMediaActionTypes(), emptySet<ToolId>(), emptySet<ToolId>())
            .flatMap { it.second }
            .map { TaltaVioStrings.INSTANCE.localizedToolTitle(it.mediaKind, AppLocale.Default) }
        assertTrue(tools.isNotEmpty())
        assertNotNull(screen.dump(), screen.findByText("Agree (Tick the box first)"))
        assertNull(screen.findByText(tools.first()))

        // The consent's four links open their documents from the app's assets (the root gives no base URL).
        val documents = listOf("privacy_policy.html", "user_agreement.html", "third_party_list.html", "collected_info_list.html")
        for ((link, document) in listOf("Privacy Policy", "User Agreement", "Third-party sharing list", "Personal information collected").zip(documents)) {
            assertTrue(screen.findByText(link)!!.performClick())
            idle()
            assertEquals(screen.dump(), "file:///android_asset/$document", LoadedUrls.urls.lastOrNull())
            val page = RuntimeEnvironment.getApplication().assets.open(document).use { String(it.readBytes()) }
            assertTrue(page, page.contains("<h1>"))
            WidgetsKt.currentBackHandler!!.invoke()
            idle()
        }

        agree(screen)

        for (tool in tools) {
            assertNotNull(tool + " not on the home screen:\n" + screen.dump(), screen.findByText(tool))
        }

        // The cloud tools that have an example show its entry below them (described by the tool); Remove background's
        // opens the example sheet over its before and after, copied from the app's bundled files; a dismiss closes it.
        val texts = GifStrings.forLocale(AppLocale.Default)
        val entries = screen.findAll(texts.getCloudExampleAction()).groupBy { entry -> generateSequence(entry) { it.parent }.firstNotNullOf { it.contentDescription } }
        val examples = listOf(ToolId.TransparentBackground, ToolId.ImageClarityRestore, ToolId.AiImageToGif)
        assertEquals(screen.dump(), examples.map { TaltaVioStrings.INSTANCE.localizedToolTitle(it, AppLocale.Default) }.toSet(), entries.keys)
        assertTrue(entries.values.all { it.size == 1 } && entries.getValue("Remove background").single().performClick())
        val app = RuntimeEnvironment.getApplication()
        val copies = { app.cacheDir.walk().filter { it.parentFile.name.startsWith("taltavio-cloud-example") }.associate { it.name to it.readBytes().toList() } }
        for (i in 0 until 250) {
            if (screen.findByText(texts.stickerExampleResult()) != null) break
            Thread.sleep(20)
            idle()
        }
        assertNotNull(screen.dump(), screen.findByText(texts.getMediaPreviewOriginal()))
        assertNotNull(screen.dump(), screen.findByText(texts.stickerExampleResult()))
        assertEquals(listOf("transparent_before.gif", "transparent_after.gif").associateWith { app.assets.open("cloud_examples/$it").use { it.readBytes().toList() } }, copies())
        WidgetsKt.currentBackHandler!!.invoke()
        idle()
        assertNull(screen.dump(), screen.findByText(texts.stickerExampleResult()))
        assertNotNull(screen.dump(), screen.findByText(tools.first()))

        // The pinned tool (loaded as the home opens) is in the pinned section, above its own section.
        for (i in 0 until 100) {
            if (screen.dump().indexOf("\"Video to GIF\"") < screen.dump().indexOf("\"GIF conversion\"")) break
            Thread.sleep(20)
            idle()
        }
        assertTrue(screen.dump(), screen.dump().indexOf("\"Video to GIF\"") < screen.dump().indexOf("\"GIF conversion\""))

        // The header: its search button opens the Search page, its profile entry ("Me") the profile page; back returns home.
        for ((entry, page) in listOf("Search" to "Search tools or content", "Me" to "Invite friends")) {
            assertTrue(screen.findByText(entry)!!.performClick())
            idle()
            assertNull(screen.findByText(tools.first()))
            assertNotNull(screen.dump(), screen.findByText(page))
            WidgetsKt.currentBackHandler!!.invoke()
            idle()
        }

        // A tool opens its editor page in place of the home and its bottom tabs; its part offers the platform's format scan.
        val tabs = GifStrings.forLocale(AppLocale.Default).let { listOf(it.outputTabTitleGif(), it.outputTabTitleVideo()) }
        for (tab in tabs) assertNotNull(screen.dump(), screen.findByText(tab))
        assertTrue(screen.findByText("Fix image extensions")!!.performClick())
        idle()
        assertNull(screen.findByText(tools.first()))
        for (tab in tabs) assertNull(screen.dump(), screen.findByText(tab))
        assertNotNull(screen.dump(), screen.findByText("Allow Access and Scan Images"))

        // Back (the activity's back press) closes the editor and shows the home again.
        WidgetsKt.currentBackHandler!!.invoke()
        idle()
        assertNotNull(screen.dump(), screen.findByText(tools.first()))

        // A video tool's page composes with its trim part, whose timeline frames come from the engine.
        assertTrue(screen.findByText("Video to GIF")!!.performClick())
        idle()
        assertNotNull(screen.dump(), screen.findByText("Trim clip"))
    }

    /** Every address a WebView is told to load. */
    @Implements(WebView::class)
    class LoadedUrls : ShadowWebView() {
        @Implementation
        override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
            super.loadUrl(url, additionalHttpHeaders)
            urls += url
        }

        companion object {
            val urls = mutableListOf<String>()
        }
    }

    companion object {
        /** The setting that keeps the tools pinned on the home (rememberTaltaVioHomePinState). */
        private const val PINNED_TOOLS = "taltavio.home.pinned_tool_ids"

        /** Launches the manifest's launcher activity and returns its Compose tree. */
        fun startMainActivity(): CompositionImpl {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            return (content.getChildAt(0) as ComposeView).composition
        }

        /** Ticks the consent box and presses agree, as the user does. */
        fun agree(screen: CompositionImpl) {
            assertTrue(screen.findByText("[ ]")!!.performClick())
            idle()
            assertTrue(screen.findByText("Agree")!!.performClick())
            idle()
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
