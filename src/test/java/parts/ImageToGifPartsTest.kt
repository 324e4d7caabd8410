/*
 * Runs two Robolectric tests over a shared ObbeMexController that applyFiles has loaded with two
 * PNG sources. The first builds a still-frame timeline from the store's state and output spec. It
 * then composes drawPreviewContent with a playing PlaybackController, drains the main looper,
 * clicks the node showing U+25B6 and checks that playback stopped. The second wires an
 * EditorController over the same store and state, with almost every platform action null and only
 * the MultiImagePicker feature enabled. It then calls MultiImagePickerContent.previewSource for
 * index 1 and checks both the store's active index and the recorded preview calls.
 */
package parts

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.gif.editor.EditorController
import app.gif.editor.GifSourceFile
import app.gif.editor.GifTimelineBuilder
import app.gif.editor.GifTimelineKind
import app.gif.editor.ObbeMexNotices
import app.gif.editor.PlaybackController
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolFeature
import app.gif.editor.ToolId
import app.media.ImageInfo
import app.toolbox.job.TaltaVioAnalytics
import app.unitpart.PartRuntime
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.taltavio.editor.ObbeMexController
import dispatch.AppDispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Images to GIF page's parts, over a store holding two picked images. */
@RunWith(RobolectricTestRunner::class)
class ImageToGifPartsTest {
    /**
     * Each test gets a fresh store, since JUnit builds a new instance per test method, so a source
     * selected in one test never leaks into the other.
     */
    private val store = ObbeMexController(null, ToolId.ImageToGif).apply {
        // Maps the two names to two image/png sources: red.png at index 0 and blue.png at index 1.
        applyFiles(listOf("red", "blue").map { GifSourceFile("content://$it", "$it.png", "image/png", null, null, null, "1", null, null, null, null, null) }, true, 0)
    }

    /** The sequence preview's play/pause button pauses a playing preview. */
    @Test
    fun thePlayButtonPausesAPlayingPreview() {
        // The same 160 by 120 single-frame info is used for both indices in the map below, so both
        // frames share one size.
        val info = ImageInfo(160, 120, format = "png", totalFrames = 1, totalDuration = 0, averageFps = null, fileSize = 16)
        val output = GifOutputResolver.buildOutputSpec(store.state, store.toolSpec)
        // getOrThrow fails the test at this line if the builder returns a failure, instead of
        // later steps running without a plan.
        val plan = GifTimelineBuilder.buildTimeline(GifTimelineKind.StillFrames, store.state.sourceFiles, mapOf(0 to info, 1 to info), output, null).getOrThrow()
        val playback = PlaybackController(playing = true)
        val app = RuntimeEnvironment.getApplication()
        // Provides the Robolectric application as LocalContext for the preview; the trailing empty
        // lambda is drawPreviewContent's last argument.
        val screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) { drawPreviewContent(plan, store.state, false, playback, 0) {} }
        }
        // Idling the main looper runs posted work, so the tree is complete before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // A missing node throws at the !!; a node whose click returns false fails with the tree
        // dump as the message.
        assertTrue(screen.dump(), screen.findByText("\u25b6")!!.performClick())
        assertFalse(playback.isPlaying)
    }

    /** A picked image tapped in the picker's grid becomes the editor's active source and opens once in the preview. */
    @Test
    fun aTappedSourceBecomesTheActiveOne() {
        // Collects every index passed to onSourcePreview, so the last assert can check for exactly
        // one call.
        val previews = mutableListOf<Int>()
        val actions = TaltaVioPlatformActions(
            null, null, null, null, emptySet<Any>(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
        )
        // The editor holds both store.state and the store, so the selection made through it is
        // read back from store.state.
        val editor = EditorController(
            store.toolSpec, AppDispatchers.instance, store.state, platformActions = actions, store = store, canPublish = false,
            isBusy = false, isEditable = true, analytics = TaltaVioAnalytics(AppDispatchers.instance), onShowToast = {},
            partRuntime = PartRuntime(listOf(ToolFeature.MultiImagePicker)), headerNoticeRegistry = ObbeMexNotices(),
            onSourcePreview = { _, index -> previews += index }, onMediaPreview = {}, onRequestSources = {}, onOpenSource = null,
            publishOutput = { _, _ -> }, onBack = {}, onQuickPanelClick = {}, onNameFormatClick = {},
            onAutomaticOutputNameConsumed = {}, onAvailableCreditsChanged = {},
        )
        // Index 1 is the second source, blue.png.
        MultiImagePickerContent.previewSource(editor, 1)
        assertEquals(1, store.state.activeSourceIndex)
        // Exactly [1] means the preview callback ran once, for index 1, and not again for any
        // other index.
        assertEquals(listOf(1), previews)
    }
}
