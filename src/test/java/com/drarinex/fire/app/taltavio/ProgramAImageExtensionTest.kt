/*
 * Stores two images under .jpg names, one of them encoded as PNG, and runs "Fix image extensions"
 * on both through the app's picker. It checks that the scan reports only the PNG, and that its fix
 * writes holiday.png under the app's Movies/taltavio folder with the PNG content intact. Consent
 * is loaded at the test's start and forgotten in stop.
 */
package com.drarinex.fire.app.taltavio

import android.os.Environment
import com.lansosdk.videoeditor.MediaInfo
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "Fix image extensions" from the home: "Choose again" picks two images in the app's own picker (a PNG stored as
 * holiday.jpg, a true JPEG beach.jpg), the scan through the platform finds the PNG alone, and its fix writes the
 * .png copy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAImageExtensionTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun thePngNamedJpgGetsItsPngCopy() {
        ProgramAStartTest().loadConsent()
        val picks = MediaStorePicks(app)
        // The -c:v png and -f image2 options force PNG content despite the .jpg name.
        picks.stored("holiday.jpg", "image/jpeg", "-f", "lavfi", "-i", "color=c=red:size=160x120", "-frames:v", "1", "-c:v", "png", "-f", "image2")
        // With no codec given, ffmpeg chooses the encoder from the .jpg extension, so this file
        // really is a JPEG.
        picks.stored("beach.jpg", "image/jpeg", "-f", "lavfi", "-i", "color=c=blue:size=160x120", "-frames:v", "1")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)

        assertTrue(screen.findByText("Fix image extensions")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.dump(), screen.findByText("Choose again")!!.performClick())
        picks.pick(screen, "holiday.jpg", "beach.jpg")
        // The click is made inside the await block and repeats until it returns true.
        picks.await("the scan button", screen) { screen.findByText("Allow Access and Scan Images")!!.performClick() }
        picks.await("the scan", screen) { screen.findByText("Found 1 mismatched image file.") != null }
        // The row text, two spaces included, must match exactly: the file name and its wrong and
        // right extensions.
        assertNotNull(screen.dump(), screen.findByText("holiday.jpg  .jpg → .png"))

        assertTrue(screen.findByText("Save copy with correct extension")!!.performClick())
        picks.await("the fix", screen) { screen.findByText("This image has already been processed.") != null }
        // prepare must succeed on the written copy, and the copy must report codec png at the
        // source's 160 by 120 size.
        val copy = MediaInfo(File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio/holiday.png").path).also { assertTrue(it.prepare()) }
        assertEquals(listOf("png", 160, 120), listOf(copy.vCodecName, copy.vWidth, copy.vHeight))
    }
}
