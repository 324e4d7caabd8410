package app.taltavio.profile

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.LocalDensity
import app.core.KeyValueStore
import app.ui.MmText
import app.ui.ProvideFontScale
import app.ui.rememberFireStandardAppRootState
import java.nio.file.Files
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The font scale chosen on the Appearance page through its sheet scales the text at once and is kept: the next
 * screen, over a display state read afresh as the app root reads it, shows its text at that scale.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramAAppearanceTest {
    @Test
    fun aChosenFontScaleScalesTheNextScreen() {
        KeyValueStore.init(Files.createTempDirectory("kv").toFile())
        val page = CompositionImpl.compose { _: Any?, _: Any? ->
            val display = rememberFireStandardAppRootState()
            ProvideFontScale(display.fontScale) {
                AppearanceHost(display) {}
                MmText("text scale ${LocalDensity.current.fontScale}")
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(page.dump(), page.findByText("text scale 1.0"))

        assertTrue(page.dump(), page.findByText("Font size")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.dump(), page.findByText("Large")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(page.dump(), page.findByText("text scale 1.1"))
        assertNull("the sheet stays open:\n" + page.dump(), page.findByText("Huge"))

        val next = CompositionImpl.compose { _: Any?, _: Any? ->
            ProvideFontScale(rememberFireStandardAppRootState().fontScale) { MmText("text scale ${LocalDensity.current.fontScale}") }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(next.dump(), next.findByText("text scale 1.1"))
    }
}
