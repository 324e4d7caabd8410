package com.drarinex.fire.app.taltavio

import android.content.ContentUris
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.ComposeView
import app.media.picker.TestMediaStore
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's media picker from a tool's page: without media access it shows the permission guide, and once the
 * user allows access it lists the still images the run put in the media store (not the GIF or the video: the
 * tool takes still images), and the two picked images become the page's sources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAMediaPickerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = Files.createTempDirectory("picked").toFile()
    private lateinit var screen: CompositionImpl

    @After
    fun stop() {
        if (::screen.isInitialized) screen.dispose()
        ProgramAStartTest().forgetConsent()
    }

    /** A file ffmpeg makes, put in the media store with its content. */
    private fun stored(name: String, mime: String, vararg args: String) {
        val file = File(dir, name)
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", *args, "-y", file.path)))
        val id = TestMediaStore.add(app.contentResolver, name, mime, "Camera", file.lastModified() / 1000)
        val base = if (mime.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        shadowOf(app.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(base, id)) { FileInputStream(file) }
    }

    @Test
    fun aToolPicksTwoImagesThroughThePermissionGuide() {
        ProgramAStartTest().loadConsent()
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        stored("red.png", "image/png", "color=c=red:size=160x120", "-frames:v", "1")
        stored("blue.png", "image/png", "color=c=blue:size=160x120", "-frames:v", "1")
        stored("anim.gif", "image/gif", "testsrc=size=160x120:rate=10", "-t", "1")
        stored("clip.mp4", "video/mp4", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ProgramAStartTest.idle()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition
        ProgramAStartTest.agree(screen)

        // No media access yet: the tool's picker opens on the permission guide.
        assertTrue(screen.findByText("Images to GIF")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText("Select image files")!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Allow photo access"))
        println("== Media permission guide\n" + screen.dump())

        // Allowed in the system prompt: the picker goes on and lists the images.
        assertTrue(screen.findByText("Allow library access")!!.performClick())
        ProgramAStartTest.idle()
        val prompt = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*prompt.requestedPermissions)
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        await(screen) { screen.findByText("red.png") != null && screen.findByText("blue.png") != null }
        // The tool takes still images: the picker lists neither the GIF nor the video.
        assertNotNull(screen.dump(), screen.findByText("All still images"))
        assertFalse(screen.dump(), screen.findByText("anim.gif") != null || screen.findByText("clip.mp4") != null)
        println("== Media picker\n" + screen.dump())

        // The two picked images are the page's sources.
        assertTrue(screen.findByText("blue.png:select")!!.performClick())
        assertTrue(screen.findByText("red.png:select")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.dump(), screen.findByText("OK (2/10)")!!.performClick())
        await(screen) { screen.findByText("2 / 10 selected") != null }
        println("== Images to GIF with the picked images\n" + screen.dump())
    }

    /** Serves the main looper (and waits for the store's reads and the imports) until [done] holds. */
    private fun await(screen: CompositionImpl, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue(screen.dump(), System.currentTimeMillis() < deadline)
            ProgramAStartTest.idle()
            Thread.sleep(5)
        }
    }
}
