package app.palette

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.mutableStateOf
import app.core.KeyValueStore
import app.designsystem.formatColorHex
import app.ui.ColorPickerComposables
import app.ui.MmButton
import app.ui.MmText
import dispatch.AppDispatchers
import java.nio.file.Files
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A colour added on the colour palette page (ColorSettings) and saved leads the palette that the next screen's colour
 * pickers offer: the screen under the app's ColorPaletteProvider, as TaltaVioApp hosts it, reads it as its presets.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramAPaletteTest {
    @Test
    fun aSavedPaletteColourLeadsTheNextScreensPresets() {
        KeyValueStore.init(Files.createTempDirectory("kv").toFile())
        val opened = mutableStateOf<PaletteState?>(null)
        val screen = CompositionImpl.composeKotlin {
            ColorPaletteProvider(AppDispatchers.instance, { opened.value = it }) { openPalette ->
                val state = opened.value
                if (state != null) {
                    ColorSettingsPage(state, AppDispatchers.instance, { state.dismiss { opened.value = null } }, { opened.value = null })
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val presets = ColorPickerComposables.getLocalColorPalette().current as List<Int?>
                    MmText("first preset " + formatColorHex(presets.first { it != null }!!))
                    MmButton("Colours", openPalette)
                }
            }
        }
        try {
            waitFor(screen, "first preset #000000")
            assertTrue(screen.findByText("Colours")!!.performClick())
            waitFor(screen, "Add color")
            assertTrue(screen.dump(), screen.findByText("Add color")!!.performClick())
            waitFor(screen, "OK")
            assertTrue(screen.dump(), screen.findByText("OK")!!.performClick())
            waitFor(screen, "#808080")
            assertTrue(screen.dump(), screen.findByText("Save")!!.performClick())
            waitFor(screen, "first preset #808080")
        } finally {
            screen.dispose()
        }
    }

    /** Runs the main looper (and waits for the palette's storage work) until the screen shows text. */
    private fun waitFor(screen: CompositionImpl, text: String) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.findByText(text) != null) return
            Thread.sleep(10)
        }
        assertNotNull(screen.dump(), screen.findByText(text))
    }
}
