package app.media

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The preview overlay's pager: opens at the request's item, pages to the next one, and closes through onDismiss;
 * a page's zoom (the stand-in delivers no pointer events, so its gestures' steps are taken here).
 */
@RunWith(RobolectricTestRunner::class)
class MediaPreviewOverlayTest {
    private fun item(id: String) = MmMediaPreviewItem(
        id, "/tmp/$id.png", MediaType.Image, "", "", id, "image/png", 0L, null, false, "1",
        AnimationRepeatPolicy.Default.INSTANCE,
    )

    @Test
    fun pagesAndCloses() {
        val request = MediaPreviewRequest("outputs", listOf(item("first"), item("second")), 0)
        var dismissed = false
        val pager = CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                MediaPreviewOverlay(MediaPreviewState(request, null, MmMediaPreviewInfoConfig(false, false)), { dismissed = true })
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(pager.dump(), pager.findByText("1 / 2"))

        assertTrue(pager.findByText("\u203a")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(pager.dump(), pager.findByText("2 / 2"))

        assertTrue(pager.findByText("Close")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }

    @Test
    fun zoomsByDoubleTapAndPinch() {
        // A double tap zooms in around the tapped point, and the next one fits the page again.
        val zoomed = ContentTransform().toggled(Offset(10f, -4f))
        assertTrue(zoomed.isZoomed)
        assertEquals(Offset(-10f, 4f), zoomed.offset)
        assertEquals(ContentTransform(), zoomed.toggled(Offset.Zero))
        // A pinch stops at four times; pinching out past fitted leaves no pan behind.
        assertEquals(4f, zoomed.transformed(10f, Offset.Zero).scale)
        assertEquals(ContentTransform(), zoomed.transformed(0.1f, Offset(5f, 5f)))
    }
}
