/*
 * Composes SelectionToolbar over a remembered set of indices out of three, copying the set and the
 * toolbar's button labels out of each composition into locals the test checks. press clicks a
 * label and drains the main looper, so the next lookup sees the recomposed summary; the summary
 * text "n/3" shows the count after each step.
 */
package app.ui

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The selection toolbar over a frame list (the tree's MmSelectionToolbar): select all, invert and clear change
 * the selection it summarises, and its action stays off, showing why, until something is selected.
 */
@RunWith(RobolectricTestRunner::class)
class SelectionToolbarJobTest {
    @Test
    fun selectAllInvertAndClearDriveTheSelection() {
        val all = setOf(0, 1, 2)
        val acted = mutableListOf<Set<Int>>()
        var current = emptySet<Int>()
        var labels = emptyList<String>()
        val root = CompositionImpl.composeKotlin {
            // remember keeps the selection across recompositions, and each callback replaces the
            // whole set.
            var selected by remember { mutableStateOf(emptySet<Int>()) }
            current = selected
            labels = listOf(MmStrings.selectAll, MmStrings.invertSelection, MmStrings.clearSelection)
            SelectionToolbar(
                selectedCount = selected.size,
                totalCount = all.size,
                summary = "${selected.size}/${all.size}",
                onSelectAll = { selected = all },
                onInvertSelection = { selected = all - selected },
                onClearSelection = { selected = emptySet() },
                action = ToolbarAction(label = "Delete", onClick = { acted += selected }, enabled = selected.isNotEmpty(), supportingText = "Pick a frame"),
            )
        }
        fun press(text: String) {
            assertTrue(root.dump(), root.findByText(text)!!.performClick())
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(root.dump(), root.findByText("0/3"))
        // While nothing is selected, the action's label carries its supportingText in parentheses,
        // and the click records nothing.
        root.findByText("Delete (Pick a frame)")!!.performClick()
        assertEquals(emptyList<Set<Int>>(), acted)

        val (selectAll, invert, clear) = labels
        press(selectAll)
        assertNotNull(root.dump(), root.findByText("3/3"))
        // Inverting a full selection leaves it empty.
        press(invert)
        assertEquals(emptySet<Int>(), current)
        press(selectAll)
        press(clear)
        assertNotNull(root.dump(), root.findByText("0/3"))
        press(selectAll)
        press("Delete")
        // Delete, enabled with all three selected, records the one set it saw.
        assertEquals(listOf(all), acted)
        root.dispose()
    }
}
