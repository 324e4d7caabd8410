package com.drarinex.fire.app.taltavio

import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.CompositionImpl
import app.core.AppLocale
import app.gif.InProcessWorker
import app.gif.editor.ToolId
import app.search.SearchStrings
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import app.ui.WidgetsKt
import com.lansosdk.videoeditor.MediaInfo
import java.io.File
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
import org.robolectric.annotation.Config

/**
 * Tools run from their editor pages to saved outputs: the page's source is picked in the app's own picker
 * (MediaPickerHost, which MainActivity registers) over files the run put in the device's media store, and the run
 * button runs the tool through the engine to a file in the app's output folder (and the album), probed: a video
 * tool, a GIF-only tool, a resize, GIF to video, an image tool, a changed extension, Images to GIF, Combine GIFs and a
 * text sticker; a VIP-only option opens the VIP pay sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAToolRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val platform = InProcessWorker(app)
    private val picker = MediaStorePicks(app)

    @Before
    fun start() {
        ProgramAStartTest().loadConsent()
    }

    @After
    fun stop() {
        ProgramAStartTest().forgetConsent()
    }

    /** Presses the page's run button (the last node showing [label]) once it is enabled, and waits for the run's end. */
    private fun run(screen: CompositionImpl, label: String) {
        picker.await("the run button", screen) { screen.findAll(label).last().performClick() }
        // A short run (Change extension's copy) may already have ended within the idle that would show its progress.
        picker.await("the run's end", screen) { screen.findByText("Processing. Please wait.") == null }
    }

    /** The output of that name in the app's output folder (moved there from the engine's staging name), probed. */
    private fun saved(name: String): MediaInfo {
        val outputs = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio")
        val file = outputs.listFiles().orEmpty().singleOrNull { it.name == name } ?: error(name + " not saved: " + outputs.list().orEmpty().toList())
        return MediaInfo(file.path).also { assertTrue(name, it.prepare()) }
    }

    /** Back to the home, then the tool [title] opened. */
    private fun open(screen: CompositionImpl, title: String) {
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        assertTrue(screen.dump(), screen.findByText(title)?.performClick() == true)
        ProgramAStartTest.idle()
    }

    @Test
    fun toolsRunFromTheirPages() {
        picker.stored("clip.mp4", "video/mp4", "-f", "lavfi", "-i", "testsrc=size=200x150:rate=10", "-t", "2", "-pix_fmt", "yuv420p")
        picker.stored("anim.gif", "image/gif", "-f", "lavfi", "-i", "testsrc=size=180x120:rate=10", "-t", "1.2")
        picker.stored("spin.gif", "image/gif", "-f", "lavfi", "-i", "testsrc2=size=180x120:rate=10", "-t", "1")
        val red = picker.stored("red.png", "image/png", "-f", "lavfi", "-i", "color=c=red:size=100x80", "-frames:v", "1")
        picker.stored("blue.png", "image/png", "-f", "lavfi", "-i", "color=c=blue:size=100x80", "-frames:v", "1")
        repeat(8) { picker.store(red.copyTo(File(red.parentFile, "more$it.png")), "image/png") }
        picker.addAvcEncoder()
        val screen = picker.start()
        ProgramAStartTest.agree(screen)

        // The video tool asks for its source as its page opens; the video picked in the app's picker is the page's source, and it runs.
        // The trim-and-crop page shows one top bar, and no failed picker while its picker lists.
        screen.findByText("Video to GIF")!!.performClick()
        picker.pick(screen, "clip.mp4") { screen.assertOneTopBar() }
        picker.await("the picked video", screen) { screen.findByText("clip.mp4") != null }
        screen.assertOneTopBar()
        // The trim range's step buttons: the start's two, then the end's two.
        for (edge in listOf("start", "end")) for (step in listOf("Decrease", "Increase")) {
            assertEquals(screen.dump(), 1, screen.findAll("$step $edge time by 1,000ms").size)
        }
        run(screen, "Video to GIF")
        assertEquals("gif", saved("clip.v_gif.gif").vCodecName)
        println("== Video to GIF result\n" + screen.dump())
        // The tool saves its outputs automatically: the published GIF goes to the album (the media store's row, no longer pending).
        picker.await("the GIF in the album", screen) {
            app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_display_name = ? AND is_pending = 0", arrayOf("clip.v_gif.gif"), null)!!.use { it.count == 1 }
        }
        // It is registered in "my outputs", its record keeping the album's uri.
        val records = File(app.filesDir, "outputs/records.json")
        picker.await("the GIF in my outputs", screen) { records.isFile && records.readText().let { "clip.v_gif.gif" in it && "content://" in it } }

        // A GIF-only tool: the picker lists the GIFs (their animation read), and the picked one runs reversed.
        open(screen, "Reverse GIF")
        picker.pick(screen, "anim.gif")
        run(screen, "Reverse GIF")
        saved("anim.g_reverse.gif").let { assertEquals("gif 180x120", "${it.vCodecName} ${it.vWidth}x${it.vHeight}") }
        println("== Reverse GIF result\n" + screen.dump())

        // Its output width stepped down twice with "−", the height following at the kept ratio: a smaller GIF.
        open(screen, "Resize animation")
        picker.pick(screen, "anim.gif")
        picker.await("the GIF's width", screen) { screen.findByText("180 px") != null }
        repeat(2) { assertTrue(screen.findByText("Output width −")!!.performClick()).also { ProgramAStartTest.idle() } }
        assertTrue(screen.dump(), listOf("176 px", "118 px").all { screen.findByText(it) != null })
        run(screen, "Resize animation")
        saved("anim.g_resize.gif").let { assertEquals("gif 176x118", "${it.vCodecName} ${it.vWidth}x${it.vHeight}") }

        // GIF to video, through the device's AVC encoder: an H.264 video, the GIF centred on the encoder's smallest
        // frame (176x144) as the engine's plan sizes it (the encoder codes 192x144; the video shows 180x144).
        open(screen, "GIF to video")
        picker.pick(screen, "anim.gif") { screen.assertOneTopBar() }
        run(screen, "GIF to video")
        saved("anim.g_video.mp4").let { assertEquals("h264 180x144", "${it.vCodecName} ${it.vWidth}x${it.vHeight}") }
        println("== GIF to video result\n" + screen.dump())

        // An image tool: the picked GIF, its brightness raised a step, run.
        open(screen, "Adjust colors")
        picker.pick(screen, "anim.gif")
        picker.await("the picked GIF", screen) { screen.findByText("anim") != null }
        assertTrue(screen.findByText("Brightness +")!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("+1 %"))
        run(screen, "Adjust colors")
        assertEquals("gif", saved("anim.g_discolor.gif").vCodecName)
        println("== Adjust colors result\n" + screen.dump())

        // The page settles (its header notice binding no longer recomposes it without end).
        open(screen, "Change extension")
        // Its picker, which the page opens, left without a pick.
        picker.await("its picker", screen) { screen.findByText("red.png") != null }
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Detecting the real image format."))
        // Opened again, a true PNG picked: its own extension read, it is copied under ".gif", the same bytes.
        open(screen, "Change extension")
        picker.pick(screen, "red.png")
        picker.await("the PNG's format", screen) { screen.findByText(".gif") != null }
        assertTrue(screen.findByText(".gif")!!.performClick())
        run(screen, "Change extension")
        assertEquals("png", saved("red.gif").vCodecName)
        assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio/red.gif").readBytes().contentEquals(red.readBytes()))

        // A batch tool: two images picked on its page's card, run to one GIF.
        open(screen, "Images to GIF")
        assertTrue(screen.dump(), screen.findByText("Select image files")!!.performClick())
        picker.pick(screen, "red.png", "blue.png")
        picker.await("the picked images", screen) { screen.findByText("2 / 10 selected") != null }
        run(screen, "Images to GIF")
        assertEquals("gif", saved("red.g_image.gif").vCodecName)
        println("== Images to GIF result\n" + screen.dump())

        // A VIP-only option, more images than the free ten, opens the VIP pay sheet: the user has not paid.
        assertTrue(screen.findByText("Select image files")!!.performClick())
        picker.pick(screen, *Array(8) { "more$it.png" })
        picker.await("ten images", screen) { screen.findByText("10 / 10 selected") != null }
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

        // Two GIFs picked on its page's card, combined into one.
        open(screen, "Combine GIFs")
        assertTrue(screen.dump(), screen.findByText("Select image files")!!.performClick())
        picker.pick(screen, "anim.gif", "spin.gif")
        run(screen, "Combine GIFs")
        // One after the other on the page's 300x300 canvas: as long as both (1.2 s and 1 s).
        saved("anim.g_stitch.gif").let { assertEquals("gif 300x300 2.2", "${it.vCodecName} ${it.vWidth}x${it.vHeight} ${"%.1f".format(it.vDuration)}") }
        println("== Combine GIFs result\n" + screen.dump())

        // A tool without a source: its default text "GIF" runs to the page's 400x400 sticker.
        open(screen, "Text sticker")
        run(screen, "Text sticker")
        saved("text.text_emoji.gif").let { assertEquals("gif 400x400", "${it.vCodecName} ${it.vWidth}x${it.vHeight}") }

        // "My outputs" (the home's GIF / image tab) lists the run's outputs.
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        val tabs = GifStrings.forLocale(AppLocale.Default)
        assertTrue(screen.findByText(tabs.outputTabTitleGif())!!.performClick())
        picker.await("my outputs", screen) { listOf("clip.v_gif.gif", "anim.g_reverse.gif", "anim.g_discolor.gif", "red.g_image.gif", "anim.g_stitch.gif").all { screen.findByText(it) != null } }
        // The run saved them to the album: no row offers an unfinished album save.
        assertNull(screen.dump(), screen.findByText(tabs.getStyleSaveIncomplete()) ?: screen.findByText(tabs.stickerAlbumSaveIncomplete()))
        println("== my outputs (the home's GIF / image tab)\n" + screen.dump())

        // Search, from the home's header, finds a tool by a Chinese word, its pinyin and an English word, and an output by a word of its name.
        assertTrue(screen.findByText(tabs.homeTabTitle())!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText("Search")!!.performClick())
        ProgramAStartTest.idle()
        val compress = TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.GifCompress, AppLocale.Default)
        for ((query, found) in listOf("压缩" to compress, "yasuo" to compress, "compress" to compress, "clip" to "clip.v_gif.gif")) {
            assertTrue(screen.findAll("Search").any { it.performTextInput(query) })
            picker.await("\"$found\" found by \"$query\"", screen) { screen.findByText(found) != null }
            println("== Search \"$query\" lists \"$found\"")
            if (found != compress) continue
            assertTrue(screen.findAll("Search").any { it.performTextInput("") })
            picker.await("an empty query", screen) { screen.findByText(compress) == null }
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
        picker.await("the search history", screen) { screen.findByText("clip") != null && screen.findByText(manage) != null }
        println("== Search history\n" + screen.dump())
        assertTrue(screen.findByText(manage)!!.performClick())
        picker.await("the history's actions", screen) { screen.findByText(clear) != null }
        assertTrue(screen.findByText(clear)!!.performClick())
        picker.await("the history cleared", screen) { screen.findByText("clip") == null }
        println("== Search history cleared\n" + screen.dump())
    }
}
