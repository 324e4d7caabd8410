package app.media

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preview overlay's pager: opens at the request's item, pages to the next one, and closes through onDismiss. */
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
}
