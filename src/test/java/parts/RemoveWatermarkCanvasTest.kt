/*
 * Composes RemoveWatermarkSelectionBox over a 16-byte logo.png written to the app's files
 * directory, with one region whose id is also passed as the selected id. It finds that region's
 * close button by the close text read inside the same composition. One test clicks the button and
 * expects a single RemoveWatermarkRegion action with id 7. The other expects the button's Tint
 * modifiers to hold exactly the accent colour read during composition.
 */
package parts

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Tint
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import app.gif.editor.GifCropPixelRect
import app.gif.editor.GifSourceFile
import app.gif.editor.GifWatermarkRegion
import app.media.ImageInfo
import app.taltavio.components.LoadState
import app.ui.AccentColors
import app.ui.MmStrings
import com.drarinex.fire.taltavio.editor.EditorAction
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The remove-watermark page's canvas is the tree's compiled preview canvas (CapabilityPolicy.ObbeMexPreviewCanvas):
 * the source inside it and, over it, the regions; the selected region's close button, in the accent colour, removes
 * that region.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveWatermarkCanvasTest {
    /**
     * Filled by the box's action callback; single() below fails unless exactly one action arrives.
     */
    private val actions = mutableListOf<EditorAction>()
    /**
     * Written during composition in closeButton, so it holds the accent only after that call.
     */
    private var accent = 0

    /** The canvas with one region, selected: that region's close button. */
    private fun closeButton(): LayoutNode {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "logo.png").apply { writeBytes(ByteArray(16)) }
        val source = GifSourceFile(file.path, file.name, "image/png", file.length(), file.path, null, "v1", null, null, null, null, null)
        val info = ImageInfo(400, 200, format = "png", totalFrames = 1, totalDuration = 0, averageFps = null, fileSize = file.length())
        // Id 7 is also passed as the selected id and is the id the click test expects back.
        val region = GifWatermarkRegion(7L, GifCropPixelRect(400, 200, 100, 80, 200, 40, 0))
        // lateinit because the text is known only once composition runs.
        lateinit var closeText: String
        val screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) {
                closeText = MmStrings.getClose()
                accent = AccentColors.primary()
                RemoveWatermarkSelectionBox(source, info, LoadState.Ready(info), null, listOf(region), region.id) { actions += it }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val close = screen.findByText(closeText)
        // When no node shows the close text, the tree dump becomes the failure message.
        assertNotNull(screen.dump(), close)
        return close!!
    }

    @Test
    fun theSelectedRegionOverThePreviewCanvasIsRemovedByItsCloseButton() {
        assertTrue(closeButton().performClick())
        assertEquals(7L, (actions.single() as EditorAction.RemoveWatermarkRegion).id)
    }

    @Test
    fun theCloseButtonIsTintedInTheAccentColour() {
        val close = closeButton()
        // Only Tint elements are compared, so other modifiers don't matter, but there must be
        // exactly one tint and it must equal the accent.
        assertEquals(listOf(Color(accent)), close.modifier.elements().filterIsInstance<Tint>().map { it.color })
    }
}
