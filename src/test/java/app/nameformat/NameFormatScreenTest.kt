/*
 * Composes NameFormatScreen over a NameFormatState whose persist callback records the config.
 * Clicks go to text nodes, and the main looper is idled after each one so state updates land
 * before the next lookup. One test follows Save through persist and onSaved; the other follows
 * Back with an unsaved change through the confirmation dialog.
 */
package app.nameformat

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import com.drarinex.fire.nameformat.NameFormatConfig
import com.drarinex.fire.nameformat.Separator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The name format page (route NameFormat): a changed separator is saved, and the page reports the saved format. */
@RunWith(RobolectricTestRunner::class)
class NameFormatScreenTest {
    @Test
    fun aChangedSeparatorIsSaved() {
        var persisted: NameFormatConfig? = null
        var reported: NameFormatConfig? = null
        // The callback stores what it is given and returns it unchanged, so the reported config
        // can be compared with the persisted one.
        val state = NameFormatState(NameFormatConfig("gif"), "gif") { persisted = it; it }
        val screen = CompositionImpl.compose { _: Any?, _: Any? ->
            NameFormatScreen(state, onSaved = { reported = it }, onBack = {}, onDiscard = {})
        }
        // Takes the first separator other than the current one, so the click is always a change.
        // With a single Separator entry, first would throw.
        val other = Separator.entries.first { it != state.config.separator }
        assertTrue(screen.dump(), screen.findByText(other.symbol)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.dump(), screen.findByText("Save")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(other, persisted?.separator)
        assertEquals(persisted, reported)
    }

    @Test
    fun backWithChangesAsksBeforeDiscarding() {
        var discarded = false
        val state = NameFormatState(NameFormatConfig("gif"), "gif") { it }
        val screen = CompositionImpl.compose { _: Any?, _: Any? ->
            NameFormatScreen(state, onSaved = {}, onBack = {}, onDiscard = { discarded = true })
        }
        val other = Separator.entries.first { it != state.config.separator }
        assertTrue(screen.dump(), screen.findByText(other.symbol)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.dump(), screen.findByText("Back")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        // Back with an unsaved change does not call onDiscard yet; a dialog asks first.
        assertFalse(discarded)
        assertNotNull(screen.dump(), screen.findByText("Discard changes?"))
        assertTrue(screen.dump(), screen.findByText("OK")!!.performClick())
        // The OK click calls onDiscard with no looper idle in between.
        assertTrue(discarded)
    }
}
