package com.drarinex.fire.app.taltavio

import android.os.Environment
import app.core.AppLocale
import app.gif.InProcessWorker
import app.gif.editor.ToolId
import app.taltavio.strings.TaltaVioStrings
import com.lansosdk.videoeditor.MediaInfo
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The grid split tool from the home: a GIF that the run put in the media store, picked in the app's picker, is split into the grid's tiles,
 * which the engine writes into a folder of the platform's output file store (the app's output folder).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAMediaSplitTest {
    private val app = RuntimeEnvironment.getApplication()
    private val platform = InProcessWorker(app)
    private val picker = MediaStorePicks(app)

    @Before
    fun start() = ProgramAStartTest().loadConsent()

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    @Test
    fun aGifIsSplitIntoTilesInTheOutputs() {
        picker.stored("anim.gif", "image/gif", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1")
        val screen = picker.start()
        ProgramAStartTest.agree(screen)
        screen.findByText(TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.GridSplit, AppLocale.Default))!!.performClick()
        picker.pick(screen, "anim.gif")
        picker.await("the grid split page", screen) { screen.findByText("Split mode") != null }
        picker.await("the split button", screen) { screen.findAll("Split media").lastOrNull()?.performClick() == true }
        val outputs = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio")
        fun tiles() = outputs.listFiles().orEmpty().filter { it.name.startsWith("split-") }.flatMap { it.listFiles().orEmpty().filter { tile -> tile.name.endsWith(".gif") } }
        // The finished split's tiles are published to "my outputs".
        val records = File(app.filesDir, "outputs/records.json")
        picker.await("the split's tiles in my outputs", screen) { tiles().isNotEmpty() && records.isFile && tiles().all { it.name in records.readText() } }
        println("== Grid split result " + tiles().map { it.name }.sorted() + "\n" + screen.dump())
        val tiles = tiles()
        assertTrue(tiles.toString(), tiles.size > 1)
        tiles.forEach { tile -> assertEquals(tile.name, "gif", MediaInfo(tile.path).also { assertTrue(tile.name, it.prepare()) }.vCodecName) }
    }
}
