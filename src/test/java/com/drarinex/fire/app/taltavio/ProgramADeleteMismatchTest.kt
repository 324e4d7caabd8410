package com.drarinex.fire.app.taltavio

import android.Manifest
import android.content.ContentUris
import android.provider.MediaStore
import app.media.picker.TestMediaStore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * "Delete mismatched originals" from the home, over the device's image library (a PNG stored as holiday.jpg, a true
 * JPEG beach.jpg, their bytes in the media store): with library access refused the page says so and scans nothing;
 * with access to selected photos, the scan lists holiday.jpg and says only those were scanned; allowed, the scan
 * lists holiday.jpg alone, its delete (confirmed in the page, then in the system's confirmation)
 * takes its row and bytes out of the media store, and a second scan finds none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramADeleteMismatchTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun thePngNamedJpgIsDeletedFromTheLibrary() {
        ProgramAStartTest().loadConsent()
        val picks = MediaStorePicks(app)
        val holiday = library(picks, 1, "holiday.jpg", "-f", "lavfi", "-i", "color=c=red:size=160x120", "-frames:v", "1", "-c:v", "png", "-f", "image2")
        val beach = library(picks, 2, "beach.jpg", "-f", "lavfi", "-i", "color=c=blue:size=160x120", "-frames:v", "1")
        val holidayBytes = File(column(holiday, MediaStore.MediaColumns.DATA)!!)
        val screen = picks.start()
        ProgramAStartTest.agree(screen)

        assertTrue(screen.findByText("Delete mismatched originals")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.dump(), screen.findByText("Allow Access and Scan Images")!!.performClick())
        picks.allow(screen) { false }
        picks.await("the refusal", screen) { screen.findByText("Photo library access was denied.") != null }
        assertFalse(screen.dump(), screen.dump().contains("holiday.jpg") || screen.dump().contains("No mismatched"))

        // The user allows access to selected photos in the system settings; the scan asks again, the user keeps the
        // selection, and the scan lists the granted photos' mismatch, saying it covered only those.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        assertTrue(screen.findByText("Allow Access and Scan Images")!!.performClick())
        picks.allow(screen) { it == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED }
        picks.await("the limited scan", screen) { screen.findByText("Found 1 mismatched image file.") != null }
        assertNotNull(screen.dump(), screen.findByText("holiday.jpg  .jpg → .png"))
        assertNotNull(screen.dump(), screen.findByText("Only authorized photos were scanned."))

        // The user allows the app's photo access in the system settings, and scans again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        assertTrue(screen.findByText("Allow Access and Scan Images")!!.performClick())
        picks.await("the scan", screen) { screen.findByText("Found 1 mismatched image file.") != null && screen.findByText("Only authorized photos were scanned.") == null }
        assertNotNull(screen.dump(), screen.findByText("holiday.jpg  .jpg → .png"))
        assertFalse(screen.dump(), screen.dump().contains("beach.jpg"))

        assertTrue(screen.findByText("Delete original")!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Delete original image"))
        assertTrue(screen.findAll("Delete original").last().performClick())
        picks.confirm(screen)
        picks.await("the delete", screen) { screen.findByText("The original was deleted from the system library.") != null }
        assertEquals(null, screen.findByText("holiday.jpg  .jpg → .png"))
        assertEquals(listOf(null, "beach.jpg"), listOf(holiday, beach).map { column(it, MediaStore.MediaColumns.DISPLAY_NAME) })
        assertFalse(holidayBytes.exists())

        assertTrue(screen.findByText("Allow Access and Scan Images")!!.performClick())
        picks.await("the second scan", screen) { screen.findByText("No mismatched image formats found.") != null }
    }

    /** An image ffmpeg makes from [args], put in the media store with its bytes as the camera would; returns its uri. */
    private fun library(picks: MediaStorePicks, added: Long, name: String, vararg args: String) = picks.ffmpeg(*args, "-y", name).let { file ->
        val id = TestMediaStore.add(app.contentResolver, name, "image/jpeg", "Camera", added, file.length(), 160, 120)
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).also { uri ->
            app.contentResolver.openOutputStream(uri)!!.use { file.inputStream().copyTo(it) }
        }
    }

    /** [column] of the media-store row at [uri], null once the row is gone. */
    private fun column(uri: android.net.Uri, column: String): String? =
        app.contentResolver.query(uri, arrayOf(column), null, null, null)!!.use { if (it.moveToFirst()) it.getString(0) else null }
}
