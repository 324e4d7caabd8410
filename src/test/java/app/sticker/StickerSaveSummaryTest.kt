/*
 * Inside one composition, compares the text from the remembered sticker save summary formatter
 * with the text from the composable getter for the counts 3 and 5.
 */
package app.sticker

import androidx.compose.runtime.CompositionImpl
import app.frame.Composer
import app.taltavio.strings.TaltaVioStrings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerSaveSummaryTest {
    /** The remembered sticker save summary formatter writes the text the composable getter shows. */
    @Test
    fun theRememberedFormatterWritesTheSummary() {
        var formatted: Any? = null
        var shown: String? = null
        // The results are captured into the outer vars because the lambda runs inside compose, and
        // the assert after it reads both.
        CompositionImpl.compose { composer: Any?, _: Any? ->
            val format: (Any?, Any?) -> Any? = TaltaVioStrings.INSTANCE.getStickerSaveSummaryFormatter(composer as Composer, 0)
            formatted = format(3, 5)
            shown = TaltaVioStrings.INSTANCE.getStickerSaveSummary(3, 5, composer, 0)
        }
        assertEquals(shown, formatted)
    }
}
