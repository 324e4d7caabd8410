package com.drarinex.fire.app.taltavio

import android.content.ClipboardManager
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.node.LayoutNode
import app.core.AppLocale
import app.gif.InProcessWorker
import app.gif2.LocalPickerProvider
import app.media.MediaType
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult
import app.share.ShareStrings2
import app.taltavio.strings.GifStrings
import com.drarinex.fire.common.PhotoMediaKind
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The editor's result shared: after a run, the editor header's "more" opens its quick panel, whose share opens the
 * result's share sheet; copy path puts the output's path on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAEditorShareTest {
    private val app = RuntimeEnvironment.getApplication()
    // The engine's worker service, bound in this process.
    private val worker = InProcessWorker(app)
    private val dir = Files.createTempDirectory("share").toFile()
    private val picks = ArrayDeque<MediaAsset>()
    private val picker = object : PickerHandler {
        override suspend fun handle(request: MediaPickerRequest): PickerResult =
            picks.removeFirstOrNull()?.let { PickerResult.Selected(listOf(it), null, 0) } ?: PickerResult.Cancelled.INSTANCE
    }

    @Before
    fun start() = ProgramAStartTest().loadConsent()

    @After
    fun stop() {
        ProgramAStartTest().forgetConsent()
        LocalPickerProvider.clearPicker(picker)
    }

    /** Serves the main looper until [done] holds (a minute at most). */
    private fun await(what: String, screen: CompositionImpl, done: () -> Boolean) {
        repeat(12_000) { if (done()) return else ProgramAStartTest.idle().also { Thread.sleep(5) } }
        fail(what + ":\n" + screen.dump())
    }

    /** The last node showing [text], depth first. */
    private fun LayoutNode.last(text: String): LayoutNode? =
        getChildren().asReversed().firstNotNullOfOrNull { it.last(text) } ?: takeIf { text == getText() || text == getContentDescription() }

    @Test
    fun theEditorsResultIsShared() {
        val clip = File(dir, "clip.mp4")
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p", "-y", clip.path)))
        val uri: Uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, clip.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(clip) }
        picks.add(MediaAsset(
            uri.lastPathSegment!!, uri.toString(), MediaType.Video, "video/mp4", clip.name, 0L, null, clip.length(), 160, 120, 1000L,
            PhotoMediaKind.Video, uri.toString(), null, null, null, null, null,
        ))
        val screen = ProgramAStartTest.startMainActivity()
        LocalPickerProvider.setPicker(picker)
        ProgramAStartTest.agree(screen)
        screen.findByText("Video to GIF")!!.performClick()
        await("the picked video", screen) { screen.findByText("clip.mp4") != null }
        // The page's run button is the last node showing the tool's name.
        await("the run button", screen) { screen.root.last("Video to GIF")!!.performClick() }
        await("the run's end", screen) { screen.findByText("Processing. Please wait.") == null && screen.findByText("More") != null }

        assertTrue(screen.dump(), screen.findByText("More")!!.performClick())
        await("the quick panel", screen) { screen.findByText(GifStrings.forLocale(AppLocale.Default).getQuickPanelShare())?.performClick() == true }
        await("the share sheet", screen) { screen.findByText(ShareStrings2.forLocale(AppLocale.Default).getCopyPath())?.performClick() == true }
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        await("the copied path", screen) { clipboard.primaryClip != null }
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().endsWith("clip.v_gif.gif"))
        screen.dispose()
    }
}
