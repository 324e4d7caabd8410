package com.drarinex.fire.app.taltavio

import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import app.core.AppLocale
import app.media.picker.MediaPickerStrings2
import app.taltavio.strings.GifStrings
import app.ui.Strings
import app.ui.WidgetsKt
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * "My outputs" from MainActivity, on a GIF imported from files: its row offers the album save while the album does not
 * hold it and reads as saved once it does; its quick panel offers Feedback and VIP (the VIP sheet, whose support link
 * opens Feedback); a removal whose imported copy stays shows its notice; and the tab's save location is an album's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAOutputsActionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val strings = GifStrings.forLocale(AppLocale.Default)
    private lateinit var screen: CompositionImpl

    @After
    fun stop() {
        if (::screen.isInitialized) screen.dispose()
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun anImportedOutputsRowPanelAndRemoval() {
        ProgramAStartTest().loadConsent()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ProgramAStartTest.idle()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition
        ProgramAStartTest.agree(screen)

        // A GIF among the device's documents, imported from files into the GIF tab (the document picker answers).
        val gif = File(Files.createTempDirectory("documents").toFile(), "chosen.gif")
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", "testsrc=size=80x60:rate=5", "-t", "1", "-y", gif.path)))
        val document = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "chosen.gif")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
        })!!
        app.contentResolver.openOutputStream(document)!!.use { it.write(gif.readBytes()) }
        val picker = MediaPickerStrings2.forLocale(AppLocale.Default)
        screen.tapWhenShown(strings.outputTabTitleGif())
        screen.tapWhenShown(picker.addLocal())
        screen.tapWhenShown(picker.fromFiles())
        screen.idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", document) })
        screen.idleUntil("the import") { screen.findByText("chosen.gif") != null }

        // Not in the album, its row offers the album save as unfinished; saved there, the row reads as saved.
        assertNull(screen.dump(), screen.findByText(strings.getStyleSaveIncomplete()))
        screen.tapWhenShown(strings.stickerAlbumSaveIncomplete())
        screen.idleUntil("the album save") { screen.findByText(strings.stickerAlbumSaveIncomplete()) == null }
        assertEquals(strings.savedToAlbum(), ShadowToast.getTextOfLatestToast())
        assertNull(screen.dump(), screen.findByText(strings.getStyleSaveIncomplete()))

        // Its quick panel (the preview's "More") offers Feedback and VIP; VIP opens the VIP sheet, whose support link opens Feedback.
        screen.tapWhenShown("chosen.gif")
        screen.tapWhenShown("More")
        assertNotNull(screen.dump(), screen.findByText(strings.getQuickPanelFeedback()))
        screen.tapWhenShown(strings.getQuickPanelOpenVip())
        screen.idleUntil("the VIP sheet") { screen.findByText("Upgrade now") != null }
        screen.tapWhenShown(Strings.forLocale(AppLocale.Default).payCustomerSupport())
        screen.idleUntil("the Feedback page") { screen.findByText("Submit feedback") != null }
        WidgetsKt.currentBackHandler!!.invoke()

        // The imported copy cannot be deleted (the storage holds it: a folder with content stands in its place): the
        // record is removed, and the snackbar tells that a copy stayed.
        val copy = File(app.filesDir, "imports").listFiles().orEmpty().single()
        assertTrue(copy.delete() && File(copy, "held").mkdirs())
        screen.tapWhenShown(strings.getOutputDeleteRecords())
        screen.tapWhenShown("chosen.gif")
        screen.tapWhenShown(strings.getOutputDeleteRecords())
        screen.tapWhenShown("OK")
        screen.idleUntil("the removal's notice") { ShadowToast.getTextOfLatestToast() == "Removed from the list, but some app copies could not be cleaned up." }
        assertNull(screen.dump(), screen.findByText("chosen.gif"))

        // The GIF tab's save location: an album name typed and cancelled leaves the folder shown; saved, the folder
        // shown is that album's.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        for (button in listOf("Cancel", "Save")) {
            screen.tapWhenShown("Change save location")
            assertTrue(screen.dump(), screen.root.typeInto("Trips"))
            screen.idleUntil("the album's folder in the dialog") { screen.findByText("$pictures/Trips") != null }
            screen.tapWhenShown(button)
            screen.idleUntil("the dialog's $button") { screen.findByText("Save location") == null }
            assertEquals(screen.dump(), button == "Save", screen.findByText("$pictures/Trips") != null)
        }
    }
}

/** Types [value] into the first text field under this node. */
fun LayoutNode.typeInto(value: String): Boolean = performTextInput(value) || children.any { it.typeInto(value) }

/** Presses the control showing [text], once it shows. */
fun CompositionImpl.tapWhenShown(text: String) {
    idleUntil(text) { findByText(text) != null }
    assertTrue(text + ":\n" + dump(), findByText(text)!!.performClick())
    ProgramAStartTest.idle()
}

/** Serves the main looper until [done] holds, for at most 20 s. */
fun CompositionImpl.idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        ProgramAStartTest.idle()
        Thread.sleep(10)
    }
    assertTrue(what + ":\n" + dump(), done())
}
