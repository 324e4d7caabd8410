/*
 * Drives MainActivity from the GIF tab's add-local flow to the system document picker, and checks
 * that the picked Downloads document is copied byte for byte into filesDir/imports and listed by
 * name. A GIF is made with ffmpeg and written into MediaStore.Downloads before the activity starts
 * and consent is agreed. The started ACTION_OPEN_DOCUMENT request is answered through
 * Robolectric's activity shadow. The tap and await helpers poll the composition while serving the
 * main looper, because the screen only updates as the looper runs.
 */
package com.drarinex.fire.app.taltavio

import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.ComposeView
import app.core.AppLocale
import app.media.picker.MediaPickerStrings2
import app.taltavio.strings.GifStrings
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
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
 * "My outputs" imports from files: the GIF tab's "Add local files", "Choose from files" opens the system's document
 * picker, and the GIF picked there is copied into the app's imports and listed in the tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAFileImportTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only once the activity is built; stop checks isInitialized, so a failure before that
     * point still forgets consent.
     */
    private lateinit var screen: CompositionImpl

    @After
    fun stop() {
        if (::screen.isInitialized) screen.dispose()
        ProgramAStartTest().forgetConsent()
    }

    /**
     * Polls done up to 20 s, idling the main looper and sleeping 10 ms between checks; at the
     * deadline it returns quietly instead of failing, so each caller follows it with its own
     * assertion.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ProgramAStartTest.idle()
            Thread.sleep(10)
        }
    }

    /**
     * The click must report true or the assertion prints the screen dump; idling afterwards lets
     * the click's effects compose before the next tap looks for text.
     */
    private fun tap(text: String) {
        await { screen.findByText(text) != null }
        assertTrue(text + ":\n" + screen.dump(), screen.findByText(text)?.performClick() == true)
        ProgramAStartTest.idle()
    }

    @Test
    fun aGifChosenFromFilesIsImported() {
        ProgramAStartTest().loadConsent()
        // A GIF among the device's documents.
        val gif = File(Files.createTempDirectory("documents").toFile(), "chosen.gif")
        // Exit code 0 means ffmpeg wrote the GIF; -y overwrites any file already at that path.
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", "testsrc=size=80x60:rate=5", "-t", "1", "-y", gif.path)))
        val bytes = gif.readBytes()
        // The !! fails the test if the resolver returns no URI for the new Downloads row.
        val document = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "chosen.gif")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
        })!!
        // The bytes are written through the resolver, so the URI handed back as the picker's
        // result reads the same content later compared with the copy.
        app.contentResolver.openOutputStream(document)!!.use { it.write(bytes) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ProgramAStartTest.idle()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition
        ProgramAStartTest.agree(screen)

        val strings = MediaPickerStrings2.forLocale(AppLocale.Default)
        tap(GifStrings.forLocale(AppLocale.Default).outputTabTitleGif())
        tap(strings.addLocal())
        tap(strings.fromFiles())
        // Peeking does not consume the started request; the next line takes it and fails with the
        // dump if it is absent.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult ?: error(screen.dump())
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        // The URI is delivered in clipData with an empty label rather than in Intent.data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", document) })

        await { screen.findByText("chosen.gif") != null }
        assertNotNull(screen.dump(), screen.findByText("chosen.gif"))
        // If the imports folder is missing, listFiles returns null and orEmpty turns it into an
        // empty array; single then fails unless exactly one file was copied.
        val copy = File(app.filesDir, "imports").listFiles().orEmpty().single()
        assertTrue(bytes.contentEquals(copy.readBytes()))
        println("== My outputs after an import from files\n" + screen.dump())
    }
}
