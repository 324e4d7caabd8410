package com.drarinex.fire.app.taltavio

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import app.core.AppLocale
import app.gif.InProcessWorker
import app.taltavio.strings.GifStrings
import app.ui.WidgetsKt
import com.lansosdk.videoeditor.MediaInfo
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/**
 * "Video to Live Photo" from the home, its video picked in the app's own picker: the page checks that this device
 * saves Live Photos (the album saver's provider); with no free space for the pair the save waits to be resumed, and
 * resumed it puts the Live Photo in the system album (the provider's motion photo: a JPEG cover with the H.264 clip
 * behind it). That Live Photo, picked in "Live Photo to GIF" and "Live Photo to video", runs to a GIF and a video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramALivePhotoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = InProcessWorker(app)

    @After
    fun stop() {
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun aPickedVideoBecomesALivePhotoInTheAlbum() {
        ProgramAStartTest().loadConsent()
        val picks = MediaStorePicks(app)
        picks.stored("clip.mp4", "video/mp4", "-f", "lavfi", "-i", "testsrc=size=200x150:rate=10", "-t", "2", "-pix_fmt", "yuv420p")
        picks.addAvcEncoder()
        val screen = picks.start()
        ProgramAStartTest.agree(screen)

        // The trim-and-crop pages show one top bar, and no failed picker while their picker lists.
        assertTrue(screen.findByText("Video to Live Photo")!!.performClick())
        picks.pick(screen, "clip.mp4") { screen.assertOneTopBar() }
        picks.await("the picked video", screen) { screen.findByText("clip.mp4") != null && screen.findByText("200 × 150 px") != null }
        screen.assertOneTopBar()
        // The save's readiness is the run's hint, shown once no reason holds the run back.
        picks.await("the save's readiness", screen) { screen.findByText("The Live Photo will be saved to the system photo library.") != null }
        picks.await("the run button", screen) { screen.findAll("Video to Live Photo").last().performClick() }
        // The device has no free space yet where the app keeps the Live Photo's pair until it is saved: the save
        // fails and waits to be resumed; with space freed, the resumed save completes.
        picks.await("the save to resume", screen) { screen.findByText("Save remaining items") != null && screen.findByText("Saved 0/1 images") != null }
        ShadowStatFs.registerStats(app.cacheDir, 1_000_000, 500_000, 500_000)
        assertTrue(screen.findByText("Save remaining items")!!.performClick())
        picks.await("the run's end", screen) { screen.findByText("Completed · view result") != null }
        assertNull(screen.dump(), screen.findByText("Discard remaining saves"))

        // The Live Photo in the album: one image row, published (not pending), whose bytes are the motion photo (a
        // 200x150 JPEG cover, the H.264 clip of the length its metadata gives at its end).
        val row = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_display_name = ? AND is_pending = 0", arrayOf("clip.v_live"), null)!!
            .use { assertEquals(1, it.count); it.moveToFirst(); ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }
        val output = File(app.cacheDir, "live.jpg").apply { writeBytes(app.contentResolver.openInputStream(row)!!.use { it.readBytes() }) }
        val cover = MediaInfo(output.path).also { assertTrue(it.prepare()) }
        assertEquals(listOf("mjpeg", 200, 150), listOf(cover.vCodecName, cover.vWidth, cover.vHeight))
        val bytes = output.readBytes()
        val length = Regex("Item:Mime=\"video/mp4\" Item:Length=\"(\\d+)\"").find(String(bytes, Charsets.ISO_8859_1))!!.groupValues[1].toInt()
        val clip = File(output.parentFile, "motion.mp4").apply { writeBytes(bytes.copyOfRange(bytes.size - length, bytes.size)) }
        assertEquals("h264", MediaInfo(clip.path).also { assertTrue(it.prepare()) }.vCodecName)

        // The result action opens the Live Photo's share sheet, which names it by its display name; an album item has
        // no path to copy.
        assertTrue(screen.findByText("Completed · view result")!!.performClick())
        ProgramAStartTest.idle()
        assertFalse(screen.dump(), screen.findByText("Copy Path")!!.performClick())
        assertTrue(screen.dump(), screen.findByText("Copy Filename")!!.performClick())
        picks.await("the copied name", screen) {
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text == "clip.v_live"
        }

        // "My outputs" (the home's GIF / image tab) lists the Live Photo.
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        assertTrue(screen.dump(), screen.findByText(GifStrings.forLocale(AppLocale.Default).outputTabTitleGif())!!.performClick())
        picks.await("the Live Photo in my outputs", screen) { screen.findByText("clip.v_live") != null }

        // The album's Live Photo (the picker reads each image's motion photo) picked in "Live Photo to GIF" and in
        // "Live Photo to video": each runs from its 2 s clip, to a GIF at the page's 300 px width and to an H.264 video.
        assertTrue(screen.findByText(GifStrings.forLocale(AppLocale.Default).homeTabTitle())!!.performClick())
        val outputs = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio")
        val made = mapOf("Live Photo to GIF" to "clip.live_gif.gif", "Live Photo to video" to "clip.live_video.mp4").map { (tool, name) ->
            ProgramAStartTest.idle()
            assertTrue(screen.dump(), screen.findByText(tool)!!.performClick())
            picks.pick(screen, "clip.v_live") { screen.assertOneTopBar() }
            picks.await("the run button", screen) { screen.findAll(tool).last().performClick() }
            picks.await("the run's end", screen) { screen.findByText("Completed · view result") != null }
            WidgetsKt.currentBackHandler!!.invoke()
            MediaInfo(File(outputs, name).path).also { assertTrue(name, it.prepare()) }.let { "${it.vCodecName} ${it.vWidth}x${it.vHeight} ${Math.round(it.vDuration)} s" }
        }
        assertEquals(listOf("gif 300x226 2 s", "h264 200x150 2 s"), made)
    }
}
