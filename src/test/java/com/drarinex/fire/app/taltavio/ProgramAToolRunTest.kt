package com.drarinex.fire.app.taltavio

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.node.LayoutNode
import android.provider.MediaStore
import app.core.AppLocale
import app.gif.InProcessWorker
import app.gif.editor.ToolId
import app.gif2.LocalPickerProvider
import app.media.MediaType
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult
import app.search.SearchStrings
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import app.ui.WidgetsKt
import com.drarinex.fire.common.PhotoMediaKind
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Tools run from their editor pages to saved outputs: the page's source comes through the platform's pick action
 * from the picker that LocalPickerProvider holds (here the test's own, handing files the run put in the device's
 * media store), and the run button runs the tool through the engine to a GIF in the app's output folder (and the
 * album); a VIP-only option opens the VIP pay sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAToolRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val platform = InProcessWorker(app)
    private val dir = Files.createTempDirectory("store").toFile()

    /** What the user picks next, one list a pick; with none left the user cancels. */
    private val picks = ArrayDeque<List<MediaAsset>>()
    private val picker = object : PickerHandler {
        override suspend fun handle(request: MediaPickerRequest): PickerResult =
            picks.removeFirstOrNull()?.let { PickerResult.Selected(it, null, 0) } ?: PickerResult.Cancelled.INSTANCE
    }

    @Before
    fun start() {
        ProgramAStartTest().loadConsent()
    }

    @After
    fun stop() {
        LocalPickerProvider.clearPicker(picker)
        ProgramAStartTest().forgetConsent()
    }

    private fun ffmpeg(vararg args: String): File {
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf(*args)))
        return File(args.last())
    }

    /** A file put in the device's media store, as the picker lists it. */
    private fun stored(file: File, mimeType: String, video: Boolean, kind: PhotoMediaKind = PhotoMediaKind.Gif): MediaAsset {
        val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri: Uri = app.contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return MediaAsset(
            uri.lastPathSegment!!, uri.toString(), if (video) MediaType.Video else MediaType.Image, mimeType, file.name, 0L, null,
            file.length(), 160, 120, if (video) 1000L else 0L, if (video) PhotoMediaKind.Video else kind,
            uri.toString(), null, null, null, null, null,
        )
    }

    /** Serves the main looper (the picks' imports, the worker) until [done] holds. */
    private fun await(what: String, screen: CompositionImpl, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue(what + ":\n" + screen.dump(), System.currentTimeMillis() < deadline)
            ProgramAStartTest.idle()
            Thread.sleep(5)
        }
        ProgramAStartTest.idle()
    }

    /** Every node showing [text], depth first. */
    private fun LayoutNode.all(text: String): List<LayoutNode> =
        (if (text == getText() || text == getContentDescription()) listOf(this) else emptyList()) + getChildren().flatMap { it.all(text) }

    /** Presses the page's run button (the last node showing [label]) once it is enabled, and waits for the run's end. */
    private fun run(screen: CompositionImpl, label: String) {
        await("the run button", screen) { screen.root.all(label).last().performClick() }
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Processing. Please wait."))
        await("the run's end", screen) { screen.findByText("Processing. Please wait.") == null }
    }

    /** The output of that name in the app's output folder (moved there from the engine's staging name). */
    private fun saved(name: String): File =
        File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio").listFiles().orEmpty().singleOrNull { it.name == name }
            ?: error(name + " not saved: " + File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio").list().orEmpty().toList())

    @Test
    fun toolsRunFromTheirPages() {
        val video = stored(ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p", "-y", File(dir, "clip.mp4").path), "video/mp4", true)
        val gif = stored(ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-y", File(dir, "anim.gif").path), "image/gif", false)
        val screen = ProgramAStartTest.startMainActivity()
        // In place of the media picker that MainActivity registered.
        LocalPickerProvider.setPicker(picker)
        ProgramAStartTest.agree(screen)

        // The video tool asks for its source as its page opens; the picked video is the page's source, and it runs.
        picks.add(listOf(video))
        screen.findByText("Video to GIF")!!.performClick()
        await("the picked video", screen) { screen.findByText("clip.mp4") != null }
        run(screen, "Video to GIF")
        assertEquals("gif", MediaInfo(saved("clip.v_gif.gif").path).also { assertTrue(it.prepare()) }.vCodecName)
        println("== Video to GIF result\n" + screen.dump())
        // The tool saves its outputs automatically: the published GIF goes to the album.
        await("the GIF in the album", screen) {
            shadowOf(app.contentResolver).insertStatements.any { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == "clip.v_gif.gif" }
        }
        // It is registered in "my outputs", its record keeping the album's uri.
        val records = File(app.filesDir, "outputs/records.json")
        await("the GIF in my outputs", screen) { records.isFile && records.readText().let { "clip.v_gif.gif" in it && "content://" in it } }

        // An image tool: the picked GIF, its brightness raised a step, run.
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        picks.add(listOf(gif))
        screen.findByText("Adjust colors")!!.performClick()
        await("the picked GIF", screen) { screen.findByText("anim") != null }
        assertTrue(screen.findByText("Brightness +")!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("+1 %"))
        run(screen, "Adjust colors")
        assertEquals("gif", MediaInfo(saved("anim.g_discolor.gif").path).also { assertTrue(it.prepare()) }.vCodecName)
        println("== Adjust colors result\n" + screen.dump())

        // The page settles (its header notice binding no longer recomposes it without end).
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        screen.findByText("Change extension")!!.performClick()
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Detecting the real image format."))

        // A batch tool: two images picked on its page's card, run to one GIF.
        val images = listOf("red", "blue").map { colour ->
            stored(ffmpeg("-f", "lavfi", "-i", "color=c=$colour:size=160x120", "-frames:v", "1", "-y", File(dir, "$colour.png").path), "image/png", false, PhotoMediaKind.Image)
        }
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        screen.findByText("Images to GIF")!!.performClick()
        ProgramAStartTest.idle()
        picks.add(images)
        assertTrue(screen.dump(), screen.findByText("Select image files")!!.performClick())
        await("the picked images", screen) { screen.findByText("2 / 10 selected") != null }
        run(screen, "Images to GIF")
        assertEquals("gif", MediaInfo(saved("red.g_image.gif").path).also { assertTrue(it.prepare()) }.vCodecName)
        println("== Images to GIF result\n" + screen.dump())

        // A VIP-only option, more images than the free ten, opens the VIP pay sheet: the user has not paid.
        picks.add(List(8) { stored(File(dir, if (it % 2 == 0) "red.png" else "blue.png"), "image/png", false, PhotoMediaKind.Image) })
        assertTrue(screen.findByText("Select image files")!!.performClick())
        await("ten images", screen) { screen.findByText("10 / 10 selected") != null }
        assertTrue(screen.findByText("Continue")!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Unlock GIF creation with 11 images"))
        assertNotNull(screen.dump(), screen.findByText("Images per GIF: 10 / 100"))
        println("== VIP pay sheet (an eleventh image)\n" + screen.dump())
        // Nothing is on sale from the billing stand-in: upgrading buys nothing, and closing leaves the ten.
        assertTrue(screen.findByText("Upgrade now")!!.performClick())
        assertTrue(screen.findByText("Close")!!.performClick())
        ProgramAStartTest.idle()
        assertNull(screen.dump(), screen.findByText("Unlock GIF creation with 11 images"))
        assertNotNull(screen.dump(), screen.findByText("10 / 10 selected"))

        // "My outputs" (the home's GIF / image tab) lists the run's outputs.
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        val tabs = GifStrings.forLocale(AppLocale.Default)
        assertTrue(screen.findByText(tabs.outputTabTitleGif())!!.performClick())
        await("my outputs", screen) { listOf("clip.v_gif.gif", "anim.g_discolor.gif", "red.g_image.gif").all { screen.findByText(it) != null } }
        println("== my outputs (the home's GIF / image tab)\n" + screen.dump())

        // Search, from the home's header, finds a tool by a Chinese word, its pinyin and an English word, and an output by a word of its name.
        assertTrue(screen.findByText(tabs.homeTabTitle())!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText("Search")!!.performClick())
        ProgramAStartTest.idle()
        val compress = TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.GifCompress, AppLocale.Default)
        for ((query, found) in listOf("压缩" to compress, "yasuo" to compress, "compress" to compress, "clip" to "clip.v_gif.gif")) {
            assertTrue(screen.root.all("Search").any { it.performTextInput(query) })
            await("\"$found\" found by \"$query\"", screen) { screen.findByText(found) != null }
            println("== Search \"$query\" lists \"$found\"")
            if (found != compress) continue
            assertTrue(screen.root.all("Search").any { it.performTextInput("") })
            await("an empty query", screen) { screen.findByText(compress) == null }
        }
        println("== Search for a word of the output's name\n" + screen.dump())
        // Opening the result (its record's preview on its tab) keeps the query in the history, which its manage's clear empties.
        assertTrue(screen.findByText("clip.v_gif.gif")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText(tabs.homeTabTitle())!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText("Search")!!.performClick())
        val manage = SearchStrings.forLocale(AppLocale.Default).getString21()
        val clear = SearchStrings.forLocale(AppLocale.Default).getString25()
        await("the search history", screen) { screen.findByText("clip") != null && screen.findByText(manage) != null }
        println("== Search history\n" + screen.dump())
        assertTrue(screen.findByText(manage)!!.performClick())
        await("the history's actions", screen) { screen.findByText(clear) != null }
        assertTrue(screen.findByText(clear)!!.performClick())
        await("the history cleared", screen) { screen.findByText("clip") == null }
        println("== Search history cleared\n" + screen.dump())
    }
}
