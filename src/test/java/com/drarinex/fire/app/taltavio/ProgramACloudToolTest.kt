package com.drarinex.fire.app.taltavio

import androidx.compose.runtime.CompositionImpl
import app.core.AppLocale
import app.gif.editor.ToolId
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import app.ui.WidgetsKt
import Q3.SessionStore
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Program A's cloud tools opened from the home, on an image picked in the app's own picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACloudToolTest {
    private val app = RuntimeEnvironment.getApplication()
    private val picks = MediaStorePicks(app)

    /** The consent, unanswered before and after each test, as ProgramAStartTest keeps it. */
    @Before
    fun loadConsent() = ProgramAStartTest().loadConsent()

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    private fun cloudTaskCalls() = server.received().filter { it.path.contains("/v1/cloud-tasks") }

    /** The files saved in the cloud tools' output folders (not their hidden work files: downloads, previews). */
    private fun outputs() = File(app.filesDir, "cloud-tasks").walk().filter { it.isFile && !it.isHidden && it.parentFile.name == "output" }.toSet()

    /**
     * Opens [tool] from the home and picks the stored photo in the picker the page opens with; the page's source
     * info reads the picked file's size and dimensions (a still image has no duration).
     */
    private fun open(screen: CompositionImpl, tool: ToolId) {
        assertTrue(screen.findByText(TaltaVioStrings.INSTANCE.localizedToolTitle(tool, AppLocale.Default))!!.performClick())
        picks.pick(screen, "photo.png")
        picks.await(tool.name + " page with the picked photo", screen) {
            screen.findByText("Cloud processing") != null && screen.findByText("100×80") != null && screen.findAll("Source unavailable").size == 1
        }
    }

    /** Back closes the login sheet or the style catalog, then the page. */
    private fun close(screen: CompositionImpl) {
        repeat(3) { if (screen.findByText("Cloud processing") != null) WidgetsKt.currentBackHandler!!.invoke().also { ProgramAStartTest.idle() } }
        assertNull(screen.dump(), screen.findByText("Cloud processing"))
    }

    /**
     * Signed out, a cloud tool's run asks for sign-in and no cloud-task call reaches the backend. Signed in by the
     * test's own call with no credits, the quoted run stands short and does not run. With credits, each page quotes
     * its picked photo as it opens (still showing the photo's dimensions) and its run, labelled with its cost, has the
     * local backend make the output from the uploaded photo: the output, probed, is the service's image of that photo,
     * saved in the tool's work folder and listed in my outputs, and the credits go down. The AI stickers tool's
     * "change style" opens its style catalog.
     */
    @Test
    fun cloudToolsOnAPickedPhotoStopSignedOutOrRunSignedIn() {
        picks.stored("photo.png", "image/png", "-f", "lavfi", "-i", "color=c=white:size=100x80", "-vf", "drawbox=x=25:y=20:w=50:h=40:color=red:t=fill", "-frames:v", "1")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)
        open(screen, ToolId.TransparentBackground)
        assertTrue(screen.dump(), screen.findAll("Remove background").last().performClick())
        picks.await("the sign-in sheet", screen) { screen.findByText("Choose how to sign in") != null }
        close(screen)
        assertEquals(emptyList<Any>(), cloudTaskCalls())

        SessionStore().updateSession("42", "sess", 1L)
        // With no credits, the quoted run is the credits action's insufficient state (the tool's label with its cost and
        // the shortfall), which does not run.
        endpoints.setCredits("42", 0)
        open(screen, ToolId.TransparentBackground)
        picks.await("the shortfall", screen) { screen.findByText("Not enough credits") != null }
        assertFalse(screen.dump(), screen.findByText("Remove background · 2 Credits (Not enough credits)")!!.performClick())
        assertNull(screen.dump(), screen.findByText("Feature not ready. Try again later."))
        close(screen)

        // Remove background's free preview, then its confirm: the preview, made from the uploaded photo, costs nothing
        // and shows in the media preview (the cut-out) beside the confirm action at its cost; the confirm takes the
        // credits and saves the cut-out.
        endpoints.setCredits("42", 5)
        val removeBackground = RUNS.getValue(ToolId.TransparentBackground)
        val before = outputs()
        open(screen, ToolId.TransparentBackground)
        picks.await("the quote", screen) { screen.findByText(removeBackground.label) != null }
        assertTrue(screen.dump(), screen.findByText("Free preview")!!.performClick())
        val preview = { File(app.filesDir, "cloud-tasks").walk().firstOrNull { it.name.startsWith(".transparent-preview") } }
        picks.await("the preview", screen) { preview()?.let { screen.findByText(it.path) } != null && screen.findByText(removeBackground.label) != null }
        removeBackground.probe(preview()!!)
        assertEquals(5L, endpoints.credits("42"))
        assertTrue(screen.dump(), screen.findAll(removeBackground.label).last().performClick())
        picks.await("the confirmed output", screen) { screen.findByText("Completed · view result") != null && (outputs() - before).size == 1 }
        removeBackground.probe((outputs() - before).single())
        assertEquals(3L, endpoints.credits("42"))
        close(screen)

        endpoints.setCredits("42", 100)
        for ((tool, run) in RUNS) {
            val credits = endpoints.credits("42")
            val before = outputs()
            val quotes = cloudTaskCalls().count { it.path.endsWith("/quotes") }
            open(screen, tool)
            // The quote arrives (the credits are measured); the page still shows the photo's dimensions beside it.
            picks.await(tool.name + " quote", screen) {
                cloudTaskCalls().count { it.path.endsWith("/quotes") } > quotes && screen.findByText("Calculating required credits") == null
            }
            assertNotNull(tool.name + ":\n" + screen.dump(), screen.findByText("100×80"))
            if (tool == ToolId.AiImageToStickers) {
                assertTrue(screen.dump(), screen.findByText(GifStrings.forLocale(AppLocale.Default).aiStickerStyleChange)!!.performClick())
                picks.await("the sticker styles", screen) { screen.findByText("Sticker styles") != null }
                WidgetsKt.currentBackHandler!!.invoke()
                ProgramAStartTest.idle()
            }
            assertTrue(tool.name + ":\n" + screen.dump(), screen.findAll(run.label).last().performClick())
            // The output is saved in the tool's work folder and recorded in my outputs.
            val records = File(app.filesDir, "outputs/records.json")
            picks.await(tool.name + " output", screen) { (outputs() - before).any { records.isFile && it.name in records.readText() } }
            run.probe((outputs() - before).single())
            assertTrue(tool.name, credits > endpoints.credits("42"))
            close(screen)
        }
        // A finished page's Reset (the task header's) returns it to its start on the same photo: it quotes again and
        // runs a second time, to a second output (recorded in my outputs) for a second charge.
        for ((tool, label) in mapOf(ToolId.TransparentBackground to removeBackground.label, ToolId.ImageClarityRestore to "Confirm clarity enhancement · 2 Credits")) {
            open(screen, tool)
            repeat(2) { run ->
                val before = outputs()
                val credits = endpoints.credits("42")
                picks.await("$tool quote, run $run", screen) { screen.findAll(label).isNotEmpty() }
                assertTrue(screen.dump(), screen.findAll(label).last().performClick())
                picks.await("$tool output, run $run", screen) {
                    (outputs() - before).any { it.name in File(app.filesDir, "outputs/records.json").readText() } &&
                        screen.findByText("Completed · view result") != null
                }
                assertEquals(credits - 2, endpoints.credits("42"))
                if (run == 0) assertTrue(screen.dump(), screen.findByText("Reset")!!.performClick())
            }
            close(screen)
        }
        // Each run's output is listed in my outputs (the home's GIF / image tab), the AI stickers' sheet among them.
        assertTrue(screen.findByText(GifStrings.forLocale(AppLocale.Default).outputTabTitleGif())!!.performClick())
        val saved = outputs()
        picks.await("my outputs listing $saved", screen) { saved.all { screen.findByText(it.name) != null } }
        // Each went to the album as well (its record keeps the album's uri) and its row reads as saved, not as an
        // unfinished album save.
        val records = File(app.filesDir, "outputs/records.json")
        picks.await("the outputs' album uris", screen) {
            val albumUris = JSONArray(records.readText()).let { list -> (0 until list.length()).map(list::getJSONObject) }
                .associate { it.getString("displayName") to it.optString("mediaUri") }
            saved.all { albumUris[it.name].orEmpty().startsWith("content://") }
        }
        assertNull(screen.dump(), screen.findByText("Album save incomplete"))
    }

    /** A tool's run label (its credits action's, with the cost) and the probe of its output file. */
    private class Run(val label: String, val probe: (File) -> Unit)

    companion object {
        private const val BACKEND = "cloud.taltavio.local"

        /** The photo's middle: opaque red. */
        private fun red(argb: Int) = argb ushr 24 == 255 && (argb shr 16 and 255) > 200 && (argb shr 8 and 255) < 50 && (argb and 255) < 50

        /**
         * The runs, one a kind of output: a still image (the background removed: the white corner transparent, the
         * red middle kept, at the photo's size), an animation (two frames as a GIF) and a sticker sheet (3x3 cells
         * of the cut-out photo).
         */
        private val RUNS = mapOf(
            ToolId.TransparentBackground to Run("Remove background · 2 Credits") { file ->
                val image = ImageIO.read(file)
                assertEquals(listOf(100, 80), listOf(image.width, image.height))
                assertEquals(0, image.getRGB(0, 0) ushr 24)
                assertTrue(red(image.getRGB(50, 40)))
            },
            ToolId.AiImageToGif to Run("Generate GIF · 2 Credits") { file ->
                val reader = ImageIO.getImageReadersByFormatName("gif").next()
                ImageIO.createImageInputStream(file).use {
                    reader.input = it
                    assertEquals(listOf(2, 100, 80), listOf(reader.getNumImages(true), reader.getWidth(0), reader.getHeight(0)))
                }
            },
            ToolId.AiImageToStickers to Run("Generate stickers · 2 Credits") { file ->
                val sheet = ImageIO.read(file)
                assertEquals(listOf(300, 300), listOf(sheet.width, sheet.height))
                assertTrue(red(sheet.getRGB(250, 250)) && sheet.getRGB(200, 160) ushr 24 == 0)
            },
        )
        private lateinit var server: LocalServer
        private lateinit var endpoints: CloudEndpoints

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = LocalServer.start()
            server.useAsServerDomain(BACKEND)
            endpoints = CloudEndpoints.install(server, BACKEND)
        }
    }
}
